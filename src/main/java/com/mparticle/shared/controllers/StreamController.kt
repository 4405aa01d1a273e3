package com.mparticle.shared.controllers

import com.mparticle.shared.EventViewType
import com.mparticle.shared.events.CategoryTitle
import com.mparticle.shared.events.Event
import com.mparticle.shared.events.KitApiCall
import com.mparticle.shared.events.MessageEvent
import com.mparticle.shared.events.MessageTable
import com.mparticle.shared.dtoType
import com.mparticle.shared.utils.Mutable

class StreamController: BaseController() {
    var eventCountLimit = 100

    override fun addItem(item: Event) {
        // CategoryTitle and generic state items are ignored here, KitApiCall is always kept
        if ((item is CategoryTitle || item.dtoType == EventViewType.valStateGeneric) && item !is KitApiCall) {
            return
        }

        // A MessageEvent is stored wrapped in a MessageTable named after it, holding that event as
        // its one entry with a false flag.
        val item = if (item is MessageEvent){
            MessageTable(item.name).apply {
                messages[item] = Mutable(false)
            }
        } else item
        // A full stream drops its oldest events (the last ones) to make room for the new item.
        if (events.size >= eventCountLimit) {
            val count = events.size - eventCountLimit + 1
            events.subList(eventCountLimit - 1, events.size).clear()
            onRemoved(events, eventCountLimit - 1, count)
        }
        // Finds the first stored event that is not newer than the new item.
        val indexFound = events.indexOfFirst {
            item.createdTime >= it.createdTime
        }
        // A result of -1 (every stored event is newer) puts the item last.
        if (indexFound >= 0){
            events.add(indexFound, item)
            onAdded(events, indexFound, item)
        } else {
            events.add(item)
            onAdded(events, events.size - 1, item)
        }
    }

    override fun refreshItem(item: Event) {
        onRefreshed(item)
    }
}
