/*
 * Shows a scrollable list of feature entries, each with a title and a click action that opens a
 * tool screen. buildPopularItems creates every entry the device, region and remote config allow,
 * then orders them from an intent extra or from the default configuration plus fixed moves.
 * InitViews rebuilds that list only when the global DDL value changes. It logs one show event per
 * entry type as rows scroll into view and logs click events before running each entry's own
 * action. openFunction starts one of two designer settings screens for a function key.
 */
package com.lansalix.ai.chat.ui.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import chatactions.ChatLauncher
import aid.designer.compose.ChatPopularNavAction
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.constants.DDL
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity
import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity
import app.crop.screen.ActionDispatcher
import app.crop.screen.ActionLambda
import app.design.AidFunction
import app.ui.callbacks.ActionSwitch
import app.ui.callbacks.BoolToggleAction
import app.ui.callbacks2.PoolDesignerOrAidAction
import designer.RemoveObjectAction
import app.ui.callbacks.ToastOrGalleryAction
import app.ui.callbacks2.VoiceChatStartListener
import app.callbacks.DiscoverActions
import app.ui.compose.DismissAction
import app.ui.compose.SwitchedAction
import app.ui.callbacks2.ChatOrAppAction
import gallery.GalleryToolAction
import imaging.ImageToolLauncher
import app.callbacks.ChatCallbacks
import launchers.HalloweenDecorAction
import app.callbacks.InputClearOrActivitySupplier
import launchers.PhotoEnhanceAction
import app.callbacks.ScreenActionTask
import app.adapter.ChatPopularItem
import app.adapter.ChatPopularType
import popular.markPopularTypeClicked
import app.ui.callbacks2.AagChatLauncher
import app.ui.callbacks.ActionRouter
import app.ui.callbacks2.ActivityActionRunner
import app.ui.callbacks2.AidResultLaunchAction
import app.callbacks.ChatModelActions
import app.ui.callbacks2.ChristmasDecorAction
import app.ui.callbacks2.ComposeActivityCallback
import app.ui.callbacks2.FloorSwapAction
import app.ui.callbacks2.FurnitureEraseAction
import app.ui.callbacks2.GalleryPickerLauncher
import app.ui.callbacks2.KidsRoomDecorAction
import app.ui.callbacks2.LogoActionTask
import popularall.OpenToolAction
import app.ui.callbacks2.PdfUploadOpener
import app.adapter.PersonalizedDesignType
import app.ui.callbacks2.PopularAllTopBar
import popularall.PopularItemCard
import app.ui.callbacks.ResultActionRouter
import popularall.RoomRestyleAction
import app.ui.callbacks2.JaltaRenOpener
import app.ui.callbacks2.StyleMatchAction
import remoteconfig.RemoteConfig
import app.jaltaren.AidRequestConfig
import app.jaltaren.JaltaRenConfig
import app.theme.ProviderTheme.LocalAppColors
import app.avg.result.ActionSupplier
import app.avg.result.ActivityLauncher
import app.ui.callbacks2.ChatTitleSupplier
import tools.NavigationAction
import app.chat.support.AnalyticsUtils
import app.chat.support.PermissionRequestContract
import app.chat.support.RegionSupport
import util.getTitle
import util.isOpenGlEs30Supported
import app.chat.viewmodel.ChatViewModel

class ChatPopularAllActivity : BaseComposeActivity() {

    // 缓存的热门项列表及构建时对应的 DDL
    private var cachedItems: List<ChatPopularItem> = emptyList()
    /**
     * Starts at the value current when the activity was created, so the first composition reuses
     * the list built in initState instead of building it again.
     */
    private var cachedDdl: DDL = DDL.current

    val viewModel by viewModels<ChatViewModel>()

