/*
 * Declares the concrete event kinds that Serializer handles. Each passes its name up to Event,
 * KitApiCall extends ChainableEvent and adds an id, and MessageTable keys MessageEvents to a
 * Mutable<Boolean> each.
 */
package com.mparticle.shared.events

import com.mparticle.shared.utils.Mutable
import kotlinx.serialization.Serializable

@Serializable
class Kit(override val name: String) : Event()

@Serializable
class MessageEvent(override val name: String) : Event()

@Serializable
class MessageTable(
    override val name: String,
    val messages: MutableMap<MessageEvent, Mutable<Boolean>> = mutableMapOf()
) : Event()

@Serializable
class NetworkRequest(override val name: String) : Event()

@Serializable
class KitApiCall(override val name: String, override val id: Int) : ChainableEvent()

enum class Status { Success, Failure }

enum class Order { Chronological_Recent_First }
