/*
 * Serializable holder for one value that can be reassigned in place.
 */
package com.mparticle.shared.utils

import kotlinx.serialization.Serializable

@Serializable
data class Mutable<T>(var value: T)
