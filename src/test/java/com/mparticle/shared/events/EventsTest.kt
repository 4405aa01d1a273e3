package com.mparticle.shared.events

import com.mparticle.shared.EventViewType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Checks how ApiCall splits its endpoint, that copy takes the current endpoint, and that
 * CategoryTitle reports expansion toggles.
 */
class EventsTest {
    @Test
    fun apiCallSplitsTheEndpoint() {
        val call = ApiCall("Foo.bar()", listOf(), 0, id = 1)
        // "Foo.bar()" splits at the dot, and the parentheses are dropped from the method name.
        assertEquals("bar" to "Foo", call.getMethodName() to call.getClassName())
        call.endpoint = "foo"
        // With no dot, the whole endpoint becomes the class name and the method name falls back to
        // "none?".
        assertEquals("none?" to "foo", call.getMethodName() to call.getClassName())
    }

    @Test
    fun apiCallCopyHoldsTheCurrentEndpoint() {
        val call = ApiCall("Foo.bar()", listOf(), 0, id = 1)
        call.endpoint = "Foo.baz()"
        // copy takes the endpoint as reassigned, not the one the call was built with.
        assertEquals("Foo.baz()", call.copy().endpoint)
    }

    @Test
    fun toggleExpandedFlipsAndReports() {
        val title = CategoryTitle("t", EventViewType.valApiCall)
        title.toggleExpanded()
        val reported = mutableListOf<Boolean>()
        title.onExpand = { reported.add(it) }
        // Two toggles bring expanded back to true. Only the second toggle, made after onExpand is
        // set, is reported.
        title.toggleExpanded()
        assertEquals(true, title.expanded)
        assertEquals(listOf(true), reported)
    }
}
