package com.mparticle.shared.events

import com.mparticle.shared.EventViewType

class CategoryTitle(override val name: String, val itemType: EventViewType, var expanded: Boolean = true, var order: Order = Order.Chronological_Recent_First): Event() {


    var count = 0

    var onExpand: ((Boolean) -> Unit)? = null

    /**
     * Flips expanded and passes the new value to onExpand, when one is set.
     */
    fun toggleExpanded(){
        expanded = !expanded
        onExpand?.invoke(expanded)
    }
}
