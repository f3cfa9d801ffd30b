/*
 * Shows a fixed-width, non-cancelable failure dialog for plant analysis. DialogPresenter creates
 * the fragment and attaches the callback. The lifecycle methods then add a back-key listener,
 * inflate the binding and size the window.
 */
package plant

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lansalix.ai.chat.assistant.robot.databinding.FragmentPlantAnalyseFailedBinding
import app.chat.ui2.DialogBackKeyListener
import app.ui.click.SwitchClickListener

internal class PlantAnalyseFailedDialogFragment : DialogFragment() {

    object DialogPresenter {

        fun show(fragmentManager: FragmentManager, onRetry: () -> Unit) {
            // Showing a fragment after state is saved, or on a destroyed manager, would throw. In
            // those cases the dialog is skipped and the callback is dropped.
            if (fragmentManager.isDestroyed || fragmentManager.isStateSaved) {
                return
            }
            PlantAnalyseFailedDialogFragment().also {
                it.onRetry = onRetry
            }.show(fragmentManager, "PlantAnalyseFailedDialogFragment")
        }

    }

    companion object {
        private const val DEFAULT_CODE = 0
    }

    /**
     * The callback is held only in this field, not in the arguments, so a recreated instance has
     * it set to null.
     */
    var onRetry: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.setOnKeyListener(DialogBackKeyListener(it, 4))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lazy binding is inflated here on first access; both uses in this method share the
        // same instance.
        return binding.value.root.also {
            binding.value.tvOk.setOnClickListener(SwitchClickListener(this, 15))
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Back and outside taps cannot dismiss the dialog; only the listeners set up in this
            // fragment react.
            isCancelable = false
            // A zero animation resource gives the window no enter or exit animation.
            it.window?.setWindowAnimations(DEFAULT_CODE)
            val metrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            // The division happens before the multiplication, so the result is rounded down. For
            // example, 1080 pixels gives 1080 / 7 = 154, then 154 * 6 = 924.
            val width = metrics.widthPixels / 7 * 6
            it.window?.also { window ->
                val attr = window.attributes
                attr.width = width
                window.attributes = attr
            }
        }
    }

    /**
     * Inflation is deferred until first use, because the fragment's layoutInflater is not ready at
     * construction.
     */
    val binding : Lazy<FragmentPlantAnalyseFailedBinding> = lazy {
        FragmentPlantAnalyseFailedBinding.inflate(layoutInflater)
    }
}
