/*
 * Builds the result chat screen from the padding value, composer and change flags it is given. It
 * lays out a column with the top bar, the message list from ResultChatBody, optional suggestions,
 * the input section and an optional voice bar. It then adds the material sheet, the design brief
 * dialog, the menu for a selected message and the share loading overlay. Everything it shows is
 * read from the ResultChatUiState in $uiState, the SelectedMessage in $highlightState and state
 * the activity exposes. Each callback it hands down is reused from composer.A() unless one of its
 * tracked inputs reports a change or that value is the empty marker.
 */
package aid.resultchat;

import android.view.View;

import androidx.compose.ui.Modifier;

import app.chat.support.AnalyticsUtils;


import callbacks.StateCallbacks;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;
import com.lansalix.ai.chat.ui.image.resultchat.SuggestionListKt;

import common.AppComposablesKt;
import app.ui.compose.ModifierExtKt;

import handlers.ActivityHandlers;

import video.ActivityCallbacks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import listeners.ActivityListeners;

import material.MaterialUiState;
import material.MaterialViewModel;

import chat.result.ChatSnapshot;
import message.MessageType;

import model.MaterialItem;

import selection.SelectionActions;

import shared.ActivityActions;

import app.theme.AppColors;
import theme.AppConfig;
import theme.AppLocals;
import app.theme.ProviderTheme;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import widgets.SpacerKt;

/**
 * Function3 whose invoke receives padding, composer and changed flags; the seven fields are set
 * once in the constructor and read on every invoke.
 */
public final class ResultChatScreen implements Function3 {
    /**
     * May be null; when it is, the material sheet is never shown even if the UI state asks for it.
     */
    public final String $sessionId;
    public final AidResultChatActivity this$0;
    /**
     * One of the tracked inputs of most callbacks below, checked with composer.N before each is
     * reused.
     */
    public final Function0 $onAction;
    /**
     * Decides whether the suggestion list appears: when it is empty, neither the list nor its
     * second spacer is emitted.
     */
    public final List $materials;
    /**
     * Passed only to the top bar's DesignHintComposable and BackButtonContent slots.
     */
    public final boolean $expanded;
    /**
     * Read as a ResultChatUiState; getValue() is called at each use rather than once, so every
     * check sees the value current at that point.
     */
    public final androidx.compose.runtime.MutableState $uiState;
    /**
     * Holds a SelectedMessage or null; non-null opens the message menu, and StateCallbacks and
     * SelectionActions both receive this holder.
     */
    public final androidx.compose.runtime.MutableState $highlightState;

    public ResultChatScreen(String sessionId, AidResultChatActivity activity, Function0 onAction, List materials, boolean expanded, androidx.compose.runtime.MutableState uiState, androidx.compose.runtime.MutableState highlightState) {
        this.$sessionId = sessionId;
        this.this$0 = activity;
        this.$onAction = onAction;
        this.$materials = materials;
        this.$expanded = expanded;
        this.$uiState = uiState;
        this.$highlightState = highlightState;
    }

