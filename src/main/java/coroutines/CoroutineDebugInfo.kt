/*
 * Exposes a zero frameOffset. On first access, the object builds a stack trace element and looks
 * up two class names, using fixed names when reading a canonical name throws.
 */
package coroutines

import frames.BaseContinuation
import markers.FrameMarker

object CoroutineDebugInfo {
    @JvmField
    val frameOffset: Int = 0

    init {
        // Builds the artificial frame and resolves class names, using fixed
        // names where the canonical name can't be read.
        val exception = Exception()
        val simpleName = FrameMarker::class.java.simpleName
        // Index 0 is the frame of this initializer, so the element carries this file's name and
        // line.
        val element = exception.stackTrace[0]
        StackTraceElement("_COROUTINE.$simpleName", "_", element.fileName, element.lineNumber)
        val baseContinuationName = runCatching { BaseContinuation::class.java.canonicalName }
            .getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
        val recoveryName = runCatching { CoroutineDebugInfo::class.java.canonicalName }
            .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
}
