/*
 * Shows the full function list for one section chosen by the caller. initData reads the section id
 * and optional title from the intent and closes the screen when no id arrives. InitViews then
 * starts a one-shot lookup that fills the local section state and, if needed, the shared
 * sectionName title. The page renders from both states, which start as null and recompose once the
 * lookup finishes.
 */
package com.lansalix.ai.chat.ui.avg.common

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.avg.compose.AvgSection
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import launch.ActivityStarter
import app.adapter.ChatPopularType
import app.theme.ProviderTheme.LocalAppColors
import app.chat.support.LanguageUtils
import kotlin.coroutines.Continuation
import kotlin.reflect.KFunction
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class AvgFunctionListAllActivity : BaseComposeActivity() {
    companion object : ActivityStarter

    /**
     * Fixed at construction to the current language; LoadSectionCoroutine passes it to getName for
     * the section title.
     */
    val requestId: String = LanguageUtils.getLanguageCode()

    /**
     * Stays -1 when the intent has no key_section_id, which is the value that makes initData
     * finish the activity.
     */
    internal var sectionId = -1
    /**
     * Compose state, so the page title recomposes when LoadSectionCoroutine fills it in after the
     * section lookup.
     */
    @JvmField
    internal val sectionName = mutableStateOf<String?>(null)

    /**
     * The back action as the Java-compiled page body (AvgScreenContent) builds it: a bound
     * reference to finish() (arity 0, the activity, its class, "finish", "finish()V", 0), which it
     * reads as a KFunction (the reference activity::finish). The page here builds it from the activity alone.
     */
    class FinishFunction(
        @Suppress("UNUSED_PARAMETER") arity: Int,
        private val receiver: AvgFunctionListAllActivity,
        @Suppress("UNUSED_PARAMETER") owner: Class<*>,
        @Suppress("UNUSED_PARAMETER") name: String,
        @Suppress("UNUSED_PARAMETER") signature: String,
        @Suppress("UNUSED_PARAMETER") flags: Int,
    ) : () -> Unit, KFunction<Unit> by receiver::finish {
        constructor(activity: AvgFunctionListAllActivity) :
            this(0, activity, AvgFunctionListAllActivity::class.java, "finish", "finish()V", 0)

        override fun invoke() {
            receiver.finish()
        }
    }

    /**
     * The section lookup as the Java-compiled page body builds it (with a null completion), as the
     * block of a LaunchedEffect: it runs the package's LoadSectionCoroutine, which fills
     * sectionState and, when none was passed, the title. The page here builds it from the
     * activity and the state alone.
     */
    class LoadSectionCoroutine(
        private val activity: AvgFunctionListAllActivity,
        private val sectionState: MutableState<AvgSection?>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
    ) : (CoroutineScope, Continuation<Unit>) -> Any? {
        suspend fun invokeSuspend() {
            com.lansalix.ai.chat.ui.avg.common.LoadSectionCoroutine(activity, sectionState).invokeSuspend()
        }

        override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
            ::invokeSuspend.startCoroutineUninterceptedOrReturn(continuation)
    }

    override fun getTitle(context: Context): String = ChatPopularType.AiVideoGeneratorType.getTitle(context)

    override fun initData() {
        sectionId =
            intent.getIntExtra("key_section_id", -1)
        sectionName.value = intent.getStringExtra("key_section_name")
        // -1 is both the default and the sentinel, so a caller that explicitly passes -1 is
        // rejected as well.
        if (sectionId == -1) {
            finish()
        }
    }

    @Composable
    override fun InitViews() {
        Scaffold(containerColor = LocalAppColors.current.background) { contentPadding ->
            val section = remember { mutableStateOf<AvgSection?>(null) }
            // 从首页配置中找到当前分区，并在没有传入标题时补上分区名
            LaunchedEffect(Unit) {
                // Keyed on Unit, so the lookup runs once when this content enters composition, not
                // on every recomposition.
                LoadSectionCoroutine(this@AvgFunctionListAllActivity, section).invokeSuspend()
            }
            AvgFunctionListAllPage(
                section = section.value,
                title = sectionName.value,
                modifier = Modifier.padding(contentPadding),
                onBack = FinishFunction(this@AvgFunctionListAllActivity),
            )
        }
    }
}
