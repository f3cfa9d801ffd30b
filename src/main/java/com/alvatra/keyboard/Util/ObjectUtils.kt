/*
 * Collects stateless helpers: a string-resource lookup by name, an identity label for any object,
 * and a thrower that names the kotlinx.serialization fields missing from a decode bitmask.
 */
package com.alvatra.keyboard.Util

import android.content.Context
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor

object ObjectUtils {
    @JvmField
    var items: List<Any?>? = null

    fun getStringResourceByName(context: Context, name: String): String? {
        // An empty name comes back as is, without a lookup. A name with no matching string
        // resource makes getIdentifier return 0, which yields null.
        if (name.isEmpty()) return name
        val resources = context.resources
        val resId = resources.getIdentifier(name, "string", context.packageName)
        return if (resId != 0) {
            resources.getString(resId)
        } else null
    }

    fun describeObject(instance: Any): String {
        val className = if (instance.javaClass.isAnonymousClass) {
            instance.javaClass.name
        } else {
            instance.javaClass.simpleName
        }
        // Prints the identity hash in lowercase hex, zero-padded to at least seven digits; a hash
        // of 255 on class Foo gives "Foo@00000ff".
        return "$className@${String.format("%07x", System.identityHashCode(instance))}"
    }

  @OptIn(InternalSerializationApi::class)
  fun throwMissingFields(seen: Int, allExpectedFields: Int, descriptor: SerialDescriptor): Nothing = run {
    val missing: MutableList<String> = ArrayList()

    // Bits that are expected but were not seen mark the missing element indices
    var missingBits = seen.inv() and allExpectedFields
    // Take seen 0b101 and expected 0b111: that leaves missingBits 0b010, so only element 1's name
    // is listed. Only indices 0 to 31 can ever be reported.
    for (index in 0 until 32) {
      if (missingBits and 1 != 0) { missing.add(descriptor.getElementName(index)) }
      missingBits = missingBits ushr 1
    }

    throw MissingFieldException(
      missing,
      if (missing.size == 1) {
        "Field '" + missing[0] +
          "' is required for type with serial name '" + descriptor.serialName + "', but it was missing"
      } else {
        "Fields " + missing.toString() +
          " are required for type with serial name '" + descriptor.serialName + "', but they were missing" },
      null) } }
