/*
 * Enumerates the view kinds an event can be rendered as, with valUnknown as the fallback.
 */
package com.mparticle.shared

enum class EventViewType {
    valTitle,
    valMessage,
    valMessageTable,
    valNetworkRequest,
    valApiCall,
    valKit,
    valStateGeneric,
    valStateCurrentUser,
    valStateList,
    valStateStatus,
    valChainTitle,
    valNext,
    valUnknown
}
