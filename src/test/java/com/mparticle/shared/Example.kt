/*
 * Runs a small demo that builds an API call, a message and a user-state event and adds each to a
 * StreamController, which prints the index each lands at. It then serializes the list to JSON,
 * prints that JSON, reads it back, and prints each event's name and dtoType.
 */
package com.mparticle.shared

import com.mparticle.shared.controllers.StreamController
import com.mparticle.shared.events.ApiCall
import com.mparticle.shared.events.MessageEvent
import com.mparticle.shared.events.ObjectArgument
import com.mparticle.shared.events.Primitive
import com.mparticle.shared.events.StateAllUsers
import com.mparticle.shared.utils.Mutable

/**
 * Builds a few events, streams them, and sends them through JSON and back.
 */
fun main() {
    val platform = PlatformApis()
    val user = User(1, mapOf("age" to 30), mapOf("email" to "a@b.c"), mapOf(), mapOf("gdpr" to null), true, 0, platform.timestamp)
    val events = listOf(
        ApiCall("Tracker.logEvent()", listOf(ObjectArgument("Int", Primitive(42))), platform.timestamp, id = 1),
        MessageEvent("Screen View"),
        StateAllUsers(mapOf(user to Mutable(true)))
    )
    val stream = StreamController()
    // onAdded must be set before the addItem calls, or nothing is printed.
    stream.onAdded = { _, index, item -> platform.print("stream: ${item.name} added at $index") }
    events.forEach { stream.addItem(it) }

    // The round trip prints dtoType, so this output shows how each event kind maps after being
    // read back from JSON.
    val json = Serializer().serialize(events)
    platform.print(json)
    Serializer().deserialize(json).forEach { platform.print("${it.name}: ${it.dtoType}") }
}
