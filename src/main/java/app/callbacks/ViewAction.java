/*
 * Performs one of three actions, chosen by kind: stop speech on a ChatFragment, build a
 * KeyboardHelper for a Context, or undo the last edit in an ApeFunctionResultActivity's image
 * view. The undo branch treats the view's undoPaths stack as a history of image file paths whose
 * top is the image on screen. It moves that top to redoPaths, decodes the new top scaled to the
 * view's size and shows it.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;

import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.image.ImageOperationView;
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout;

import java.util.Stack;

import app.chat.support.ImageFileUtils;
import app.chat.support.KeyboardHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAction implements Function0 {
    public final int kind;
    public final Object target;

    public ViewAction(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i10 = this.kind;
        Object obj = this.target;
        switch (i10) {
            case 0:
                ((ChatFragment) obj).stopSpeech();
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) obj;
                int i11 = ChatLinkInputLayout.LOG_TAG;
                // Returns a new helper on every call instead of Unit, so this kind acts as a
                // factory.
                return new KeyboardHelper(context);
            default:
                ApeFunctionResultActivity this$0 = (ApeFunctionResultActivity) obj;
                ImageOperationView operationView = this$0.operationView;
                if (operationView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("operationView");
                    operationView = null;
                }
                // Undo: move the newest path to the redo stack and show the previous one
                if (operationView.undoPaths.size() >= 2) {
                    operationView.redoPaths.push(operationView.undoPaths.pop());
                    Stack<String> stack = operationView.undoPaths;
                    // Reads the new top without removing it. With undoPaths [a, b, c], the pop
                    // above moves c to redo and this reads b.
                    Object last = kotlin.collections.CollectionsKt.last(stack);
                    Intrinsics.checkNotNullExpressionValue(last, "last(...)");
                    Bitmap decodeSampled = ImageFileUtils.decodeSampled(operationView.getImageWidth(), operationView.getImageHeight(), (String) last);
                    // When decoding returns null, the stacks stay changed, but the bitmap, view
                    // state and strokes are left as they were.
                    if (decodeSampled != null) {
                        operationView.setBitmap(decodeSampled);
                        operationView.updateViewState();
                        ImageOperationView imageOperationView = this$0.operationView;
                        if (imageOperationView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("operationView");
                            imageOperationView = null;
                        }
                        // Brush strokes are cleared only after a successful decode, and after the
                        // new bitmap has been set.
                        imageOperationView.clearBrushStrokes();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
