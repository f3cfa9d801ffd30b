/*
 * Routes a click to one of many screen-specific actions, chosen by the integer kind fixed at
 * construction and applied to target, which each branch casts to the type it expects. Each
 * instance holds one target and one kind for its whole life. A kind paired with the wrong target
 * type fails only when clicked, with a ClassCastException. Any kind without its own branch,
 * including negative values and values above 24, goes to the final else branch. Several branches
 * log an analytics event before acting, and some change fields on the target that later taps read,
 * such as the onboarding page counter and the selected billing plan.
 */
package app.keyboard

import app.adapter.ChatActions
import android.content.ActivityNotFoundException
import android.content.Context
import android.graphics.drawable.Animatable
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvatra.keyboard.Util.InputMethodUtils
import com.android.inputmethod.latin.settings.LayoutSettingActivity
import com.android.inputmethod.latin.setup.SetupActivity
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bumptech.glide.Glide
import com.lansalix.ai.chat.ui.activity.BillingActivity
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import com.lansalix.ai.chat.ui.activity.CategorySelectListener
import com.lansalix.ai.chat.ui.activity.FeedbackActivity
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import com.lansalix.ai.chat.ui.activity.StartSpecialActivity
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity
import com.lansalix.ai.chat.ui.plant.result.PlantIdentifyResultActivity
import com.lansalix.ai.chat.ui.view.ChatBottomNavigationView
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout
import app.binding.ChatScreenBinding
import app.binding.CardIndicatorPanelBinding
import app.ui.binding.ActivityBillingSpecialBinding
import app.ui.binding.ActivityPlantCaptureBinding
import app.dispatch2.DispatchRunnable2
import emoji.keyboard.emoticonkeyboard.R
import app.ui.handlers.AagClickListener
import app.ui.handlers.ChatVoiceClickListener
import app.ui.handlers.LaunchPageClickListener
import app.ui.handlers.StartGetStartedAction
import app.ui.handlers.StartSpecialClickListener
import app.ui.handlers.StartSpecialClickListener2
import io.bidmachine.media3.ui.PlayerControlView
import app.chat.floatwindow.BottomTab
import jalvofen.ui.ShareBitmapCallback
import preview.PreviewDialog
import app.chat.ui2.ActionDialogFragment
import androidx.fragment.app.Fragment
import app.chat.ui2.UploadFileSheet
import app.chat.ui2.UrlInputSheet
import app.chat.support.ScreenshotUtils
import app.chat.support.dpToPx
import app.chat.support.logAnalyticsEvent

