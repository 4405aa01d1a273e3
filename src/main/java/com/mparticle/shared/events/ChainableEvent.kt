/*
 * A serializable base event; each subclass must supply an integer id.
 */
package com.mparticle.shared.events

import kotlinx.serialization.Serializable

@Serializable
abstract class ChainableEvent: Event() {
    abstract val id: Int
}
