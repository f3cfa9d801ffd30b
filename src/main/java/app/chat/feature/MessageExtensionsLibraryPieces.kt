/*
 * A static helper of a minified library that the minifier had merged into the MessageExtensions
 * facade: an extension on AbstractPolymorphicSerializer that asks the Encoder's serializersModule for a lookup and never completes
 * normally (the shape of a serialization library's "no serializer registered" path). Kept here as
 * it stood, out of the build (see README): it is kotlinx-serialization's findPolymorphicSerializer, and no
 * code of the app calls it (the app calls MessageExtensions.isActionable only).
 */
@file:JvmName("MessageExtensionsLibraryPieces")

package app.chat.feature

fun kotlinx.serialization.internal.AbstractPolymorphicSerializer<Any>.encodeValue(provider: kotlinx.serialization.encoding.Encoder, value: Any): kotlinx.serialization.SerializationStrategy<Any> {
    provider.serializersModule.getPolymorphic(null, value)
    // The call above never completes normally.
    throw NullPointerException()
}
