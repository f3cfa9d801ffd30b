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

import c2.Composer;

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
    public final c2.v1_2 $uiState;
    /**
     * Holds a SelectedMessage or null; non-null opens the message menu, and StateCallbacks and
     * SelectionActions both receive this holder.
     */
    public final c2.v1_2 $highlightState;

    public ResultChatScreen(String sessionId, AidResultChatActivity activity, Function0 onAction, List materials, boolean expanded, c2.v1_2 uiState, c2.v1_2 highlightState) {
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
        j1.s0_2 padding = (j1.s0_2) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(padding, "padding");
        // The second argument is false only when changed & 0x11 equals 16: changed=16 gives 16, so
        // false; changed=17 gives 17 and changed=0 gives 0, both true.
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            Modifier.a_2 modifierCompanion = Modifier.a_2.a;
            Modifier fillModifier = androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F);
            WeakHashMap<View, j1.r1_2> insetsHolders = j1.r1_2.v;
            j1.k1_2 insets = j1.r1_2.a_2.c(composer).k;
            int sides = 0x10 | j1.x1_2.e;
            // The column modifier chains a 1.0F fill with two inset adjustments from
            // j1.r1_2.a_2.c(composer): one from its k insets with side mask 0x10 | j1.x1_2.e, the
            // other combining its e and c insets.
            Modifier insetModifier = j1.s1_2.a(fillModifier, new j1.o0_2(insets, sides));
            j1.c_2 firstInsets = j1.r1_2.a_2.c(composer).e;
            j1.c_2 secondInsets = j1.r1_2.a_2.c(composer).c;
            Modifier columnModifier = insetModifier.F(j1.s1_2.a(modifierCompanion, new j1.k1_2(firstInsets, secondInsets)));
            // Column hosting the chat content
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compoundKey = composer.J();
            c2.k2_2 localMap = composer.q();
            Modifier materialized = androidx.compose.ui.c_2.c(columnModifier, composer);
            n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
            // A null from composer.l() ends the call through c2.g_2.f() and throw null, so the
            // column node is only built when it is non-null.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // h() chooses between handing nodeFactory to G and calling r; the share overlay box
            // repeats the same pairing.
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, columnPolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setCompoundKey = n3.g_2.a_2.g;
            // The compound key goes to j1.i1_2.b only when h() is true or composer.A() returns a
            // different value, so an unchanged key is not set again.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), compoundKey)) {
                j1.i1_2.b(compoundKey, composer, compoundKey, setCompoundKey);
            }
            c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
            AidResultChatActivity activity = this$0;
            boolean expanded = this.$expanded;
            // Title and guide text both switch on isPersonalizedDesign(): personalized screens use
            // personalized_design and personalized_design_welcome, others
            // aid_result_designer_title and aid_result_chat_guide.
            AppComposablesKt.TopBar(a1.c_2.d(activity.isPersonalizedDesign() ? R.string.personalized_design : R.string.aid_result_designer_title, composer),
                    k2.g_2.c(-2062405218, new DesignHintComposable(activity, expanded), composer), k2.g_2.c(-264954755, new BackButtonContent(activity, expanded), composer),
                    composer, 432, 0);
            c2.v1_2 uiState = this.$uiState;
            List<ChatSnapshot> messages = ((ResultChatUiState) uiState.getValue()).messages;
            String guideText = a1.c_2.d(activity.isPersonalizedDesign() ? R.string.personalized_design_welcome : R.string.aid_result_chat_guide, composer);
            boolean canSubmit = ((ResultChatUiState) uiState.getValue()).canSubmit();
            // isInterrupted forces false; otherwise true while the status is STREAMING or a
            // presentation is pending. Example: isInterrupted=false, status not STREAMING,
            // isPresentationPending=true gives true.
            boolean streaming = !((ResultChatUiState) uiState.getValue()).isInterrupted
                    && (((ResultChatUiState) uiState.getValue()).taskStatus.status == ChatTaskStatus.STREAMING || ((ResultChatUiState) uiState.getValue()).isPresentationPending);
            int highlightIndex = activity.highlightIndexState.s();
            ResultChatViewModel viewModel = activity.getResultChatViewModel();
            boolean viewModelChanged = composer.C(viewModel);
            // Pattern for every callback in this method: take the value from composer.A(), replace
            // it only when a tracked input reports a change or the value is the empty marker, and
            // pass the new object to composer.t.
            Object applyAnswer = composer.A();
            Composer.a_2.a empty = Composer.a_2.a;
            if (viewModelChanged || applyAnswer == empty) {
                // Method reference to ResultChatViewModel.applyAnswer, taking one
                // GenerateResultChatSnapshot per its descriptor; it is bound to this view model
                // instance, so the check is on viewModel, not the activity.
                applyAnswer = new AidResultChatActivity.ResultCallbackAction(1, viewModel, ResultChatViewModel.class,
                        "applyAnswer", "applyAnswer(Lcom/lansalix/ai/chat/local/entity/GenerateResultChatSnapshot;)V", 0);
                composer.t(applyAnswer);
            }
            Function1 onApplyAnswer = (Function1) applyAnswer;
            boolean selectChanged = composer.C(activity);
            Object selectCallback = composer.A();
            if (selectChanged || selectCallback == empty) {
                selectCallback = new SelectCallback(activity);
                composer.t(selectCallback);
            }
            Function1 onSelect = (Function1) selectCallback;
            Function0 onAction = this.$onAction;
            // Uses | rather than || so both composer.N and composer.C run on every pass whatever
            // the first returns; every combined check below does the same.
            boolean editChanged = composer.N(onAction) | composer.C(activity);
            Object editCallback = composer.A();
            if (editChanged || editCallback == empty) {
                editCallback = new EditMessageCallback(0, onAction, activity);
                composer.t(editCallback);
            }
            Function1 onEditMessage = (Function1) editCallback;
            boolean attachChanged = composer.N(onAction) | composer.C(activity);
            Object attachCallback = composer.A();
            if (attachChanged || attachCallback == empty) {
                attachCallback = new AttachCallback(activity, onAction);
                composer.t(attachCallback);
            }
            Function1 onAttach = (Function1) attachCallback;
            boolean submitChanged = composer.C(activity);
            Object submitCallback = composer.A();
            if (submitChanged || submitCallback == empty) {
                submitCallback = new ActivityActions(activity, 2);
                composer.t(submitCallback);
            }
            Function0 onSubmit = (Function0) submitCallback;
            boolean shareChanged = composer.N(onAction);
            Object shareCallback = composer.A();
            c2.v1_2 highlight = this.$highlightState;
            if (shareChanged || shareCallback == empty) {
                // StateCallbacks receives onAction and the highlight holder, but only a new
                // onAction causes it to be rebuilt.
                shareCallback = new StateCallbacks(onAction, highlight, 1);
                composer.t(shareCallback);
            }
            Function2 onShare = (Function2) shareCallback;
            boolean closeChanged = composer.N(onAction) | composer.C(activity);
            Object closeCallback = composer.A();
            if (closeChanged || closeCallback == empty) {
                closeCallback = new CloseCallback(activity, onAction);
                composer.t(closeCallback);
            }
            // ResultChatBody gets the messages, guide text, canSubmit, streaming, highlight index
            // and the seven callbacks prepared above, with a modifier built through f_2.j and
            // j1.u_2.a with 1.0F.
            activity.ResultChatBody(messages, guideText, canSubmit, streaming, highlightIndex, onApplyAnswer, onSelect, onEditMessage, onAttach, onSubmit, onShare, (Function2) closeCallback,
                    j1.u_2.a(androidx.compose.foundation.layout.f_2.j(androidx.compose.foundation.layout.g_2.a, 0.0F,
                    0.0F, 0.0F, 2, 7), 1.0F), composer, 0);
            // The same 12 spacer sits below the message list and, when suggestions show, again
            // below them.
            float spacing = 12;
            SpacerKt.VerticalSpace(androidx.compose.foundation.layout.g_2.d(modifierCompanion, spacing), composer);
            List materialList = this.$materials;
            // Suggestions need a non-empty $materials and unlocked input; the else branch still
            // calls composer.O with its own key so the composer.I that follows always has a
            // matching composer.O.
            if (!((Collection) materialList).isEmpty() && !activity.isInputLocked()) {
                composer.O(-1162528565);
                // Chips can be shown yet disabled: enablement comes separately from
                // canSelectSuggestion on the current state.
                boolean suggestionsEnabled = ResultChatUiStateKt.canSelectSuggestion((ResultChatUiState) uiState.getValue());
                boolean suggestionChanged = composer.N(onAction) | composer.C(activity);
                Object suggestionCallback = composer.A();
                if (suggestionChanged || suggestionCallback == empty) {
                    suggestionCallback = new SuggestionClickCallback(activity, onAction);
                    composer.t(suggestionCallback);
                }
                SuggestionListKt.SuggestionList(materialList, suggestionsEnabled, null, (Function1) suggestionCallback, composer, 0);
                SpacerKt.VerticalSpace(androidx.compose.foundation.layout.g_2.d(modifierCompanion, spacing), composer);
            } else {
                composer.O(-1189485359);
            }
            composer.I();
            ResultChatUiState state = (ResultChatUiState) uiState.getValue();
            boolean voiceRecording = activity.isVoiceRecording();
            boolean voiceMode = activity.isVoiceMode();
            // inputActiveState's value is cast to Boolean and unboxed, so it must hold a non-null
            // Boolean.
            boolean inputActive = (Boolean) activity.inputActiveState.getValue();
            boolean primaryChanged = composer.C(activity);
            Object primaryAction = composer.A();
            if (primaryChanged || primaryAction == empty) {
                primaryAction = new ActivityHandlers(activity, 1);
                composer.t(primaryAction);
            }
            Function0 onPrimaryAction = (Function0) primaryAction;
            boolean secondaryChanged = composer.C(activity);
            Object secondaryAction = composer.A();
            if (secondaryChanged || secondaryAction == empty) {
                secondaryAction = new ActivityListeners(activity, 1);
                composer.t(secondaryAction);
            }
            Function0 onSecondaryAction = (Function0) secondaryAction;
            ResultChatViewModel clearViewModel = activity.getResultChatViewModel();
            boolean clearChanged = composer.C(clearViewModel);
            Object clearImage = composer.A();
            if (clearChanged || clearImage == empty) {
                // clearInputImage and removeAttachment are bound to the view model returned at
                // this point; each checks its own getResultChatViewModel() result, so a new
                // instance rebuilds only that reference.
                clearImage = new AidResultChatActivity.ClearInputImageReference(0, clearViewModel, ResultChatViewModel.class,
                        "clearInputImage", "clearInputImage()V", 0);
                composer.t(clearImage);
            }
            Function0 onClearImage = (Function0) clearImage;
            ResultChatViewModel attachmentViewModel = activity.getResultChatViewModel();
            boolean attachmentChanged = composer.C(attachmentViewModel);
            Object removeAttachment = composer.A();
            if (attachmentChanged || removeAttachment == empty) {
                removeAttachment = new AidResultChatActivity.RemoveAttachmentReference(1, attachmentViewModel, ResultChatViewModel.class,
                        "removeAttachment", "removeAttachment(Ljava/lang/String;)V", 0);
                composer.t(removeAttachment);
            }
            Function1 onRemoveAttachment = (Function1) removeAttachment;
            boolean sendChanged = composer.C(activity) | composer.N(onAction);
            Object sendCallback = composer.A();
            if (sendChanged || sendCallback == empty) {
                sendCallback = new InputSendCallback(activity, onAction);
                composer.t(sendCallback);
            }
            Function0 onSend = (Function0) sendCallback;
            boolean sendTextChanged = composer.C(activity) | composer.N(onAction);
            Object sendTextCallback = composer.A();
            if (sendTextChanged || sendTextCallback == empty) {
                sendTextCallback = new InputTextCallback(activity, onAction);
                composer.t(sendTextCallback);
            }
            Function1 onSendText = (Function1) sendTextCallback;
            boolean inputCallbackChanged = composer.C(activity);
            Object inputCallback = composer.A();
            if (inputCallbackChanged || inputCallback == empty) {
                inputCallback = new ActivityCallbacks(activity, 1);
                composer.t(inputCallback);
            }
            // ChatInputSection receives eleven inputs: the state, three flags and seven callbacks
            // (primary, secondary, clear image, remove attachment by String, send, send text and
            // the ActivityCallbacks one).
            ChatInputSectionKt.ChatInputSection(state, voiceRecording, voiceMode, inputActive, onPrimaryAction, onSecondaryAction, onClearImage, onRemoveAttachment, onSend, onSendText, (Function1) inputCallback, null, composer, 8);
            // The voice bar needs voice mode on and input unlocked; isVoiceRecording() is read
            // again here rather than reusing voiceRecording.
            if (activity.isVoiceMode() && !activity.isInputLocked()) {
                composer.O(-1158143708);
                boolean recording = activity.isVoiceRecording();
                float voiceLevel = activity.voiceLevelState.s();
                boolean startChanged = composer.C(activity);
                Object startVoice = composer.A();
                if (startChanged || startVoice == empty) {
                    startVoice = new AidResultChatActivity.StartVoiceInputReference(0, activity, AidResultChatActivity.class, "startVoiceInput",
                            "startVoiceInput()V", 0);
                    composer.t(startVoice);
                }
                Function0 onStartVoice = (Function0) startVoice;
                boolean stopChanged = composer.C(activity);
                Object stopVoice = composer.A();
                if (stopChanged || stopVoice == empty) {
                    stopVoice = new AidResultChatActivity.StopVoiceRecordingReference(0, activity, AidResultChatActivity.class, "stopVoiceRecording",
                            "stopVoiceRecording()V", 0);
                    composer.t(stopVoice);
                }
                // Start and stop are method references on the activity itself, startVoiceInput and
                // stopVoiceRecording, rebuilt only when the activity changes.
                VoiceInputBarKt.VoiceInputBar(recording, voiceLevel, onStartVoice, (Function0) stopVoice, null, composer, 0);
            } else {
                composer.O(-1189485359);
            }
            composer.I();
            // Pairs with composer.F() above, so the sheet, dialog, menu and overlay below are
            // emitted after the column's block.
            composer.u();
            String sessionId;
            // The && chain runs left to right, so $sessionId is copied into sessionId only when
            // the sheet is visible and has a source. Example: visible=true, source set,
            // $sessionId=null shows nothing.
            if (((ResultChatUiState) uiState.getValue()).isMaterialSheetVisible && ((ResultChatUiState) uiState.getValue()).materialSheetSource != null && (sessionId = this.$sessionId) != null) {
                composer.O(-2129081412);
                // The sheet lists materials from the material view model's
                // repository.materialState, read through a3.b_2.c, and does not use $materials.
                c2.i4_2 materialState = a3.b_2.c(((MaterialViewModel) activity.materialViewModel.getValue()).repository.materialState, composer);
                z1.d4_2 sheetState = z1.t2_2.f(true, composer, 6, 2);
                List<MaterialItem> materials = ((MaterialUiState) materialState.getValue()).materials;
                ResultChatViewModel sheetViewModel = activity.getResultChatViewModel();
                boolean closeSheetChanged = composer.C(sheetViewModel);
                Object closeSheet = composer.A();
                if (closeSheetChanged || closeSheet == empty) {
                    // Closing goes to closeMaterialSheet on the view model; picks go to
                    // MaterialPickCallback, a two-argument callback bound to the activity.
                    closeSheet = new AidResultChatActivity.AnswerToServerHandler(0, sheetViewModel, ResultChatViewModel.class,
                            "closeMaterialSheet", "closeMaterialSheet()V", 0);
                    composer.t(closeSheet);
                }
                Function0 onCloseSheet = (Function0) closeSheet;
                boolean pickChanged = composer.C(activity);
                Object pickCallback = composer.A();
                if (pickChanged || pickCallback == empty) {
                    pickCallback = new MaterialPickCallback(activity);
                    composer.t(pickCallback);
                }
                activity.MaterialSheet(sheetState, sessionId, materials, onCloseSheet, (Function2) pickCallback, composer, 0);
            } else {
                composer.O(2134043707);
            }
            composer.I();
            // briefState is read through a3.b_2.c on each pass; when it is null only the
            // composer.O call runs and no dialog is emitted.
            AidDesignBriefState briefState = (AidDesignBriefState) a3.b_2.c(activity.getDesignBriefViewModel().state, composer).getValue();
            if (briefState == null) {
                composer.O(-2128126768);
            } else {
                composer.O(-2128126767);
                // The language code is taken from the AppConfig provided by
                // AppLocals.LocalAppConfig.
                String languageCode = ((AppConfig) composer.d(AppLocals.LocalAppConfig)).languageCode;
                AidDesignBriefViewModel selectionViewModel = activity.getDesignBriefViewModel();
                boolean selectionChanged = composer.C(selectionViewModel);
                Object changeSelection = composer.A();
                if (selectionChanged || changeSelection == empty) {
                    changeSelection = new AidResultChatActivity.ChangeSelectionReference(1, selectionViewModel, AidDesignBriefViewModel.class, "changeSelection",
                            "changeSelection(Lcom/lansalix/ai/chat/ui/image/resultchat/AidDesignBriefSelection;)V", 0);
                    composer.t(changeSelection);
                }
                Function1 onChangeSelection = (Function1) changeSelection;
                AidDesignBriefViewModel reloadViewModel = activity.getDesignBriefViewModel();
                boolean reloadChanged = composer.C(reloadViewModel);
                Object reload = composer.A();
                if (reloadChanged || reload == empty) {
                    reload = new AidResultChatActivity.ReloadReference(0, reloadViewModel, AidDesignBriefViewModel.class, "reload", "reload()V", 0);
                    composer.t(reload);
                }
                Function0 onReload = (Function0) reload;
                AidDesignBriefViewModel dismissViewModel = activity.getDesignBriefViewModel();
                boolean dismissChanged = composer.C(dismissViewModel);
                Object dismiss = composer.A();
                if (dismissChanged || dismiss == empty) {
                    dismiss = new AidResultChatActivity.DismissReference(0, dismissViewModel, AidDesignBriefViewModel.class, "dismiss", "dismiss()V", 0);
                    composer.t(dismiss);
                }
                Function0 onDismiss = (Function0) dismiss;
                // Confirm is the only brief callback tied to the state value: a new briefState,
                // languageCode or activity rebuilds BriefConfirmAction, while changeSelection,
                // reload and dismiss are rebuilt only for a new view model.
                boolean confirmChanged = composer.C(briefState) | composer.N(languageCode) | composer.C(activity);
                Object confirm = composer.A();
                if (confirmChanged || confirm == empty) {
                    confirm = new BriefConfirmAction(briefState, languageCode, activity);
                    composer.t(confirm);
                }
                AidDesignBriefSelectionDialog_androidKt.AidDesignBriefSelectionDialog(briefState, onChangeSelection, onReload, onDismiss, (Function0) confirm, null, composer, 8);
                Unit unit = Unit.INSTANCE;
            }
            composer.I();
            SelectedMessage selected = (SelectedMessage) highlight.getValue();
            c2.v1_2 stateHolder;
            if (selected != null) {
                composer.O(-2127273616);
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
                // passed to f.j_2.a with 48, 1 and false.
                Object backAction = composer.A();
                c2.v1_2 highlightHolder;
                if (backAction == empty) {
                    backAction = new SelectionActions(highlightHolder = highlight, 2);
                    composer.t(backAction);
                } else {
                    highlightHolder = highlight;
                }
                f.j_2.a(48, 1, composer, (Function0) backAction, false);
                // The menu is themed by ProvideAppTheme with true and receives the found answer,
                // the selection, the highlight holder, the activity and the UI state holder.
                ProviderTheme.ProvideAppTheme(true, k2.g_2.c(-2005274978, new MessageMenuContent(answer, selected, highlightHolder, activity, stateHolder = uiState), composer), composer, 54);
                Unit unit = Unit.INSTANCE;
                composer.I();
            } else {
                composer.O(-2127273617);
                composer.I();
                // Assigned in both branches, which Java requires before the overlay check reads
                // it; it always refers to $uiState.
                stateHolder = uiState;
            }
            // Full-screen loading overlay while sharing
            if (((ResultChatUiState) stateHolder.getValue()).isShareLoading) {
                composer.O(-2125763544);
                // The overlay draws the theme's overlayColor from ProviderTheme.LocalAppColors
                // over a 1.0F fill.
                Modifier overlayBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.c(modifierCompanion,
                        1.0F), ((AppColors) composer.d(ProviderTheme.LocalAppColors)).overlayColor, v2.h1_2.a);
                Object consumeClick = composer.A();
                if (consumeClick == empty) {
                    // ConsumeClickAction takes no arguments, so it is built only when the value is
                    // the empty marker and never rebuilt.
                    consumeClick = new ConsumeClickAction();
                    composer.t(consumeClick);
                }
                Modifier overlayModifier = ModifierExtKt.noRippleClickable(overlayBackground, (Function0) consumeClick);
                l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.e, false);
                int boxKey = composer.J();
                c2.k2_2 boxLocalMap = composer.q();
                Modifier boxMaterialized = androidx.compose.ui.c_2.c(overlayModifier, composer);
                n3.f0_2.a boxFactory = n3.g_2.a_2.b_4;
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(boxFactory);
                } else {
                    composer.r();
                }
                c2.m4.a(composer, boxPolicy, n3.g_2.a_2.f);
                c2.m4.a(composer, boxLocalMap, n3.g_2.a_2.e_4);
                n3.g_2.a_2.a boxSetKey = n3.g_2.a_2.g;
                if (composer.h() || !Intrinsics.areEqual(composer.A(), boxKey)) {
                    j1.i1_2.b(boxKey, composer, boxKey, boxSetKey);
                }
                c2.m4.a(composer, boxMaterialized, n3.g_2.a_2.d_4);
                // Plays lottie/share_loading.json with the modifier from g_2.k and 160.
                AppComposablesKt.LottieLoading("lottie/share_loading.json", androidx.compose.foundation.layout.g_2.k(modifierCompanion, 160), false, 0L, 0L,
                        0, composer, 54);
                // Pairs with the box's composer.F(); the composer.I() after the if/else then pairs
                // with whichever composer.O ran.
                composer.u();
            } else {
                composer.O(2134043707);
            }
            composer.I();
        } else {
            // Skip path: the padding check has already run, but no child is emitted and no
            // callback is created.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