    /**
     * Always returns Unit; the UI is emitted only when composer.s accepts the changed bits,
     * otherwise only composer.H runs.
     */
    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(padding, "padding");
        // The second argument is false only when changed & 0x11 equals 16: changed=16 gives 16, so
        // false; changed=17 gives 17 and changed=0 gives 0, both true.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            androidx.compose.foundation.layout.WindowInsets insets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing();
            int sides = 0x10 | app.ui.compose.JvmCompose.horizontalSides();
            // The column modifier chains a 1.0F fill with two inset adjustments from
            // j1.r1_2.a_2.c(composer): one from its k insets with side mask 0x10 | j1.x1_2.e, the
            // other combining its e and c insets.
            Modifier insetModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(fillModifier, app.ui.compose.JvmCompose.only(insets, sides));
            androidx.compose.foundation.layout.AndroidWindowInsets firstInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars();
            androidx.compose.foundation.layout.AndroidWindowInsets secondInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getIme();
            Modifier columnModifier = insetModifier.then(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifierCompanion, androidx.compose.foundation.layout.WindowInsetsKt.union(firstInsets, secondInsets)));
            // Column hosting the chat content
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compoundKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null from composer.l() ends the call through c2.g_2.f() and throw null, so the
            // column node is only built when it is non-null.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // h() chooses between handing nodeFactory to G and calling r; the share overlay box
            // repeats the same pairing.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompoundKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key goes to j1.i1_2.b only when h() is true or composer.A() returns a
            // different value, so an unchanged key is not set again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKey)) {
                composer.updateRememberedValue(compoundKey); composer.apply(compoundKey, setCompoundKey);
            }
            app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            AidResultChatActivity activity = this$0;
            boolean expanded = this.$expanded;
            // Title and guide text both switch on isPersonalizedDesign(): personalized screens use
            // personalized_design and personalized_design_welcome, others
            // aid_result_designer_title and aid_result_chat_guide.
            AppComposablesKt.TopBar(androidx.compose.ui.res.StringResources_androidKt.stringResource(activity.isPersonalizedDesign() ? R.string.personalized_design : R.string.aid_result_designer_title, composer, 0),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2062405218, true, new DesignHintComposable(activity, expanded), composer, 54), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-264954755, true, new BackButtonContent(activity, expanded), composer, 54),
                    composer, 432, 0);
            androidx.compose.runtime.MutableState uiState = this.$uiState;
            List<ChatSnapshot> messages = ((ResultChatUiState) uiState.getValue()).messages;
            String guideText = androidx.compose.ui.res.StringResources_androidKt.stringResource(activity.isPersonalizedDesign() ? R.string.personalized_design_welcome : R.string.aid_result_chat_guide, composer, 0);
            boolean canSubmit = ((ResultChatUiState) uiState.getValue()).canSubmit();
            // isInterrupted forces false; otherwise true while the status is STREAMING or a
            // presentation is pending. Example: isInterrupted=false, status not STREAMING,
            // isPresentationPending=true gives true.
            boolean streaming = !((ResultChatUiState) uiState.getValue()).isInterrupted
                    && (((ResultChatUiState) uiState.getValue()).taskStatus.status == ChatTaskStatus.STREAMING || ((ResultChatUiState) uiState.getValue()).isPresentationPending);
            int highlightIndex = activity.highlightIndexState.s();
            ResultChatViewModel viewModel = activity.getResultChatViewModel();
            boolean viewModelChanged = composer.changed(viewModel);
            // Pattern for every callback in this method: take the value from composer.A(), replace
            // it only when a tracked input reports a change or the value is the empty marker, and
            // pass the new object to composer.t.
            Object applyAnswer = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (viewModelChanged || applyAnswer == empty) {
                // Method reference to ResultChatViewModel.applyAnswer, taking one
                // GenerateResultChatSnapshot per its descriptor; it is bound to this view model
                // instance, so the check is on viewModel, not the activity.
                applyAnswer = new AidResultChatActivity.ResultCallbackAction(1, viewModel, ResultChatViewModel.class,
                        "applyAnswer", "applyAnswer(Lcom/lansalix/ai/chat/local/entity/GenerateResultChatSnapshot;)V", 0);
                composer.updateRememberedValue(applyAnswer);
            }
            Function1 onApplyAnswer = (Function1) applyAnswer;
            boolean selectChanged = composer.changed(activity);
            Object selectCallback = composer.rememberedValue();
            if (selectChanged || selectCallback == empty) {
                selectCallback = new SelectCallback(activity);
                composer.updateRememberedValue(selectCallback);
            }
            Function1 onSelect = (Function1) selectCallback;
            Function0 onAction = this.$onAction;
            // Uses | rather than || so both composer.N and composer.C run on every pass whatever
            // the first returns; every combined check below does the same.
            boolean editChanged = composer.changedInstance(onAction) | composer.changed(activity);
            Object editCallback = composer.rememberedValue();
            if (editChanged || editCallback == empty) {
                editCallback = new EditMessageCallback(0, onAction, activity);
                composer.updateRememberedValue(editCallback);
            }
            Function1 onEditMessage = (Function1) editCallback;
            boolean attachChanged = composer.changedInstance(onAction) | composer.changed(activity);
            Object attachCallback = composer.rememberedValue();
            if (attachChanged || attachCallback == empty) {
                attachCallback = new AttachCallback(activity, onAction);
                composer.updateRememberedValue(attachCallback);
            }
            Function1 onAttach = (Function1) attachCallback;
            boolean submitChanged = composer.changed(activity);
            Object submitCallback = composer.rememberedValue();
            if (submitChanged || submitCallback == empty) {
                submitCallback = new ActivityActions(activity, 2);
                composer.updateRememberedValue(submitCallback);
            }
            Function0 onSubmit = (Function0) submitCallback;
            boolean shareChanged = composer.changedInstance(onAction);
            Object shareCallback = composer.rememberedValue();
            androidx.compose.runtime.MutableState highlight = this.$highlightState;
            if (shareChanged || shareCallback == empty) {
                // StateCallbacks receives onAction and the highlight holder, but only a new
                // onAction causes it to be rebuilt.
                shareCallback = new StateCallbacks(onAction, highlight, 1);
                composer.updateRememberedValue(shareCallback);
            }
            Function2 onShare = (Function2) shareCallback;
            boolean closeChanged = composer.changedInstance(onAction) | composer.changed(activity);
            Object closeCallback = composer.rememberedValue();
            if (closeChanged || closeCallback == empty) {
                closeCallback = new CloseCallback(activity, onAction);
                composer.updateRememberedValue(closeCallback);
            }
            // ResultChatBody gets the messages, guide text, canSubmit, streaming, highlight index
            // and the seven callbacks prepared above, with a modifier built through f_2.j and
            // j1.u_2.a with 1.0F.
            activity.ResultChatBody(messages, guideText, canSubmit, streaming, highlightIndex, onApplyAnswer, onSelect, onEditMessage, onAttach, onSubmit, onShare, (Function2) closeCallback,
                    androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, 2), 1.0F, true), composer, 0);
            // The same 12 spacer sits below the message list and, when suggestions show, again
            // below them.
            float spacing = 12;
            SpacerKt.VerticalSpace(app.ui.compose.JvmCompose.height(modifierCompanion, spacing), composer);
            List materialList = this.$materials;
            // Suggestions need a non-empty $materials and unlocked input; the else branch still
            // calls composer.O with its own key so the composer.I that follows always has a
            // matching composer.O.
            if (!((Collection) materialList).isEmpty() && !activity.isInputLocked()) {
                composer.startReplaceGroup(-1162528565);
                // Chips can be shown yet disabled: enablement comes separately from
                // canSelectSuggestion on the current state.
                boolean suggestionsEnabled = ResultChatUiStateKt.canSelectSuggestion((ResultChatUiState) uiState.getValue());
                boolean suggestionChanged = composer.changedInstance(onAction) | composer.changed(activity);
                Object suggestionCallback = composer.rememberedValue();
                if (suggestionChanged || suggestionCallback == empty) {
                    suggestionCallback = new SuggestionClickCallback(activity, onAction);
                    composer.updateRememberedValue(suggestionCallback);
                }
                SuggestionListKt.SuggestionList(materialList, suggestionsEnabled, null, (Function1) suggestionCallback, composer, 0);
                SpacerKt.VerticalSpace(app.ui.compose.JvmCompose.height(modifierCompanion, spacing), composer);
            } else {
                composer.startReplaceGroup(-1189485359);
            }
            composer.endReplaceGroup();
            ResultChatUiState state = (ResultChatUiState) uiState.getValue();
            boolean voiceRecording = activity.isVoiceRecording();
            boolean voiceMode = activity.isVoiceMode();
            // inputActiveState's value is cast to Boolean and unboxed, so it must hold a non-null
            // Boolean.
            boolean inputActive = (Boolean) activity.inputActiveState.getValue();
            boolean primaryChanged = composer.changed(activity);
            Object primaryAction = composer.rememberedValue();
            if (primaryChanged || primaryAction == empty) {
                primaryAction = new ActivityHandlers(activity, 1);
                composer.updateRememberedValue(primaryAction);
            }
            Function0 onPrimaryAction = (Function0) primaryAction;
            boolean secondaryChanged = composer.changed(activity);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = new ActivityListeners(activity, 1);
                composer.updateRememberedValue(secondaryAction);
            }
            Function0 onSecondaryAction = (Function0) secondaryAction;
            ResultChatViewModel clearViewModel = activity.getResultChatViewModel();
            boolean clearChanged = composer.changed(clearViewModel);
            Object clearImage = composer.rememberedValue();
            if (clearChanged || clearImage == empty) {
                // clearInputImage and removeAttachment are bound to the view model returned at
                // this point; each checks its own getResultChatViewModel() result, so a new
                // instance rebuilds only that reference.
                clearImage = new AidResultChatActivity.ClearInputImageReference(0, clearViewModel, ResultChatViewModel.class,
                        "clearInputImage", "clearInputImage()V", 0);
                composer.updateRememberedValue(clearImage);
            }
            Function0 onClearImage = (Function0) clearImage;
            ResultChatViewModel attachmentViewModel = activity.getResultChatViewModel();
            boolean attachmentChanged = composer.changed(attachmentViewModel);
            Object removeAttachment = composer.rememberedValue();
            if (attachmentChanged || removeAttachment == empty) {
                removeAttachment = new AidResultChatActivity.RemoveAttachmentReference(1, attachmentViewModel, ResultChatViewModel.class,
                        "removeAttachment", "removeAttachment(Ljava/lang/String;)V", 0);
                composer.updateRememberedValue(removeAttachment);
            }
            Function1 onRemoveAttachment = (Function1) removeAttachment;
            boolean sendChanged = composer.changed(activity) | composer.changedInstance(onAction);
            Object sendCallback = composer.rememberedValue();
            if (sendChanged || sendCallback == empty) {
                sendCallback = new InputSendCallback(activity, onAction);
                composer.updateRememberedValue(sendCallback);
            }
            Function0 onSend = (Function0) sendCallback;
            boolean sendTextChanged = composer.changed(activity) | composer.changedInstance(onAction);
            Object sendTextCallback = composer.rememberedValue();
            if (sendTextChanged || sendTextCallback == empty) {
                sendTextCallback = new InputTextCallback(activity, onAction);
                composer.updateRememberedValue(sendTextCallback);
            }
            Function1 onSendText = (Function1) sendTextCallback;
            boolean inputCallbackChanged = composer.changed(activity);
            Object inputCallback = composer.rememberedValue();
            if (inputCallbackChanged || inputCallback == empty) {
                inputCallback = new ActivityCallbacks(activity, 1);
                composer.updateRememberedValue(inputCallback);
            }
            // ChatInputSection receives eleven inputs: the state, three flags and seven callbacks
            // (primary, secondary, clear image, remove attachment by String, send, send text and
            // the ActivityCallbacks one).
            ChatInputSectionKt.ChatInputSection(state, voiceRecording, voiceMode, inputActive, onPrimaryAction, onSecondaryAction, onClearImage, onRemoveAttachment, onSend, onSendText, (Function1) inputCallback, null, composer, 8);
            // The voice bar needs voice mode on and input unlocked; isVoiceRecording() is read
            // again here rather than reusing voiceRecording.
            if (activity.isVoiceMode() && !activity.isInputLocked()) {
                composer.startReplaceGroup(-1158143708);
                boolean recording = activity.isVoiceRecording();
                float voiceLevel = activity.voiceLevelState.s();
                boolean startChanged = composer.changed(activity);
                Object startVoice = composer.rememberedValue();
                if (startChanged || startVoice == empty) {
                    startVoice = new AidResultChatActivity.StartVoiceInputReference(0, activity, AidResultChatActivity.class, "startVoiceInput",
                            "startVoiceInput()V", 0);
                    composer.updateRememberedValue(startVoice);
                }
                Function0 onStartVoice = (Function0) startVoice;
                boolean stopChanged = composer.changed(activity);
                Object stopVoice = composer.rememberedValue();
                if (stopChanged || stopVoice == empty) {
                    stopVoice = new AidResultChatActivity.StopVoiceRecordingReference(0, activity, AidResultChatActivity.class, "stopVoiceRecording",
                            "stopVoiceRecording()V", 0);
                    composer.updateRememberedValue(stopVoice);
                }
                // Start and stop are method references on the activity itself, startVoiceInput and
                // stopVoiceRecording, rebuilt only when the activity changes.
                VoiceInputBarKt.VoiceInputBar(recording, voiceLevel, onStartVoice, (Function0) stopVoice, null, composer, 0);
            } else {
                composer.startReplaceGroup(-1189485359);
            }
            composer.endReplaceGroup();
            // Pairs with composer.F() above, so the sheet, dialog, menu and overlay below are
            // emitted after the column's block.
            composer.endNode();
            String sessionId;
            // The && chain runs left to right, so $sessionId is copied into sessionId only when
            // the sheet is visible and has a source. Example: visible=true, source set,
            // $sessionId=null shows nothing.
            if (((ResultChatUiState) uiState.getValue()).isMaterialSheetVisible && ((ResultChatUiState) uiState.getValue()).materialSheetSource != null && (sessionId = this.$sessionId) != null) {
                composer.startReplaceGroup(-2129081412);
                // The sheet lists materials from the material view model's
                // repository.materialState, read through androidx.compose.runtime.SnapshotStateKt.c, and does not use $materials.
                androidx.compose.runtime.State materialState = androidx.compose.runtime.SnapshotStateKt.collectAsState(((MaterialViewModel) activity.materialViewModel.getValue()).repository.materialState, null, composer, 0, 1);
                androidx.compose.material3.SheetState sheetState = androidx.compose.material3.ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, 2);
                List<MaterialItem> materials = ((MaterialUiState) materialState.getValue()).materials;
                ResultChatViewModel sheetViewModel = activity.getResultChatViewModel();
                boolean closeSheetChanged = composer.changed(sheetViewModel);
                Object closeSheet = composer.rememberedValue();
                if (closeSheetChanged || closeSheet == empty) {
                    // Closing goes to closeMaterialSheet on the view model; picks go to
                    // MaterialPickCallback, a two-argument callback bound to the activity.
                    closeSheet = new AidResultChatActivity.AnswerToServerHandler(0, sheetViewModel, ResultChatViewModel.class,
                            "closeMaterialSheet", "closeMaterialSheet()V", 0);
                    composer.updateRememberedValue(closeSheet);
                }
                Function0 onCloseSheet = (Function0) closeSheet;
                boolean pickChanged = composer.changed(activity);
                Object pickCallback = composer.rememberedValue();
                if (pickChanged || pickCallback == empty) {
                    pickCallback = new MaterialPickCallback(activity);
                    composer.updateRememberedValue(pickCallback);
                }
                activity.MaterialSheet(sheetState, sessionId, materials, onCloseSheet, (Function2) pickCallback, composer, 0);
            } else {
                composer.startReplaceGroup(2134043707);
            }
            composer.endReplaceGroup();
            // briefState is read through androidx.compose.runtime.SnapshotStateKt.c on each pass; when it is null only the
            // composer.O call runs and no dialog is emitted.
            AidDesignBriefState briefState = (AidDesignBriefState) androidx.compose.runtime.SnapshotStateKt.collectAsState(activity.getDesignBriefViewModel().state, null, composer, 0, 1).getValue();
            if (briefState == null) {
                composer.startReplaceGroup(-2128126768);
            } else {
                composer.startReplaceGroup(-2128126767);
                // The language code is taken from the AppConfig provided by
                // AppLocals.LocalAppConfig.
                String languageCode = ((AppConfig) composer.consume(AppLocals.LocalAppConfig)).languageCode;
                AidDesignBriefViewModel selectionViewModel = activity.getDesignBriefViewModel();
                boolean selectionChanged = composer.changed(selectionViewModel);
                Object changeSelection = composer.rememberedValue();
                if (selectionChanged || changeSelection == empty) {
                    changeSelection = new AidResultChatActivity.ChangeSelectionReference(1, selectionViewModel, AidDesignBriefViewModel.class, "changeSelection",
                            "changeSelection(Lcom/lansalix/ai/chat/ui/image/resultchat/AidDesignBriefSelection;)V", 0);
                    composer.updateRememberedValue(changeSelection);
                }
                Function1 onChangeSelection = (Function1) changeSelection;
                AidDesignBriefViewModel reloadViewModel = activity.getDesignBriefViewModel();
                boolean reloadChanged = composer.changed(reloadViewModel);
                Object reload = composer.rememberedValue();
                if (reloadChanged || reload == empty) {
                    reload = new AidResultChatActivity.ReloadReference(0, reloadViewModel, AidDesignBriefViewModel.class, "reload", "reload()V", 0);
                    composer.updateRememberedValue(reload);
                }
                Function0 onReload = (Function0) reload;
                AidDesignBriefViewModel dismissViewModel = activity.getDesignBriefViewModel();
                boolean dismissChanged = composer.changed(dismissViewModel);
                Object dismiss = composer.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new AidResultChatActivity.DismissReference(0, dismissViewModel, AidDesignBriefViewModel.class, "dismiss", "dismiss()V", 0);
                    composer.updateRememberedValue(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // Confirm is the only brief callback tied to the state value: a new briefState,
                // languageCode or activity rebuilds BriefConfirmAction, while changeSelection,
                // reload and dismiss are rebuilt only for a new view model.
                boolean confirmChanged = composer.changed(briefState) | composer.changedInstance(languageCode) | composer.changed(activity);
                Object confirm = composer.rememberedValue();
                if (confirmChanged || confirm == empty) {
                    confirm = new BriefConfirmAction(briefState, languageCode, activity);
                    composer.updateRememberedValue(confirm);
                }
                AidDesignBriefSelectionDialog_androidKt.AidDesignBriefSelectionDialog(briefState, onChangeSelection, onReload, onDismiss, (Function0) confirm, null, composer, 8);
                Unit unit = Unit.INSTANCE;
            }
            composer.endReplaceGroup();
            SelectedMessage selected = (SelectedMessage) highlight.getValue();
            androidx.compose.runtime.MutableState stateHolder;
            if (selected != null) {
                composer.startReplaceGroup(-2127273616);
                List<ChatSnapshot> currentMessages = ((ResultChatUiState) uiState.getValue()).messages;
                Intrinsics.checkNotNullParameter(currentMessages, "messages");
                // First non-question message with the selected id
                Iterator iterator = ((Iterable) currentMessages).iterator();
                Object found;
                ChatSnapshot candidate;
                // Skips messages whose id differs from selected.messageId and any QUESTION with
                // that id; found is null once the list runs out. Example: [QUESTION id 7, ANSWER
                // id 7] with messageId 7 stops on the second item; with no id 7, answer is null
                // and still reaches MessageMenuContent.
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    candidate = (ChatSnapshot) found;
                } while (!Intrinsics.areEqual(candidate.getId(), selected.messageId) || candidate.getType() == MessageType.QUESTION);
                ChatSnapshot answer = (ChatSnapshot) found;
                // Built once, when the value is the empty marker, with no change check, then
                // passed to BackHandler, whose default mask 1 leaves enabled at its default.
                Object backAction = composer.rememberedValue();
                androidx.compose.runtime.MutableState highlightHolder;
                if (backAction == empty) {
                    backAction = new SelectionActions(highlightHolder = highlight, 2);
                    composer.updateRememberedValue(backAction);
                } else {
                    highlightHolder = highlight;
                }
                androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) backAction, composer, 48, 1);
                // The menu is themed by ProvideAppTheme with true and receives the found answer,
                // the selection, the highlight holder, the activity and the UI state holder.
                ProviderTheme.ProvideAppTheme(true, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2005274978, true, new MessageMenuContent(answer, selected, highlightHolder, activity, stateHolder = uiState), composer, 54), composer, 54);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2127273617);
                composer.endReplaceGroup();
                // Assigned in both branches, which Java requires before the overlay check reads
                // it; it always refers to $uiState.
                stateHolder = uiState;
            }
            // Full-screen loading overlay while sharing
            if (((ResultChatUiState) stateHolder.getValue()).isShareLoading) {
                composer.startReplaceGroup(-2125763544);
                // The overlay draws the theme's overlayColor from ProviderTheme.LocalAppColors
                // over a 1.0F fill.
                Modifier overlayBackground = app.ui.compose.JvmCompose.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion,
                        1.0F), ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).overlayColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                Object consumeClick = composer.rememberedValue();
                if (consumeClick == empty) {
                    // ConsumeClickAction takes no arguments, so it is built only when the value is
                    // the empty marker and never rebuilt.
                    consumeClick = new ConsumeClickAction();
                    composer.updateRememberedValue(consumeClick);
                }
                Modifier overlayModifier = ModifierExtKt.noRippleClickable(overlayBackground, (Function0) consumeClick);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int boxKey = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, overlayModifier);
                kotlin.jvm.functions.Function0 boxFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(boxFactory);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, boxLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 boxSetKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                    composer.updateRememberedValue(boxKey); composer.apply(boxKey, boxSetKey);
                }
                app.ui.compose.JvmCompose.set(composer, boxMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // Plays lottie/share_loading.json with the modifier from g_2.k and 160.
                AppComposablesKt.LottieLoading("lottie/share_loading.json", app.ui.compose.JvmCompose.size(modifierCompanion, 160), false, 0L, 0L,
                        0, composer, 54);
                // Pairs with the box's composer.F(); the composer.I() after the if/else then pairs
                // with whichever composer.O ran.
                composer.endNode();
            } else {
                composer.startReplaceGroup(2134043707);
            }
            composer.endReplaceGroup();
        } else {
            // Skip path: the padding check has already run, but no child is emitted and no
            // callback is created.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
