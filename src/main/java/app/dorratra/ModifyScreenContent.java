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


import chat.ChatItem;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.dorratra.result.DorraTraModifyActivity;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ScrollState;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;


import java.util.WeakHashMap;


import androidx.compose.ui.unit.TextUnitKt;

import kotlin.coroutines.CoroutineContext;




import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.draw.ClipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.TextStyle;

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
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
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
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // Full width first, then the scaffold padding, so content starts inside the area the
            // scaffold leaves free.
            Modifier fillMaxSize = PaddingKt.padding(SizeKt.fillMaxWidth(companion, 1.0F), padding);
            androidx.compose.foundation.layout.WindowInsets contentInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getSafeDrawing();
            // Only the sides chosen by this combined mask of the holder's content insets are
            // applied through LimitInsets; other sides of those insets add no padding.
            int sides = app.ui.compose.JvmCompose.horizontalSides() | 0x10;
            Modifier modifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(fillMaxSize, app.ui.compose.JvmCompose.only(contentInsets, sides));
            androidx.compose.foundation.layout.AndroidWindowInsets firstInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars();
            androidx.compose.foundation.layout.AndroidWindowInsets secondInsets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getIme();
            // UnionInsets takes the larger of the two inset values on each side, so overlapping
            // insets are padded once rather than added together.
            Modifier insetsModifier = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, androidx.compose.foundation.layout.WindowInsetsKt.union(firstInsets, secondInsets));
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = Alignment.Companion.Start;

            // Outer column
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            // Key hash and composition locals are captured before startNode so the node records
            // the state at this position in the tree.
            int compoundKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // Composed modifiers are resolved against this composer before the modifier is set on
            // the node.
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, insetsModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted when an applier is present; without one,
            // invalidApplier reports the failure and composition stops here.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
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
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            // Updater.set calls the setter only when the value differs from the one stored for
            // this node, so unchanged policies and locals cost nothing on recomposition.
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, localMap, setCompositionLocals);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting, or when the remembered hash no longer
            // matches this position.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materialized, setModifier);
            DorraTraModifyActivity dorraTraModifyActivity = this.activity;
            // The header is the first child of the outer column, so it stays above the scrolling
            // area and does not scroll.
            dorraTraModifyActivity.renderHeader(0, composer);
            // The remembered scroll state must be stored on the activity before the scrolling
            // column below reads it back; the null check there relies on this assignment.
            dorraTraModifyActivity.scrollState = ScrollSupport.rememberScrollState(composer);

            // Box that takes the remaining height
            Modifier weight = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true);
            androidx.compose.ui.Alignment topStart = Alignment.Companion.TopStart;
            // Children are placed top-start; the box itself gets the column height left after the
            // header from the weight of 1 set just above.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, localMap2, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                composer.updateRememberedValue(compoundKeyHash2); composer.apply(compoundKeyHash2, setCompositeKeyHash);
            }
            // From here until the matching endNode, emitted nodes become children of this box.
            app.ui.compose.JvmCompose.set(composer, materialized2, setModifier);

            // Scrollable column with the logo image
            Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            // Assigned earlier in this same composition, so the null check passes.
            ScrollState scrollState = dorraTraModifyActivity.scrollState;
            Intrinsics.checkNotNull(scrollState);
            // Only this inner column scrolls, so a tall image plus field can be scrolled while the
            // header stays put.
            Modifier scrollModifier = ScrollSupport.verticalScroll(fillMaxWidth, scrollState);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int compoundKeyHash3 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, columnPolicy2, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, localMap3, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash3)) {
                composer.updateRememberedValue(compoundKeyHash3); composer.apply(compoundKeyHash3, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized3, setModifier);
            ChatItem chatItem = dorraTraModifyActivity.chatItem;
            GetAnswerResponse content;
            String imagePath;
            // Falls back to an empty path when there is no chat item, no content or no image path,
            // so RemoteImage always receives a non-null string.
            if (chatItem == null || (content = chatItem.getContent()) == null || (imagePath = content.getImagePath()) == null) {
                imagePath = "";
            }
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            float topPadding = 20;
            Modifier imageModifier = app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.padding(fillWidth, 0.0F, topPadding, 0.0F, 0.0F), 34, 0.0F);
            float cornerRadius = 19;
            // The clip and the border below share the same 19 radius, so the 1-wide border follows
            // the clipped corners exactly.
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(imageModifier, app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius));
            androidx.compose.runtime.ProvidableCompositionLocal localAppColors = ProviderTheme.LocalAppColors;
            // Border colour is the theme outline read through the LocalAppColors composition
            // local, so it follows theme changes.
            ImageLoaderKt.RemoteImage(imagePath, app.ui.compose.JvmCompose.border(1, ((AppColors) composer.consume(localAppColors)).outline, clipped, app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius)), 0L, 0L, 1.0F, 0, null, false,
                    false, null, null, composer, 24576, 0, 2028);

            // Box holding the input field
            float horizontalPadding = 16;
            // Field box padding: 16 on both sides, the same 20 top gap as the image, and 17 below.
            Modifier fieldPadding = PaddingKt.padding(companion, horizontalPadding, topPadding, horizontalPadding, 17);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int compoundKeyHash4 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap4 = composer.getCurrentCompositionLocalMap();
            Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fieldPadding);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxPolicy2, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, localMap4, setCompositionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash4)) {
                composer.updateRememberedValue(compoundKeyHash4); composer.apply(compoundKeyHash4, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialized4, setModifier);
            // Field text style: primary theme colour, 14 sp, regular font; the hint reuses this
            // style and changes only the colour.
            TextStyle textStyle = app.ui.compose.JvmCompose.TextStyle(((AppColors) composer.consume(localAppColors)).textPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, Typography.poppinsRegular, 0, 16777180);
            // The coroutine scope is created only when the slot is empty, on first composition,
            // using the composer's apply coroutine context; later recompositions get the same
            // scope back.
            Object rememberedScope = composer.rememberedValue();
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedScope == emptyValue) {
                CoroutineContext coroutineContext = composer.getApplyCoroutineContext();
                androidx.compose.runtime.RememberedCoroutineScope rememberedCoroutineScope = new androidx.compose.runtime.RememberedCoroutineScope(coroutineContext);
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
            androidx.compose.foundation.layout.PaddingValues contentPadding = app.ui.compose.JvmCompose.paddingValues(innerPadding, innerPadding, innerPadding, innerPadding);
            // Border and background come from the theme; the 12-radius shape built here is
            // replaced by the 10-radius fieldShape when the final BackgroundStyle is assembled.
            BackgroundStyle fieldStyle = new BackgroundStyle(app.ui.compose.JvmCompose.BorderStroke(((AppColors) composer.consume(localAppColors)).outline, 1), ((AppColors) composer.consume(localAppColors)).fieldBackground, app.ui.compose.JvmCompose.RoundedCornerShape(12));
            RoundedCornerShape fieldShape = app.ui.compose.JvmCompose.RoundedCornerShape(10);
            // Hint and send button are passed as remembered composable lambdas under fixed keys,
            // so the same lambda instances are reused on recomposition.
            InputComposablesKt.AppTextField(companion, value, onValueChange, textStyle, contentPadding, new BackgroundStyle(fieldStyle.border, fieldStyle.background, fieldShape), false, 3, 1, true, false, null, null,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1509438079, true, new BrandHintContent(dorraTraModifyActivity, textStyle), composer, 54),
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1472232230, true, new SendButtonContent(dorraTraModifyActivity), composer, 54),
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
