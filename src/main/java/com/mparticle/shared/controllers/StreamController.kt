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
        val mutableEvents = events

        // A MessageEvent is stored wrapped in a MessageTable named after it, holding that event as
        // its one entry with a false flag.
        val item = if (item is MessageEvent){
            MessageTable(item.name).apply {
                messages[item] = Mutable(false)
            }
        } else item
        if (events.size > eventCountLimit) {
            onRemoved(events.subList(0, eventCountLimit - 1), eventCountLimit - 1, events.size - eventCountLimit)
        }
        // Finds the first stored event created earlier than the new item.
        val indexFound = mutableEvents.indexOfFirst {
            item.createdTime > it.createdTime
        }
        // A result of -1 (no earlier event) and a result of 0 both put the item at the front.
        if (indexFound > 0){
            mutableEvents.add(indexFound-1, item)
            onAdded(mutableEvents, indexFound-1, item)
        } else {
            mutableEvents.add(0, item)
            onAdded(mutableEvents, 0, item)
        }
    }

    override fun refreshItem(item: Event) {
        onRefreshed(item)
    }
}
