/*
 * Turns a completed design brief into a multi-line text prompt and sends it as a follow-up
 * question to an existing answer in the result chat. It first resolves room, style and colour,
 * each either from trimmed custom text or from the localized name of the catalog entry whose id
 * matches the selection. It then joins localized prompt lines with newlines. Submitting requires
 * the chat's task arguments, a ready-to-send UI state, a non-blank prompt, an ANSWER message whose
 * id equals the brief's answer id, and a loaded chat entity. When any of these is missing, nothing
 * is sent.
 */
package aid.resultchat;

import util.map.FragmentList;
import content.catalog.EntityNamesKt;
import content.catalog.HueEntity;
import content.catalog.RoomEntity;
import content.catalog.StyleEntity;
import collections.ListUtils;
import collections.ListUtils2;
import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;
import kotlin.Unit;
import app.jaltaren.AidDesignerResourcesList;
import app.design.AidFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import chat.result.ChatSnapshot;
import chat.result.MessageRole;
import models.ModelHelper;
import text.StringUtils2;
import app.chat.generate.TrackParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

/**
 * Runs as a click action; does nothing unless the brief state reports it can be submitted.
 */
public final class BriefPromptBuilder implements Function0 {
    public final AidDesignBriefState state;
    public final String language;
    public final AidResultChatActivity activity;

    public BriefPromptBuilder(AidDesignBriefState aidDesignBriefState, String str, AidResultChatActivity aidResultChatActivity) {
        this.state = aidDesignBriefState;
        this.language = str;
        this.activity = aidResultChatActivity;
    }

