/*
 * A serializable state event named "Previous Sessions" that maps each StateStatus to a
 * Mutable<Boolean> flag.
 */
package com.mparticle.shared.events

import com.mparticle.shared.utils.Mutable
import kotlinx.serialization.Serializable

@Serializable
data class StateAllSessions(
    var sessions: Map<StateStatus, Mutable<Boolean>>
) : StateEvent(name = "Previous Sessions")
