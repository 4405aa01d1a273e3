/*
 * Checks how each event kind maps to its dtoType and how putIfEmpty treats present, null and
 * absent keys.
 */
package com.mparticle.shared

import com.mparticle.shared.events.*
import org.junit.Assert.assertEquals
import org.junit.Test

class ConstantsTest {
    @Test
    fun dtoTypeMapsEachEventKind() {
        val kinds = listOf(CategoryTitle("c", EventViewType.valKit), NetworkRequest("n"), ApiCall("a", listOf(), 0, id = 1),
            Kit("k"), MessageEvent("m"), StateEvent("s"), MessageTable("t"), ChainTitle("c"), KitApiCall("k", 1))
        // The expected list lines up by position with kinds, so KitApiCall, the last kind, is
        // expected to map to valUnknown rather than to a view type of its own.
        assertEquals(listOf(EventViewType.valTitle, EventViewType.valNetworkRequest, EventViewType.valApiCall,
            EventViewType.valKit, EventViewType.valMessage, EventViewType.valStateGeneric, EventViewType.valMessageTable,
            EventViewType.valChainTitle, EventViewType.valUnknown), kinds.map { it.dtoType })
    }

    @Test
    fun putIfEmptyInsertsOnlyAbsentKeys() {
        // A key holding null still counts as present: "null" stays null, "one" stays 1, and only
        // "new" receives 2.
        val map = mutableMapOf<String, Int?>("null" to null, "one" to 1)
        map.putIfEmpty("null", 2)
        map.putIfEmpty("one", 2)
        map.putIfEmpty("new", 2)
        assertEquals(mapOf("null" to null, "one" to 1, "new" to 2), map)
    }
}
