/*
 * Wraps any value as an ObjectValue, serialized polymorphically by its runtime type, which must be
 * registered for kotlinx serialization.
 */
package com.mparticle.shared.events

import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
class Primitive(@Polymorphic val value: Any) : ObjectValue()
