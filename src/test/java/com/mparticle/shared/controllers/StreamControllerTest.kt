package com.mparticle.shared.controllers

import com.mparticle.shared.EventViewType
import com.mparticle.shared.Serializer
import com.mparticle.shared.events.*
import com.mparticle.shared.utils.Mutable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * Checks that StreamController keeps only some event kinds, orders them newest first by
 * createdTime, trims to eventCountLimit, and reports each change through its callbacks.
 */
class StreamControllerTest {
    private val stream = StreamController()
    private val added = mutableListOf<Int>()

    init {
        // Every insertion must report an index that already holds the item, and the indices are
        // recorded for ordering checks.
        stream.onAdded = { events, index, item -> assertSame(item, events[index]); added.add(index) }
    }

    /** Kits named after the createdTime that JSON gives them. */
    private fun kits(vararg times: Int) = Serializer().deserialize(times.joinToString(",", """{"list":[""", "]}") {
        """["com.mparticle.shared.events.Kit",{"createdTime":$it,"name":"$it"}]"""
    })

    private fun names() = stream.events.map { it.name }

    @Test
    fun keepsOnlyStreamedKindsAndWrapsMessages() {
        val message = MessageEvent("m")
        // CategoryTitle and StateEvent are dropped and KitApiCall is kept. The message is wrapped,
        // so the MessageTable at the front carries its name and holds it with a false flag.
        listOf(CategoryTitle("c", EventViewType.valKit), StateEvent("s"), KitApiCall("k", 1), message).forEach(stream::addItem)
        assertEquals(listOf("m", "k"), names())
        assertEquals(mapOf(message to Mutable(false)), (stream.events[0] as MessageTable).messages)
    }

    @Test
    fun keepsNewestFirst() {
        kits(5, 3, 1, 4, 9).forEach(stream::addItem)
        assertEquals(listOf("9", "5", "4", "3", "1"), names())
        // Trace: 5 goes to 0, 3 to 1, 1 to 2, 4 between 5 and 3 at 1, and 9 to 0.
        assertEquals(listOf(0, 1, 2, 1, 0), added)
        // A kit with the same createdTime as an existing one goes ahead of it, at index 2 before
        // the older 4.
        val burst = kits(4).single()
        stream.addItem(burst)
        assertSame(burst, stream.events[2])
    }

    @Test
    fun dropsTheOldestWhenFull() {
        kits(1, 2, 3, 4, 5).forEach(stream::addItem)
        val removed = mutableListOf<Any>()
        stream.onRemoved = { events, index, count -> removed.addAll(listOf(events.size, index, count)) }
        stream.eventCountLimit = 2
        kits(6).forEach(stream::addItem)
        // Trimming runs before the insert. With a limit of 2, the list [5,4,3,2,1] keeps one event
        // and removes 4 from index 1, leaving size 1. Kit 6 then goes to the front.
        assertEquals(listOf(1, 1, 4), removed)
        assertEquals(listOf("6", "5"), names())
    }

    @Test
    fun refreshItemReports() {
        val refreshed = mutableListOf<Event>()
        stream.onRefreshed = { refreshed.add(it) }
        val kit = Kit("k")
        // The kit was never added, so refreshItem reports it whether or not the stream holds it.
        stream.refreshItem(kit)
        assertEquals(listOf(kit), refreshed)
    }
}
