/*
 * Groups stateless static helpers for JSON configuration, exception reporting, flows, integer
 * progressions, argument checks and file output, all reached through the companion or the shared
 * instance b. The class also acts as a Firebase component factory. No helper reads or writes state
 * another one uses, so they can be called in any order.
 */
package kotlin.jvm.internal

import android.text.TextUtils
import android.util.Pair
import errors.ErrorInfo
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import io.ktor.utils.io.reader

class d_2 : com.moloco.sdk.internal.bidtoken.b_2, com.google.firebase.components.ComponentFactory<Any> {

    /**
     * Looks up the h9.a_2 dependency from the container and passes it to i9.c_2.a_2, returning
     * that result untyped.
     */
    override fun create(container: com.google.firebase.components.ComponentContainer): Any {
        return i9.c_2.a_2(
            container.c(h9.a_2::class.java)
        )
    }

    companion object {
        @JvmField
        val b = d_2()

        @JvmStatic
        fun a(
            builderAction: kotlinx.serialization.json.JsonBuilder.() -> Unit
        ): kotlinx.serialization.json.JsonImpl {
            // Starts from Json.Default's settings and then applies the caller's lambda, so any
            // option left untouched keeps the library default that the checks below compare
            // against.
            val jsonBuilder = kotlinx.serialization.json.JsonBuilder(kotlinx.serialization.json.Json.Default).apply(builderAction)

            // With array polymorphism on, only the default "type" discriminator passes; any custom
            // one throws IllegalArgumentException.
            if (jsonBuilder.useArrayPolymorphism)
                require(jsonBuilder.classDiscriminator == "type") {
                    "Class discriminator should not be specified when array polymorphism is specified"
                }
            // A non-default indent is rejected unless pretty printing is on, and then it may hold
            // only space, tab, CR and LF: "\t" passes, "--" throws.
            if (!jsonBuilder.prettyPrint) {
                require(jsonBuilder.prettyPrintIndent == "    ") {
                    "Indent should not be specified when default printing mode is used"
                }
            } else if (jsonBuilder.prettyPrintIndent != "    ") {
                require(jsonBuilder.prettyPrintIndent.all { it == ' ' || it == '\t' || it == '\r' || it == '\n' }) {
                    "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. " +
                            "Had ${jsonBuilder.prettyPrintIndent}"
                }
            }

            // Arguments are positional, so their order must match the JsonConfiguration
            // constructor exactly.
            val configuration = kotlinx.serialization.json.JsonConfiguration(
                jsonBuilder.encodeDefaults,
                jsonBuilder.ignoreUnknownKeys,
                jsonBuilder.isLenient,
                jsonBuilder.allowStructuredMapKeys,
                jsonBuilder.prettyPrint,
                jsonBuilder.explicitNulls,
                jsonBuilder.prettyPrintIndent,
                jsonBuilder.coerceInputValues,
                jsonBuilder.useArrayPolymorphism,
                jsonBuilder.classDiscriminator,
                jsonBuilder.allowSpecialFloatingPointValues,
                jsonBuilder.useAlternativeNames
            )
            // The serializers module travels beside the configuration, not inside it.
            return kotlinx.serialization.json.JsonImpl(configuration, jsonBuilder.serializersModule)
        }

        // exception to pairs
        @JvmStatic
        fun b(
            e: Exception,
            errorInfo: ErrorInfo?
        ): Array<Any?> {
            // Collects up to four pairs: the class's simple name, the message (possibly null), the
            // printed stack trace when it is non-empty, and the error code only when errorInfo is
            // non-null.
            val pairs = ArrayList<Pair<String, Any?>>(3).apply {
                add(Pair("exception_name", e::class.java.simpleName))
                add(Pair("description", e.message))
                val stringWriter = StringWriter()
                e.printStackTrace(PrintWriter(stringWriter))
                val stringValue = stringWriter.toString()
                if (!TextUtils.isEmpty(stringValue)) {
                    add(Pair("stack_trace", stringValue))
                }
                errorInfo?.let { add(Pair("error_code", it.errorCode)) }
            }
            // Flattens to [key0, value0, key1, value1, ...]; j always points at the value slot, so
            // pair i lands at 2i and 2i+1, and three pairs give six entries.
            val bundle = arrayOfNulls<Any>(pairs.size * 2)
            var i = 0
            var j = 1
            while (i < pairs.size) {
                val pair = pairs[i]
                bundle[j - 1] = pair.first
                bundle[j] = pair.second
                i++
                j += 2
            }
            return bundle
        }

        @JvmStatic
        suspend fun <T> d(
            collector: kotlinx.coroutines.flow.FlowCollector<T>,
            value: T
            ) {
            // Emits exactly one value and then always throws AbortFlowException carrying this
            // collector; the function never returns normally, so callers must expect the
            // exception.
            collector.emit(value)
            throw kotlinx.coroutines.flow.internal.AbortFlowException(collector)
        }

        // last element of the progression from start towards end with the given step
        @JvmStatic
        fun e(start: Int, end: Int, step: Int): Int {
            // Positive step: end is moved down to the nearest value congruent to start modulo
            // step, each % being shifted into [0, step) so negatives work. Example: start 1, end
            // 10, step 4 gives endMod 2, startMod 1, difference 1, result 9 (1, 5, 9).
            if (step > 0) {
                // When start is not below end, end itself is returned unchanged.
                if (start >= end) return end
                val endMod = (end % step).let { if (it < 0) it + step else it }
                val startMod = (start % step).let { if (it < 0) it + step else it }
                val difference = ((endMod - startMod) % step).let { if (it < 0) it + step else it }
                return end - difference
            } else if (step < 0) {
                // Mirror case: end is moved up to match start modulo -step. Example: start 10, end
                // 1, step -4 gives startMod 2, endMod 1, difference 1, result 2 (10, 6, 2).
                if (start <= end) return end
                val modulus = -step
                val startMod = (start % modulus).let { if (it < 0) it + modulus else it }
                val endMod = (end % modulus).let { if (it < 0) it + modulus else it }
                val difference = ((startMod - endMod) % modulus).let { if (it < 0) it + modulus else it }
                return end + difference
            } else {
                throw IllegalArgumentException("Step is zero.")
            }
        }

        @JvmStatic
        fun f(value: String?) {
            // Null and zero-length strings both throw; a whitespace-only string passes.
            if (value == null || value.isEmpty()) {
                throw IllegalArgumentException("String must not be empty");
            }
        }

        @JvmStatic
        fun g(value: Any?) {
            if (value == null) {
                throw java.lang.IllegalArgumentException("Object must not be null")
            }
        }

        // write channel for the given file
        @JvmStatic
        fun h(file: File): io.ktor.utils.io.ByteWriteChannel {
            // Runs on the IO dispatcher under the coroutine name "file-writer"; with GlobalScope
            // the writer is not tied to any caller's lifetime.
            val coroutineContext = Dispatchers.IO
            val context = kotlinx.coroutines.CoroutineName("file-writer").plus(coroutineContext)
            val block = yd.b_2(file, null)
            // reader launches the block as the channel's consumer with autoFlush set to true; the
            // caller writes into the returned channel.
            return GlobalScope.reader(context, true, block).channel
        }
    }
}
