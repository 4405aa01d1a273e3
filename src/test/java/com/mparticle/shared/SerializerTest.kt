package com.mparticle.shared

import com.mparticle.shared.events.*
import com.mparticle.shared.utils.Mutable
import kotlinx.serialization.SerializationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Checks that Serializer writes and reads back every registered event and value kind, and that it
 * throws SerializationException on broken JSON and on unregistered classes.
 */
class SerializerTest {
    private val arg = ObjectArgument("Int", Primitive(1))

    @Test
    fun everyRegisteredTypeSurvivesTheRoundTrip() {
        // Each of these is wrapped as an ApiCall argument, which puts nested value kinds inside
        // the JSON and not only at the top level.
        val values = listOf(Primitive(2.5), EnumObject("A"), Obj(mapOf("f" to arg)), MapObject(mapOf(arg to arg)),
            CollectionObject(listOf(arg)), NullObject())
        // The attribute map mixes Int, Double, Boolean, Long and ObjectArgument values, so each of
        // these has to survive the round trip.
        val user = User(7, mapOf("i" to 1, "d" to 1.5, "b" to true, "l" to 2L, "o" to arg), mapOf("e" to null),
            mapOf("c" to null), mapOf(), true, 1, 2)
        val events = listOf(
            ApiCall("A.b()", values.map { ObjectArgument("V", it) }, 3, arg, id = 4, status = Status.Failure),
            Kit("kit"), KitApiCall("kit call", 5), MessageEvent("m"),
            MessageTable("t").apply { messages[MessageEvent("m")] = Mutable(false) },
            NetworkRequest("n"), StateAllSessions(mapOf(StateStatus() to Mutable(true))),
            StateAllUsers(mapOf(user to Mutable(false))), StateCurrentUser(user), StateEvent("s"), StateStatus(), user)

        val json = Serializer().serialize(events)
        val back = Serializer().deserialize(json)

        // Comparing classes checks types and order, and re-serializing must give byte-identical
        // JSON, which in turn checks every field value.
        assertEquals(events.map { it::class }, back.map { it::class })
        assertEquals(json, Serializer().serialize(back))
    }

    @Test
    fun malformedJsonAndUnregisteredClassesThrow() {
        // The JSON is cut off after the opening bracket of the list.
        assertThrows(SerializationException::class.java) { Serializer().deserialize("""{"list":[""") }
        assertThrows(SerializationException::class.java) {
            // The JSON here is well formed, but ChainTitle is expected to be rejected because it
            // is not registered for reading.
            Serializer().deserialize("""{"list":[["com.mparticle.shared.events.ChainTitle",{"name":"c"}]]}""")
        }
    }
}
