package preview

import android.content.Context
import android.view.View

/**
 * The keyboard set-up screen's preview dialog: the shared preview dialog, built from a
 * PreviewDialogBuilder, whose listener hears onShowing before it shows and onShown once it is shown.
 */
class PreviewDialog(builder: PreviewDialogBuilder) : dialog.PreviewDialog(
    builder.context,
    builder.title,
    builder.contentView,
    builder.okText,
    builder.color,
    builder.listener?.let { listener ->
        object : dialog.PreviewDialog.PreviewDialogShowListener {
            override fun onPreShow() = listener.onShowing()
            override fun onShow(dialog: dialog.PreviewDialog) = listener.onShown(dialog as PreviewDialog)
        }
    },
) {
    /** The content view given by the builder. */
    @JvmField
    val contentView: View? = builder.contentView

    interface PreviewDialogShowListener {
        fun onShowing()
        fun onShown(dialog: PreviewDialog)
    }

    class PreviewDialogBuilder(val context: Context) {
        var title: String? = null
        var contentView: View? = null
        var okText: String? = null
        var color: Int = 0xDE000000.toInt()
        var listener: PreviewDialogShowListener? = null
    }
}
