/*
 * Builds the parameter object for one step of the designer settings screen and hands it to the
 * activity's step registry for drawing. When the composer decides to run, it reads the current
 * resource lists (rooms, styles, hues, texture categories) from optionsState and the texture mode
 * from uiState. It then asks the registry which kind of step sits at this position and maps that
 * kind to a case index. Each case copies the matching fields from the AidRequestConfig item and
 * wraps activity or view model callbacks. The registry must stay in place from the first null
 * check to the final renderStep call, and every start of a replace group is closed by the single
 * end call after the branch.
 */
package aid.generate;

import app.callbacks.ActivityResultHandler;
import app.callbacks.ContentUpdateCallback;
import app.callbacks.StyleSelectCallback;
import app.design.AidFunction;
import app.design.DesignFeatureKt;
import app.filter.ActivityCallbackHandler;
import app.filter.ActivityEventHandler;
import app.filter.AidTextureMapper;
import app.jaltaren.AidDesignerResourcesList;
import app.jaltaren.AidDesignerSettingUiState;
import app.jaltaren.AidFunctionMappings;
import app.jaltaren.AidRequestConfig;
import app.jaltaren.JaltaRenSettingViewModel;
import app.jaltaren.TextureParamMode;
import app.start.ActivityCallback;

import collections.CollectionAppender;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepParams;
import com.lansalix.ai.chat.ui.image.designer.aid.AidStepRegistry;
import com.lansalix.ai.chat.ui.image.designer.aid.ClearQueryAction;
import com.lansalix.ai.chat.ui.image.designer.aid.PromptChangeAction;
import com.lansalix.ai.chat.ui.image.designer.aid.PromptInputAction;
import com.lansalix.ai.chat.ui.image.designer.aid.ResetConfigAction;
import com.lansalix.ai.chat.ui.image.designer.aid.ResetTextAction;
import com.lansalix.ai.chat.ui.dorratra.screen.InteractionSwitchHandler;
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoItem;

import content.catalog.HueEntity;
import content.catalog.RoomEntity;
import content.catalog.StyleEntity;
import content.catalog.TextureCategoryEntity;
import content.catalog.TextureResourceEntity;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import photo.ItemEntries;

import runtime.Composer;
import runtime.ObservableState;
import runtime.ValueState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 根据 position 的类型渲染对应的 Step 内容
 */
public final class AidDesignerContentLambda implements Function2 {
    /**
     * Activity that owns the step registry and the view model; every callback built below is bound
     * to it or to its view model.
     */
    public final AidDesignerSettingActivity activity;
    /**
     * Index of the step inside the registry; it is both the lookup key for the step type and the
     * position passed back to renderStep.
     */
    public final int position;
    /**
     * Request configuration whose current selections (function, file, room, style, hue, model,
     * prompt, object file) fill the step parameters.
     */
    public final AidRequestConfig item;
    /**
     * Holds an AidDesignerResourcesList; it is read four times per run, so one run can see
     * different snapshots if the value changes in between.
     */
    public final ObservableState optionsState;
    /**
     * Holds an AidDesignerSettingUiState; only its textureParamMode is read here, while sensitive
     * words and the refining flag come from the view model's own state flow.
     */
    public final ObservableState uiState;

