package com.mparticle.shared.events

import com.mparticle.shared.PlatformApis
import kotlinx.serialization.Serializable

/**
 * Base of every event; createdTime is taken when the event is made.
 */
@Serializable
abstract class Event {
    abstract val name: String
    val createdTime: Long = PlatformApis().timestamp
}

/**
 * The JSON root that Serializer writes and reads.
 */
@Serializable
class EventCollection(val list: List<Event>)
