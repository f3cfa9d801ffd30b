/*
 * Supplier whose c method returns a value chosen by type. Type 0 returns a ChatLinkInputLayout's
 * etInput field. Type 1 performs a redo step on an ApeFunctionResultActivity's image editor. Any
 * other type reports a tap on a follow-up question of an ItemClickViewHolder. The redo branch
 * returns kotlin.Unit.INSTANCE; the question branch returns it only when the question was passed on, and null
 * otherwise.
 */
package app.chat.floatwindow;

import android.graphics.Bitmap;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.image.ImageOperationView;
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout;
import java.util.Stack;
import app.chat.support.AnalyticsUtils;
import app.chat.support.ImageFileUtils;
import app.chat.ItemClickViewHolder;

public final class ValueSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final Object target;

    public ValueSupplier(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /** The same value under the name AttachClickListener's default kind calls. */
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = null;
        switch (type) {
            case 0:
                return ((ChatLinkInputLayout) target).binding.etInput;
            case 1:
                // Redo: move the last undone image back onto the undo stack and show it
                ImageOperationView imageOperationView = ((ApeFunctionResultActivity) target).operationView;
                String str = "operationView";
                if (imageOperationView != null) {
                    Stack<String> stack = imageOperationView.getRedoStack();
                    // With nothing to redo the branch returns without any change.
                    if (!stack.isEmpty()) {
                        String pop = stack.pop();
                        // The path moves onto undoPaths before decoding, so it stays there even if
                        // decodeSampled returns null and the shown image is not updated.
                        imageOperationView.getUndoStack().push(pop);
                        kotlin.jvm.internal.Intrinsics.checkNotNull(pop);
                        // The decode is sized to the view's current image width and height.
                        int imageWidth = imageOperationView.getImageWidth();
                        int imageHeight = imageOperationView.getImageHeight();
                        Bitmap decodeSampled = ImageFileUtils.decodeSampled(imageWidth, imageHeight, pop);
                        if (decodeSampled != null) {
                            // Order: set the new bitmap, refresh the view state, then call
                            // clearBrushStrokes on the activity's operationView.
                            imageOperationView.setBitmap(decodeSampled);
                            imageOperationView.updateViewState();
                            ImageOperationView imageOperationView2 = ((ApeFunctionResultActivity) target).operationView;
                            if (imageOperationView2 != null) {
                                imageOperationView2.clearBrushStrokes();
                            } else {
                                // A null operationView here ends with a call to kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException with the
                                // field name, followed by throw null.
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("operationView");
                                throw null;
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // The same ending applies when operationView is already null on entry.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            default:
                ItemClickViewHolder itemClickViewHolder = (ItemClickViewHolder) target;
                CharSequence text = itemClickViewHolder.binding.tvQuestion.getText();
                // A null question text returns null without logging; with text the event is logged
                // even when onQuestionClick is unset, and the result then stays null.
                if (text != null) {
                    AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_followup_qus_click");
                    kotlin.jvm.functions.Function1<String, kotlin.Unit> function1 = itemClickViewHolder.onQuestionClick;
                    if (function1 != null) {
                        function1.invoke(text.toString());
                        result = kotlin.Unit.INSTANCE;
                    }
                }
                return result;
        }
    }
}