    // 曝光上报已读项缓存，避免滚动时重复上报
    private val reportedItems = mutableSetOf<Int>()
    /**
     * Registered as a field initializer, so it is in place before the activity is started, as the
     * activity result API requires.
     */
    private val resultLauncher = registerForActivityResult(
        PermissionRequestContract(
            InputClearOrActivitySupplier(this, 1),
            GalleryPickerLauncher()
        ),
        ComposeActivityCallback(this)
    )

    override fun initState() {
        // Builds the list once up front; InitViews rebuilds it later only when DDL changes.
        cachedItems = buildPopularItems()
    }

    @Composable
    override fun InitViews() {
        // 观察全局 DDL，变化时重新构建列表
        val ddlState = DDL.currentFlow.collectAsState()
        // The block runs again only when the DDL value changes. It rebuilds just when that value
        // differs from the one the cache was built for, and otherwise returns the cached list.
        val items = remember(ddlState.value) {
            if (ddlState.value != cachedDdl) {
                cachedItems = buildPopularItems()
                cachedDdl = ddlState.value
            }
            cachedItems
        }
        val listState = rememberLazyListState()

        // Restarts collection whenever a new list instance arrives, so the indices below always
        // refer to the current list.
        LaunchedEffect(items, listState) {
            // 监听可见项变化，首次可见时上报曝光
            snapshotFlow { listState.layoutInfo.visibleItemsInfo.map { it.index } }
                .collect { visibleIndices ->
                    for (index in visibleIndices) {
                        // Skips any visible index that has no entry in the list.
                        val item = items.getOrNull(index) ?: continue
                        val type = item.type
                        if (!reportedItems.contains(type)) {
                            // A type of 100 is recorded as seen but no show event is logged for
                            // it.
                            if (type != 100) {
                                AnalyticsUtils.logEvent("ac_chat_new_function_show", "title", item.title)
                            }
                            reportedItems.add(type)
                        }
                    }
                }
        }

        Scaffold(containerColor = LocalAppColors.current.background) { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // Back closes this screen.
                PopularAllTopBar(onBack = ::finish)
                LazyColumn(state = listState) {
                    // Types are the row keys, so the built list must not repeat a type.
                    itemsIndexed(items, key = { _, item -> item.type }) { _, item ->
                        PopularItemCard(item, onClick = {
                            val type = item.type
                            if (type != ChatPopularType.AiChatType.typeId) {
                                AnalyticsUtils.logEvent("ac_chat_new_function_click", "title", item.title)
                                if (type == ChatPopularType.RemoveObjectEditorType.typeId) {
                                    markPopularTypeClicked(ChatPopularType.RemoveObjectEditorType)
                                    // Clicking any of these three entries marks its type as
                                    // clicked and clears the shared new-function badge.
                                    AiChatApplication.instance.appViewModel.newFunctionBadge.value = false
                                }
                                if (type == ChatPopularType.BackgroundChangerType.typeId) {
                                    markPopularTypeClicked(ChatPopularType.BackgroundChangerType)
                                    AiChatApplication.instance.appViewModel.newFunctionBadge.value = false
                                }
                                if (type == ChatPopularType.AvatarType.typeId) {
                                    markPopularTypeClicked(ChatPopularType.AvatarType)
                                    AiChatApplication.instance.appViewModel.newFunctionBadge.value = false
                                }
                            }
                            item.onClick()
                        })
                    }
                }
            }
        }
    }

    /** 热门项定义：类型ID、运行时标题、点击动作（捕获 activity 上下文） */
    fun addPopularItem(
        list: MutableList<ChatPopularItem>,
        popularItem: ChatPopularType,
        onClick: () -> Unit
    ) {
        // The title is resolved when the list is built, so a rebuild also refreshes every title.
        list.add(ChatPopularItem(popularItem.typeId, getTitle(popularItem.titleRes, this), onClick))
    }

    /** 构建全部可用热门项列表，并按传入类型或默认配置排序 */
    fun buildPopularItems(): ArrayList<ChatPopularItem> {
        val items = ArrayList<ChatPopularItem>()
        // Some entries are added only when a region, remote-config or GPU check passes. Later
        // ordering drops any type that was not added here.
        if (RegionSupport.isNanoBananaAvailable()) {
            addPopularItem(items, ChatPopularType.NanoBananaImageType, ScreenActionTask(this, 1))
        }
        addPopularItem(items, ChatPopularType.MindMapCreatorType, PersonalizedDesignType(this))
        addPopularItem(items, ChatPopularType.JaltaRenType, JaltaRenOpener(this))
        addPopularItem(items, ChatPopularType.OutdoorDesigner, ActionSwitch(this, 1))
        addPopularItem(items, ChatPopularType.EmptyRoomDesignType, ChatCallbacks(this, 2))
        addPopularItem(items, ChatPopularType.PopularRestyle, RoomRestyleAction(this))
        addPopularItem(items, ChatPopularType.GardenDesignerType, DismissAction(this, 2))
        addPopularItem(items, ChatPopularType.PoolDesigner, ResultActionRouter(this, 0))
        addPopularItem(items, ChatPopularType.FurnitureLayoutType, ChatPopularNavAction(this, 1))
        addPopularItem(items, ChatPopularType.ChristmasDecor, ChristmasDecorAction(this))
        addPopularItem(items, ChatPopularType.BirthdayDecor, BoolToggleAction(this, 1))
        addPopularItem(items, ChatPopularType.RomanticDecor, ActionLambda(this, 3))
        addPopularItem(items, ChatPopularType.KidsRoomDecor, KidsRoomDecorAction(this))
        addPopularItem(items, ChatPopularType.HalloweenDecor, HalloweenDecorAction(this, 2))
        addPopularItem(items, ChatPopularType.PhotoEnhance, PhotoEnhanceAction(this, 2))
        addPopularItem(items, ChatPopularType.ReplaceAndAddType, ActionDispatcher(this, 3))
        addPopularItem(items, ChatPopularType.StyleMatchType, StyleMatchAction(this, 0))
        addPopularItem(items, ChatPopularType.WallSwapType, SwitchedAction(this, 1))
        addPopularItem(items, ChatPopularType.FloorSwapType, FloorSwapAction(this, 0))
        addPopularItem(items, ChatPopularType.ColorFiltersType, FurnitureEraseAction(this, 0))
        addPopularItem(items, ChatPopularType.FurnitureRemoverType, ActivityActionRunner(this, 0))
        addPopularItem(items, ChatPopularType.RemoveObjectEditorType, RemoveObjectAction(this, 1))
        addPopularItem(items, ChatPopularType.HairChangerType, PoolDesignerOrAidAction(this, 1))
        addPopularItem(items, ChatPopularType.BackgroundChangerType, ToastOrGalleryAction(this, 1))
        addPopularItem(items, ChatPopularType.ExteriorDesignType, AagChatLauncher(this))
        // The tattoo entry needs OpenGL ES 3.0 support.
        if (isOpenGlEs30Supported(activity)) {
            addPopularItem(items, ChatPopularType.AiTattooDesignType, ChatTitleSupplier(this, 1))
        }
        addPopularItem(items, ChatPopularType.AiArtType, AidResultLaunchAction(this, 0))
        addPopularItem(items, ChatPopularType.PdfChatType, PdfUploadOpener(this))
        if (RegionSupport.isAiFilterAvailable()) {
            addPopularItem(items, ChatPopularType.AiFilterType, ChatOrAppAction(this, 1))
        }
        addPopularItem(items, ChatPopularType.RealtimeSearchType, LogoActionTask(this))
        if (RemoteConfig.instance.isVoiceChatAvailable()) {
            addPopularItem(items, ChatPopularType.VoiceChatType, VoiceChatStartListener(this, 1))
        }
        if (RemoteConfig.instance.isWeblinkAvailable()) {
            addPopularItem(items, ChatPopularType.WeblinkType, ActivityLauncher(this, 1))
        }
        addPopularItem(items, ChatPopularType.AiChatType, NavigationAction(this, 1))
        addPopularItem(items, ChatPopularType.ImageChatType, ActionRouter(this))
        if (RegionSupport.isAiVideoAvailable()) {
            addPopularItem(items, ChatPopularType.AiVideoType, ActionSupplier(this, 1))
        }
        addPopularItem(items, ChatPopularType.WritingAssistantType, DiscoverActions(this, 1))
        addPopularItem(items, ChatPopularType.TranslateType, ChatModelActions(this, 0))
        addPopularItem(items, ChatPopularType.PhotoEditorType, ImageToolLauncher(this, 3))
        addPopularItem(items, ChatPopularType.ChatAssistantType, ChatLauncher(this, 1))
        addPopularItem(items, ChatPopularType.SummaryType, OpenToolAction(this, 0))
        addPopularItem(items, ChatPopularType.AvatarType, GalleryToolAction(this, 1))

        // When the launching intent supplies a type list, it fixes both order and content by
        // itself. Types that were not built are dropped, and the mind-map insertion and moves
        // below are skipped.
        val popListType = intent.getIntArrayExtra("popular_item_types")
        if (popListType != null) {
            // Each requested type maps to its built entry in request order. A repeated type would
            // produce duplicate rows and duplicate list keys.
            return popListType.toList().mapNotNullTo(ArrayList()) { type -> items.find { it.type == type } }
        }
        // Default order comes from the configured type list, filtered to the entries built above.
        val result = Constants.popularItemList.mapNotNullTo(ArrayList()) { type -> items.find { it.type == type } }

        // 默认配置中缺少该项时，插入到空间设计项的位置（不存在则放在最前）
        if (result.none { it.type == ChatPopularType.MindMapCreatorType.typeId }) {
            // Example: [A, JaltaRen, B] gives index 1, and the result becomes [A, MindMap,
            // JaltaRen, B]. With no space designer entry, index falls back to 0.
            val index = result.indexOfFirst { it.type == ChatPopularType.JaltaRenType.typeId }
                .takeIf { it >= 0 } ?: 0
            // first cannot fail here, because the mind-map entry is always added during the build.
            result.add(index, items.first { it.type == ChatPopularType.MindMapCreatorType.typeId })
        }

        // 将以下几项移动到颜色滤镜项之后（不存在则放在末尾）
        val movedTypes = listOf(
            ChatPopularType.EmptyRoomDesignType.typeId,
            ChatPopularType.PopularRestyle.typeId,
            ChatPopularType.FurnitureRemoverType.typeId
        )
        // The moved entries are taken from the full built list in the order of movedTypes, so all
        // three are inserted even when the configured list left them out.
        val movedItems = movedTypes.mapNotNull { type -> items.find { it.type == type } }
        // Removing them first stops them from appearing twice and means the anchor is found after
        // removal.
        result.removeAll { it.type in movedTypes }
        val anchor = result.indexOfFirst { it.type == ChatPopularType.ColorFiltersType.typeId }
            .takeIf { it >= 0 }
        // Example: [X, ColorFilters, Y] becomes [X, ColorFilters, EmptyRoom, Restyle,
        // FurnitureRemover, Y]. Without a color filters entry, the three go at the end.
        result.addAll(if (anchor != null) anchor + 1 else result.size, movedItems)
        return result
    }

    fun openFunction(function: String) {
        // Style match is the one key that opens the style transfer screen, using a space designer
        // config with an empty second argument.
        if (function == "func_style_match") {
            val intent = Intent(activity, StyleTransferActivity::class.java)
                .putExtra("key_config", JaltaRenConfig(function, ""))
            startActivity(intent)
            return
        }
        // Other keys must resolve to an AidFunction. An unknown key returns without opening
        // anything.
        val aidFunction = AidFunction.fromCode(function) ?: return
        val intent = Intent(activity, AidDesignerSettingActivity::class.java)
            .putExtra("key_config", AidRequestConfig(aidFunction, ""))
        startActivity(intent)
    }
}
