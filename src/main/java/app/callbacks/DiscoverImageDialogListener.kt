/*
 * The image-generation dialog's listener under the name ActivityLaunchActions2 builds it by (the
 * AI image generator entry of the Discover screen): the same action as
 * ImageGenerationDismissListener, which it delegates to.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.dialog.remind.ImageGenerationDialog
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment

class DiscoverImageDialogListener(
    dialog: ImageGenerationDialog,
    fragment: DiscoverFragment
) : ImageGenerationDialog.ImageGenerationListener by ImageGenerationDismissListener(dialog, fragment)
