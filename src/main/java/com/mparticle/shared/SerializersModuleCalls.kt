package com.mparticle.shared

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlin.reflect.KClass

/**
 * The `polymorphic<Base> { }` and `with(KClass, KSerializer)` call forms that Serializer uses,
 * over kotlinx.serialization 0.14.0's builders.
 */
inline fun <reified Base : Any> SerializersModuleBuilder.polymorphic(noinline buildAction: PolymorphicModuleBuilder<Base>.() -> Unit) =
    polymorphic(Base::class, null, buildAction)

fun <Base : Any, T : Base> PolymorphicModuleBuilder<Base>.with(subclass: KClass<T>, serializer: KSerializer<T>) =
    subclass with serializer