    /**
     * Stores the captured values unchanged; nothing is read until invoke runs.
     */
    public AidDesignerContentLambda(AidDesignerSettingActivity aidDesignerSettingActivity, int position, AidRequestConfig aidRequestConfig, ObservableState optionsState, ObservableState uiState) {
        this.activity = aidDesignerSettingActivity;
        this.position = position;
        this.item = aidRequestConfig;
        this.optionsState = optionsState;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        int step = AidDesignerSettingActivity.defaultStep;
        // The low flag bits decide whether this content must run or may be skipped; when skipped,
        // the else branch jumps to the end of the group without reading any state.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            AidDesignerSettingActivity aidDesignerSettingActivity = this.activity;
            AidStepRegistry aidStepRegistry = aidDesignerSettingActivity.designerSettings;
            // With no registry there is nothing to render, but a replace group is still opened so
            // that the shared endReplaceGroup after the if-else stays balanced.
            if (aidStepRegistry == null) {
                composer.startReplaceGroup(1753655312);
            } else {
                composer.startReplaceGroup(-1190356463);
                ValueState options = this.optionsState;
                // Unpacks the lists once here so every case below works on the same local
                // references instead of reading the state again.
                List<RoomEntity> roomList = ((AidDesignerResourcesList) options.getValue()).roomList;
                List<StyleEntity> styleList = ((AidDesignerResourcesList) options.getValue()).styleList;
                List<HueEntity> hueList = ((AidDesignerResourcesList) options.getValue()).hueList;
                List<TextureCategoryEntity> textureCategories = ((AidDesignerResourcesList) options.getValue()).textureCategories;
                TextureParamMode textureParamMode = ((AidDesignerSettingUiState) this.uiState.getValue()).textureParamMode;
                AidStepRegistry aidStepRegistry2 = aidDesignerSettingActivity.designerSettings;
                int stepPosition = this.position;
                ImageContent stepType;
                // The registry field is read a second time; if it has become null, stepType stays
                // null and the step falls through to the default case.
                if (aidStepRegistry2 != null) {
                    stepType = aidStepRegistry2.getStepType(stepPosition);
                } else {
                    stepType = null;
                }
                // A null step type becomes -1, which matches no case, so stepParams ends up null.
                // Otherwise the enum ordinal is mapped through the activity's switch table to the
                // case numbers 1 to 8 below.
                int stepIndex = stepType == null ? -1 : AidDesignerSettingActivity.SwitchMaps.$SwitchMap$aid$generate$ImageContent[stepType.ordinal()];
                AidRequestConfig config = this.item;
                // Analytics click key shared by the selection cases; a case sets it only for the
                // functions it knows, and otherwise it stays empty.
                String clickKey = "";
                AidStepParams stepParams;
                switch (stepIndex) {
                    // Image upload step: the title, the optional start-button text and the
                    // optional description are each chosen from the function ordinal.
                    case 1: {
                        AidFunction function = config.aidFunction;
                        int titleRes;
                        // Ordinal 13 gets the pool title, 14 and 16 to 20 the furniture layout
                        // title, 15 the floor plan title, and every other ordinal the generic room
                        // upload title.
                        switch (function.ordinal()) {
                            case 13:
                                titleRes = R.string.pool_upload_photo_title;
                                break;
                            case 14:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                titleRes = R.string.furniture_layout_upload_title;
                                break;
                            case 15:
                                titleRes = R.string.floor_plan_upload_title;
                                break;
                            default:
                                titleRes = R.string.upload_room_image;
                                break;
                        }
                        Integer startRes;
                        // Only ordinals 14 to 20 get start-button text (15 gets its own floor plan
                        // text); all others leave startRes null.
                        switch (function.ordinal()) {
                            case 14:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 20:
                                startRes = R.string.furniture_layout_start_redesigning;
                                break;
                            case 15:
                                startRes = R.string.floor_plan_start_redesigning;
                                break;
                            default:
                                startRes = null;
                                break;
                        }
                        Integer descRes;
                        // Each ordinal from 14 to 20 has its own description; for example ordinal
                        // 17 gives the furniture layout title, the furniture layout start text and
                        // the birthday decor description.
                        switch (function.ordinal()) {
                            case 14:
                                descRes = R.string.furniture_layout_desc;
                                break;
                            case 15:
                                descRes = R.string.floor_plan_desc;
                                break;
                            case 16:
                                descRes = R.string.christmas_decor_desc;
                                break;
                            case 17:
                                descRes = R.string.birthday_decor_desc;
                                break;
                            case 18:
                                descRes = R.string.romantic_decor_desc;
                                break;
                            case 19:
                                descRes = R.string.kids_room_decor_desc;
                                break;
                            case 20:
                                descRes = R.string.halloween_decor_desc;
                                break;
                            default:
                                descRes = null;
                                break;
                        }
                        String file = config.file;
                        ItemEntries entries = AidSelectPhotoItem.entries;
                        // The demo photo items are picked by the function's sort index, not by its
                        // ordinal.
                        ArrayList items = AidSelectPhotoItem.Companion.getItemsByFunc(DesignFeatureKt.getSortIndex(function));
                        JaltaRenSettingViewModel viewModel = aidDesignerSettingActivity.getViewModel();
                        // Deleting the chosen photo is forwarded to the view model's
                        // onPhotoDeleted.
                        ClearKeywordLambda clearKeywordLambda = new ClearKeywordLambda(0, viewModel, JaltaRenSettingViewModel.class, "onPhotoDeleted", "onPhotoDeleted()V", 0);
                        AidTextureMapper aidTextureMapper = new AidTextureMapper(aidDesignerSettingActivity, 1);
                        // Picking a demo photo calls back into the activity's onSelectedDemo with
                        // the selected bean.
                        SelectDemoReference selectDemoReference = new SelectDemoReference(1, aidDesignerSettingActivity, AidDesignerSettingActivity.class, "onSelectedDemo",
                                "onSelectedDemo(Lcom/lansalix/ai/chat/ui/selectphoto/SelectPhotoBean;)V", 0);
                        stepParams = new AidStepParams.SelectImage(function, titleRes, startRes, descRes, file, items, clearKeywordLambda, aidTextureMapper, selectDemoReference);
                        break;
                    }
                    // Room step: finds the room entity whose id matches the configured room id.
                    case 2: {
                        Iterator iterator = ((Iterable) roomList).iterator();
                        Object found;
                        int roomId;
                        Integer selectedRoomId;
                        // Linear search that stops at the first match; when config.roomId is null
                        // nothing can match, so the loop runs to the end and leaves found null.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            roomId = ((RoomEntity) found).id;
                            selectedRoomId = config.roomId;
                        } while (selectedRoomId == null || roomId != selectedRoomId.intValue());
                        RoomEntity room = (RoomEntity) found;
                        // If a room matched, its id is used; if none matched, the configured id is
                        // passed through unchanged, which may be null or an id missing from the
                        // list.
                        Integer resolvedRoomId = room != null ? Integer.valueOf(room.id) : config.roomId;
                        AidFunction function = config.aidFunction;
                        int functionIndex;
                        if (function == null) {
                            functionIndex = -1;
                        } else {
                            functionIndex = AidFunctionMappings.$SwitchMap$app$design$AidFunction[function.ordinal()];
                        }
                        // Mapping indexes 1 to 3 use the space designer room key and 4 uses the
                        // outdoor key; a null function gives -1 and, like every other index, keeps
                        // the key empty.
                        if (functionIndex != 1 && functionIndex != 2 && functionIndex != 3) {
                            if (functionIndex == 4) {
                                clickKey = "key_outdoor_designer_room_clicked";
                            }
                        } else {
                            clickKey = "key_space_designer_room_clicked";
                        }
                        ActivityInitLambda activityInitLambda = new ActivityInitLambda(aidDesignerSettingActivity, 0);
                        // The click handler gets the key, the full room list and an activity
                        // callback, so a room tap is logged and passed to the activity.
                        ClickBackendResource clickBackendResource = new ClickBackendResource<>(clickKey, roomList, activityInitLambda);
                        stepParams = new AidStepParams.SelectRoom(function, resolvedRoomId, clickBackendResource);
                        break;
                    }
                    // Model step, which also carries a hue selection; the model and hue callbacks
                    // are wired separately.
                    case 3: {
                        Integer modelId = config.model;
                        Integer hueId = config.hueId;
                        // A missing model falls back to 1; for example a config with model null
                        // opens this step with model 1 selected.
                        int modelValue = modelId != null ? modelId.intValue() : 1;
                        // The hue list is searched for the configured hue id using the same
                        // first-match rule as the room search; a null hueId leaves the result
                        // null.
                        Iterator iterator = ((Iterable) hueList).iterator();
                        Object found;
                        int entityHueId;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            entityHueId = ((HueEntity) found).id;
                        } while (hueId == null || entityHueId != hueId.intValue());
                        HueEntity hue = (HueEntity) found;
                        Integer resolvedHueId = hue != null ? Integer.valueOf(hue.id) : hueId;
                        AidFunction function = config.aidFunction;
                        Integer model = modelValue;
                        JaltaRenSettingViewModel viewModel = aidDesignerSettingActivity.getViewModel();
                        ModelSelectedReference modelSelectedReference = new ModelSelectedReference(1, viewModel, JaltaRenSettingViewModel.class, "onModelSelected", "onModelSelected(I)V", 0);
                        AidFunction keyFunction = config.aidFunction;
                        // Indexes 1 to 3 map to the space hue key, 4 to outdoor, 5 to garden and 6
                        // to pool; indexes 7 and 8 and a null function leave the key empty.
                        switch (keyFunction == null ? -1 : AidFunctionMappings.$SwitchMap$app$design$AidFunction[keyFunction.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                                clickKey = "key_space_designer_hue_clicked";
                                break;
                            case 4:
                                clickKey = "key_outdoor_designer_hue_clicked";
                                break;
                            case 5:
                                clickKey = "key_garden_designer_hue_clicked";
                                break;
                            case 6:
                                clickKey = "key_pool_designer_hue_clicked";
                                break;
                            default:
                                break;
                        }
                        // Hue taps in the model step go through ActivityCallbackHandler, which
                        // differs from the colour step's handler.
                        ActivityCallbackHandler activityCallbackHandler = new ActivityCallbackHandler(aidDesignerSettingActivity, 1);
                        ClickBackendResource clickBackendResource = new ClickBackendResource<>(clickKey, hueList, activityCallbackHandler);
                        stepParams = new AidStepParams.SelectModel(function, model, modelSelectedReference, resolvedHueId, clickBackendResource);
                        break;
                    }
                    // Style step: matches the configured style id against the style list before
                    // building the click handler.
                    case 4: {
                        Iterator iterator = ((Iterable) styleList).iterator();
                        Object found;
                        int styleId;
                        Integer selectedStyleId;
                        // First match wins; a null config.styleId scans the whole list and yields
                        // no entity.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            styleId = ((StyleEntity) found).id;
                            selectedStyleId = config.styleId;
                        } while (selectedStyleId == null || styleId != selectedStyleId.intValue());
                        StyleEntity style = (StyleEntity) found;
                        Integer resolvedStyleId = style != null ? Integer.valueOf(style.id) : config.styleId;
                        AidFunction function = config.aidFunction;
                        // This switch is the only one that also maps indexes 7 and 8, to the two
                        // style match keys; for example index 8 selects
                        // key_style_match_outdoor_clicked.
                        switch (function == null ? -1 : AidFunctionMappings.$SwitchMap$app$design$AidFunction[function.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                                clickKey = "key_space_designer_style_clicked";
                                break;
                            case 4:
                                clickKey = "key_outdoor_designer_style_clicked";
                                break;
                            case 5:
                                clickKey = "key_garden_designer_style_clicked";
                                break;
                            case 6:
                                clickKey = "key_pool_designer_style_clicked";
                                break;
                            case 7:
                                clickKey = "key_style_match_space_clicked";
                                break;
                            case 8:
                                clickKey = "key_style_match_outdoor_clicked";
                                break;
                            default:
                                break;
                        }
                        StyleSelectCallback styleSelectCallback = new StyleSelectCallback(aidDesignerSettingActivity, 3);
                        ClickBackendResource clickBackendResource = new ClickBackendResource<>(clickKey, styleList, styleSelectCallback);
                        stepParams = new AidStepParams.SelectStyle(function, resolvedStyleId, clickBackendResource);
                        break;
                    }
                    // Colour step: same hue lookup and key mapping as the model step, but without
                    // a model selection.
                    case 5: {
                        Iterator iterator = ((Iterable) hueList).iterator();
                        Object found;
                        int entityHueId;
                        Integer selectedHueId;
                        // Matches config.hueId against the hue list; an unknown or null id leaves
                        // the config value as the result.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            entityHueId = ((HueEntity) found).id;
                            selectedHueId = config.hueId;
                        } while (selectedHueId == null || entityHueId != selectedHueId.intValue());
                        HueEntity hue = (HueEntity) found;
                        Integer resolvedHueId = hue != null ? Integer.valueOf(hue.id) : config.hueId;
                        AidFunction function = config.aidFunction;
                        switch (function == null ? -1 : AidFunctionMappings.$SwitchMap$app$design$AidFunction[function.ordinal()]) {
                            case 1:
                            case 2:
                            case 3:
                                clickKey = "key_space_designer_hue_clicked";
                                break;
                            case 4:
                                clickKey = "key_outdoor_designer_hue_clicked";
                                break;
                            case 5:
                                clickKey = "key_garden_designer_hue_clicked";
                                break;
                            case 6:
                                clickKey = "key_pool_designer_hue_clicked";
                                break;
                            default:
                                break;
                        }
                        // Hue taps here are routed through ActivityCallback rather than the model
                        // step's handler.
                        ActivityCallback activityCallback = new ActivityCallback(aidDesignerSettingActivity, 1);
                        ClickBackendResource clickBackendResource = new ClickBackendResource<>(clickKey, hueList, activityCallback);
                        stepParams = new AidStepParams.SelectColor(function, resolvedHueId, clickBackendResource);
                        break;
                    }
                    // Texture or prompt step: the selected texture is stored in config.styleId and
                    // searched for in all categories flattened into one list.
                    case 6: {
                        Iterable<TextureCategoryEntity> categories = textureCategories;
                        // Appends every category's textures in category order, so when ids repeat,
                        // the texture from the earlier category is found first.
                        ArrayList textures = new ArrayList<>();
                        for (TextureCategoryEntity category : categories) {
                            CollectionAppender.appendAll(category.textures, textures);
                        }
                        int size = textures.size();
                        int index = 0;
                        Object found;
                        int textureId;
                        Integer selectedStyleId;
                        // Index-based scan of the flattened list using the same first-match rule;
                        // an empty category list gives size 0 and found null at once.
                        do {
                            if (index >= size) {
                                found = null;
                                break;
                            }
                            found = textures.get(index);
                            index++;
                            textureId = ((TextureResourceEntity) found).id;
                            selectedStyleId = config.styleId;
                        } while (selectedStyleId == null || textureId != selectedStyleId.intValue());
                        TextureResourceEntity texture = (TextureResourceEntity) found;
                        // Like the other lookups, an unmatched id falls back to the configured
                        // styleId.
                        Integer resolvedStyleId = texture != null ? Integer.valueOf(texture.id) : config.styleId;
                        AidFunction aidFunction = config.aidFunction;
                        String file = config.file;
                        String prompt = config.prompt;
                        // A missing prompt is replaced with an empty string, because the parameter
                        // object takes a non-null prompt text.
                        if (prompt == null) {
                            prompt = "";
                        }
                        // Sensitive words are taken from the view model's current state flow value
                        // at the moment this runs.
                        List<String> sensitiveWords = ((AidDesignerSettingUiState) aidDesignerSettingActivity.getViewModel().state.flow.getValue()).sensitiveWords;
                        String objectFile = config.objectFile;
                        String objectFileText = objectFile == null ? "" : objectFile;
                        // True only when the UI state's mode is TEXTURE; any other mode makes the
                        // step show the prompt input.
                        boolean textureMode = textureParamMode == TextureParamMode.TEXTURE;
                        GuideNavigationAction guideNavigationAction = new GuideNavigationAction(aidDesignerSettingActivity, 0);
                        JaltaRenSettingViewModel viewModel = aidDesignerSettingActivity.getViewModel();
                        ResetTextAction resetTextAction = new ResetTextAction(0, viewModel, JaltaRenSettingViewModel.class, "onObjectPhotoDelete", "onObjectPhotoDelete()V", 0);
                        ActivityResultHandler activityResultHandler = new ActivityResultHandler(aidDesignerSettingActivity, 1);
                        // A second flattened list of every texture is handed to the click handler,
                        // whose key is empty, so texture taps carry no analytics key.
                        ArrayList allTextures = new ArrayList<>();
                        for (TextureCategoryEntity category : categories) {
                            CollectionAppender.appendAll(category.textures, allTextures);
                        }
                        ContentUpdateCallback contentUpdateCallback = new ContentUpdateCallback(aidDesignerSettingActivity, 2);
                        ClickBackendResource clickBackendResource = new ClickBackendResource<>("", allTextures, contentUpdateCallback);
                        JaltaRenSettingViewModel promptViewModel = aidDesignerSettingActivity.getViewModel();
                        // Prompt edits go to the view model's onPromptChanged.
                        PromptInputAction promptInputAction = new PromptInputAction(1, promptViewModel, JaltaRenSettingViewModel.class, "onPromptChanged", "onPromptChanged(Ljava/lang/String;)V", 0);
                        // The raw category list is passed as well, so the step can group textures
                        // by category while the flattened list serves the tap handler.
                        stepParams = new AidStepParams.TextureOrPrompt(aidFunction, file, resolvedStyleId, prompt, sensitiveWords, objectFileText, textureCategories, textureMode, guideNavigationAction, resetTextAction, activityResultHandler, clickBackendResource, promptInputAction);
                        break;
                    }
                    // Floor plan prompt step: the prompt text plus a refine action.
                    case 7: {
                        AidFunction function = config.aidFunction;
                        String prompt = config.prompt;
                        String promptText = prompt == null ? "" : prompt;
                        // The refining flag and the sensitive words are two separate reads of the
                        // view model state flow.
                        boolean refining = ((AidDesignerSettingUiState) aidDesignerSettingActivity.getViewModel().state.flow.getValue()).floorPlanRefining;
                        List<String> sensitiveWords = ((AidDesignerSettingUiState) aidDesignerSettingActivity.getViewModel().state.flow.getValue()).sensitiveWords;
                        JaltaRenSettingViewModel viewModel = aidDesignerSettingActivity.getViewModel();
                        SearchTextLambda searchTextLambda = new SearchTextLambda(1, viewModel, JaltaRenSettingViewModel.class, "onPromptChanged",
                                "onPromptChanged(Ljava/lang/String;)V", 0);
                        JaltaRenSettingViewModel refineViewModel = aidDesignerSettingActivity.getViewModel();
                        // The refine action calls the view model's refineFloorPlanPrompt with no
                        // arguments.
                        DesignerSyncLambda designerSyncLambda = new DesignerSyncLambda(0, refineViewModel, JaltaRenSettingViewModel.class, "refineFloorPlanPrompt",
                                "refineFloorPlanPrompt()V", 0);
                        stepParams = new AidStepParams.FloorPlanPrompt(function, promptText, refining, sensitiveWords, searchTextLambda, designerSyncLambda);
                        break;
                    }
                    // Image plus prompt editing step; the upload title is always the generic room
                    // upload text.
                    case 8: {
                        AidFunction function = config.aidFunction;
                        int uploadRes = R.string.upload_room_image;
                        String file = config.file;
                        String prompt = config.prompt;
                        String promptText = prompt == null ? "" : prompt;
                        List<String> sensitiveWords = ((AidDesignerSettingUiState) aidDesignerSettingActivity.getViewModel().state.flow.getValue()).sensitiveWords;
                        int ordinal = function.ordinal();
                        // Ordinal 5 gives the furniture remover description, 6 replace/add, 7
                        // floor swap, 8 wall swap, and any other ordinal the plain prompt text;
                        // for example ordinal 7 gives aid_floor_swap_desc.
                        int descRes = ordinal != 5
                                ? ordinal != 6
                                ? ordinal != 7 ? ordinal != 8 ? R.string.prompt : R.string.aid_wall_swap_desc
                                : R.string.aid_floor_swap_desc : R.string.aid_replace_add_desc
                                : R.string.aid_furniture_remover_desc;
                        int hintRes = R.string.aid_edit_instructions_hint;
                        // Only the REPLACEMENT function turns on the object photo part of this
                        // step.
                        boolean replacement = function == AidFunction.REPLACEMENT;
                        String objectFile = config.objectFile;
                        String objectFileText = objectFile == null ? "" : objectFile;
                        JaltaRenSettingViewModel viewModel = aidDesignerSettingActivity.getViewModel();
                        // Two deletion callbacks are wired: one clears the main photo through
                        // onPhotoDeleted and one clears the object photo through
                        // onObjectPhotoDelete.
                        ClearQueryAction clearQueryAction = new ClearQueryAction(0, viewModel, JaltaRenSettingViewModel.class, "onPhotoDeleted", "onPhotoDeleted()V", 0);
                        JaltaRenSettingViewModel promptViewModel = aidDesignerSettingActivity.getViewModel();
                        PromptChangeAction promptChangeAction = new PromptChangeAction(1, promptViewModel, JaltaRenSettingViewModel.class, "onPromptChanged", "onPromptChanged(Ljava/lang/String;)V", 0);
                        JaltaRenSettingViewModel objectViewModel = aidDesignerSettingActivity.getViewModel();
                        ResetConfigAction resetConfigAction = new ResetConfigAction(0, objectViewModel, JaltaRenSettingViewModel.class, "onObjectPhotoDelete", "onObjectPhotoDelete()V", 0);
                        InteractionSwitchHandler interactionSwitchHandler = new InteractionSwitchHandler(aidDesignerSettingActivity, 1);
                        ActivityEventHandler activityEventHandler = new ActivityEventHandler(aidDesignerSettingActivity, 1);
                        stepParams = new AidStepParams.SelectImageAndPrompt(function, uploadRes, file, promptText, sensitiveWords,
                                descRes, hintRes, replacement, objectFileText, interactionSwitchHandler, clearQueryAction, activityEventHandler, resetConfigAction, promptChangeAction);
                        break;
                    }
                    // An unknown step kind yields null parameters; they are still passed to
                    // renderStep.
                    default:
                        stepParams = null;
                        break;
                }
                // Draws the step at this position with the parameters built above; this is the
                // only rendering call and it runs only when the registry was non-null.
                aidStepRegistry.renderStep(stepPosition, stepParams, composer, 512);
            }
            // Closes whichever replace group was opened, on both the null and the non-null
            // registry path.
            composer.endReplaceGroup();
        } else {
            // Skipping keeps the previously composed step content unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
