/*
 * Draws one page of the logo result pager. It shows a clickable full-size box holding that page's
 * drawable from localPreviewImageList, followed by the saved logo file at filePath. The logo's
 * position and size are stored per page as fractions in LocalPreviewImage. They are multiplied by
 * the screen width in dp, so placement keeps its proportions on any screen. Every read of
 * localPreviewImageList fails the same way if the list was never assigned.
 */
package app.dorratra;

import androidx.appcompat.app.AppCompatActivity;


import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import app.network.ApiClientFactory;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;


import java.io.File;

public final class LogoPagerPage implements kotlin.jvm.functions.Function4 {
    public final LogoResultActivity activity;
    public final String filePath;

    public LogoPagerPage(LogoResultActivity logoResultActivity, String str) {
        this.activity = logoResultActivity;
        this.filePath = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.pager.PagerScope PagerScope = (androidx.compose.foundation.pager.PagerScope) obj;
        int pageIndex = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        ((Integer) obj4).getClass();
        int i2 = LogoResultActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(PagerScope, "$this$HorizontalPager");
        LogoResultActivity logoResultActivity = this.activity;
        AppCompatActivity hostActivity = logoResultActivity.activity;
        // The width from `j0.a_2.c` is divided by density and rounded to the nearest whole number.
        // For example, 1080 at density 2.75 gives 392.7 + 0.5 = 393.2, truncated to 393.
        int screenWidth = (int) (j0.a_2.c(hostActivity) / hostActivity.getResources().getDisplayMetrics().density + 0.5F);
        androidx.compose.ui.Modifier weight = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), 1.0F, false);
        Object rememberedValue = composer.rememberedValue();
        // The click action has no key, so the ApiClientFactory(1) built on the first composition
        // is reused for every later one.
        if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new ApiClientFactory(1);
            composer.updateRememberedValue(rememberedValue);
        }
        androidx.compose.ui.Modifier modifier2 = ModifierExtKt.clickable(weight, false, null, (kotlin.jvm.functions.Function0) rememberedValue, 7);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
        int currentHashCode = composer.getCompoundKeyHash();
        androidx.compose.runtime.CompositionLocalMap currentSlot = composer.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier materializeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier2);
        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
        kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
        if (composer.getApplier() != null) {
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, currentSlot, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 updateBlock = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), (Object) Integer.valueOf(currentHashCode))) {
                composer.updateRememberedValue(currentHashCode); composer.apply(currentHashCode, updateBlock);
            }
            app.ui.compose.JvmCompose.set(composer, materializeModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            LogoResultActivity logoResultActivity2 = logoResultActivity;
            java.util.List list = logoResultActivity2.localPreviewImageList;
            // A null list is reported by name through `kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException` and then thrown; each later read
            // of the list repeats this check.
            if (list == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            // pageIndex picks the page's entry, so the list must have at least as many entries as
            // the pager has pages.
            Integer drawableRes = ((LocalPreviewImage) list.get(pageIndex)).drawableRes;
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            ComposeExtKt.SubcomposeImage(drawableRes, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), 0L, 0L, null, 0, null, false, false, null, null, composer, 48, 0, 2044);

            File file = new File(this.filePath);
            java.util.List list2 = logoResultActivity2.localPreviewImageList;
            if (list2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            float offsetX = ((LocalPreviewImage) list2.get(pageIndex)).offset.x;
            float scale = screenWidth;
            // Both offsets are scaled by width, not height. For example, offset (0.1, 0.2) on a
            // 393 screen gives (39.3, 78.6).
            float offset = offsetX * scale;
            java.util.List list3 = logoResultActivity2.localPreviewImageList;
            if (list3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            androidx.compose.ui.Modifier offsetModifier = app.ui.compose.JvmCompose.offset(modifier, offset, ((LocalPreviewImage) list3.get(pageIndex)).offset.y * scale);
            java.util.List list4 = logoResultActivity2.localPreviewImageList;
            if (list4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            // Width and height are both scaled by the screen width, so the ratio of size.x to
            // size.y keeps the logo's shape. For example, size (0.5, 0.25) gives 196.5 × 98.25.
            float width = ((LocalPreviewImage) list4.get(pageIndex)).size.x * scale;
            java.util.List list5 = logoResultActivity2.localPreviewImageList;
            if (list5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            ComposeExtKt.SubcomposeImage(file,
                    app.ui.compose.JvmCompose.size(offsetModifier, width, ((LocalPreviewImage) list5.get(pageIndex)).size.y * scale),
                    0L,
                    0L,
                    null,
                    0,
                    null,
                    false,
                    false,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    2044);

            // Closes the box node after both images are drawn as its children.
            composer.endNode();
        } else {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
