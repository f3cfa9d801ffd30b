/*
 * Shows text inside a BoxWithConstraints and switches to a two-copy scrolling layout when the text
 * overflows the available width. A hidden measuring text reports overflow through
 * OffsetThresholdCallback into a boolean state. When that flag is true, a row holds two copies of
 * the text separated by a gap built from minWidth, under a graphics layer from GraphicsLayerAlpha.
 * An effect keyed on the offset and the text runs MarqueeTextLoop with the animatable, density,
 * both widths and both states. When the flag is false, a single text is drawn with textStyle.
 */
package app.ui.compose;

import app.ui.state.FloatStateLambda;

public final class BoxWithConstraintsText implements kotlin.jvm.functions.Function3 {
    public final String text;
    public final float minWidth;
    public final float maxWidth;
    public final long minSize;
    public final long maxSize;
    public final androidx.compose.ui.text.style.TextAlign textStyle;

    public BoxWithConstraintsText(
            String text, float minWidth, float maxWidth, long minSize, long maxSize, androidx.compose.ui.text.style.TextAlign textStyle) {
        this.text = text;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the bits under mask 6 are unset, they are filled from composer.N on the scope: 4
        // when it returns true, otherwise 2. The result then decides whether the body runs or
        // composer.H() is called.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(boxWithConstraintsScope) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            // z is true only when the value read through composer.d equals androidx.compose.ui.unit.LayoutDirection.Rtl. It is
            // passed to GraphicsLayerAlpha and is one of the keys that rebuild it.
            boolean z = composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection())
                    == androidx.compose.ui.unit.LayoutDirection.Rtl;
            Object rememberedValue = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // offsetState starts at 0 and is created once, with no key. Unlike the overflow flag,
            // it is kept when the text changes.
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.runtime.MutableFloatState offsetState = (androidx.compose.runtime.MutableFloatState) rememberedValue;
            // maxWidthPx is the scope's c() value converted by density.X0. It is the threshold
            // that OffsetThresholdCallback receives.
            float maxWidthPx = app.ui.compose.JvmCompose.toPx(density, app.ui.compose.JvmCompose.maxWidth(boxWithConstraintsScope));
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // The animatable also starts at 0 and is remembered once for as long as this slot
                // stays in the composition.
                rememberedValue2 = androidx.compose.animation.core.AnimatableKt.Animatable(0.0f, 0.01f);
                composer.updateRememberedValue(rememberedValue2);
            }
            androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) rememberedValue2;
            String str = this.text;
            boolean changed = composer.changedInstance(str);
            Object rememberedValue3 = composer.rememberedValue();
            // Keyed on the text: a new string creates a fresh false flag. The two-copy row is
            // therefore dropped until the hidden text reports overflow again for that string.
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            androidx.compose.runtime.MutableState mutableBooleanState = (androidx.compose.runtime.MutableState) rememberedValue3;
            Float valueOf = offsetState.getFloatValue();
            // MarqueeTextLoop is rebuilt when the animatable, the flag state, density, minWidth,
            // maxWidth or the constant 1000 report a change. Otherwise the remembered instance is
            // reused.
            boolean changed2 =
                    composer.changed(animatable) | composer.changedInstance(mutableBooleanState) | composer.changedInstance(density);
            float f = this.minWidth;
            boolean changed3 = changed2 | composer.changed(f);
            float f2 = this.maxWidth;
            boolean changedInstance =
                    changed3
                            | composer.changed(f2)
                            | composer.changed(1000);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance || rememberedValue4 == empty) {
                MarqueeTextLoop marqueeTextLoop = new MarqueeTextLoop(
                        animatable,
                        density,
                        f2,
                        mutableBooleanState,
                        offsetState,
                        f,
                        null);
                composer.updateRememberedValue(marqueeTextLoop);
                rememberedValue4 = marqueeTextLoop;
            }
            // c2.w0_2.f receives the current offset value and the text as keys, together with the
            // loop. A change in either key is handed to the call along with the same remembered
            // loop.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(valueOf, str, (kotlin.jvm.functions.Function2) rememberedValue4, composer, 0);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Invisible measuring pass that reports whether the text overflows the width
            androidx.compose.ui.Modifier hidden = androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.foundation.layout.SizeKt.wrapContentWidth(companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), true), 0.0f);
            // The callback is rebuilt when the flag state or maxWidthPx changes, so a resized box
            // checks overflow against the new width.
            boolean changed4 = composer.changedInstance(mutableBooleanState) | composer.changed(maxWidthPx);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed4 || rememberedValue5 == empty) {
                rememberedValue5 =
                        new OffsetThresholdCallback(maxWidthPx, mutableBooleanState);
                composer.updateRememberedValue(rememberedValue5);
            }
            long maxSize = this.maxSize;
            long minSize = this.minSize;
            // The hidden text is emitted before the branch is chosen. It is present in every
            // composition, so its callback keeps updating the flag whichever layout is shown.
            app.ui.compose.JvmCompose.Text(
                    str,
                    hidden,
                    0L,
                    minSize,
                    null,
                    null, null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    (kotlin.jvm.functions.Function1) rememberedValue5,
                    null,
                    composer,
                    48,
                    3456,
                    85940);
            // Reading the flag here makes the branch follow the value OffsetThresholdCallback
            // writes. The first composition after a text change always takes the single-text
            // branch, because the flag has just been reset to false.
            if (((Boolean) mutableBooleanState.getValue())) {
                composer.startReplaceGroup(811624135);
                androidx.compose.ui.Modifier wrapped = androidx.compose.foundation.layout.SizeKt.wrapContentWidth(companion, androidx.compose.ui.Alignment.Companion.getStart(), true);
                // GraphicsLayerAlpha is rebuilt when the direction flag z or the animatable
                // changes.
                boolean changed5 =
                        composer.changed(z)
                                | composer.changed(animatable);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed5 || rememberedValue6 == empty) {
                    rememberedValue6 = new GraphicsLayerAlpha(z, animatable);
                    composer.updateRememberedValue(rememberedValue6);
                }
                androidx.compose.ui.Modifier layered = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(wrapped, (kotlin.jvm.functions.Function1) rememberedValue6);
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy =
                        androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
                int compositeKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap =
                        composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layered);
                // Emit the row node, then apply its measure policy, locals, key hash and modifier
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // The same null guard as in other node emissions: when composer.l() is null,
                // nothing is emitted and the code throws.
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting()
                        || !kotlin.jvm.internal.Intrinsics.areEqual(
                                composer.rememberedValue(), compositeKeyHash)) {
                    composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                androidx.compose.ui.Modifier firstCopy = androidx.compose.foundation.layout.SizeKt.wrapContentWidth(companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), true);
                Object rememberedValue7 = composer.rememberedValue();
                // FloatStateLambda over offsetState with kind 2 is created once and set as the
                // layout callback of the first copy only.
                if (rememberedValue7 == empty) {
                    rememberedValue7 = new FloatStateLambda(offsetState, 2);
                    composer.updateRememberedValue(rememberedValue7);
                }
                app.ui.compose.JvmCompose.Text(
                        str,
                        firstCopy,
                        maxSize,
                        minSize,
                        null,
                        null, null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        (kotlin.jvm.functions.Function1) rememberedValue7,
                        null,
                        composer,
                        48,
                        200064,
                        85936);
                // The gap between the two copies is built from minWidth, the same value handed to
                // MarqueeTextLoop.
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.width(companion, f), composer, 0);
                // The second copy has the same sizes as the first but no layout callback, so only
                // the first copy feeds offsetState.
                app.ui.compose.JvmCompose.Text(
                        str,
                        androidx.compose.foundation.layout.SizeKt.wrapContentWidth(companion, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), true),
                        maxSize,
                        minSize,
                        null,
                        null, null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        48,
                        3456,
                        118704);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(823442017);
                // The single-text branch is the only place textStyle is used. It passes maxSize
                // and minSize like the two copies do.
                app.ui.compose.JvmCompose.Text(
                        str,
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F),
                        maxSize,
                        minSize,
                        null,
                        null, null,
                        0L,
                        null,
                        this.textStyle,
                        0L,
                        0,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        48,
                        3456,
                        117936);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
