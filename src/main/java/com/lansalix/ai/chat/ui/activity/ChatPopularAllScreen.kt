/*
 * This version's list of every popular feature (ChatPopularAllActivity), written from the classes
 * that name its members: the decompiled actions whose ChatPopularAllActivity branch opens one
 * feature (each item below runs that action with the kind it is built with), the permission
 * callback VoiceChatStartListener and its activity supplier InputClearOrActivitySupplier,
 * AagChatLauncher, ImageDialogChatOpener, and PopularAllContent, the decompiled body of the page:
 * a title bar with back above a list of the features. The title is the launching intent's
 * popular_category_title, or "popular" with a fire when that extra is missing; the list holds the
 * types named by popular_item_types in that order, or every feature when the extra is missing.
 * ChatPopularAllActivity.kt beside it is another version's screen (feature types and helpers
 * this version does not have) and stays out of the build.
 */
package com.lansalix.ai.chat.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import aid.designer.compose.ChatPopularNavAction
import aid.designer.compose.NavigationAction as DorraTraOpenAction
import app.adapter.ChatPopularItem
import app.adapter.ChatPopularType
import app.adapter.resolveLottiePath
import app.avg.compose.AvgDispatchLambda
import app.avg.compose.AvgNavigationAction
import app.avg.result.ActionSupplier
import app.avg.result.ActivityLauncher
import app.avg.result.NavigationAction as WidgetGuideAction
import app.avg.result.SetFalseOrOpenKeyboardAction
import app.callbacks.ChatModelActions
import app.callbacks.ChatRegenerateAction
import app.callbacks.DiscoverActions
import app.callbacks.InputClearOrActivitySupplier
import app.callbacks.ScreenActionTask
import app.chat.support.DefaultValueSupplier
import app.chat.support.PermissionRequestContract
import app.chat.viewmodel.ChatViewModel
import app.crop.screen.ActionDispatcher
import app.crop.screen.ActionLambda
import app.design.AidFunction
import app.discover.FunctionShowAction
import app.discover.NewFunctionClickAction
import app.jaltaren.AidRequestConfig
import app.jaltaren.JaltaRenConfig
import app.theme.ProviderTheme.LocalAppColors
import app.ui.callbacks.ActionRouter
import app.ui.callbacks.ActionSwitch
import app.ui.callbacks.NavigationAction as GrokChatAction
import app.ui.callbacks.ResultActionRouter
import app.ui.callbacks.ToastOrGalleryAction
import app.ui.callbacks2.AagChatLauncher
import app.ui.callbacks2.ActivityActionRunner
import app.ui.callbacks2.AidResultLaunchAction
import app.ui.callbacks2.ChatOrAppAction
import app.ui.callbacks2.ChristmasDecorAction
import app.ui.callbacks2.ComposeActivityCallback
import app.ui.callbacks2.FloorSwapAction
import app.ui.callbacks2.FurnitureEraseAction
import app.ui.callbacks2.GalleryPickerLauncher
import app.ui.callbacks2.JaltaRenOpener
import app.ui.callbacks2.KidsRoomDecorAction
import app.ui.callbacks2.LogoActionTask
import app.ui.callbacks2.PdfUploadOpener
import app.ui.callbacks2.PoolDesignerOrAidAction
import app.ui.callbacks2.RoomRestyleAction
import app.ui.callbacks2.StyleMatchAction
import app.ui.callbacks2.VoiceChatStartListener
import app.ui.compose.ChatPopularActionLambda
import app.ui.compose.LottieAnimationLoop
import app.ui.compose.SwitchedAction
import app.ui.compose.TitleBarWithBack
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class ChatPopularAllActivity : BaseComposeActivity() {

    companion object {
        /** Read by the decompiled actions only as class-initialisation triggers. */
        const val defaultIndex = 0
        const val initFlag = 0
        const val stability = 0
    }

    /**
     * `::finish` in the form PopularAllContent builds it (arity 0, this activity as receiver):
     * the title bar's back action.
     */
    class FinishActivityAction(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
        override fun invoke(): Any? {
            (boundReceiver as ChatPopularAllActivity).finish()
            return Unit
        }
    }

    /** The activity as the FragmentActivity AagChatLauncher shows its dialog on. */
    @JvmField
    val hostActivity: FragmentActivity = this

    /** Its image task is cancelled when the image dialog opens the chat (ImageDialogChatOpener). */
    val viewModel by viewModels<ChatViewModel>()

    /**
     * The microphone request of the voice chat entry (AvgDispatchLambda); a grant opens voice chat
     * (VoiceChatStartListener). Registered as a field, before the activity starts.
     */
    @JvmField
    val resultLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        PermissionRequestContract(
            { InputClearOrActivitySupplier(this, 1).invoke() as Activity },
            { DefaultValueSupplier(0).invoke() as String }
        )
    ) { VoiceChatStartListener(this).onActivityResult(it) }

    /** Title resource of each listed type, for the rows. */
    private val titleRes = HashMap<Int, Int>()
    private var items: List<ChatPopularItem> = emptyList()
    /** Types whose show event was logged; each type is logged once per screen. */
    private val shownTypes = HashSet<Int>()

    override fun initState() {
        items = buildPopularItems()
    }

    fun addPopularItem(target: MutableList<ChatPopularItem>, type: ChatPopularType, onClick: () -> Unit) {
        titleRes[type.typeId] = type.titleRes
        target.add(ChatPopularItem(type.typeId, type.getTitle(this), onClick))
    }

    /**
     * Every feature this screen can open, each with the action whose ChatPopularAllActivity branch
     * opens it; popular_item_types, when given, picks and orders them (unknown types are dropped).
     */
    fun buildPopularItems(): List<ChatPopularItem> {
        val all = ArrayList<ChatPopularItem>()
        addPopularItem(all, ChatPopularType.AiImageGeneratorType) { AagChatLauncher(this).invoke() }
        addPopularItem(all, ChatPopularType.PdfType) { PdfUploadOpener(this).invoke() }
        addPopularItem(all, ChatPopularType.WeblinkType) { ChatPopularActionLambda(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.StartAiKeyboardType) { SetFalseOrOpenKeyboardAction(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.MindMapCreatorType) { ChatOrAppAction(this, 0).invoke() }
        addPopularItem(all, ChatPopularType.DeepseekType) { ActionSupplier(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.GrokType) { GrokChatAction(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.AppWidgetType) { WidgetGuideAction(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.PhotoEnhanceType) { ActionRouter(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.VoiceChatType) {
            val granted = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED
            AvgDispatchLambda(this, 2).invoke(granted)
        }
        addPopularItem(all, ChatPopularType.JaltaRenType) { JaltaRenOpener(this).invoke() }
        // No garden action of this screen survives; it opens its function like the other designers.
        addPopularItem(all, ChatPopularType.GardenDesignerType) { openFunction("func_garden_designer") }
        addPopularItem(all, ChatPopularType.OutdoorDesignerType) { ActionSwitch(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.FloorSwapType) { FloorSwapAction(this, 0).invoke() }
        addPopularItem(all, ChatPopularType.WallSwapType) { SwitchedAction(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.ReplaceAndAddType) { ActionDispatcher(this, 3).invoke() }
        addPopularItem(all, ChatPopularType.FurnitureRemoverType) { FurnitureEraseAction(this, 0).invoke() }
        addPopularItem(all, ChatPopularType.StyleMatchType) { StyleMatchAction(this, 0).invoke() }
        addPopularItem(all, ChatPopularType.NanoBananaImageType) { ChatRegenerateAction(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.AiDorraTraType) { DorraTraOpenAction(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.AiTattooDesignType) { LogoActionTask(this, 0).invoke() }
        addPopularItem(all, ChatPopularType.AiVideoGeneratorType) { AvgNavigationAction(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.FixOldPhotoType) { ToastOrGalleryAction(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.HairChangerType) { GalleryPickerLauncher(this).invoke() }
        addPopularItem(all, ChatPopularType.ColorFiltersType) { ActivityLauncher(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.AiFilterType) { ActivityActionRunner(this, 0).invoke() }
        addPopularItem(all, ChatPopularType.RoomDeclutterType) { ComposeActivityCallback(this, 0).invoke() }
        addPopularItem(all, ChatPopularType.RoomMakeoverType) { RoomRestyleAction(this).invoke() }
        addPopularItem(all, ChatPopularType.EmptyRoomDesignType) { ChatModelActions(this, 2).invoke() }
        addPopularItem(all, ChatPopularType.RemoveObjectEditorType) { ResultActionRouter(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.PoolDesignerType) { PoolDesignerOrAidAction(this, 0).invoke() }
        addPopularItem(all, ChatPopularType.FurnitureLayoutType) { ChatPopularNavAction(this, 1).invoke() }
        addPopularItem(all, ChatPopularType.FloorPlanType) { ScreenActionTask(this, 2).invoke() }
        addPopularItem(all, ChatPopularType.ChristmasDecorType) { ChristmasDecorAction(this).invoke() }
        // No birthday action of this screen survives; it opens its function like the other decors.
        addPopularItem(all, ChatPopularType.BirthdayDecorType) { openFunction("func_birthday_decor") }
        addPopularItem(all, ChatPopularType.RomanticDecorType) { ActionLambda(this, 3).invoke() }
        addPopularItem(all, ChatPopularType.KidsRoomDecorType) { KidsRoomDecorAction(this).invoke() }
        addPopularItem(all, ChatPopularType.HalloweenDecorType) { DiscoverActions(this, 2).invoke() }
        addPopularItem(all, ChatPopularType.PersonalizedDesignType) { AidResultLaunchAction(this).invoke() }
        val types = intent.getIntArrayExtra("popular_item_types") ?: return all
        return types.toList().mapNotNull { type -> all.firstOrNull { it.type == type } }
    }

    @Composable
    override fun renderContent() {
        val listState = rememberLazyListState()
        // Logs the show event of each type the first time its row is on screen.
        LaunchedEffect(items, listState) {
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }.collect { visible ->
                for (index in visible) {
                    val item = items.getOrNull(index) ?: continue
                    if (shownTypes.add(item.type)) FunctionShowAction(item, 0).invoke()
                }
            }
        }
        Scaffold { paddingValues ->
            Column(
                Modifier.fillMaxSize().padding(paddingValues).background(LocalAppColors.current.background)
            ) {
                // getIntExtra gives 0 when the extra is missing, which counts as no title.
                val titleId = intent.getIntExtra("popular_category_title", 0)
                val title = if (titleId != 0) stringResource(titleId) else stringResource(R.string.popular) + "\ud83d\udd25"
                val backAction = remember(this@ChatPopularAllActivity) {
                    FinishActivityAction(0, this@ChatPopularAllActivity, ChatPopularAllActivity::class.java, "finish", "finish()V", 0)
                }
                TitleBarWithBack(title, { backAction.invoke() })
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(16.dp, 10.dp, 16.dp, 20.dp),
                    verticalArrangement = Arrangement.spacedBy(20.dp),
                ) {
                    // Types are the row keys, so the list must not repeat a type.
                    itemsIndexed(items, key = { _, item -> item.type }) { _, item ->
                        PopularRow(item) { NewFunctionClickAction(item, item.action).invoke() }
                    }
                }
            }
        }
    }

    /** One feature: its animation (when it has one) and its title; a tap runs onClick. */
    @Composable
    private fun PopularRow(item: ChatPopularItem, onClick: () -> Unit) {
        val colors = LocalAppColors.current
        Row(
            Modifier.fillMaxWidth()
                .background(colors.cardBackground, RoundedCornerShape(16.dp))
                .clickable(onClick = onClick)
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val lottie = item.resolveLottiePath()
            if (lottie != null) {
                LottieAnimationLoop(lottie, Modifier.size(48.dp))
                Spacer(Modifier.width(12.dp))
            }
            val res = titleRes[item.type]
            Text(if (res != null) stringResource(res) else item.logEvent, color = colors.textPrimary, fontSize = 16.sp)
        }
    }

    /**
     * Opens a design function by key: style match opens the style transfer screen, any key of an
     * AidFunction its designer settings; an unknown key opens nothing.
     */
    fun openFunction(function: String) {
        if (function == "func_style_match") {
            startActivity(Intent(this, StyleTransferActivity::class.java).putExtra("key_config", JaltaRenConfig(function, "")))
            return
        }
        val aidFunction = AidFunction.fromCode(function) ?: return
        startActivity(Intent(this, AidDesignerSettingActivity::class.java).putExtra("key_config", AidRequestConfig(aidFunction, "")))
    }

    /** openFunction under the name the furniture erase, style match and floor swap actions call. */
    fun launchFunction(function: String) = openFunction(function)
}
