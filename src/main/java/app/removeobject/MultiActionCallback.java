/*
 * Holds five callbacks selected by kind, with target cast per branch. Kind 0 sets the inactive
 * border to outlineColor. Kind 1 returns a copy of the chat input state built from a file. Kind 2
 * starts an intent and closes the guide screen. Kind 3 applies a chosen filter item to the filter
 * activity's state. Any other kind calls J() on the crop activity from a back callback.
 */
package app.removeobject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.chat.support.ExtensionsKt;
import app.chat.support.FileTypeUtils;
import app.ui.border.BorderStyle;
import app.theme.AppColors;

import apefilter.FilterItem;
import choice.Option;

import com.canhub.cropper.CropImageActivity;
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;
import com.lansalix.ai.chat.ui.image.enhancement.ImageEnhancerGuideActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import com.safedk.android.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class MultiActionCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public MultiActionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch(this.kind) {
            case 0: {
                BorderStyle borderStyle = (BorderStyle) o;
                AppColors appColors = (AppColors) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(borderStyle, "$this$inactive");
                BorderStyle.setColor(borderStyle, appColors.outlineColor);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ChatInputLayout.State state = (ChatInputLayout.State) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
                File file = (File) this.target;
                String name = file.getName();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // The only values taken from the file are its name and the type text of
                // getFileTypeInfo; the copy shows the file row and keeps the rest of the state.
                return ChatInputFileState.withFile(state, name, FileTypeUtils.getFileTypeInfo(kotlin.io.FilesKt.getExtension(file)).getSecond());
            }
            case 2: {
                Activity activity = (ImageEnhancerGuideActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((Intent) o), "it");
                // finish runs after the call whether or not startActivitySafely actually started
                // anything.
                MultiActionCallback.startActivitySafely(activity, ((Intent) o));
                activity.finish();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ApeFilterActivity apeFilterActivity = (ApeFilterActivity) this.target;
                FilterItem filterItem = (FilterItem) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterItem, "it");
                // The chosen item becomes the selection and replaces the option with its id
                // (ApeFilterActivity.applyFilterItem), and the preview is drawn again from it.
                apeFilterActivity.applyFilterItem(filterItem);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CropImageActivity cropImageActivity = (CropImageActivity) this.target;
                androidx.activity.OnBackPressedCallback backCallback = (androidx.activity.OnBackPressedCallback) o;
                // (A read of a static that R8 left here is gone: the served cropper library has no such field.)
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                cropImageActivity.setResultCancel();
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Always logs a fixed message first. A null intent then returns without starting anything;
     * otherwise the context starts the intent.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
