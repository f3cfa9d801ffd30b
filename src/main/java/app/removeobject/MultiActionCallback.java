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

import app.chat.support.Event;
import app.chat.support.ExtensionsKt;
import app.filter.FilterOutput;
import app.ui.border.BorderStyle;
import app.theme.AppColors;

import ape.filter.ui.FilterItem;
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
                // Apart from constants, the only values taken from the file are its name and the
                // .b of getFileTypeInfo, which are passed as positional arguments to copy$default.
                return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, true, name, ((String) ExtensionsKt.getFileTypeInfo(kotlin.io.FilesKt.getExtension(file)).getSecond()), 0, false, false, -1, 113);
            }
            case 2: {
                Activity activity = (ImageEnhancerGuideActivity) this.target;
                int defaultProgress = ImageEnhancerGuideActivity.DEFAULT_PROGRESS;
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
                int defaultIndex = ApeFilterActivity.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filterItem, "it");
                FilterOutput currentOutput = ((FilterItem) apeFilterActivity.getFilterState().selected).output;
                FilterOutput newOutput = filterItem.output;
                // A new Event goes to resultBitmap only when kotlin.jvm.internal.Intrinsics.areEqual returns false for the
                // current and new outputs, so re-picking the same output does not re-publish it.
                if(!kotlin.jvm.internal.Intrinsics.areEqual(currentOutput, newOutput)) {
                    Event event = new Event(newOutput);
                    apeFilterActivity.resultBitmap.setValue(event);
                }
                // Position of the item with the same id, or -1
                Iterator<FilterItem> iterator = apeFilterActivity.getFilterState().items.iterator();
                int index = 0;
                while(true) {
                    if(!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if(iterator.next().id == filterItem.id) {
                        break;
                    }
                    ++index;
                }
                // The items are copied into a new list before the replacement, so the list held by
                // the old state is left untouched. Example: ids [4, 7, 9] with filterItem id 7
                // gives index 1, so element 1 is replaced.
                ArrayList list = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(((Collection) apeFilterActivity.getFilterState().items));
                list.set(index, filterItem);
                apeFilterActivity.getFilterState().getClass();
                // The new Option pairs the chosen item with the updated list and replaces
                // filterState as a whole.
                Option option = new Option<>(filterItem, list);
                apeFilterActivity.filterState.setValue(option);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                CropImageActivity cropImageActivity = (CropImageActivity) this.target;
                androidx.activity.OnBackPressedCallback backCallback = (androidx.activity.OnBackPressedCallback) o;
                int cropState = CropImageActivity.h;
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
