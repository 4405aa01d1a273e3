/*
 * Serializable state event, named "Previous Users", that maps each user to a Mutable<Boolean>.
 */
package com.mparticle.shared.events

import com.mparticle.shared.User
import com.mparticle.shared.utils.Mutable
import kotlinx.serialization.Serializable

/**
 * Because users is a var, the whole map can be swapped after construction.
 */
@Serializable
data class StateAllUsers(var users: Map<User, Mutable<Boolean>>) : StateEvent("Previous Users")
