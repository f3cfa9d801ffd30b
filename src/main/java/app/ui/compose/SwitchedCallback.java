/*
 * One-argument callback whose meaning is chosen by kind, with each case casting target and the
 * argument to its own types. Kind 0 pipes a string through a builder's transforms, and kind 1
 * forwards a selected item's value as a task id. Kind 2 returns the name of the texture category
 * holding a resource id. Kind 3 returns a releaser over a PDF holder, and any other kind stores a
 * voice speed.
 */
package app.ui.compose;

import app.chat.support.PdfRenderHolder;
import app.jaltaren.AidDesignerResourcesList;
import app.jaltaren.JaltaRenViewModel;
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity;
import com.lansalix.ai.chat.ui.avg.image2video.Image2VideoActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectVoiceBottomDialog;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;
import content.catalog.TextureCategoryEntity;
import content.catalog.TextureResourceEntity;
import kotlin.Unit;
import fr.AidEvents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

// Callback lambda; kind selects the variant
public final class SwitchedCallback implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Target comes first and kind second; a mismatch between them fails with a ClassCastException
     * only when invoke runs.
     */
    public SwitchedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = 0;
        Object target = this.target;
        switch (i) {
            case 0: {
                // Runs the input through each transform and hands the result on
                PhotoListBuilder builder = (PhotoListBuilder) target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "input");
                ArrayList transforms = builder.items;
                int size = transforms.size();
                // Transforms apply in list order, each receiving the previous output. For example,
                // with transforms [trim, uppercase] the input " ab " becomes "AB", and an empty
                // list passes the input through unchanged.
                while (i2 < size) {
                    Object transform = transforms.get(i2);
                    i2++;
                    str = (String) ((Function1) transform).invoke(str);
                }
                Function1 function12 = builder.onResult;
                // onResult may be null, in which case the transformed string is computed and then
                // discarded.
                if (function12 != null) {
                    function12.invoke(str);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Passes the selected value to the activity
                BaseComposeGenerateActivity activity = (Image2VideoActivity) target;
                AidEvents.SelectedItem selectedItem = (AidEvents.SelectedItem) obj;
                Image2VideoActivity.Launcher launcher = Image2VideoActivity.LAUNCHER;
                Intrinsics.checkNotNullParameter(selectedItem, "it");
                activity.setTaskId(selectedItem.value);
                return Unit.INSTANCE;
            }
            case 2: {
                // Finds the name of the category that contains the resource id
                AidResultChatActivity activity = (AidResultChatActivity) target;
                int intValue = ((Number) obj).intValue();
                int i3 = AidResultChatActivity.DEFAULT_CATEGORY;
                Iterator it = ((Iterable) ((AidDesignerResourcesList) ((JaltaRenViewModel) activity.viewModelState.getValue()).uiState.state.getValue()).textureCategories)
                        .iterator();
                String name;
                Object category;
                // Scans categories in order and stops at the first one holding a resource whose id
                // equals the argument. Empty categories are skipped, and exhausting a category's
                // resources moves on to the next category.
                outer:
                while (true) {
                    boolean hasNext = it.hasNext();
                    name = null;
                    if (!hasNext) {
                        category = null;
                        break;
                    }
                    category = it.next();
                    ArrayList res = ((TextureCategoryEntity) category).resources;
                    if (res.isEmpty()) {
                        continue;
                    }
                    int size2 = res.size();
                    int i4 = 0;
                    Object resource;
                    do {
                        if (i4 >= size2) {
                            continue outer;
                        }
                        resource = res.get(i4);
                        i4++;
                    } while (((TextureResourceEntity) resource).id != intValue);
                    break;
                }
                TextureCategoryEntity entity = (TextureCategoryEntity) category;
                // If no category matches, category is null and name, which is always null here, is
                // returned; an unknown id therefore yields null.
                return entity != null ? entity.name : name;
            }
            case 3: {
                // Releases the holder when the effect is disposed
                PdfRenderHolder holder = (PdfRenderHolder) target;
                androidx.compose.runtime.DisposableEffectScope scope = (androidx.compose.runtime.DisposableEffectScope) obj;
                int i5 = LogoSignatureSaveActivity.defaultPageIndex;
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                // The scope is used only for its null check; the result of the effect is a new
                // PdfResourceReleaser wrapping the holder.
                return new LogoSignatureSaveActivity.PdfResourceReleaser(holder);
            }
            default:
                // Stores the voice speed
                ((SelectVoiceBottomDialog) this.target).voiceSpeed = (Float) obj;
                return Unit.INSTANCE;
        }
    }
}
