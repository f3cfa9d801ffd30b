/*
 * Shows one or more photo paths in a full-screen black dialog whose body is a Compose preview.
 * Callers go through PreviewLauncher, which checks the input and packs the paths and a clamped
 * start index into the fragment arguments. onCreateView reads them back and hands them to the
 * preview content, whose close request dismisses the dialog. onStart then makes the window
 * edge-to-edge and copies the host's secure flag.
 */
package com.lansalix.ai.chat.compose.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.compose.PhotoPreviewContent
import com.lansalix.ai.chat.assistant.robot.R

class PhotoPreviewDialog : DialogFragment() {

    object PreviewLauncher {
        /**
         * Single-photo shortcut that wraps the path in a one-item list starting at index 0.
         */
        @JvmStatic
        fun showPhoto(manager: FragmentManager, photoPath: String) {
            showPhotos(manager, listOf(photoPath), 0)
        }

        fun showPhotos(
            manager: FragmentManager,
            photoPaths: List<String>,
            initialIndex: Int
        ) {
            // A single blank path rejects the whole request; it is not filtered out.
            if (photoPaths.isEmpty() || photoPaths.any { it.isBlank() }) return
            // Skips when state is already saved, where committing would throw, or when a preview
            // with this tag is already showing, so rapid taps open only one dialog.
            if (manager.isStateSaved || manager.findFragmentByTag(FRAGMENT_TAG) != null) return

            // showNow commits synchronously, so the tag lookup above already sees this dialog on
            // the very next call.
            PhotoPreviewDialog().apply {
                // The index is clamped to the list, so 5 with three paths becomes 2 and -1 becomes
                // 0.
                arguments = bundleOf(
                    KEY_PHOTO_PATHS to ArrayList(photoPaths),
                    KEY_INITIAL_INDEX to initialIndex.coerceIn(photoPaths.indices)
                )
            }.showNow(manager, FRAGMENT_TAG)
        }
    }

    companion object {
        /** One photo, the form the Java screens call (PreviewLauncher.showPhoto). */
        fun show(manager: FragmentManager, photoPath: String) = PreviewLauncher.showPhoto(manager, photoPath)

        private const val FRAGMENT_TAG = "PhotoPreviewDialog"
        private const val KEY_PHOTO_PATHS = "photo_paths"
        private const val KEY_INITIAL_INDEX = "initial_index"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog itself is built.
        setStyle(STYLE_NO_TITLE, R.style.FullDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
            // Arguments are read once per view; a missing list yields an empty preview.
            val photoPaths: List<String> = requireArguments().getStringArrayList(KEY_PHOTO_PATHS) ?: emptyList()
            val initialIndex = requireArguments().getInt(KEY_INITIAL_INDEX, 0)
            // Closing uses dismissAllowingStateLoss so it still works after state has been saved.
            setContent {
                PhotoPreviewContent(
                    photoPaths = photoPaths,
                    initialIndex = initialIndex,
                    onRequestClose = { dismissAllowingStateLoss() }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Mirrors the activity's FLAG_SECURE, so the preview window blocks screenshots exactly
            // when the host does.
            if (requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0) {
                addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            setBackgroundDrawableResource(R.color.black)
            // Draws behind the system bars; turning light appearance off keeps bar icons light
            // against the black background.
            WindowCompat.setDecorFitsSystemWindows(this, false)

            val windowConts = WindowInsetsControllerCompat(this, decorView)
            windowConts.isAppearanceLightStatusBars = false
            windowConts.isAppearanceLightNavigationBars = false
        }
    }
}