// One listener class for many screens: kind selects how the captured target handles the click.
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Only kind picks the branch. The clicked view is used just where a branch anchors or sizes UI
     * to it (kind 8) or passes it on to a static helper (kinds 1, 2, 3, 24 and else).
     */
    override fun onClick(view: View) {
        when (kind) {
            // Passes target and the clicked view unchanged to a static helper on
            // PlayerControlView.
            24 -> PlayerControlView.a(target as PlayerControlView, view)
            23 -> {
                val dialog = target as AlertDialog
                // The cancel choice is logged first, and then the captured dialog is dismissed.
                logAnalyticsEvent(bundleOf("type" to "cancel"), "ac_auth_push_not_sel")
                dialog.dismiss()
            }
            // Setting an empty string leaves etChat with non-null empty text of length 0.
            22 -> (target as ChatLinkInputLayout).binding.etChat.setText("")
            21 -> (target as ChatDefaultInputLayout).binding.etChat.setText("")
            20 -> {
                val it = target as ChatBottomNavigationView
                // The tab is fixed to recents by this kind and is never read from the clicked
                // view.
                val tab = BottomTab.TAB_RECENTS
                // When checkTabSwitch refuses, nothing is logged, the selection stays as it is and
                // the listener is not called.
                if (it.checkTabSwitch(tab)) {
                    // Cleared before setSelectedTab and the listener run, so both see it as false
                    // for this switch.
                    it.dueToPerformClickLastTab = false
                    logAnalyticsEvent(bundleOf("title" to "history"), "ac_navbar_button_click")
                    it.setSelectedTab(tab)
                    // The listener is optional: if it is null the tab still changes but nothing
                    // outside the view is told.
                    it.bottomTabClickListener?.invoke(tab)
                }
            }
            19 -> {
                val it = target as PlantIdentifyResultActivity
                logAnalyticsEvent(bundleOf("title" to "share"), "ac_plant_id_result_action")
                val rvResult = it.binding.rvResult
                // ShareBitmapCallback gets the activity as both of its constructor arguments.
                val callback = ShareBitmapCallback(it, it)
                // The capture starts at it.scrollOffset and uses rvResult's width at the moment
                // of the tap. That width is 0 if the list has not been laid out yet.
                val task = ScreenshotUtils.LongScreenshotCapture(it.scrollOffset, 0, rvResult, rvResult.width, callback)
                try {
                    // post queues startTask on the list's message queue, so it runs after this
                    // handler returns and after the scroll-to-top request has been made.
                    rvResult.scrollToPosition(0)
                    rvResult.post(task.startTask)
                } catch (e: Throwable) {
                    // on failure the callback gets no result and the error
                    rvResult.removeOnScrollListener(task.scrollListener)
                    task.callback.invoke(null, e)
                }
            }
            18 -> {
                val it = target as PlantCaptureActivity
                // plantType is stored as a string, and both backgrounds are fixed resource ids, so
                // tapping again leaves the same state.
                it.plantType = "17"
                (it.binding as ActivityPlantCaptureBinding).layoutPlantIdentify.setBackgroundResource(2131230973)
                (it.binding as ActivityPlantCaptureBinding).layoutPlantDiagnose.setBackgroundResource(2131230972)
            }
            17 -> {
                val it = target as UrlInputSheet
                // dismissAllowingStateLoss lets the sheet close even after its host has saved
                // state, but that dismissal is then not part of the restored state.
                it.dismissAllowingStateLoss()
            }
            16 -> {
                val it = target as ActionDialogFragment
                // This only notifies the listener. If listener is null nothing happens, and this
                // branch does not dismiss the dialog.
                it.listener?.onNegativeClick()
            }
            15 -> {
                val it = target as UploadFileSheet
                try {
                    // The picker is limited to the PDF MIME type. ActivityNotFoundException is
                    // thrown when no installed app can handle the request, and the catch turns
                    // that into a toast.
                    it.pickDocumentLauncher.launch(arrayOf("application/pdf"))
                } catch (e: ActivityNotFoundException) {
                    val context = it.requireContext()
                    // The toast uses an inflated custom layout. The safe call on findViewById
                    // means a layout without that text view shows with no message set.
                    val toastView = LayoutInflater.from(context).inflate(2131624051, null)
                    toastView.findViewById<TextView>(2131429211)?.text = "No PDF app found"
                    val toast = Toast(context)
                    toast.setView(toastView)
                    // The toast is centered on screen and shown for the short duration.
                    toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = Toast.LENGTH_SHORT; toast.show()
                }
            }
            14 -> {
                val it = target as Fragment
                (it.requireActivity() as? MainActivity)?.showAssistantTab()
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val doScan = target as () -> Unit
                doScan()
            }
            12 -> {
                val binding = target as ChatScreenBinding
                // Empties the chat screen's edit text.
                binding.editText.setText("")
            }
            11 -> {
                val it = target as ChatActions
                // The model value is always the fixed "gpt4o". The callback runs only if it is
                // set.
                logAnalyticsEvent(bundleOf("model" to "gpt4o"), "ac_chatai_rmlim_click")
                it.messageActionCallback?.invoke()
            }
            10 -> {
                val it = target as StartSpecialActivity
                // count is raised before anything else, so each tap moves forward one page. The
                // when below handles counts 1 to 4, and higher counts match no branch. Example:
                // the first tap takes count from 0 to 1, hides all rows, then shows thirdRow with
                // the indicator at index 0.
                it.count++
                val b = it.binding as CardIndicatorPanelBinding
                // the last page keeps its content on screen
                if (it.count != 5) {
                    b.firstRow.root.isVisible = false
                    b.thirdRow.root.isVisible = false
                    b.fourthRow.root.isVisible = false
                    b.secondRow.root.isVisible = false
                    b.footerRow.root.isVisible = false
                }
                when (it.count) {
                    1 -> {
                        logAnalyticsEvent(bundleOf("title" to "white2"), "ac_launch_page_show")
                        logAnalyticsEvent(bundleOf("title" to "white1"), "ac_launch_page_cont_click")
                        b.thirdRow.root.isVisible = true
                        // The indicator first appears on page 1. Page n selects index n - 1.
                        b.pageIndicator.isVisible = true; b.pageIndicator.setSelectedIndex(0)
                        // The title is hidden from page 1 on, and no later branch shows it again.
                        b.titleText.isVisible = false
                    }
                    2 -> {
                        logAnalyticsEvent(bundleOf("title" to "white3"), "ac_launch_page_show")
                        logAnalyticsEvent(bundleOf("title" to "white2"), "ac_launch_page_cont_click")
                        b.fourthRow.root.isVisible = true
                        b.pageIndicator.setSelectedIndex(1)
                    }
                    3 -> {
                        logAnalyticsEvent(bundleOf("title" to "white4"), "ac_launch_page_show")
                        logAnalyticsEvent(bundleOf("title" to "white3"), "ac_launch_page_cont_click")
                        b.secondRow.root.isVisible = true
                        // If the drawable from this fixed id is Animatable, it is started in
                        // place. Otherwise Glide loads the same id into the image view, replacing
                        // the drawable set just above.
                        val d = ContextCompat.getDrawable(it, 2131231806)
                        b.secondRow.imageFilterView.setImageDrawable(d)
                        if (d is Animatable) {
                            (d as? Animatable)?.start()
                        } else {
                            Glide.with(it).load(2131231806).into(b.secondRow.imageFilterView)
                        }
                        b.pageIndicator.setSelectedIndex(2)
                    }
                    4 -> {
                        logAnalyticsEvent(bundleOf("title" to "white_use"), "ac_launch_page_show")
                        logAnalyticsEvent(bundleOf("title" to "white4"), "ac_launch_page_cont_click")
                        // On page 4 the indicator and start button go away and the footer cells
                        // take over. They all share one StartGetStartedAction; cellFour passes
                        // 1 and the rest pass 0.
                        b.pageIndicator.isVisible = false; b.cardView.isVisible = false
                        // A new StartGetStartedAction is built each time page 4 is reached, and
                        // the footer listeners are replaced with ones that use it.
                        val clicker = StartGetStartedAction(it)
                        val footerRow = b.footerRow
                        footerRow.root.isVisible = true
                        footerRow.label.setOnClickListener(StartSpecialClickListener2(clicker, 0))
                        footerRow.cellThree.setOnClickListener(ChatVoiceClickListener(clicker, 0))
                        footerRow.cellOne.setOnClickListener(AagClickListener(clicker, 0))
                        footerRow.cellTwo.setOnClickListener(LaunchPageClickListener(clicker, 0))
                        footerRow.cellFour.setOnClickListener(StartSpecialClickListener(clicker, 1))
                    }
                }
            }
            9 -> {
                val it = target as PromptSearchActivity
                val bindView = it.binding
                // TextView treats a null text as empty, so this clears the search field.
                bindView.editSearch.setText(null)
            }
            8 -> {
                val it = target as PromptCreateActivity
                val popupWindow = it.categoryPopupOrNull
                // The popup is built on the first tap and cached in categoryPopup. Later taps only
                // toggle it. The adapter receives categoryId only here, at creation.
                if (popupWindow == null) {
                    val currentId = it.categoryId
                    val popupView = it.layoutInflater.inflate(2131624446, null)
                    // The popup and its adapter are built together here, once, before the first
                    // showAsDropDown.
                    val popup = PopupWindow(it).apply {
                        // The width is copied from the tapped view once. Later size changes of the
                        // anchor are not followed.
                        width = view.width; height = ViewGroup.LayoutParams.WRAP_CONTENT
                        // With a background drawable set, outside touches close the popup, and
                        // isFocusable lets it take key events.
                        contentView = popupView; isOutsideTouchable = true
                        setBackgroundDrawable(ResourcesCompat.getDrawable(it.resources, 2131230967, null))
                        elevation = 10f; isFocusable = true
                    }
                    it.categoryPopup = popup
                    // The !! throws NullPointerException if the inflated layout has no
                    // RecyclerView with this id.
                    val categoryPopupRv = popupView.findViewById<RecyclerView>(2131428900)!!
                    val layoutManager = LinearLayoutManager(it)
                    it.categoryAdapter = PromptCreateActivity.CategoryAdapter(PromptCreateActivity.CategoryAdapter.DiffCallback()).apply { selectedId = currentId }
                    categoryPopupRv.layoutManager = layoutManager
                    categoryPopupRv.adapter = it.categoryAdapter
                    // The row callback and the holder both wrap the same activity instance.
                    it.categoryAdapter.callback = CategorySelectListener(it)
                    // A row's tap (callbacks2/CategorySelectListener) acts on the screen through the holder.
                    it.categoryAdapter.holder = com.lansalix.ai.chat.ui.activity.PromptCreateActivityHolder(it)
                    // The list shown is whatever it.categories holds at the first tap.
                    it.categoryAdapter.submitList(it.categories)
                    // Drops the popup 5 dp below the tapped view, aligned with its left edge.
                    // dpToPx converts the 5 dp to pixels for the display.
                    popup.showAsDropDown(view, 0, dpToPx(5))
                } else if (popupWindow.isShowing) {
                    // On later taps, a popup that is showing is closed and a hidden one is
                    // reopened at the same offset.
                    popupWindow.dismiss()
                } else {
                    popupWindow.showAsDropDown(view, 0, dpToPx(5))
                }
            }
            7 -> {
                val it = target as KeyboardSetupActivity
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Only the enabled check is made here. Once enabled, the picker opens even if this
                // IME is already current, unlike kind 0.
                if (!SetupActivity.isThisImeEnabled(it, imm)) {
                    InputMethodUtils.openInputMethodSettings(it)
                } else {
                    InputMethodUtils.showInputMethodPicker2(it)
                }
            }
            6 -> {
                val it = target as FeedbackActivity
                // Closes the feedback screen without setting any result.
                it.finish()
            }
            5 -> {
                val it = target as BillingSpecialActivity
                val binding = it.binding as ActivityBillingSpecialBinding
                with(binding) {
                    // The weekly card gets the selected border and the other two get the normal
                    // one, and the renewal note becomes visible.
                    weekCard.setBackgroundResource(R.drawable.img_subscription_border_selected_sp)
                    yearCard.setBackgroundResource(R.drawable.img_subscription_border_normal)
                    lifetimeCard.setBackgroundResource(R.drawable.img_subscription_border_normal)
                    renewNote.isVisible = true
                }
                // A second tap on the weekly plan while it is already selected forwards to
                // purchaseButton and returns. The backgrounds above are reset either way.
                if (it.weeklyProductId == "aichat_new_one_week_sub") {
                    binding.purchaseButton.performClick()
                    return
                }
                it.weeklyProductId = "aichat_new_one_week_sub"
                binding.yearText.setTextColor(it.resources.getColor(2131099725))
                // weekText gets a different color resource from the year and lifetime texts, which
                // share one.
                binding.weekText.setTextColor(it.resources.getColor(2131099723))
                binding.lifetimeText.setTextColor(it.resources.getColor(2131099725))
                it.animateCardUp(binding.weekCard)
                // The old selection is animated down before selectedPurchaseItemView is
                // reassigned. Reversing these lines would animate the weekly card down instead.
                it.animateCardDown(it.selectedPurchaseItemView)
                it.selectedPurchaseItemView = binding.weekCard
            }
            4 -> {
                val it = target as BillingActivity
                with(it.binding) {
                    // Uses a different selected-border drawable from the special billing screen,
                    // and shows selectedIcon.
                    yearlyPlanItem.setBackgroundResource(R.drawable.img_subscription_border_selected)
                    weeklyPlanItem.setBackgroundResource(R.drawable.img_subscription_border_normal)
                    lifetimePlanItem.setBackgroundResource(R.drawable.img_subscription_border_normal)
                    selectedIcon.isVisible = true
                }
                // A repeat tap on the yearly plan forwards to selectButton. The restyling
                // above has already run by then.
                if (it.selectedPlan == "aichat.one.year.notrial.sub") {
                    it.binding.selectButton.performClick()
                    return
                }
                it.selectedPlan = "aichat.one.year.notrial.sub"
                // updateTextColors runs only when the plan actually changes, never on a repeat
                // tap.
                it.updateTextColors()

                it.animateScaleUp(it.binding.yearlyPlanItem)
                // The !! throws if no item was selected before. The previous item shrinks before
                // the yearly item replaces it as the selection.
                it.animateScaleDown(it.selectedPurchaseItemView!!)

                it.selectedPurchaseItemView = it.binding.yearlyPlanItem
            }
            // Passes the native ad and the clicked view to a static helper.
            3 -> MaxNativeAdView.b(target as MaxNativeAd, view)
            // Passes the cast target and the clicked view to a static helper.
            2 -> com.applovin.impl.mediation.debugger.ui.testmode.a_2.d(
                target as com.applovin.impl.mediation.debugger.ui.testmode.a_2,
                view,
            )
            // Passes the activity and the clicked view to a static helper.
            1 -> LayoutSettingActivity.j(target as LayoutSettingActivity, view)
            0 -> {
                // Kind 0 goes through the setup steps in order: if the IME is not enabled it opens
                // input settings; if enabled but not current it shows the picker; if both, it
                // shows a preview dialog that contains a text field.
                val fragment = target as ImeSetupFragment
                val context = fragment.activity
                // When the fragment has no activity, none of the setup steps run and only the
                // animator cleanup below is reached.
                if (context != null) {
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    if (!SetupActivity.isThisImeEnabled(context, imm)) {
                        InputMethodUtils.openInputMethodSettings(context)
                    } else if (!SetupActivity.isThisImeCurrent(context, imm)) {
                        InputMethodUtils.showInputMethodPicker2(context)
                    } else {
                        fragment.previewDialog = PreviewDialog(
                            PreviewDialog.PreviewDialogBuilder(context).apply {
                                title = context.getString(R.string.keyboard_theme_preview)
                                contentView = LayoutInflater.from(context).inflate(R.layout.text_in_preview_dialog, null)
                                okText = context.getString(R.string.dialog_ok)
                                color = context.resources.getColor(R.color.black_87_alpha)
                                // SoftInputHider is given the fragment and the input method
                                // manager.
                                listener = SoftInputHider(fragment, imm)
                            }
                        )
                        // The !! throws if the dialog has no window. Otherwise the dialog is
                        // placed at the top and centered horizontally.
                        fragment.previewDialog.window!!.attributes.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                        // The dismiss listener receives the input method manager and the value 0.
                        fragment.previewDialog.setOnDismissListener(DismissHandler(imm, 0))
                        fragment.previewDialog.show()
                        val editText: View = fragment.previewDialog.editText
                        // DispatchRunnable2 with kind 7, the edit text and imm runs at least 200
                        // ms after show() has returned.
                        editText.postDelayed(DispatchRunnable2(7, editText, imm), 200L)
                    }
                }
                // Runs whether or not the setup steps ran. Removing listeners before end() keeps
                // any end callbacks from firing when the animation is stopped here.
                fragment.fabAnimator?.let {
                    it.removeAllListeners(); fragment.fabAnimator.end(); fragment.fabAnimator.cancel()
                    // Falls back to the view's context when the fragment has no activity. apply
                    // writes the flag to disk asynchronously, and only when an animator existed.
                    PreferenceManager.getDefaultSharedPreferences(fragment.activity ?: view.context)
                        .edit().putBoolean("pref_fab_clicked", true).apply()
                }
            }
            else -> io.bidmachine.rendering.internal.view.d_2.a(
                target as io.bidmachine.rendering.internal.view.d_2,
                view,
            )
        }
    }
}
