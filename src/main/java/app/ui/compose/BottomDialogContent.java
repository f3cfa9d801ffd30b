/*
 * Builds the bottom dialog body: a title, a lazy vertical grid of photos and, when provided, extra
 * content drawn in the same dialog scope. The photo list is a remembered SnapshotStateList, and a
 * GalleryPhotosLoader remembered per viewModel is built over it. Whether that list is empty picks
 * the grid mode, and the grid builder is remembered against the item width and the viewModel.
 */
package app.ui.compose;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.chat.support.ExtensionsKt;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.assistant.robot.R;
import kotlin.Unit;
import j0.DisplayUtils;
import androidx.compose.ui.unit.Density;
import m2.SnapshotStateList;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Bottom dialog content: title, photo grid and optional extra content
public final class  BottomDialogContent implements Function3 {
    public final GalleryPickerClick viewModel;
    public final Function3 extraContent;

    public BottomDialogContent(GalleryPickerClick viewModel, Function3 content3) {
        this.viewModel = viewModel;
        this.extraContent = content3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope bottomDialogScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(bottomDialogScope, "$this$BottomDialog");
        // When bits 1–2 of the flags are unset, they are filled from composer.changed on the
        // dialog scope: 4 if it changed, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(bottomDialogScope) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            DialogTypeKt.DialogText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.select_a_stylized_image, composer, 0), composer, 0);
            Object nextSlot = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The list is created only while the slot is Empty, so the same list instance is kept
            // across recompositions.
            if ((nextSlot) == empty) {
                nextSlot = new SnapshotStateList<>();
                composer.updateRememberedValue(nextSlot);
            }
            SnapshotStateList list = (SnapshotStateList) nextSlot;
            GalleryPickerClick viewModel = this.viewModel;
            boolean viewModelChanged = composer.changed(viewModel);
            Object nextSlot2 = composer.rememberedValue();
            if (viewModelChanged || nextSlot2 == empty) {
                nextSlot2 = new DialogTypeKt.GalleryPhotosLoader(list, viewModel, null);
                composer.updateRememberedValue(nextSlot2);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(viewModel, (Function2) nextSlot2, composer, 0);
            float dpValue;
            // An empty list gives 2 columns and any photos give 3; i also serves as the mode flag
            // for the width and spacing below.
            int i = list.isEmpty() ? 2 : 3;
            if (i == 2) {
                composer.startReplaceableGroup(-1968547345);
                Density density = (Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                AiChatApplication application = AiChatApplication.instance;
                // For example, if getScreenWidth returns 1080 and dpToPx(48) returns 144, then
                // (1080 - 144) / 3 = 312 is handed to P0 on the local density.
                dpValue = app.ui.compose.JvmCompose.toDp(density, (DisplayUtils.getScreenWidth(AiChatApplication.Companion.getInstance()) - ExtensionsKt.dpToPx(48)) / 3);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1864611627);
                composer.endReplaceableGroup();
                // With photos present the width is 0. Both branches open and close a replaceable
                // group so the composer's group structure stays balanced.
                dpValue = 0.0f;
            }
            androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(i);
            Modifier modifierPadding = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 16, 0.0f);
            androidx.compose.foundation.layout.Arrangement.Horizontal vertical = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            // Two-column mode uses 8 here and 0 for spacing2; three-column mode uses 12 for both.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = app.ui.compose.JvmCompose.spacedBy(i == 2 ? (float) 8 : 12);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing2 = app.ui.compose.JvmCompose.spacedBy(i == 2 ? (float) 0 : 12);
            boolean changed = composer.changed(dpValue) | composer.changed(viewModel);
            Object nextSlot3 = composer.rememberedValue();
            // The builder is rebuilt only when the width or viewModel changes, and it holds the
            // remembered list reference directly.
            if ((changed) || nextSlot3 == empty) {
                nextSlot3 = new GridContent(list, dpValue, viewModel);
                composer.updateRememberedValue(nextSlot3);
            }
            androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(gridCells, modifierPadding, null, null, false, spacing2, spacing, null, false, null, (Function1) nextSlot3, (androidx.compose.runtime.Composer) composer, 48, 0, (412) | 512);
            Function3 extraContent = this.extraContent;
            // A null extraContent still opens a group so endReplaceableGroup always has a match.
            // Otherwise the lambda gets the dialog scope and the scope bits intValue & 14.
            if (extraContent == null) {
                composer.startReplaceableGroup(-1967183966);
            } else {
                composer.startReplaceableGroup(-1864572865);
                extraContent.invoke(bottomDialogScope, composer, Integer.valueOf(intValue & 14));
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
