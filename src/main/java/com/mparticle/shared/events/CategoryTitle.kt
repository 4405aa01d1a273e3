package com.mparticle.shared.events

import com.mparticle.shared.EventViewType

class CategoryTitle(override val name: String, val itemType: EventViewType, var expanded: Boolean = true, var order: Order = Order.Chronological_Recent_First): Event() {


    var count = 0

    internal var onExpand: ((Boolean) -> Unit)? = null

    /**
     * Does not flip expanded itself; it passes the requested value to onExpand and does nothing if
     * onExpand is unset.
     */
    fun toggleExpanded(){
        onExpand?.invoke(!expanded)
    }
}
