/*
 * Shows the invite-friends screen. createBinding builds and checks the view binding, and initViews
 * logs a page-show event, wires the back and invite buttons, sets up an empty circular progress
 * bar and a 0/3 counter, and colours one phrase in the second description line. It also subscribes
 * to the shared view model's user info and refreshes that view model's data on the IO dispatcher
 * each time the activity reaches STARTED. DismissListener lets an InviteSuccessDialog close the
 * activity.
 */
package com.lansalix.ai.chat.ui.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.Lifecycle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.support.AnalyticsUtils
import app.chat.support.ColoredText
import app.chat.support.InviteSuccessDialog
import app.chat.support.dpToPx
import databinding.ActivityInviteFriendsBinding
import app.ui.callbacks2.InviteOrDismissClickListener
import app.ui.callbacks2.MultiActionClickListener
import app.chat.viewmodel.SubscriptionViewModel
import com.lansalix.ai.chat.network.bean.response.GetUserInfoResponse
import views.ViewLookup
import androidx.viewbinding.ViewBinding
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.view.CustomCircularProgressBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

class InviteFriendsActivity : BaseActivity<ActivityInviteFriendsBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var invitedCount = 0
    /**
     * Taken from the application instance when the activity object is constructed, so it is shared
     * with the rest of the app rather than scoped to this activity.
     */
    private val viewModel: SubscriptionViewModel =
        AiChatApplication.getInstance().billingViewModel
    private val dismissed = AtomicBoolean(false)
    /**
     * id is reassigned before each lookup, so a missing view's resource name ends up in the
     * exception. desc_item1 and title_tv are checked but not kept in the binding.
     */
    override fun createBinding(): ActivityInviteFriendsBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_invite_friends, null, false)
        var id = R.id.back_iv
        val backIv = ViewLookup.findChildViewById(id, view) as ImageView?
        if (backIv != null) {
            id = R.id.btn_invite
            val btnInvite = ViewLookup.findChildViewById(id, view) as AppCompatButton?
            if (btnInvite != null) {
                id = R.id.desc_item1
                if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                    id = R.id.desc_item2
                    val descItem2 = ViewLookup.findChildViewById(id, view) as TextView?
                    if (descItem2 != null) {
                        id = R.id.divider
                        val divider: View? = ViewLookup.findChildViewById(id, view)
                        if (divider != null) {
                            id = R.id.invite_count_tv
                            val inviteCountTv = ViewLookup.findChildViewById(id, view) as TextView?
                            if (inviteCountTv != null) {
                                id = R.id.progress_bar
                                val progressBar =
                                    ViewLookup.findChildViewById(id, view) as CustomCircularProgressBar?
                                if (progressBar != null) {
                                    id = R.id.title_tv
                                    if ((ViewLookup.findChildViewById(id, view) as TextView?) != null) {
                                        return ActivityInviteFriendsBinding(
                                            view as ConstraintLayout,
                                            backIv,
                                            btnInvite,
                                            descItem2,
                                            divider,
                                            inviteCountTv,
                                            progressBar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        AnalyticsUtils.logEventWithCommonParams(null, "ac_settings_if_page_show")
        binding.backIv.setOnClickListener(MultiActionClickListener(this, 0))
        binding.btnInvite.setOnClickListener(InviteOrDismissClickListener(this, 0))
        val circularProgressBar = binding.progressBar
        circularProgressBar.setBgColor(circularProgressBar.context.resources.getColor(R.color.invite_friends_circle_bg))
        circularProgressBar.setStokeWidth(10.dpToPx().toFloat())
        circularProgressBar.setProgressColor(circularProgressBar.context.resources.getColor(R.color.invite_friends_circle_progress))
        circularProgressBar.setProgress(0f)


        val desc2 = resources.getString(R.string.invite_friends_desc2)
        val coloredTexts = mutableListOf<ColoredText>()
        val text2 = resources.getString(R.string.three_days_of_free_premium)
        val color2 = selfActivity.resources.getColor(R.color.invite_friends_text_highlight)
        coloredTexts.add(ColoredText(text2, color2))

        val spannableString = SpannableStringBuilder(desc2)

        var i = 0
        val len = coloredTexts.size
        while (i < len) {
            val coloredText = coloredTexts[i]
            i++
            val start = desc2.indexOf(coloredText.text)
            // If a phrase is absent from desc2, for instance when a translation words it
            // differently, the loop stops and that phrase and any later ones stay uncoloured.
            if (start < 0) break
            // end is exclusive, matching SPAN_EXCLUSIVE_EXCLUSIVE below, under which text inserted
            // at either edge does not take the colour.
            val end = start + coloredText.text.length
            // Apply the color span
            spannableString.setSpan(
                ForegroundColorSpan(coloredText.color),
                start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.descItem2.text = spannableString
        // This count is shown before any userInfo value reaches the observer.
        binding.inviteCountTv.text = "0/3"
        // Observed with this activity as lifecycle owner, so LiveData delivers values only while
        // the activity is at least STARTED and removes the observer when the activity is
        // destroyed.
        viewModel.userInfo.observe(this, Observer<GetUserInfoResponse>(InviteUserInfoHandler(this)))
        lifecycleScope.launch {
            // The block runs each time the activity enters STARTED, so coming back from the
            // background triggers another refresh.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Launched in viewModelScope rather than in the repeatOnLifecycle block's scope. A
                // refresh already started keeps running when the activity stops and is cancelled
                // only with the view model.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    // Re-fetches the user info (invite count), which the userInfo observer shows.
                    app.chat.viewmodel.UserInfoCoroutine(viewModel).run()
                }
            }
        }
    }

    /**
     * Holds a reference to the activity and finishes it when the invite-success dialog is
     * dismissed.
     */
    class DismissListener(private val activity: InviteFriendsActivity) :
        InviteSuccessDialog.DismissListener {
        override fun onDismiss() {
            activity.finish()
        }


    }


}
