/*
 * Records a call to an endpoint with its arguments, send time and status, and reads the class and
 * method names out of the dotted endpoint string.
 */
package com.mparticle.shared.events

import kotlinx.serialization.Serializable

@Serializable
open class ApiCall(var endpoint: String,
                   var arguments: List<ObjectArgument>,
                   var timeSent: Long,
                   val objectArgument: ObjectArgument? = null,
                   var expanded: Boolean = false,
                   override var id: Int,
                   open var status: Status? = null): ChainableEvent() {
    /**
     * Set once from endpoint at construction, so later changes to endpoint leave name unchanged.
     */
    override val name: String = endpoint

    /**
     * The copy holds the current values, endpoint included.
     */
    open fun copy(): ApiCall {
        return ApiCall(endpoint, arguments, timeSent, objectArgument, expanded, id, status)
    }

    fun getMethodName(): String {
        val split = endpoint.split(".")
        // For "Foo.bar()" the method is "bar"; an endpoint without a dot gives "none?".
        return if (split.size > 1) {
            split[1].replace("()", "")
        } else {
            "none?"
        }
    }

    fun getClassName(): String {
        val split = endpoint.split(".")
        return if (split.size > 0) {
            split[0]
        } else {
            "none?"
        }
    }
}
