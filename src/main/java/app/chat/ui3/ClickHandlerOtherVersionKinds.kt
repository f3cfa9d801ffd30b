/*
 * Kinds of app.chat.ui3.ClickHandler whose hosts are another app version's classes or members, kept
 * here as they stood, out of the build (see README). Nothing of this version builds these kinds
 * (its builders are the assistant, explore and text-item adapters, with kinds 5 to 7):
 * - 1: AccountActivity.isLoading with AccountActivity.SignInDialogCallback and
 *   app.chat.ui2.WindowSizedDialogFragment; this version's AccountActivity keeps `loading` and
 *   signs in through AccountLoginClickListener; the other two are in no file;
 * - 2: BillingFlow.purchaseWithLifecycle; this version's BillingActivity buys through
 *   PurchaseClickListener (BillingFlow.startPurchase);
 * - 3: PromptReplaceContentActivity.keyboardHelper and ConstraintEditScrollBinding.inputView; this
 *   version's activity shows the keyboard through ShowKeyboardClickListener;
 * - 4: RecognizeActivity.ScanResultHandler, image.FrameMetadata and listeners.ListenerAdapter (in no
 *   file); this version's scan button is RecognizeScanClickListener;
 * - 8: ChatFragment.mBinding as app.binding.ChatScreenBinding (imageButton8, sceneRoot), another
 *   version's chat screen binding;
 * - else: app.chat.input.ChatFloatingView, the floating chat of another version (this version's is
 *   FloatWindowBlockView), with ConstraintEditTextBinding.inputEditText and ChatAnswerBinding's
 *   switch, action, close and float-window buttons, which these bindings do not have.
 */
package app.chat.ui3

import android.os.SystemClock
import app.chat.support.AnalyticsUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.a_2
import androidx.camera.core.processing.m
import app.ads.SwitchClickListener
import app.billing.BillingCallback
import app.billing.BillingFlow
import app.binding.ChatAnswerBinding
import app.binding.ChatScreenBinding
import app.binding.ConstraintEditScrollBinding
import app.binding.ConstraintEditTextBinding
import app.binding.RecognizeBinding
import app.chat.input.ChatFloatingView
import app.chat.input.FloatWindowClickListener
import app.chat.input.PhotoEventSourceListener
import app.chat.network.NetworkClient
import app.chat.support.ExploreCategoryItem
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent
import app.chat.ui.AssistantAdapter
import app.chat.ui.ChatClickListener
import app.chat.ui.ExploreAdapter
import app.chat.ui.TextItemAdapter
import app.chat.ui2.WindowSizedDialogFragment
import callback.Action
import com.android.inputmethod.latin.e_2
import com.cipher.CipherUtils
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.inmobi.media.W6
import com.inmobi.media.x7_2
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.activity.BillingActivity
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import image.FrameMetadata
import kotlin.jvm.internal.Ref
import listeners.ListenerAdapter
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.sse.EventSources

/**
 * Each branch casts first and second to the types that kind was built with, so any other pair
 * throws ClassCastException on the click; the clicked view is not read.
 */
