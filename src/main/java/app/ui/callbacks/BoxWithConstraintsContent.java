/*
 * Content lambda for a BoxWithConstraints. It derives spacing from BoxWithConstraints.c(). When
 * showBackButton is false, it emits only fu.o0_2.a with a modifier sized by spacing. When it is
 * true, it emits a node using rowPolicy that holds a weight-1 item area and a clickable tile
 * showing ic_back and the "more" label. The item content is a ChatTaskUiState built from items,
 * spacing, onItemClick and theme. It is cached in the composer and rebuilt only when one of those
 * inputs changes or nothing is cached yet.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.AppColors;
import app.ui.compose.ModifierExtKt;
import com.lansalix.ai.chat.assistant.robot.R;
import java.util.List;

public final class BoxWithConstraintsContent implements kotlin.jvm.functions.Function3 {
    public final boolean showBackButton;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final AppColors theme;
    public final kotlin.jvm.functions.Function0 onMore;

    public BoxWithConstraintsContent(boolean showBackButton, List list, kotlin.jvm.functions.Function1 function1, AppColors theme, kotlin.jvm.functions.Function0 function0) {
        this.showBackButton = showBackButton;
        this.items = list;
        this.onItemClick = function1;
        this.theme = theme;
        this.onMore = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 6 carry no state for the scope, bit 4 or bit 2 is set depending on
        // composer.N(BoxWithConstraints).
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(BoxWithConstraints) ? 4 : 2;
        }
        // The body runs only when composer.s agrees, given the low bit and whether bits 19 differ
        // from 18. Otherwise composer.H() is called instead.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Splits what is left after four gaps of 6 into five parts. For example, a value of
            // 134 gives (134 - 24) / 5 = 22.
            float spacing = (app.ui.compose.JvmCompose.maxWidth(BoxWithConstraints) - 4 * 6) / 5;
            AppColors theme = this.theme;
            boolean z = this.showBackButton;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (!z) {
                composer.startReplaceGroup(-1940728632);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, spacing), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-616787427);
                androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(6.0f), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                int compositeKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // If composer.l() returns null, the code ends in c2.g_2.f() and a throw, so nodes
                // are created only when it is non-null.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // composer.h() chooses between G(constructor) and r(). Either way the measure
                // policy, local map, key hash and modifier setters are applied afterwards.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                app.ui.compose.JvmCompose.set(composer, rowPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                app.ui.compose.JvmCompose.set(composer, localMap, setLocalMap);
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash setter is applied again only when composer.h() is true or the
                // stored value differs from compositeKeyHash.
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                }
                kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                app.ui.compose.JvmCompose.set(composer, rowModifier, setModifier);
                // The weight is the constant 1.0f, so this check always passes and the clamp to
                // Float.MAX_VALUE never changes it.
                if (!(1.0f > 0.0d)) {
                    String message = b3.g_2.c("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                androidx.compose.ui.Modifier weightModifier = app.ui.compose.JvmCompose.height(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), spacing);
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = app.ui.compose.JvmCompose.spacedBy(6.0f);
                List list = this.items;
                float f2 = spacing;
                // list and spacing are compared through composer.C and composer.e, and onItemClick
                // and theme through composer.N. A change in any of them invalidates the cached
                // item content.
                boolean listChanged = composer.changed(list) | composer.changed(f2);
                kotlin.jvm.functions.Function1 function1 = this.onItemClick;
                boolean changed = listChanged | composer.changedInstance(function1);
                boolean themeChanged = composer.changedInstance(theme);
                Object cached = composer.rememberedValue();
                // On a first pass the cached slot holds c2.j_2.a_2.a, which also forces creation.
                // The new ChatTaskUiState is stored with composer.t so that later passes reuse it.
                if (themeChanged || changed || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    ChatTaskUiState chatTaskUiState = new ChatTaskUiState(list, f2, function1, theme);
                    composer.updateRememberedValue(chatTaskUiState);
                    cached = chatTaskUiState;
                }
                // weightModifier, the arrangement with gaps of 6 and the cached callback are
                // handed to androidx.compose.foundation.lazy.LazyDslKt.b.
                androidx.compose.foundation.lazy.LazyDslKt.LazyRow(weightModifier, null, null, false, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) cached, composer, 24576, (238) | 256);
                // The tile's modifier is built from spacing, a 6.0f shape and theme.surfaceColor.
                // onMore is then attached to it through clickableSimple.
                androidx.compose.ui.Modifier backgroundModifier = app.ui.compose.JvmCompose.background(androidx.compose.ui.draw.ClipKt.clip(app.ui.compose.JvmCompose.size(companion, f2), app.ui.compose.JvmCompose.RoundedCornerShape(6.0f)), theme.surfaceColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                androidx.compose.ui.Modifier clickableModifier = ModifierExtKt.clickableSimple(backgroundModifier, this.onMore);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 54);
                int compositeKeyHash2 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, clickableModifier);
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
                app.ui.compose.JvmCompose.set(composer, localMap2, setLocalMap);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                    composer.updateRememberedValue(compositeKeyHash2); composer.apply(compositeKeyHash2, setCompositeKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, columnModifier, setModifier);
                // The tile shows ic_back at size 18 with 180.0f in iconColor, followed by the more
                // label at size 9 in textColor.
                app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0), null, androidx.compose.ui.draw.RotateKt.rotate(app.ui.compose.JvmCompose.size(companion, 18), 180.0f), theme.iconColor, composer, 432, 0);
                String moreText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.more, composer, 0);
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(9);
                app.ui.compose.JvmCompose.Text(moreText, null, theme.textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // Each composer.u() here matches one node opened with composer.F() above, the
                // inner node first.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
