/*
 * Defines state events: StateEvent takes any name, while StateStatus and StateCurrentUser fix
 * theirs to "Status" and "Current User".
 */
package com.mparticle.shared.events

import com.mparticle.shared.User
import kotlinx.serialization.Serializable

@Serializable
open class StateEvent(override val name: String) : Event()

@Serializable
class StateStatus : StateEvent("Status")

@Serializable
class StateCurrentUser(val user: User) : StateEvent("Current User")
