@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text.cleanup

import cleaner.CleanerReference
import com.google.mlkit.common.sdkinternal.Cleaner
import com.android.billingclient.api.d0_2
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentContainer
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ThrowingCollector
import recognition.RecognizedText

/**
 * Component factory that creates a [Cleaner] and starts a daemon "MlKitCleaner" thread
 * for it; also maps a recognized text item to its text.
 */
class MlKitCleaner : ComponentFactory<Any>, zzu {
    companion object {
        @JvmField
        val primary = MlKitCleaner()

        @JvmField
        val secondary = MlKitCleaner()

        /**
         * Emits every element received from [source] to [collector]. When [closeOnEnd] is set,
         * the channel is cancelled afterwards, passing the failure if there was one.
         */
        @JvmStatic
        suspend fun <T> collectFlow(collector: FlowCollector<T>, source: ReceiveChannel<T>, closeOnEnd: Boolean) {
            // A ThrowingCollector throws its stored exception before the try, so the channel is
            // not cancelled even when closeOnEnd is set.
            if (collector is ThrowingCollector) throw collector.e
            var cause: Throwable? = null
            try {
                for (element in source) {
                    collector.emit(element)
                }
            } catch (e: Throwable) {
                // The failure is kept for cancelConsumed and rethrown; on a normal end cause stays
                // null.
                cause = e
                throw e
            } finally {
                if (closeOnEnd) source.cancelConsumed(cause)
            }
        }
    }

    override fun create(resolver: ComponentContainer): Any =
        Cleaner().also {
            val queue = it.queue
            val references = it.references
            // The cleaner's list holds a reference to the cleaner itself before its thread starts.
            references.add(CleanerReference(it, queue, references))
            val runnable = d0_2(1, queue, references)
            Thread(runnable, "MlKitCleaner").apply {
                // A daemon thread never keeps the process alive.
                isDaemon = true
            }.start()
        }

    /**
     * A null text becomes an empty string, never null.
     */
    override fun zza(o: Any): Any = ((o as RecognizedText.Item).text ?: "") }
