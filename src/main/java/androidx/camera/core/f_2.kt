/*
 * Runs one of two tasks chosen by `kind`. Kind 0 initializes a CameraX instance from a context and
 * executor and completes the completer with null on success. On a caught failure it schedules a
 * retry task on the instance's handler until 2500 ms after `startTime`, then records an error init
 * state and completes the completer accordingly. Any other kind treats `second` as one JSON chat
 * reply for a floating chat view: it hides the loading animation, appends an answer when `ret` is
 * 200, shows an upgrade panel when `ret` is 10212 and `AppViewModel.initSubscribed()` returns
 * false, and otherwise shows an error. A shared Ref.BooleanRef lets only a reply seen while it is
 * true send question and answer reports, and `startTime` is the base of the elapsed cost those
 * reports carry.
 */
package androidx.camera.core

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.view.View
import android.widget.TextView

import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraThreadConfig
import androidx.camera.core.impl.CameraValidator
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.ContextUtil
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.airbnb.lottie.LottieAnimationView
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants

import app.binding.ChatAnswerBinding
import app.chat.input.ChatFloatingView
import chat.viewmodel.AppViewModel

import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * `owner`, `first`, `second` and `third` are untyped and cast per kind. `startTime` is compared
 * with `SystemClock.elapsedRealtime` in kind 0 but with `System.currentTimeMillis` in the chat
 * kind, so callers must supply it in the clock each kind uses.
 */
