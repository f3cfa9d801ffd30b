/*
 * Kinds of SwitchClickListener whose hosts are another app version's classes, kept here as they
 * stood, out of the build (see README); only other-version classes build them
 * (home.ChatMenuFragment; ChatFloatingView and its float-window listeners) or nothing:
 * - 5: fragment.SettingsDialogConfig, a chat more-menu whose listener has onDismissClick and
 *   onCopyQuestion; no file holds it, and this version's more-menu (ui/dialog/bottom/
 *   ChatMoreBottomDialog) wires its rows with its own listeners (app/ui/listener/ChatMore*);
 * - 7: home.ChatMenuFragment, the home chat menu of another version (nothing builds it, MainActivity's
 *   tabs are the assistant, discover, history and chat fragments, and the fragment_chat layout it
 *   inflates is this version's chat fragment's, without its views);
 * - 18: app.chat.input.ChatFloatingView.sendingStop, the floating chat overlay of another version
 *   (this version's is FloatWindowBlockView), which has no such member.
 */
package app.ui.click

import android.os.Bundle
import android.view.View
import fragment.SettingsDialogConfig
import home.ChatMenuFragment
import app.chat.ui2.ImagePickerSheet
import app.chat.ui2.PhotoPickCallback
import app.chat.input.ChatFloatingView
import app.remoteconfig.RemoteConfigDefaults
import com.lansalix.ai.chat.ui.activity.MainActivity
import app.chat.support.logAnalyticsEvent

internal fun SwitchClickListener.runOtherVersionKind(v: View) {
        when (swChooseIndex) {
            5 -> {
                val fragment = self as SettingsDialogConfig
                // The listener is notified first. Dismissing with state loss allowed avoids an
                // exception if the host state is already saved.
                fragment.listener?.onDismissClick()
                fragment.dismissAllowingStateLoss()
            }

            7 -> {
                val menu = self as ChatMenuFragment
                // The shared RemoteConfigDefaults instance is created on first use, so it is
                // always set before isCustomCardEnabled is queried.
                if (RemoteConfigDefaults.instance == null) {
                    RemoteConfigDefaults.instance = RemoteConfigDefaults()
                }
                if (RemoteConfigDefaults.isCustomCardEnabled()) {
                    // The custom card's visibility doubles as the toggle state. A hidden card is
                    // opened here, and a visible one is closed through resetPanelState.
                    val isCommanCard =
                        menu.binding.layoutChatCardCustom.root.visibility == View.VISIBLE
                    if (!isCommanCard) {
                        // Opening hides the bottom navigation and shows the panel shadow. The
                        // close branch restores the navigation.
                        logAnalyticsEvent(null, "ac_chat_add_click")
                        (menu.activity as? MainActivity)?.setBottomNavVisible(false)
                        menu.binding.layoutChatCardCustom.root.visibility =
                            View.VISIBLE
                        // drawable resource id
                        menu.binding.btnChatAdd.setImageResource(2131231308)
                        menu.binding.panelShadow.visibility = View.VISIBLE
                    } else {
                        (menu.activity as? MainActivity)?.setBottomNavVisible(true)
                        menu.resetPanelState()
                    }
                } else {
                    // When the custom card is disabled, the tap opens the image picker instead.
                    // The sheet is kept in assistantDialog and gets a callback tied to both the
                    // menu and the sheet.
                    val takePictureBottomSheet = ImagePickerSheet()
                    takePictureBottomSheet.listener = PhotoPickCallback(menu, takePictureBottomSheet, null)
                    menu.assistantDialog = takePictureBottomSheet
                    takePictureBottomSheet.show(menu.childFragmentManager, "")
                }
            }

            18 -> {
                val floatingView = self as ChatFloatingView
                floatingView.sendingStop()
            }
        }
}
