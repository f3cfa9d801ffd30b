/*
 * Holds small stateless helpers for enum lists, editor hints, attribution sources and reflective
 * ViewModel creation, each usable on its own.
 */
package app.chat.support

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.lifecycle.ViewModel
import java.lang.reflect.Modifier
import androidx.appcompat.widget.WithHint as HintProvider

object AppUtils {
    fun <T : Enum<T>> enumEntries(entries: Array<T>): List<T> = entries.toList()

    /**
     * Walks up from the owner's parent to the nearest HintProvider ancestor and copies its hint.
     * It does nothing when there is no connection, a hint is already set, or no ancestor provides
     * one.
     */
    fun InputConnection?.setHintFromParent(editorInfo: EditorInfo, owner: TextView) {
        if (this == null || editorInfo.hintText != null) {
            return
        }

        var current = owner.parent as? View
        while (current != null) {
            if (current is HintProvider) {
                editorInfo.hintText = current.hint()
                return
            }
            current = current.parent as? View
        }
    }

    /** The form DeepLinkRouter calls: [value] normalized as by the extension below. */
    @JvmName("normalizeSourceValue")
    fun normalizeSource(value: String?): String? = value.normalizeSource()

    /** AppCompat's hint holder (TextInputLayout and the like) read the way setHintFromParent does. */
    private fun HintProvider.hint(): CharSequence? = getHint()

    fun String?.normalizeSource(): String? {
        val trimmed = this?.trim()?.takeIf(String::isNotEmpty) ?: return null
        // The match ignores case, so " Organic " becomes null while " ads " becomes ads.
        if (trimmed.lowercase() in setOf("none", "organic", "0")) {
            return null
        }
        return trimmed
    }

    /**
     * Requires a public no-argument constructor. A missing or non-public constructor, or a failed
     * instantiation, is rethrown as a RuntimeException naming the class.
     */
    fun createViewModel(modelClass: Class<*>): ViewModel {
        val constructor =
            try {
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        if (!Modifier.isPublic(constructor.modifiers)) {
            throw RuntimeException("Cannot create an instance of $modelClass")
        }
        return try {
            constructor.newInstance() as ViewModel
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