class f_2(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val startTime: Long,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val cameraX: CameraX = (owner as CameraX)
                val context: Context = (first as Context)
                val executor: Executor = (second as Executor)
                val completer: CallbackToFutureAdapter.Completer<Void> = (third as CallbackToFutureAdapter.Completer<Void>)
                // The try is an expression. The success path returns from `run` inside it, so its
                // value is always one of the caught exceptions, which the retry code below uses.
                val e: Exception = try {
                    cameraX.i = ContextUtil.b(context)
                    if (cameraX.i == null) {
                        cameraX.i = ContextUtil.a(context)
                    }

                    // Each of the three providers read from the configuration is required. A
                    // missing one throws InitializationException wrapping
                    // IllegalArgumentException, which the catch below turns into a retry rather
                    // than an immediate failure.
                    val cameraFactoryProvider: CameraFactory.Provider? = cameraX.c.G()
                    if (cameraFactoryProvider == null) {
                        throw InitializationException(IllegalArgumentException("Invalid app configuration provided. Missing CameraFactory."))
                    }

                    val threadConfig: CameraThreadConfig = CameraThreadConfig.a(cameraX.d, cameraX.e)
                    val cameraSelector: CameraSelector? = cameraX.c.F()

                    cameraX.f = cameraFactoryProvider.a(cameraX.i, threadConfig, cameraSelector)

                    val deviceSurfaceManagerProvider: CameraDeviceSurfaceManager.Provider? = cameraX.c.H()
                    if (deviceSurfaceManagerProvider == null) {
                        throw InitializationException(IllegalArgumentException("Invalid app configuration provided. Missing CameraDeviceSurfaceManager."))
                    }
                    // The surface manager is built from the camera factory assigned just above, so
                    // the factory step must run before this one.
                    cameraX.g = deviceSurfaceManagerProvider.a(cameraX.i, cameraX.f.a(), cameraX.f.c())

                    val useCaseConfigFactoryProvider: UseCaseConfigFactory.Provider? = cameraX.c.I()
                    if (useCaseConfigFactoryProvider == null) {
                        throw InitializationException(IllegalArgumentException("Invalid app configuration provided. Missing UseCaseConfigFactory."))
                    }
                    cameraX.h = useCaseConfigFactoryProvider.a(cameraX.i)
                    // Only an executor that is a CameraExecutor is given the new factory; other
                    // executors are used as they are.
                    if (executor is CameraExecutor) {
                        executor.init(cameraX.f)
                    }

                    cameraX.a.b(cameraX.f)

                    // CameraValidator may throw CameraIdListIncorrectException, which gets its own
                    // outcome once retries run out.
                    CameraValidator.a(cameraX.i, cameraX.a, cameraSelector)

                    cameraX.b()
                    // The completer is set only after every step has succeeded, and the return
                    // skips the retry code entirely.
                    completer.set(null)
                    return
                } catch (ex: CameraValidator.CameraIdListIncorrectException) {
                    ex
                } catch (ex: InitializationException) {
                    ex
                } catch (ex: RuntimeException) {
                    ex
                }

                // keep retrying until 2.5 s have passed since the first attempt
                if (SystemClock.elapsedRealtime() - startTime < 2500) {
                    // For example, a start time of 10,000 and an elapsedRealtime of 12,000 give
                    // 2,000, which is under 2,500, so another attempt is scheduled. At 12,600 the
                    // difference is 2,600 and the retries end.
                    Logger.j("CameraX", "Retry init. Start time " + startTime + " current time " + SystemClock.elapsedRealtime(), e)
                    val handler: Handler = cameraX.e
                    val retryTask = g_2(cameraX, executor, startTime, completer)
                    // On API 28 and up, the handler and task go to a separate call. Older versions
                    // post a Message whose callback is the task, tagged with "retry_token" and
                    // delivered 500 ms later.
                    if (Build.VERSION.SDK_INT >= 28) {
                        androidx.camera.camera2.internal.compat.params.i.e(handler, retryTask)
                    } else {
                        val message: Message = Message.obtain(handler, retryTask)
                        message.obj = "retry_token"
                        val delayMillis: Long = 500
                        handler.sendMessageDelayed(message, delayMillis)
                    }
                } else {
                    // The state is set to INITIALIZING_ERROR under the instance's lock object
                    // before the completer is completed.
                    synchronized(cameraX.b) {
                        cameraX.k = CameraX.InternalInitState.INITIALIZING_ERROR
                    }

                    // Once retries are over, a camera id list mismatch still completes with null,
                    // an InitializationException fails the completer as it is, and any other
                    // caught exception is wrapped in InitializationException first.
                    if (e is CameraValidator.CameraIdListIncorrectException) {
                        Logger.c("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.")
                        completer.set(null)
                    } else if (e is InitializationException) {
                        completer.setException(e)
                    } else {
                        completer.setException(InitializationException(e))
                    }
                }
                return
            }
            else -> {
                // This BooleanRef is shared with whoever created the task. Every path that
                // finishes normally sets it to false, so only a reply handled while it is true
                // sends the question and answer reports.
                val isFirstResponse: Ref.BooleanRef = (owner as Ref.BooleanRef)
                val floatingView: ChatFloatingView = (first as ChatFloatingView)
                val response: String = (second as String)
                val chatAnswerBinding: ChatAnswerBinding = (third as ChatAnswerBinding)
                if (isFirstResponse.element) {
                    floatingView.reportQuestionSuccess("gpt4o", "chat_fw", "https://service.example/api/v2/Chat")
                }
                // A reply that is not valid JSON makes the JSONObject constructor throw
                // JSONException out of `run`, before any view changes.
                val jSONObject: JSONObject = (JSONObject(response))
                val constants: Constants = (Constants)
                val ret: Int? = (constants.safeGetInt(jSONObject, "ret"))
                val loadingView: LottieAnimationView = chatAnswerBinding.lavLoading
                // The loading animation is hidden and cancelled only while it is still visible.
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.setVisibility(View.GONE)
                    loadingView.cancelAnimation()
                }
                val data: String? = (constants.safeGetString(jSONObject, "data"))
                // A null or empty data string gives an empty object, because `JSONObject("")`
                // would throw. The lookups below then run against an object without those keys.
                val jSONObject2 = if (data.isNullOrEmpty()) JSONObject() else JSONObject(data)
                val conversationId: String? = (constants.safeGetString(jSONObject2, "conversation_id"))
                val msgId: String? = (constants.safeGetString(jSONObject2, "msg_id"))
                val time: Int? = (constants.safeGetInt(jSONObject2, "time"))
                val aiResultTextView: TextView = chatAnswerBinding.tvAnswer

                // Only `ret` equal to 200 is handled as success. A null `ret` goes to the failure
                // path.
                if (ret != null && ret == 200) {
                    val answer: String? = (constants.safeGetString(jSONObject2, "answer"))
                    // The answer is appended to the text already shown, so calls sharing this
                    // binding build up one answer text, and a null answer appends nothing.
                    aiResultTextView.setText(aiResultTextView.getText().toString() + (answer ?: ""))
                    chatAnswerBinding.scrollView.scrollTo(0, aiResultTextView.getHeight())
                    floatingView.sending = true
                    if (isFirstResponse.element) {
                        floatingView.reportAnswerSuccess("gpt4o", "chat_fw", conversationId, msgId, time)
                    }
                } else {
                    // When `ret` is 10212 and `initSubscribed()` returns false, the answer area
                    // shows a fixed string resource and the upgrade panel replaces the continue
                    // and copy views. This path clears the flag itself because it returns early.
                    // When `initSubscribed()` returns true, 10212 falls through to the generic
                    // error handling below.
                    if (ret != null && ret == 10212) {
                        val instance = AiChatApplication.Companion.getInstance()
                        instance.getMainViewModel()
                        if (!AppViewModel.initSubscribed()) {
                            if (isFirstResponse.element) {
                                // The cost is whole seconds by integer division, passed twice. For
                                // example, a start of 10,000 and a current time of 13,700 give
                                // 3,700 / 1000 = 3.
                                val cost: Long = (System.currentTimeMillis() - startTime) / 1000L
                                floatingView.reportAnswerFailed("gpt4o", "chat_fw", cost, cost, ret.toString(), conversationId)
                            }
                            aiResultTextView.setText(floatingView.getContext().getString(2131951888))
                            chatAnswerBinding.clContinue.setVisibility(View.GONE)
                            chatAnswerBinding.clCopy.setVisibility(View.GONE)
                            chatAnswerBinding.clUpgrade.setVisibility(View.VISIBLE)
                            isFirstResponse.element = false
                            return
                        }
                    }

                    // The error text and its red colour are written only when nothing is shown
                    // yet, so answer text appended by earlier calls is kept.
                    if (aiResultTextView.getText().isEmpty() == true) {
                        aiResultTextView.setText(floatingView.errorMessageForCode(ret))
                        aiResultTextView.setTextColor(Color.parseColor("#ffed4f5c"))
                    }
                    if (isFirstResponse.element) {
                        val cost: Long = (System.currentTimeMillis() - startTime) / 1000L
                        // `valueOf` turns a null `ret` into the string "null".
                        floatingView.reportAnswerFailed("gpt4o", "chat_fw", cost, cost, java.lang.String.valueOf(ret), conversationId)
                    }
                }
                isFirstResponse.element = false
                return
            }
        }
    }
}
