/*
 * Builds the body of the logo modify screen as a Compose content lambda that receives the scaffold
 * padding. It nests four layout nodes: an outer column fitted to the padding and window insets
 * that draws the activity's header, a box taking the height left under the header, a vertically
 * scrolling column showing the current logo image, and a padded box holding the text field. The
 * activity is shared state throughout: this code stores a remembered scroll state on it and reads
 * its chat item and inputText, while the helper lambdas read fixText and write the typed text
 * back. Each startNode is closed by an endNode in reverse order at the end.
 */
package app.dorratra;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import app.theme.AppColors;
import app.theme.BackgroundStyle;
import app.theme.ProviderTheme;
import app.theme.Typography;

import app.ui.compose.ImageLoaderKt;
import app.ui.compose.InputComposablesKt;
import app.ui.compose.ScrollSupport;
import app.ui.compose.ValueChangedCallback;
import app.ui.compose.ValueChangedCallbackBuilder;

import c2.ComposablesKt;
import c2.Composer;
import c2.CompositionLocalMap;
import c2.ProvidableCompositionLocal;
import c2.RememberedCoroutineScope;
import c2.Updater;

import chat.ChatItem;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;

import e1.BorderKt;
import e1.BorderStrokeKt;
import e1.ScrollState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import j1.AndroidWindowInsets;
import j1.Arrangement;
import j1.BoxKt;
import j1.ColumnKt;
import j1.ColumnMeasurePolicy;
import j1.ColumnScopeInstance;
import j1.LimitInsets;
import j1.PaddingValues;
import j1.PaddingValuesImpl;
import j1.UnionInsets;
import j1.WindowInsetsHolder;
import j1.WindowInsetsPaddingKt;
import j1.WindowInsetsSides;
import j1.i1_2;

import java.util.WeakHashMap;

import k2.ComposableLambdaKt;

import k4.TextUnitKt;

import kotlin.coroutines.CoroutineContext;

import l3.MeasurePolicy;

import n3.ComposeUiNode;

import o2.Alignment;
import o2.BiasAlignment;

import r1.RoundedCornerShape;
import r1.RoundedCornerShapeKt;

import s2.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import w3.TextStyle;

/**
 * Called by Compose with the padding, the composer and the changed flags; every value it shows
 * comes from, or is written to, the held activity.
 */
public final class ModifyScreenContent implements Function3 {
    /**
     * Activity whose header, chat item and input text drive this content; its scrollState is
     * assigned here on every composition that runs the body.
     */
    public final DorraTraModifyActivity activity;

    public ModifyScreenContent(DorraTraModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        int i = DorraTraModifyActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When the caller left the padding's change undecided, the composer compares it with the
        // last value and folds the answer into the flags.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(padding) ? 4 : 2;
        }
        // Runs the body unless the flags show nothing changed and skipping is allowed; otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
            // Full width first, then the scaffold padding, so content starts inside the area the
            // scaffold leaves free.
            Modifier fillMaxSize = PaddingKt.padding(SizeKt.fillMaxWidth(companion, 1.0F), padding);
            WeakHashMap<View, WindowInsetsHolder> weakHashMap = WindowInsetsHolder.viewMap;
            UnionInsets contentInsets = WindowInsetsHolder.Companion.current(composer).k;
            // Only the sides chosen by this combined mask of the holder's content insets are
            // applied through LimitInsets; other sides of those insets add no padding.
            int sides = WindowInsetsSides.e | 0x10;
            Modifier modifier = WindowInsetsPaddingKt.windowInsetsPadding(fillMaxSize, new LimitInsets(contentInsets, sides));
            AndroidWindowInsets firstInsets = WindowInsetsHolder.Companion.current(composer).e;
            AndroidWindowInsets secondInsets = WindowInsetsHolder.Companion.current(composer).c;
            // UnionInsets takes the larger of the two inset values on each side, so overlapping
            // insets are padded once rather than added together.
            Modifier insetsModifier = WindowInsetsPaddingKt.windowInsetsPadding(modifier, new UnionInsets(firstInsets, secondInsets));
            Arrangement.Vertical top = Arrangement.Top;
            BiasAlignment.Horizontal start = Alignment.Companion.Start;