internal fun ClickHandler.runOtherVersionKind(view: View) {
        when (kind) {
            1 -> { 
    val activity = first as AccountActivity
    val params = second as String?
    if (!activity.isLoading) {
        val dialog = WindowSizedDialogFragment()
        // The callback gets the dialog, the activity and the nullable params string.
        dialog.callback = AccountActivity.SignInDialogCallback(dialog, activity, params)
        dialog.show(activity.supportFragmentManager, null)
    }
}
            2 -> { 
    val activity = first as BillingActivity
    val billingFlowDraftCallback = second as BillingCallback
    // Only three product ids log a click event; any other id logs nothing but still goes on to the
    // purchase.
    when (activity.productId) {
        "aichat_one_week_notrial_sub" -> AnalyticsUtils.logSingleParamEvent("click_sub_weekly", "type", "green")
        "aichat.one.year.notrial.sub" -> AnalyticsUtils.logSingleParamEvent("click_sub_yearly", "type", "green")
        "aic.purchase.lifetime" -> AnalyticsUtils.logSingleParamEvent("click_lifetime", "type", "green")
    }

    // The purchase is started with the activity's current productId, the activity itself and the
    // callback passed in at construction.
    BillingFlow.purchaseWithLifecycle(
            activity.productId,
            activity,
            billingFlowDraftCallback
    )
}
            3 -> { 
    val binding = first as ConstraintEditScrollBinding
    val activity = second as PromptReplaceContentActivity
    // Open soft keyboard
    val inputView = binding.inputView
    // Focus is requested before the keyboard is shown, so the keyboard opens for this input view.
    inputView.requestFocus()
    activity.keyboardHelper.value.showKeyboard(inputView)
}
            4 -> { 
                val binding = first as RecognizeBinding
                val activity = second as RecognizeActivity
                val croppedImage = binding.cropImageView.getCroppedImage()
                // With no cropped image the click does nothing.
                if (croppedImage != null) {
                    // The button stays unclickable for the rest of this branch, so a second tap
                    // cannot start another recognition while one runs.
                    binding.recognizeButton.isClickable = false

                    // The start time and the crop's height, width and byte count are passed to
                    // zzmu.zza before the frame is processed.
                    val startMs = SystemClock.elapsedRealtime()
                    val frameMetadata =
                            FrameMetadata(croppedImage)
                    val height = croppedImage.height
                    val width = croppedImage.width
                    val allocationByteCount = croppedImage.allocationByteCount
                    zzmu.zza(zzms.zzb("vision-common"), -1, 1, startMs, height, width, allocationByteCount, 0)
                    logAnalyticsEvent(null, "ac_chatai_scan_page_reco")
                    // Recognition runs asynchronously: success goes to a ScanResultHandler wrapped
                    // in a ListenerAdapter, and failure goes to a listener built from the same
                    // binding, crop and activity.
                    activity.recognizer
                            .process(frameMetadata)
                            .addOnSuccessListener(
                                    ListenerAdapter(
                                            RecognizeActivity.ScanResultHandler(activity, binding, croppedImage),
                                            7
                                    )
                            )
                            .addOnFailureListener(
                                    m(binding, croppedImage, activity, 5)
                            )
                }
            }
            8 -> { 
                val fragment = first as ChatFragment
                val hideKeyboardByAdd = second as Action
                (fragment.mBinding!! as ChatScreenBinding).imageButton8.setImageResource(2131231376)
                val sceneRoot = (fragment.mBinding!! as ChatScreenBinding).sceneRoot.root
                sceneRoot.visibility = View.GONE
                // The action passed in runs last, after the scene panel is hidden.
                hideKeyboardByAdd.invoke()
            }
            else -> { 
                val chatViewBinding = first as ConstraintEditTextBinding
                val chatView = second as ChatFloatingView
                val editText = chatViewBinding.inputEditText
                val inputText = editText.text
                // Blank or whitespace-only input sends nothing; a message is always trimmed before
                // it is sent.
                if (inputText.trim().length != 0) {
                    val inputTextString = editText.text.toString().trim().toString()
                    val chatAnswerBinding =
                            ChatAnswerBinding.inflate(LayoutInflater.from(chatView.context), chatView)
                    // The floating view's content is replaced by the answer layout, so the input
                    // is no longer shown once a message is sent.
                    chatView.removeAllViews()
                    chatView.addView(chatAnswerBinding.root)
                    val installationId = getInstallationId()
                    // The md5 field hashes, as UTF-8, what a_2.f builds from "1", the trimmed
                    // message and the installation id, with the JNI cipher key appended.
                    val md5Text =
                            CipherUtils.md5((a_2.f("1", inputTextString, installationId)
                                            .append(CipherUtils.getCipherKeyFromJNI())
                                            .toString()).toByteArray(Charsets.UTF_8))

                    // md5Text is asserted non-null, so a null hash throws before any request is
                    // built.
                    val body = FormBody.Builder()
                            .add("uid", installationId)
                            .add("msg", inputTextString)
                            .add("md5", md5Text!!)
                            .add("model", "1")
                            .build()
                    // Accepting text/event-stream asks for a server-sent event stream, which the
                    // EventSources factory below reads.
                    val request = Request.Builder()
                            .url("https://chat.app.example/api/v2/Chat")
                            .addHeader("Accept", "text/event-stream")
                            .post(body)
                            .build()

                    // newEventSource starts the request at once and streams its events to
                    // PhotoEventSourceListener, which shares the answer binding and the floating
                    // view.
                    val factory = EventSources.createFactory(NetworkClient.createClient())
                    // A Ref.BooleanRef lets the listener read and change the same loading flag; it
                    // starts true, and startTime is in whole seconds.
                    val isLoading = Ref.BooleanRef()
                    isLoading.element = true
                    var startTime = System.currentTimeMillis() / 1000
                    val eventSource =
                            factory.newEventSource(
                                    request,
                                    PhotoEventSourceListener(
                                            chatView,
                                            isLoading,
                                            chatAnswerBinding,
                                            startTime
                                    )
                            )
                    // The switch button's listener is handed the running event source and the
                    // floating view.
                    chatAnswerBinding.switchButton.setOnClickListener(
                            SwitchClickListener(
                                    5,
                                    eventSource,
                                    chatView
                            )
                    )
                    // The action button's listener gets the floating view and the answer binding.
                    chatAnswerBinding.actionButton.setOnClickListener(
                            ChatClickListener(
                                    2,
                                    chatView,
                                    chatAnswerBinding
                            )
                    )
                    // The close button's listener also gets the running event source.
                    chatAnswerBinding.closeButton.setOnClickListener(e_2(eventSource, 22))
                    // The float-window button's listener is given only the floating view.
                    chatAnswerBinding.floatWindowButton
                        .setOnClickListener(FloatWindowClickListener(
                            chatView,
                            1
                        ))
                }
            }
        }
}
