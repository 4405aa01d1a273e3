package com.mparticle.shared.controllers

import com.mparticle.shared.events.Event

/**
 * Keeps the events shown to the user; the caller sets onAdded, onRemoved and onRefreshed to follow
 * them.
 */
abstract class BaseController {
    val events: MutableList<Event> = mutableListOf()

    var onAdded: (events: List<Event>, index: Int, item: Event) -> Unit = { _, _, _ -> }
    var onRemoved: (events: List<Event>, index: Int, count: Int) -> Unit = { _, _, _ -> }
    var onRefreshed: (item: Event) -> Unit = {}

    abstract fun addItem(item: Event)

    abstract fun refreshItem(item: Event)
}
