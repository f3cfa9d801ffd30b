/*
 * Renders one cell of a Compose lazy list of SizeSubBean options: a clickable column with an icon,
 * an 8-unit spacer and an optional auto-sized label. The index argument picks the bean from items.
 * The bean counts as selected when it equals viewState.value. Clicking runs a
 * CancelOrDispatchAction built from the bean and onItemAction. The icon branch depends on
 * selection and on which icon resources the bean has, and the label colour depends on selection
 * too.
 */
package cropper;

import aid.resultchat.CancelOrDispatchAction;

import androidx.compose.ui.text.font.FontFamily;


import app.start.ActivityCallback;

import androidx.compose.foundation.ImageKt;

import app.callbacks.ExploreCallbacks;



import java.util.List;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.platform.CompositionLocalsKt;

import choice.Option;

import app.theme.AppColors;
import app.theme.ColorPalette;
import app.theme.ProviderTheme;
import app.theme.Typography;

import androidx.compose.ui.text.TextStyle;

import app.ui.compose.ChatStateHandler;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.TextComposablesKt;
import app.ui.compose.TextUnitProgression;

public final class ImageItemContent implements Function4 {
    /**
     * Beans indexed by the position passed to invoke; every entry is cast to SizeSubBean, so an
     * entry of another type fails the cast.
     */
    public final List items;
    /**
     * Its value is compared by equality with each bean, so exactly the equal bean is drawn as
     * selected.
     */
    public final Option viewState;
    /**
     * Stored inside the click action together with the bean; a change reported for this callback
     * forces a new action to be built.
     */
    public final Function1 onItemAction;

