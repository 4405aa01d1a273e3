/*
 * Holds a serializable snapshot of one user's identities, attributes, cart, consent state, login
 * flag and seen times, tagged "User" through the StateEvent constructor.
 */
package com.mparticle.shared

import com.mparticle.shared.events.StateEvent
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
open class User(
    val id: Long,
    open val userAttributes: Map<String, @Polymorphic Any>,
    open val userIdentities: Map<String, String?>,
    open val cart: Map<String, @Polymorphic Any?>,
    open val consentState: Map<String, @Polymorphic Any?>,
    open val loggedIn: Boolean,
    open val firstSeenTime: Long,
    open val lastSeenTime: Long
) : StateEvent("User") {

}
