/*
 * Draws one page of the logo result pager. It shows a clickable full-size box holding that page's
 * drawable from localPreviewImageList, followed by the saved logo file at filePath. The logo's
 * position and size are stored per page as fractions in LocalPreviewImage. They are multiplied by
 * the screen width in dp, so placement keeps its proportions on any screen. Every read of
 * localPreviewImageList fails the same way if the list was never assigned.
 */
package app.dorratra;

import androidx.appcompat.app.AppCompatActivity;

import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import app.network.ApiClientFactory;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierExtKt;

import j1.i1_2;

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
        o1.l0_2 PagerScope = (o1.l0_2) obj;
        int pageIndex = (Integer) obj2;
        c2.j_2 composer = (c2.j_2) obj3;
        ((Integer) obj4).getClass();
        int i2 = LogoResultActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(PagerScope, "$this$HorizontalPager");
        LogoResultActivity logoResultActivity = this.activity;
        AppCompatActivity hostActivity = logoResultActivity.activity;
        // The width from `DisplayUtils.getScreenWidth` is divided by density and rounded to the nearest whole number.
        // For example, 1080 at density 2.75 gives 392.7 + 0.5 = 393.2, truncated to 393.
        int screenWidth = (int) (display.DisplayUtils.getScreenWidth(hostActivity) / hostActivity.getResources().getDisplayMetrics().density + 0.5F);
        androidx.compose.ui.d_2 weight = androidx.compose.foundation.layout.a_2.a(androidx.compose.foundation.layout.g_2.a, 1.0F, false);
        Object rememberedValue = composer.A();
        // The click action has no key, so the ApiClientFactory(1) built on the first composition
        // is reused for every later one.
        if (rememberedValue == c2.j_2.a_2.a) {
            rememberedValue = new ApiClientFactory(1);
            composer.t(rememberedValue);
        }
        androidx.compose.ui.d_2 modifier2 = ModifierExtKt.clickable(weight, false, null, (kotlin.jvm.functions.Function0) rememberedValue, 7);
        l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
        int currentHashCode = composer.J();
        k2_2 currentSlot = composer.q();
        androidx.compose.ui.d_2 materializeModifier = androidx.compose.ui.c_2.c(modifier2, composer);
        n3.g_2.Y7.getClass();
        n3.f0_2.a constructor = n3.g_2.a_2.b_4;
        if (composer.l() != null) {
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, currentSlot, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a updateBlock = n3.g_2.a_2.g;
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), (Object) Integer.valueOf(currentHashCode))) {
                i1_2.b(currentHashCode, composer, currentHashCode, updateBlock);
            }
            m4.a(composer, materializeModifier, n3.g_2.a_2.d_4);
            LogoResultActivity logoResultActivity2 = logoResultActivity;
            kotlin.collections.builders.ListBuilder list = logoResultActivity2.localPreviewImageList;
            // A null list is reported by name through `kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException` and then thrown; each later read
            // of the list repeats this check.
            if (list == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            // pageIndex picks the page's entry, so the list must have at least as many entries as
            // the pager has pages.
            Integer drawableRes = ((LocalPreviewImage) list.get(pageIndex)).drawableRes;
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            ComposeExtKt.SubcomposeImage(drawableRes, androidx.compose.foundation.layout.g_2.c(modifier, 1.0F), 0L, 0L, null, 0, null, false, false, null, null, composer, 48, 0, 2044);

            File file = new File(this.filePath);
            kotlin.collections.builders.ListBuilder list2 = logoResultActivity2.localPreviewImageList;
            if (list2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            float offsetX = ((LocalPreviewImage) list2.get(pageIndex)).offset.x;
            float scale = screenWidth;
            // Both offsets are scaled by width, not height. For example, offset (0.1, 0.2) on a
            // 393 screen gives (39.3, 78.6).
            float offset = offsetX * scale;
            kotlin.collections.builders.ListBuilder list3 = logoResultActivity2.localPreviewImageList;
            if (list3 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            androidx.compose.ui.d_2 offsetModifier = androidx.compose.foundation.layout.e_2.b(modifier, offset, ((LocalPreviewImage) list3.get(pageIndex)).offset.y * scale);
            kotlin.collections.builders.ListBuilder list4 = logoResultActivity2.localPreviewImageList;
            if (list4 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            // Width and height are both scaled by the screen width, so the ratio of size.x to
            // size.y keeps the logo's shape. For example, size (0.5, 0.25) gives 196.5 × 98.25.
            float width = ((LocalPreviewImage) list4.get(pageIndex)).size.x * scale;
            kotlin.collections.builders.ListBuilder list5 = logoResultActivity2.localPreviewImageList;
            if (list5 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            ComposeExtKt.SubcomposeImage(file,
                    androidx.compose.foundation.layout.g_2.m(offsetModifier,
                            width,
                            ((LocalPreviewImage) list5.get(pageIndex)).size.y * scale
                    ),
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
            composer.u();
        } else {
            c2.g_2.f();
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
