@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package flow.util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.NullableSerializer

/** Returns a serializer that also accepts null, reusing this one when its descriptor is already nullable. */
fun <T : Any> KSerializer<T>.shareIfNeeded(): KSerializer<T?> =
    if (descriptor.isNullable) this as KSerializer<T?> else NullableSerializer(this)
