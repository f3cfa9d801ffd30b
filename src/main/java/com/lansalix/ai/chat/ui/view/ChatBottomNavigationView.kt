/*
 * Builds a four-tab bottom bar (discover, chat, assistant, recents) by inflating a layout and
 * wiring its child views into a binding object. Every tab click passes through a check before the
 * host is told which tab was chosen. Clicks from the user and from performTabClick both reach the
 * same row click listeners, so checkTabSwitch runs either way and records the tab in lastClickTab.
 * Selection styling is separate: setSelectedTab recolors icons and restyles labels and never fires
 * the click listener.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.ui.binding.LayoutMainBottomNavigationBinding
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.MainActivity
import app.chat.floatwindow.AssistantTabClickListener
import app.chat.floatwindow.BottomTab
import app.chat.floatwindow.ChatTabClickListener
import app.chat.floatwindow.DiscoverTabClickListener
import app.chat.floatwindow.RecentsTabClickListener
import app.chat.support.ToastUtils
import views.ViewFinder

class ChatBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs, 0) {
    /**
     * Called with the tab only after checkTabSwitch returns true; when it is null, an allowed
     * click does nothing beyond recording the tab.
     */
    @JvmField
    var bottomTabClickListener: ((tab: BottomTab) -> Unit)? = null
    /**
     * Set on every click attempt, including ones that checkTabSwitch refuses, so it holds the last
     * tab asked for rather than the last one shown.
     */
    var lastClickTab: BottomTab? = null
    /**
     * While true, checkTabSwitch skips every chat-page check and always allows the switch, even
     * while a chat answer is in progress.
     */
    var dueToPerformClickLastTab: Boolean = false

    /**
     * Built once at construction. The layout is inflated without a parent and is attached to this
     * frame only after every required child has been found.
     */
    val binding: LayoutMainBottomNavigationBinding = run {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_main_bottom_navigation, null, false)
        // id of the child view that is looked up; reported if it is missing
        var id = R.id.iv_assistant
        // Any lookup that returns null leaves the labeled block early, so control falls to the
        // throw below with id still naming the child that was missing.
        run findViews@{
            val ivAssistant = ViewFinder.findChildView(id, view) as ImageView? ?: return@findViews
            id = R.id.iv_chat
            val ivChat = ViewFinder.findChildView(id, view) as ImageView? ?: return@findViews
            id = R.id.iv_discover
            val ivDiscover = ViewFinder.findChildView(id, view) as ImageView? ?: return@findViews
            id = R.id.iv_recents
            val ivRecents = ViewFinder.findChildView(id, view) as ImageView? ?: return@findViews
            id = R.id.rl_assistant
            val rlAssistant = ViewFinder.findChildView(id, view) as LinearLayout? ?: return@findViews
            id = R.id.rl_chat
            val rlChat = ViewFinder.findChildView(id, view) as LinearLayout? ?: return@findViews
            id = R.id.rl_discover
            val rlDiscover = ViewFinder.findChildView(id, view) as LinearLayout? ?: return@findViews
            id = R.id.rl_recents
            val rlRecents = ViewFinder.findChildView(id, view) as LinearLayout? ?: return@findViews
            id = R.id.tv_assistant
            val tvAssistant = ViewFinder.findChildView(id, view) as AppCompatTextView? ?: return@findViews
            id = R.id.tv_chat
            val tvChat = ViewFinder.findChildView(id, view) as AppCompatTextView? ?: return@findViews
            id = R.id.tv_discover
            val tvDiscover = ViewFinder.findChildView(id, view) as AppCompatTextView? ?: return@findViews
            id = R.id.tv_recents
            val tvRecents = ViewFinder.findChildView(id, view) as AppCompatTextView? ?: return@findViews

            val root = view as ConstraintLayout
            val viewBinding = LayoutMainBottomNavigationBinding(
                root, ivAssistant, ivChat, ivDiscover, ivRecents,
                rlAssistant, rlChat, rlDiscover, rlRecents,
                tvAssistant, tvChat, tvDiscover, tvRecents
            )
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            addView(root, -1, -2)
            // Each row forwards its tab to the listener only when checkTabSwitch allows it.
            rlDiscover.setOnClickListener {
                if (checkTabSwitch(BottomTab.TAB_DISCOVER)) bottomTabClickListener?.invoke(BottomTab.TAB_DISCOVER)
            }
            rlChat.setOnClickListener {
                if (checkTabSwitch(BottomTab.TAB_CHAT)) bottomTabClickListener?.invoke(BottomTab.TAB_CHAT)
            }
            rlAssistant.setOnClickListener {
                if (checkTabSwitch(BottomTab.TAB_ASSISTANT)) bottomTabClickListener?.invoke(BottomTab.TAB_ASSISTANT)
            }
            rlRecents.setOnClickListener {
                if (checkTabSwitch(BottomTab.TAB_RECENTS)) bottomTabClickListener?.invoke(BottomTab.TAB_RECENTS)
            }
            // The first commit's tab listeners take the rows' clicks in place of the lambdas above:
            // each also marks its tab (setSelectedTab) and clears dueToPerformClickLastTab; the
            // chat row's asks no checkTabSwitch.
            rlDiscover.setOnClickListener(DiscoverTabClickListener(this))
            rlChat.setOnClickListener(ChatTabClickListener(this))
            rlAssistant.setOnClickListener(AssistantTabClickListener(this, 0))
            rlRecents.setOnClickListener(RecentsTabClickListener(this, 0))
            // Returning from the outer run makes this binding the property value, so the throw
            // below is reached only when a lookup failed.
            return@run viewBinding
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /** The same gate under the name the Java tab listeners ask it by. */
    fun canSelectTab(tab: BottomTab): Boolean = checkTabSwitch(tab)

    /**
     * Returns true to allow the switch. It first stores the tab, then allows the switch outright
     * when the flag is set, the host is not a MainActivity, the chat fragment is not current or is
     * null, or its adapter is null. Otherwise, a paused fragment or one whose loadState is not
     * loading gets a wait toast and a refusal. A loading fragment with a non-empty queue and an
     * empty last answer gets its pending warning and a refusal. Any other state allows the switch.
     */
    fun checkTabSwitch(tab: BottomTab): Boolean {
        lastClickTab = tab
        if (!dueToPerformClickLastTab) {
            val mainActivity = context as? MainActivity ?: return true
            // Check if it is in chat page
            if (mainActivity.currentFragment == mainActivity.chatFragment) {
                val chatFragment = mainActivity.chatFragment ?: return true
                if (chatFragment.messageAdapter != null) {
                    if (chatFragment.isPaused || !chatFragment.loadState.isLoading) {
                        val fragmentContext = chatFragment.context
                        if (fragmentContext != null) {
                            ToastUtils.showToastResource(
                                fragmentContext,
                                R.string.processing_please_wait,
                                0
                            )
                        }
                        // Refused even when the fragment has no context, in which case no toast
                        // appears.
                        return false
                    } else if (chatFragment.queue.isNotEmpty() && chatFragment.isLastAnswerEmpty) {
                        chatFragment.showPendingWarning()
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Trigger a click on the given tab.
     *
     * @param tab one of the values indicating a bottom tab view
     */
    fun performTabClick(tab: BottomTab) {
        // Goes through performClick, so the same gate and listener run as for a tap.
        when (tab) {
            BottomTab.TAB_DISCOVER -> binding.rlDiscover.performClick()
            BottomTab.TAB_CHAT -> binding.rlChat.performClick()
            BottomTab.TAB_ASSISTANT -> binding.rlAssistant.performClick()
            BottomTab.TAB_RECENTS -> binding.rlRecents.performClick()
        }
    }

    /**
     * Set the tab icon based on the specified selected and unselected states.
     *
     * @param view The ImageView to set.
     * @param selected Whether the tab is selected or not.
     */
    fun setTabIconSelected(view: ImageView, selected: Boolean) {
        // Tints the whole icon with one color, replacing any earlier color filter.
        val colorRes = if (selected) R.color.main_tab_select else R.color.main_tab_unselect
        view.setColorFilter(ContextCompat.getColor(context, colorRes))
    }

    /**
     * Set the selection state of a tab text view.
     *
     * @param view the text view to set.
     * @param selected whether the tab is selected or not.
     */
    fun setTabTextSelected(view: AppCompatTextView, selected: Boolean) {
        // Applies the whole style, so any text attributes it sets override the view's current
        // ones.
        val styleResId = if(selected) R.style.BottomTabSelect else R.style.BottomTabUnselect
        view.setTextAppearance(context, styleResId)
    }

    /**
     * Mark the given tab as selected and all other tabs as unselected.
     *
     * @param tab The currently selected tab.
     */
    fun setSelectedTab(tab: BottomTab) {
        // for discover tab
        setTabIconSelected(binding.ivDiscover, tab == BottomTab.TAB_DISCOVER)
        setTabTextSelected(binding.tvDiscover, tab == BottomTab.TAB_DISCOVER)

        // Every tab receives its own flag, so exactly the matching tab shows as selected and all
        // others are reset, whatever the previous state was.
        setTabIconSelected(binding.ivChat, tab == BottomTab.TAB_CHAT)
        setTabTextSelected(binding.tvChat, tab == BottomTab.TAB_CHAT)

        setTabIconSelected(binding.ivAssistant, tab == BottomTab.TAB_ASSISTANT)
        setTabTextSelected(binding.tvAssistant, tab == BottomTab.TAB_ASSISTANT)

        setTabIconSelected(binding.ivRecents, tab == BottomTab.TAB_RECENTS)
        setTabTextSelected(binding.tvRecents, tab == BottomTab.TAB_RECENTS)
    }

    companion object {
        /** Read by the decompiled tab click listeners before they act (a class-load marker, always 0). */
        const val DEFAULT_FLAGS = 0
    }
}
