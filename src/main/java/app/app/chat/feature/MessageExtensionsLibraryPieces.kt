/*
 * A static helper of a minified library that the minifier had merged into the MessageExtensions
 * facade: an extension on AbstractPolymorphicSerializer that asks the provider (wu.v_2) for a lookup and never completes
 * normally (the shape of a serialization library's "no serializer registered" path). Kept here as
 * it stood, out of the build (see README): the tree holds none of the wu or qu classes, and no
 * code of the app calls it (the app calls MessageExtensions.isActionable only).
 */
@file:JvmName("MessageExtensionsLibraryPieces")

package app.chat.feature

fun kotlinx.serialization.internal.AbstractPolymorphicSerializer<Any>.encodeValue(provider: wu.v_2, value: Any): qu.a_2 {
    provider.u().d(null, value)
    // The call above never completes normally.
    throw NullPointerException()
}
