/*
 * Turns a list of events into a JSON string and back by wrapping the list in an EventCollection. A
 * shared SerializersModule registers the concrete types allowed behind the polymorphic Event, Any
 * and ObjectValue declarations. Both methods build a Json instance with the same configuration and
 * module, so text produced by serialize can be read back by deserialize. Changing either
 * configuration alone would break that round trip.
 */
package com.mparticle.shared

import com.mparticle.shared.events.ApiCall
import com.mparticle.shared.events.CollectionObject
import com.mparticle.shared.events.EnumObject
import com.mparticle.shared.events.Event
import com.mparticle.shared.events.EventCollection
import com.mparticle.shared.events.Kit
import com.mparticle.shared.events.KitApiCall
import com.mparticle.shared.events.MapObject
import com.mparticle.shared.events.MessageEvent
import com.mparticle.shared.events.MessageTable
import com.mparticle.shared.events.NetworkRequest
import com.mparticle.shared.events.NullObject
import com.mparticle.shared.events.Obj
import com.mparticle.shared.events.ObjectArgument
import com.mparticle.shared.events.ObjectValue
import com.mparticle.shared.events.Primitive
import com.mparticle.shared.events.StateAllSessions
import com.mparticle.shared.events.StateAllUsers
import com.mparticle.shared.events.StateCurrentUser
import com.mparticle.shared.events.StateEvent
import com.mparticle.shared.events.StateStatus

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.modules.SerialModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

class Serializer {
    /**
     * Only classes registered here can appear where a field is typed Event, Any or ObjectValue.
     * Any other runtime type makes stringify or parse throw.
     */
    val eventModule: SerialModule = SerializersModule {
        polymorphic <Event> {
            with(ApiCall::class, ApiCall.serializer())
            with(Kit::class, Kit.serializer())
            with(KitApiCall::class, KitApiCall.serializer())
            with(MessageEvent::class, MessageEvent.serializer())
            with(MessageTable::class, MessageTable.serializer())
            with(NetworkRequest::class, NetworkRequest.serializer())
            with(StateAllSessions::class, StateAllSessions.serializer())
            with(StateAllUsers::class, StateAllUsers.serializer())
            with(StateCurrentUser::class, StateCurrentUser.serializer())
            with(StateEvent::class, StateEvent.serializer())
            with(StateStatus::class, StateStatus.serializer())
            with(User::class, User.serializer())
        }

        // Plain values stored in Any-typed fields are limited to these five types. A String or
        // Float placed there is not registered.
        polymorphic <Any> {
            with(Int::class, Int.serializer())
            with(Double::class, Double.serializer())
            with(ObjectArgument::class, ObjectArgument.serializer())
            with(Boolean::class, Boolean.serializer())
            with(Long::class, Long.serializer())
        }

        // Lists every allowed ObjectValue variant, including NullObject, so absent values still
        // carry an explicit type tag.
        polymorphic <ObjectValue> {
            with(Primitive::class, Primitive.serializer())
            with(EnumObject::class, EnumObject.serializer())
            with(Obj::class, Obj.serializer())
            with(MapObject::class, MapObject.serializer())
            with(CollectionObject::class, CollectionObject.serializer())
            with(NullObject::class, NullObject.serializer())
        }
    }

    fun serialize(events: List<Event>): String {
        val collection = EventCollection(events)
        // With array polymorphism, each polymorphic value is written as a two-element array of its
        // serial name and its body. With structured map keys, maps whose keys are objects are
        // written as arrays instead of JSON objects.
        return Json (JsonConfiguration(useArrayPolymorphism = true, allowStructuredMapKeys = true), context = eventModule).stringify(EventCollection.serializer(), collection)
    }

    fun deserialize(jsonString: String): List<Event> {
        // Parsing expects exactly the shape serialize writes and returns only the unwrapped event
        // list. Malformed input or an unregistered type name throws instead of returning an empty
        // list.
        return Json (JsonConfiguration(useArrayPolymorphism = true, allowStructuredMapKeys = true), context = eventModule).parse(EventCollection.serializer(), jsonString).list
    }
}