    public ImageItemContent(List items, Option viewState, Function1 onItemAction) {
        this.items = items;
        this.viewState = viewState;
        this.onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope lazyItemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int i = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = (Integer) obj4;
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When neither bit 16 nor bit 32 is set in changed, one of them is filled in from
        // composer.f(i) (32 if true, 16 if false), so the test below always sees one of them.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(i) ? 32 : 16;
        }
        // The body runs only when s(...) returns true; otherwise H() is called and no content is
        // emitted for this index.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            SizeSubBean sizeSubBean = (SizeSubBean) this.items.get(i);
            boolean selected = Intrinsics.areEqual(sizeSubBean, this.viewState.value);
            boolean itemChanged = composer.changed(sizeSubBean);
            Function1 onItemAction = this.onItemAction;
            // Either check returning true marks the stored click action as stale.
            boolean invalid = itemChanged | composer.changedInstance(onItemAction);
            Object onClickValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new action is built when the stored one is stale or when A() returned the empty
            // marker, and it is handed to t so later passes read it back from A() instead of
            // allocating again.
            if (invalid || onClickValue == empty) {
                onClickValue = new CancelOrDispatchAction(1, sizeSubBean, onItemAction);
                composer.updateRememberedValue(onClickValue);
            }
            Function0 onClick = (Function0) onClickValue;
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier itemModifier = ModifierExtKt.clickable(modifierCompanion, false, null, onClick, 7);
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier thenModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null l() ends in g_2.f() and a throw, so the node steps below run only when it is
            // non-null.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // h() chooses between G with the node constructor and r(); after either one, the
            // measure policy, locals, key hash and modifier are set on the node in that order.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, columnMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when h() is true or the stored value differs from
            // compoundKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, thenModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            Object widthValue = composer.rememberedValue();
            // Built only when the empty marker comes back: density converts 32 into a float held
            // in a d2_2, and that same holder is given to whichever size callback the icon branch
            // creates.
            if (widthValue == empty) {
                float width = app.ui.compose.JvmCompose.toPx(density, 32);
                widthValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(width);
                composer.updateRememberedValue(widthValue);
            }
            androidx.compose.runtime.MutableFloatState parentWidth = (androidx.compose.runtime.MutableFloatState) widthValue;
            androidx.compose.ui.Modifier wrapModifier = app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0F, 12, 0.0F, 0.0F);
            // Selected items show their highlighted icon, others the normal icon or a faded highlighted one.
            if (selected && (sizeSubBean != null ? sizeSubBean.selectedIconRes : null) != null) {
                // Each icon branch opens a group with its own key through O and closes it with I,
                // so switching branches between passes keeps the groups apart.
                composer.startReplaceGroup(999004684);
                Integer num = sizeSubBean.selectedIconRes;
                Intrinsics.checkNotNull(num);
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(num, composer, 0);
                Object sizeCallback = composer.rememberedValue();
                if (sizeCallback == empty) {
                    sizeCallback = new ExploreCallbacks(parentWidth, 4);
                    composer.updateRememberedValue(sizeCallback);
                }
                androidx.compose.foundation.ImageKt.Image(painter, "", androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(wrapModifier, (Function1) sizeCallback), null, null, 0.0F, null, composer, 432, 120);
                composer.endReplaceGroup();
            } else if ((sizeSubBean != null ? sizeSubBean.iconRes : null) != null) {
                composer.startReplaceGroup(999300052);
                Integer num2 = sizeSubBean.iconRes;
                Intrinsics.checkNotNull(num2);
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(num2, composer, 0);
                Object sizeCallback = composer.rememberedValue();
                if (sizeCallback == empty) {
                    sizeCallback = new ActivityCallback(parentWidth, 4);
                    composer.updateRememberedValue(sizeCallback);
                }
                androidx.compose.foundation.ImageKt.Image(painter, "", androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(wrapModifier, (Function1) sizeCallback), null, null, 0.0F, null, composer, 432, 120);
                composer.endReplaceGroup();
            } else if ((sizeSubBean != null ? sizeSubBean.selectedIconRes : null) != null) {
                composer.startReplaceGroup(999599078);
                Integer num3 = sizeSubBean.selectedIconRes;
                Intrinsics.checkNotNull(num3);
                androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(num3, composer, 0);
                androidx.compose.ui.Modifier fadedModifier = androidx.compose.ui.draw.AlphaKt.alpha(wrapModifier, 0.2F);
                Object sizeCallback = composer.rememberedValue();
                if (sizeCallback == empty) {
                    sizeCallback = new ChatStateHandler(parentWidth, 2);
                    composer.updateRememberedValue(sizeCallback);
                }
                androidx.compose.foundation.ImageKt.Image(painter, "", androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(fadedModifier, (Function1) sizeCallback), null, null, 0.0F, null, composer, 432, 120);
                composer.endReplaceGroup();
            } else {
                // No icon resource at all: j1.j_2.a gets wrapModifier in place of an image, so the
                // spacer and label below still line up.
                composer.startReplaceGroup(999960321);
                androidx.compose.foundation.layout.BoxKt.Box(wrapModifier, composer, 6);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, 8), composer, 0);
            if ((sizeSubBean != null ? sizeSubBean.labelRes : null) != null) {
                composer.startReplaceGroup(1000112748);
                Integer num4 = sizeSubBean.labelRes;
                Intrinsics.checkNotNull(num4);
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(num4, composer, 0);
                androidx.compose.ui.Modifier textModifier = app.ui.compose.JvmCompose.widthIn(app.ui.compose.JvmCompose.height(modifierCompanion, 30), 54, 70, 0);
                // Text sizes run from 6 to 12 in steps of 1, as given to TextUnitProgression.
                TextUnitProgression autoSize = new TextUnitProgression(androidx.compose.ui.unit.TextUnitKt.getSp(6), androidx.compose.ui.unit.TextUnitKt.getSp(12), androidx.compose.ui.unit.TextUnitKt.getSp(1));
                FontFamily font = Typography.font;
                long textColor;
                // Selected labels use ColorPalette.highlight; others read secondaryText from the
                // LocalAppColors provider on each pass.
                if (selected) {
                    composer.startReplaceGroup(586467257);
                    composer.endReplaceGroup();
                    textColor = ColorPalette.highlight;
                } else {
                    composer.startReplaceGroup(586468414);
                    textColor = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).secondaryText;
                    composer.endReplaceGroup();
                }
                TextComposablesKt.AutoSizeText(label, textModifier, autoSize, app.ui.compose.JvmCompose.TextStyle(textColor, 0L, null, font, 3, 16744414), 2, 0, composer, 24624, 480);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1000837435);
                // Without a label, a spacer with the same 30 used for the label box stands in, so
                // cells with and without labels get that same value.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, 30), composer, 0);
                composer.endReplaceGroup();
            }
            // Pairs with the F() call above and closes the column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
