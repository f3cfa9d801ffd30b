/*
 * Runs one of two callbacks, chosen by kind. Kind 0 passes a clicked ReferenceEntity to a click
 * callback and then records the click through SelectorComponents.saveClickedItem under a key
 * prefix and source. Any other kind takes a saved image path and opens the screen for an
 * ApeFeature, starting from the selfActivity of an ApeGalleryPickerActivity. The three Object
 * fields are cast to different types in each branch, so the constructor arguments must match what
 * that kind expects, or invoke throws ClassCastException. Every path returns Unit.
 */
package aid.designer.compose;

import android.content.Context;
import android.content.Intent;

import app.ape.result.ApeFeature;
import app.jaltaren.SelectorComponents;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity;
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity;
import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.ape.hairstyle.HairStyleActivity;
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;
import com.lansalix.ai.chat.ui.selectphoto.DemoPhotoItem;
import com.safedk.android.utils.Logger;

import content.catalog.ReferenceEntity;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ImageActionHandler implements Function1 {
    /**
     * Picks the branch in invoke: 0 takes the item-click path and any other value takes the
     * image-path path; first, second and third are read with the types that branch expects.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ImageActionHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Function1 click = (Function1) this.first;
                String keyPrefix = (String) this.second;
                androidx.compose.runtime.snapshots.SnapshotStateList source = (androidx.compose.runtime.snapshots.SnapshotStateList) this.third;
                ReferenceEntity item = (ReferenceEntity) obj;
                // A null item throws here, before the callback runs.
                Intrinsics.checkNotNullParameter(item, "it");
                click.invoke(item);
                // This runs after the callback, so if the callback throws, the click is not saved.
                // The id is stored as its string form, for example an id of 42 is saved as "42".
                SelectorComponents.saveClickedItem(keyPrefix, source, String.valueOf(item.getId()));
                return unit;
            default:
                ApeFeature func = (ApeFeature) this.first;
                // selfActivity may be null. The ordinal 0, 1 and 4 branches check for that, while
                // the hairstyle and filter branches pass it on unchecked.
                BaseComposeActivity activity = ((ApeGalleryPickerActivity) this.second).selfActivity;
                DemoPhotoItem photoInfo = (DemoPhotoItem) this.third;
                String savePath = (String) obj;
                int i = ApeGalleryPickerActivity.DEFAULT_FLAGS;
                // A null or empty path ends the call without opening anything, so the later
                // savePath.length() != 0 checks are always true when they are reached.
                if (savePath == null || savePath.length() == 0) {
                    return unit;
                }
                // Opens the screen of the chosen feature with the picked image
                switch (func.ordinal()) {
                    // Ordinals 0 and 1 open ApeFunctionResultActivity with the same extras and
                    // flags; they differ only in the function key, and both set
                    // key_auto_generating to true.
                    case 0:
                        if (activity != null && savePath.length() != 0) {
                            Intent putExtra = new Intent(activity, (Class<?>) ApeFunctionResultActivity.class).putExtra("key_original_image_path", savePath).putExtra("key_first_func", "func_image_enhance").putExtra("key_func", "func_image_enhance").putExtra("key_auto_generating", true);
                            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                            putExtra.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, putExtra);
                            return unit;
                        }
                        // Reached only when activity is null; control falls to the final return
                        // and nothing is started.
                        break;
                    case 1:
                        if (activity != null && savePath.length() != 0) {
                            Intent putExtra2 = new Intent(activity, (Class<?>) ApeFunctionResultActivity.class).putExtra("key_original_image_path", savePath).putExtra("key_first_func", "func_ape_fix_old_photo").putExtra("key_func", "func_ape_fix_old_photo").putExtra("key_auto_generating", true);
                            Intrinsics.checkNotNullExpressionValue(putExtra2, "putExtra(...)");
                            putExtra2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, putExtra2);
                            return unit;
                        }
                        break;
                    case 2:
                        // Passes the picked photo's gender, so photoInfo must be non-null here or
                        // this line throws.
                        HairStyleActivity.HairStyleLauncher.INSTANCE.start(activity, savePath, false, photoInfo.getGender(), new java.util.ArrayList<>());
                        return unit;
                    case 3:
                        ApeFilterActivity.FilterHelper.start(activity, savePath, new java.util.ArrayList<>());
                        return unit;
                    case 4:
                        // Unlike ordinals 0 and 1, this branch also requires kotlin.text.StringsKt.isBlank(savePath) to
                        // be false, sets no intent flags, and sets remove_object_add_to_recent to
                        // false.
                        if (activity != null && !kotlin.text.StringsKt.isBlank(savePath)) {
                            Intent putExtra3 = new Intent(activity, (Class<?>) RemoveObjectActivity.class);
                            putExtra3.putExtra("remove_object_source", savePath);
                            putExtra3.putExtra("remove_object_add_to_recent", false);
                            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, putExtra3);
                            return unit;
                        }
                        break;
                    // Ordinal 5 opens nothing.
                    case 5:
                        return unit;
                    default:
                        // Any ordinal above 5 throws, so a new ApeFeature constant needs its own
                        // case here.
                        throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }

    /**
     * Logs a fixed debug line on every call, including calls with a null intent. A null intent is
     * then ignored, while a null context with a non-null intent throws.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
