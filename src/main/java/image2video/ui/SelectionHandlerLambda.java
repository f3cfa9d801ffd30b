/*
 * Handles a one-argument selection callback for one of two activities, chosen by kind. Kind 0
 * receives an image path for an Image2VideoActivity. It finds the AvgDemo whose number matches the
 * captured photo item and stores an UploadFile in the source or target slot of the activity's
 * selectionState. Any other kind receives a HairStyle for a HairStyleActivity. It cancels that
 * style's running request, records the selection in UI state and the selected index, then starts a
 * new task. Both paths return Unit.INSTANCE.
 */
package image2video.ui;

import app.avg.compose.AvgDemo;
import app.chat.generate.UploadFile;
import app.hairstyle.state.HairStyleUiState;
import app.hairstyle.ui.HairStyle;
import app.request.RequestHandle;
import app.request.RequestKey;
import app.request.RequestKeys;
import app.request.RequestManager;
import app.ui.binding.LanguageSelectionState;

import c2.u3_2;
import c2.v1_2;

import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity;
import com.lansalix.ai.chat.ui.selectphoto.AvgSelectPhotoItem;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionHandlerLambda implements Function1 {
    public final BaseComposeGenerateActivity activity;

    public final Object captured;

    public final int kind;

    public SelectionHandlerLambda(BaseComposeGenerateActivity activity, Object obj, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        final Object obj2 = this.captured;
        final BaseComposeGenerateActivity baseComposeGenerateActivity = this.activity;
        switch (i) {
            case 0:
                final Image2VideoActivity videoActivity = (Image2VideoActivity) baseComposeGenerateActivity;
                final AvgSelectPhotoItem item = (AvgSelectPhotoItem) obj2;
                String updateImage = (String) obj;
                // A null path leaves both slots unchanged, and the callback still returns
                // normally.
                if (updateImage != null) {
                    Iterator iterator = ((Iterable) videoActivity.demoStore.getState().getDemos()).iterator();
                    Object found = null;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int num = ((AvgDemo) element).getNum();
                        Integer demoNumber = item.demoNumber;
                        // An item with a null demoNumber never matches, so demo stays null and the
                        // UploadFile is built without a demo.
                        if (demoNumber != null && num == demoNumber.intValue()) {
                            found = element;
                            break;
                        }
                    }
                    // Only the first demo with a matching number is used; later demos with the
                    // same number are ignored.
                    AvgDemo demo = (AvgDemo) found;
                    LanguageSelectionState languageSelectionState = videoActivity.selectionState;
                    // Only selectSlot 1 writes the target slot; every other value, including 0,
                    // writes the source slot.
                    if (videoActivity.selectSlot == 1) {
                        languageSelectionState.setTargetState(new UploadFile(updateImage, demo));
                    } else {
                        languageSelectionState.setSourceState(new UploadFile(updateImage, demo));
                    }
                }
                return Unit.INSTANCE;
            default:
                HairStyleActivity hairActivity = (HairStyleActivity) baseComposeGenerateActivity;
                v1_2 uiState = (v1_2) obj2;
                HairStyle style = (HairStyle) obj;
                Intrinsics.checkNotNullParameter(style, "it");
                m2.x_2<Integer, HairStyleActivity.GenerateTask> pendingTasks = hairActivity.pendingTasks;
                u3_2 selectedIndexState = hairActivity.selectedIndexState;
                // pendingTasks is keyed by style id, so a style with no entry, or a task with a
                // null requestId, skips cancellation.
                HairStyleActivity.GenerateTask task = pendingTasks.get(style.getId());
                if (task != null) {
                    String requestId = task.requestId;
                    if (requestId != null) {
                        // Stop the request still running for this style before starting a new one
                        RequestKey key = RequestKeys.keyOf("request:".concat(requestId));
                        // The key is "request:" followed by the task's requestId; if no handle is
                        // found under it, nothing is cancelled.
                        RequestHandle handle = RequestManager.find(key);
                        if (handle != null) {
                            RequestManager.cancel(handle);
                        }
                    }
                }
                // The UI state is replaced with the value HairStyleUiState.withSelected returns
                // for the current state and this style, before the index and name are updated.
                uiState.setValue(HairStyleUiState.withSelected((HairStyleUiState) uiState.getValue(), style));
                selectedIndexState.g(style.getId());
                hairActivity.selectedStyleName = style.getName();
                // The index was just set to style.getId(), so this removes the pending entry for
                // the newly selected style. createTask then runs with true, whereas ActionLambda's
                // last branch passes false.
                pendingTasks.remove(Integer.valueOf(selectedIndexState.s()));
                hairActivity.createTask(selectedIndexState.s(), true);
                return Unit.INSTANCE;
        }
    }
}
