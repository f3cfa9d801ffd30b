package androidx.camera.core.processing

import app.binding.FragmentInputBinding
import app.binding.RelativeEditTextBinding
import app.chat.support.KeyboardHelper
import app.chat.ui2.TextInputDialogFragment
import com.lansalix.ai.chat.ui.fragment.InputDialogFragment

/*
 * The two text-input dialogs under the accessor names that kinds 16 and 17 of the merged runnable
 * [i] use to focus the field and show the keyboard (the dialogs post the same steps inline when
 * their views are created): their binding, its edit text, and the keyboard helper, which only holds
 * the context and the InputMethodManager it fetches.
 */

internal fun TextInputDialogFragment.getBinding(): RelativeEditTextBinding = binding

internal val TextInputDialogFragment.dialogHelper: Lazy<KeyboardHelper>
    get() = lazy { KeyboardHelper(requireContext()) }

internal fun InputDialogFragment.getBinding(): FragmentInputBinding = binding

internal val FragmentInputBinding.editText get() = etInput

internal val InputDialogFragment.loadingDialogLazy: Lazy<KeyboardHelper>
    get() = lazy { KeyboardHelper(requireContext()) }
