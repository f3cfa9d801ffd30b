/*
 * Renders one row of a horizontal list of logo previews: the row for a given index shows that
 * template's drawable with the user's logo file placed on top of it. The LocalPreviewImage at
 * that index in the activity's localPreviewImageList supplies the drawable plus an offset and a
 * size, both given as fractions of the 80-unit tile. Tapping the tile runs a
 * SetPreviewSelectedAction, which stores the task in the activity's selectedPreview. Every row
 * draws the same file path over a different template.
 */
package app.dorratra;

import android.graphics.PointF;

import c2.k2_2;
import c2.m4;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import components.ComposeFunctions;
import app.ui.compose.ModifierExtKt;

import j1.i1_2;

import java.io.File;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class LogoPreviewItem implements kotlin.jvm.functions.Function4 {
    public final LogoResultActivity activity;
    public final String path;

    public LogoPreviewItem(LogoResultActivity logoResultActivity, String str) {
        this.activity = logoResultActivity;
        this.path = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        k1.e_2 items = (k1.e_2) obj;
        int intValue = (Integer) obj2;
        c2.j_2 composer = (c2.j_2) obj3;
        int i = (Integer) obj4;
        int i2 = LogoResultActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "$this$items");
        // The 0x30 bits record whether the index argument changed; if neither bit is set, the code
        // asks the composer and stores 32 for changed or 16 for unchanged.
        if ((i & 0x30) == 0) {
            i |= composer.f(intValue) ? 32 : 16;
        }
        // The body may be skipped only when bits 128 and 16 are set and bit 0 is clear (i & 0x91
        // == 144, e.g. i = 0x90); any other mix forces it to run, and a skipped call goes through
        // composer.H instead.
        if (composer.s(i & 1, (i & 0x91) != 144)) {
            LogoResultActivity logoResultActivity = activity;
            kotlin.collections.builders.ListBuilder previewList = logoResultActivity.localPreviewImageList;
            // The list must be filled before the first row is composed; if it is still null,
            // kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException is called with the field's name and the code throws.
            if (previewList == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("localPreviewImageList");
                throw null;
            }
            LocalPreviewImage previewItem = (LocalPreviewImage) previewList.get(intValue);
            // The click action is remembered, and it is rebuilt only when the activity or the task
            // at this index changes, so recompositions otherwise reuse the same lambda.
            boolean changed = composer.C(logoResultActivity) | composer.C(previewItem);
            Object rememberedValue = composer.A();
            if (changed || rememberedValue == c2.j_2.a_2.a) {
                rememberedValue = new SetPreviewSelectedAction(logoResultActivity, previewItem);
                composer.t(rememberedValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedValue;
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            // The modifier chain starts from the clickable modifier, so the whole box (drawable
            // and overlay together) responds to a tap.
            androidx.compose.ui.d_2 clickableModifier = ModifierExtKt.clickable(companion, false, null, onClick, 7);
            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int current = composer.J();
            k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(clickableModifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a constructor = n3.g_2.a_2.b_4;
            // A box node can only be emitted when the composer has a node target; otherwise
            // c2.g_2.f is called and the code throws. The node is then created through the
            // constructor on first insertion (h() true), or the existing one is reused through
            // r().
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The composite key hash is written on insertion, or when the value the composer
            // remembers differs from the current hash.
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), current)) {
                i1_2.b(current, composer, current, setCompositeKeyHash);
            }
            m4.a(composer, materializedModifier, n3.g_2.a_2.d_4);
            Integer num = previewItem.drawableRes;
            float imageSize = 80;
            // The template drawable fills an 80 by 80 square clipped by s2.h_2.b, and it sets the
            // tile's size that the overlay fractions refer to.
            ComposeFunctions.ImageWithFallback(num, s2.h_2.b(androidx.compose.foundation.layout.g_2.k(companion, imageSize), r1.f_2.a(10)),
                    0L, 0L, null, 0, null, false, false, null, null, composer, 48, 0, 2044);
            File file = new File(path);
            PointF point = previewItem.offset;
            // Offset and size are fractions of the 80-unit tile: offset (0.25, 0.1) places the
            // logo at (20, 8), and size (0.5, 0.5) makes it 40 by 40.
            androidx.compose.ui.d_2 offsetModifier = androidx.compose.foundation.layout.e_2.b(companion, point.x * imageSize, point.y * imageSize);
            PointF point1 = previewItem.size;
            ComposeFunctions.ImageWithFallback(file, androidx.compose.foundation.layout.g_2.m(offsetModifier, point1.x * imageSize, point1.y * imageSize),
                    0L, 0L, null, 0, null, false, false, null, null, composer, 0, 0, 2044);
            // This closes the box node opened by composer.F, so the spacer that follows lies
            // outside the tile.
            composer.u();
            // An 8-unit spacer after each tile separates it from the next item in the row.
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.o(companion, 8), composer);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
