/*
 * Models a captured argument value as a tree: ObjectArgument pairs a class name with an
 * ObjectValue, and Obj and CollectionObject nest further ObjectArguments.
 */
package com.mparticle.shared.events

import kotlinx.serialization.Serializable

@Serializable
abstract class ObjectValue

@Serializable
class ObjectArgument(val className: String, val value: ObjectValue)

@Serializable
class EnumObject(val value: String) : ObjectValue()

@Serializable
class Obj(val fields: Map<String, ObjectArgument>) : ObjectValue()

@Serializable
class CollectionObject(val values: List<ObjectArgument>) : ObjectValue()

@Serializable
class NullObject : ObjectValue()