            // Outer column
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // Key hash and composition locals are captured before startNode so the node records
            // the state at this position in the tree.
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the modifier is set on
            // the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(insetsModifier, composer);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.Constructor;
            // Layout nodes can only be emitted when an applier is present; without one,
            // invalidApplier reports the failure and composition stops here.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first composition a node is created with the ComposeUiNode constructor; on
            // recomposition the node already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            // Updater.set calls the setter only when the value differs from the one stored for
            // this node, so unchanged policies and locals cost nothing on recomposition.
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals;
            Updater.set(composer, localMap, setCompositionLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash;
            // The key hash is written when inserting, or when the remembered hash no longer
            // matches this position.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                i1_2.b(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.SetModifier;
            Updater.set(composer, materialized, setModifier);
            DorraTraModifyActivity dorraTraModifyActivity = this.activity;
            // The header is the first child of the outer column, so it stays above the scrolling
            // area and does not scroll.
            dorraTraModifyActivity.renderHeader(0, composer);
            // The remembered scroll state must be stored on the activity before the scrolling
            // column below reads it back; the null check there relies on this assignment.
            dorraTraModifyActivity.scrollState = ScrollSupport.rememberScrollState(composer);

            // Box that takes the remaining height
            Modifier weight = ColumnScopeInstance.weight(companion, 1.0F);
            BiasAlignment topStart = Alignment.Companion.TopStart;
            // Children are placed top-start; the box itself gets the column height left after the
            // header from the weight of 1 set just above.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(weight, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            Updater.set(composer, localMap2, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                i1_2.b(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            // From here until the matching endNode, emitted nodes become children of this box.
            Updater.set(composer, materialized2, setModifier);

            // Scrollable column with the logo image
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            // Assigned earlier in this same composition, so the null check passes.
            ScrollState scrollState = dorraTraModifyActivity.scrollState;
            Intrinsics.checkNotNull(scrollState);
            // Only this inner column scrolls, so a tall image plus field can be scrolled while the
            // header stays put.
            Modifier scrollModifier = ScrollSupport.verticalScroll(fillMaxWidth, scrollState);
            ColumnMeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int compoundKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(scrollModifier, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy2, setMeasurePolicy);
            Updater.set(composer, localMap3, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                i1_2.b(compoundKeyHash3, composer, compoundKeyHash3, setCompositeKeyHash);
            }
            Updater.set(composer, materialized3, setModifier);
            ChatItem chatItem = dorraTraModifyActivity.chatItem;
            GetAnswerResponse content;
            String imagePath;
            // Falls back to an empty path when there is no chat item, no content or no image path,
            // so RemoteImage always receives a non-null string.
            if (chatItem == null || (content = chatItem.getContent()) == null || (imagePath = content.getImagePath()) == null) {
                imagePath = "";
            }
            FillElement fillWidth = SizeKt.FillWholeMaxWidth;
            float topPadding = 20;
            Modifier imageModifier = PaddingKt.padding$default(PaddingKt.padding$default(fillWidth,
                    0.0F, topPadding, 0.0F, 0.0F, 13), 34, 0.0F, 2);
            float cornerRadius = 19;
            // The clip and the border below share the same 19 radius, so the 1-wide border follows
            // the clipped corners exactly.
            Modifier clipped = ClipKt.clip(imageModifier, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
            ProvidableCompositionLocal localAppColors = ProviderTheme.LocalAppColors;
            // Border colour is the theme outline read through the LocalAppColors composition
            // local, so it follows theme changes.
            ImageLoaderKt.RemoteImage(imagePath, BorderKt.border(1, ((AppColors) composer.consume(localAppColors)).outline, clipped, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius)), 0L, 0L, 1.0F, 0, null, false,
                    false, null, null, composer, 24576, 0, 2028);

            // Box holding the input field
            float horizontalPadding = 16;
            // Field box padding: 16 on both sides, the same 20 top gap as the image, and 17 below.
            Modifier fieldPadding = PaddingKt.padding(companion, horizontalPadding, topPadding, horizontalPadding, 17);
            MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compoundKeyHash4 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = ComposedModifierKt.materializeModifier(fieldPadding, composer);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, boxPolicy2, setMeasurePolicy);
            Updater.set(composer, localMap4, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                i1_2.b(compoundKeyHash4, composer, compoundKeyHash4, setCompositeKeyHash);
            }
            Updater.set(composer, materialized4, setModifier);
            // Field text style: primary theme colour, 14 sp, regular font; the hint reuses this
            // style and changes only the colour.
            TextStyle textStyle = new TextStyle(((AppColors) composer.consume(localAppColors)).textPrimary, TextUnitKt.getSp(14), null, Typography.poppinsRegular, 0L, null, 0, 0L, null,
                    16777180);
            // The coroutine scope is created only when the slot is empty, on first composition,
            // using the composer's apply coroutine context; later recompositions get the same
            // scope back.
            Object rememberedScope = composer.rememberedValue();
            Object emptyValue = Composer.Companion.Empty;
            if (rememberedScope == emptyValue) {
                CoroutineContext coroutineContext = composer.getApplyCoroutineContext();
                RememberedCoroutineScope rememberedCoroutineScope = new RememberedCoroutineScope(coroutineContext);
                composer.updateRememberedValue(rememberedCoroutineScope);
                rememberedScope = rememberedCoroutineScope;
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            // The change callback is also built once and remembered, so it keeps the first scope
            // and activity it captured.
            Object rememberedCallback = composer.rememberedValue();
            if (rememberedCallback == emptyValue) {
                ValueChangedCallbackBuilder builder = new ValueChangedCallbackBuilder();
                int i2 = DorraTraModifyActivity.DEFAULT_VALUE;
                // The builder is given a delay of 100 through setDelayMillis, and
                // TextChangeHandler as its final handler.
                builder.setDelayMillis(100);
                builder.finalOnValueChanged = new TextChangeHandler(dorraTraModifyActivity, scope);
                Unit unit = Unit.INSTANCE;
                // The builder requires a final handler; without one it stops with
                // IllegalArgumentException instead of returning a callback.
                if (builder.finalOnValueChanged == null) {
                    throw new IllegalArgumentException("finalOnValueChanged must be set");
                }
                rememberedCallback = new ValueChangedCallback(builder, 0);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 onValueChange = (Function1) rememberedCallback;
            // The field shows the activity's inputText, which TextChangeHandler writes back on
            // each edit.
            String value = (String) dorraTraModifyActivity.inputText.getValue();
            float innerPadding = 6;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(innerPadding, innerPadding, innerPadding, innerPadding);
            // Border and background come from the theme; the 12-radius shape built here is
            // replaced by the 10-radius fieldShape when the final BackgroundStyle is assembled.
            BackgroundStyle fieldStyle = new BackgroundStyle(BorderStrokeKt.BorderStroke(((AppColors) composer.consume(localAppColors)).outline, 1), ((AppColors) composer.consume(localAppColors)).fieldBackground, RoundedCornerShapeKt.RoundedCornerShape(12));
            RoundedCornerShape fieldShape = RoundedCornerShapeKt.RoundedCornerShape(10);
            // Hint and send button are passed as remembered composable lambdas under fixed keys,
            // so the same lambda instances are reused on recomposition.
            InputComposablesKt.AppTextField(companion, value, onValueChange, textStyle, contentPadding, new BackgroundStyle(fieldStyle.border, fieldStyle.background, fieldShape), false, 3, 1, true, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1509438079, new BrandHintContent(dorraTraModifyActivity, textStyle), composer),
                    ComposableLambdaKt.rememberComposableLambda(-1472232230, new SendButtonContent(dorraTraModifyActivity), composer),
                    null, ModifyFieldSlot.INSTANCE, composer, 918577542, 12804096, 80960);
            // Closes the field box, scrolling column, remaining-height box and outer column, in
            // reverse of their startNode order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