    @Override
    public final Object invoke() {
        Object next;
        int i = AidResultChatActivity.STABILITY;
        AidDesignBriefState aidDesignBriefState = this.state;
        if (aidDesignBriefState.canSubmit()) {
            AidResultChatActivity aidResultChatActivity = this.activity;
            // Resolves string resources against the activity, optionally formatting one argument
            // into the text.
            StringResolver stringResolver = new StringResolver(aidResultChatActivity);
            AidDesignerResourcesList aidDesignerResourcesList = aidDesignBriefState.resources;
            String str = this.language;
            Intrinsics.checkNotNullParameter(str, "language");
            AidDesignBriefSelection aidDesignBriefSelection = aidDesignBriefState.selection;
            // Custom text wins; otherwise the selected catalog entry is used by its localized name.
            String strLocalizedName = StringUtils2.trim(aidDesignBriefSelection.customRoom).toString();
            String lastTaskRequestId = "";
            if (StringUtils2.isBlank(strLocalizedName)) {
                // Linear search for the first room whose id equals the selected room id; a null
                // selected id never matches, so the loop ends with next = null.
                Iterator it = aidDesignerResourcesList.roomList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    RoomEntity roomEntity = (RoomEntity) next;
                    Integer roomId = aidDesignBriefSelection.roomId;
                    if (roomId != null && roomEntity.id == roomId.intValue()) {
                        break;
                    }
                }
                RoomEntity roomEntity2 = (RoomEntity) next;
                if (roomEntity2 != null) {
                    strLocalizedName = EntityNamesKt.localizedName(roomEntity2, str);
                } else {
                    strLocalizedName = null;
                }
                // A missing room or a null localized name both become an empty string, so the
                // prompt line is still added with an empty value.
                if (strLocalizedName == null) {
                    strLocalizedName = "";
                }
            }
            String string2 = StringUtils2.trim(aidDesignBriefSelection.customStyle).toString();
            if (StringUtils2.isBlank(string2)) {
                // Styles are looked up in the state's filtered list rather than a raw catalog
                // list, so a selected id that is not in that list resolves to an empty name.
                ArrayList list = aidDesignBriefState.filterResources();
                int size = list.size();
                int index = 0;
                while (true) {
                    if (index >= size) {
                        next = null;
                        break;
                    }
                    next = list.get(index);
                    index++;
                    StyleEntity styleEntity = (StyleEntity) next;
                    Integer styleId = aidDesignBriefSelection.styleId;
                    if (styleId != null && styleEntity.id == styleId.intValue()) {
                        break;
                    }
                }
                StyleEntity styleEntity2 = (StyleEntity) next;
                if (styleEntity2 != null) {
                    string2 = EntityNamesKt.localizedName(styleEntity2, str);
                } else {
                    string2 = null;
                }
                if (string2 == null) {
                    string2 = "";
                }
            }
            String string3 = StringUtils2.trim(aidDesignBriefSelection.customColor).toString();
            if (StringUtils2.isBlank(string3)) {
                // Same lookup rule for colours: a custom colour wins, else the hue with the
                // selected id, else an empty string.
                Iterator it3 = aidDesignerResourcesList.hueList.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it3.next();
                    HueEntity hueEntity = (HueEntity) next;
                    Integer hueId = aidDesignBriefSelection.hueId;
                    if (hueId != null && hueEntity.id == hueId.intValue()) {
                        break;
                    }
                }
                HueEntity hueEntity2 = (HueEntity) next;
                if (hueEntity2 != null) {
                    string3 = EntityNamesKt.localizedName(hueEntity2, str);
                } else {
                    string3 = null;
                }
                if (string3 == null) {
                    string3 = "";
                }
            }
            FragmentList listNewList = ListUtils.newList();
            // The prompt is built line by line: header, optional mode, room or building, style,
            // colour, footer.
            listNewList.add(stringResolver.resolve(Integer.valueOf(R.string.design_brief_prompt_header), null));
            // The mode line is added only for interior designs that have a selected model; an
            // exterior brief never gets it.
            if (!aidDesignBriefState.isExteriorDesign()) {
                Integer num = aidDesignBriefSelection.modelId;
                if (num != null) {
                    // A model id of 1 selects the preserve wording and any other id selects
                    // renovate, e.g. 2 gives the renovate text formatted into the mode line.
                    listNewList.add(stringResolver.resolve(Integer.valueOf(R.string.design_brief_prompt_mode), (String) stringResolver.resolve(Integer.valueOf(num.intValue() == 1 ? R.string.design_brief_mode_preserve : R.string.design_brief_mode_renovate), null)));
                }
            }
            // Exterior briefs use the building and exterior-style templates, interior ones use the
            // room and interior-style templates; the resolved names fill each template.
            listNewList.add(stringResolver.resolve(Integer.valueOf(aidDesignBriefState.isExteriorDesign() ? R.string.design_brief_prompt_building : R.string.design_brief_prompt_room), strLocalizedName));
            listNewList.add(stringResolver.resolve(Integer.valueOf(aidDesignBriefState.isExteriorDesign() ? R.string.design_brief_prompt_exterior_style : R.string.design_brief_prompt_interior_style), string2));
            listNewList.add(stringResolver.resolve(Integer.valueOf(R.string.design_brief_prompt_color), string3));
            listNewList.add(stringResolver.resolve(Integer.valueOf(R.string.design_brief_prompt_footer), null));
            // Joined with newline separators, so a full interior brief yields six lines and an
            // exterior one five.
            String strJoin = ListUtils2.join(ListUtils.toList(listNewList), "\n", null, null, null, 62);
            ResultChatViewModel resultChatViewModel = aidResultChatActivity.getResultChatViewModel();
            String str5 = aidDesignBriefState.answerId;
            AidDesignBriefViewModel designViewModel = aidResultChatActivity.getDesignViewModel();
            // Wraps the design view model's dismiss() as a callable and hands it to the submit
            // result action below.
            AidResultChatActivity.CancelResultChatJobsAlt dismissAction = new AidResultChatActivity.CancelResultChatJobsAlt(0, designViewModel, AidDesignBriefViewModel.class, "dismiss", "dismiss()V", 0);
            Intrinsics.checkNotNullParameter(str5, "answerId");
            Intrinsics.checkNotNullParameter(strJoin, "prompt");
            AidResultChatArgs aidResultChatArgs = resultChatViewModel.taskParams;
            // Without task arguments the prompt is built but never sent.
            if (aidResultChatArgs != null) {
                AidFunction aidFunction = aidResultChatArgs.aidFunc;
                boolean z = aidResultChatArgs.isPersonalizedDesign;
                AidResultChatUiState value = (AidResultChatUiState) resultChatViewModel.uiState.getValue();
                // Both the UI state and the prompt must pass; a blank prompt is not sent even if
                // the chat is ready.
                if (AidResultChatUtilsKt.isReadyToSend(value) && !StringUtils2.isBlank(strJoin)) {
                    Iterator it4 = value.messages.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it4.next();
                        ChatSnapshot chatSnapshot = (ChatSnapshot) next;
                        // The brief must refer to an answer message still in the list; matching on
                        // id alone is not enough, the role must be ANSWER.
                        if (Intrinsics.areEqual(chatSnapshot.getSnapshotId(), str5) && chatSnapshot.getRole() == MessageRole.ANSWER) {
                            break;
                        }
                    }
                    ChatSnapshot chatSnapshot2 = (ChatSnapshot) next;
                    if (chatSnapshot2 != null) {
                        GenerateResultChatMessageEntity generateResultChatMessageEntity = value.entity;
                        if (generateResultChatMessageEntity != null) {
                            String string4 = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(string4, "toString(...)");
                            // The new user question gets a fresh random id and carries the prompt
                            // text as its content.
                            ChatSnapshot chatSnapshot3 = new ChatSnapshot(string4, MessageRole.QUESTION, strJoin, null, null, null, null, null, null, null, false, null, null, null, 2097144);
                            String str6 = generateResultChatMessageEntity.sessionId;
                            String string5 = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(string5, "toString(...)");
                            boolean isPersonalized = aidResultChatArgs.isPersonalizedDesign;
                            // The request id to continue from is chosen as follows: the answer's
                            // own task request id if it has one; otherwise, for non-personalized
                            // designs, the entity's last task request id, falling back to its
                            // source request id; for personalized designs without one, it stays
                            // the empty string set earlier.
                            String taskRequestId = chatSnapshot2.getTaskRequestId();
                            if (taskRequestId == null) {
                                if (!z) {
                                    lastTaskRequestId = generateResultChatMessageEntity.lastTaskRequestId;
                                    if (lastTaskRequestId == null) {
                                        lastTaskRequestId = generateResultChatMessageEntity.sourceRequestId;
                                    }
                                }
                            } else {
                                lastTaskRequestId = taskRequestId;
                            }
                            String answerText = generateResultChatMessageEntity.getAnswerText();
                            TrackParams trackParamsCreateTrackParams = ModelHelper.createTrackParams(aidFunction, null, z);
                            // Submits under the entity's session id with a second random id and
                            // tracking parameters built from the function and personalization
                            // flag; the result action receives the answer id and the dismiss
                            // callable.
                            ResultChatViewModel.submitTask(resultChatViewModel, str6, new AidResultChatTaskIntent(chatSnapshot3, string5, strJoin, null, aidFunction, lastTaskRequestId, answerText, null, trackParamsCreateTrackParams, false, null, isPersonalized, 3712), new ResultSubmitAction(resultChatViewModel, str5, dismissAction), null, 8);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
