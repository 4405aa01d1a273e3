/*
 * Holds a map from ObjectArgument keys to ObjectArgument values as one ObjectValue.
 */
package com.mparticle.shared.events

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this class's serializer, which includes the map.
 */
@Serializable
public class MapObject(
    public val valuesMap: Map<ObjectArgument, ObjectArgument>
) : ObjectValue()
