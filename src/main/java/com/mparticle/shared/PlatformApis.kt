/*
 * Wraps console output and the current wall-clock time in milliseconds.
 */
package com.mparticle.shared

class PlatformApis {
    fun print(message: String) {
        println(message)
    }

    val timestamp: Long
        get() = System.currentTimeMillis()
}
