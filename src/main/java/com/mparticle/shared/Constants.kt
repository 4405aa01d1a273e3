/*
 * Holds two helpers. The first is a map extension that inserts only when the key is missing. The
 * second tags each Event with the EventViewType it should be shown as, and any event type not
 * listed falls back to valUnknown.
 */
package com.mparticle.shared

import com.mparticle.shared.events.ApiCall
import com.mparticle.shared.events.CategoryTitle
import com.mparticle.shared.events.ChainTitle
import com.mparticle.shared.events.Event
import com.mparticle.shared.events.Kit
import com.mparticle.shared.events.MessageEvent
import com.mparticle.shared.events.MessageTable
import com.mparticle.shared.events.NetworkRequest
import com.mparticle.shared.events.StateEvent

/**
 * The check is for presence of the key, not its value, so a key already mapped to null keeps that
 * null and is not overwritten.
 */
fun <K, V> MutableMap<K, V>.putIfEmpty(key: K, value: V) {
    if (! containsKey(key)) {
        put(key, value)
    }
}

val Event.dtoType: EventViewType
    get() {
        // The first matching branch wins. A subtype not named here, even one that is an Event,
        // returns valUnknown.
        return when (this) {
            is CategoryTitle -> EventViewType.valTitle
            is NetworkRequest -> EventViewType.valNetworkRequest
            is ApiCall -> EventViewType.valApiCall
            is Kit -> EventViewType.valKit
            is MessageEvent -> EventViewType.valMessage
            is StateEvent -> EventViewType.valStateGeneric
            is MessageTable -> EventViewType.valMessageTable
            is ChainTitle -> EventViewType.valChainTitle
            else -> EventViewType.valUnknown
        }
    }
