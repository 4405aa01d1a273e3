/*
 * An event holding only a name; data class equality compares that name.
 */
package com.mparticle.shared.events

data class ChainTitle(override val name: String): Event()
