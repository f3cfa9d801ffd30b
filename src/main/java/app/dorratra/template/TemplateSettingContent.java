/*
 * Lays out the template settings screen inside the padding handed to j. An outer column holds a
 * title bar whose back action targets the activity's finish(), followed by a scrollable column
 * with the template preview image, the brand name input and the prompt input. The activity's
 * templateStyle must be set before the first pass. Brand name text comes from the view model's
 * brandName through androidx.compose.runtime.SnapshotStateKt.c, while prompt text comes from the promptState given to the
 * constructor. Each cached callback is rebuilt only when its captured values change or nothing is
 * stored yet.
 */
package app.dorratra.template;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.callbacks.ActivityAction;
import app.callbacks.ActivityCallback;
import app.callbacks.StateAction;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

import androidx.compose.foundation.ScrollState;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.InputComposablesKt;
import app.ui.compose.ModifierExtKt;
import widget.TextChangeDebouncer;
import kotlin.Unit;



import app.ui.callbacks.BrandNameHintContent;

import androidx.compose.material3.TextKt;

import app.theme.AppColors;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.ProviderTheme;
import app.theme.Typography;

import app.image.ResultFunction;
import app.voice.ClickListenerAdapter;

public final class TemplateSettingContent implements kotlin.jvm.functions.Function3 {
    public final LogoTemplateSettingActivity activity;
    public final androidx.compose.runtime.State promptState;

    public TemplateSettingContent(LogoTemplateSettingActivity activity, androidx.compose.runtime.MutableState promptState) {
        this.activity = activity;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke(Object paddingValue, Object composer, Object changed) {
        androidx.compose.foundation.layout.PaddingValues paddingValue2 = (androidx.compose.foundation.layout.PaddingValues) paddingValue;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changedFlags = (Integer) changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValue2, "padding");
        // When bits 2 and 4 (mask 6) are both clear, the padding is checked with N and either 4 or
        // 2 is added. Flags 0 therefore become 4 or 2.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer2.changedInstance(paddingValue2) ? 4 : 2;
        }
        // With mask 0x13, the second argument is false only when the masked flags equal 18. Flags
        // 18 mask to 18 and give false; flags 2 mask to 2 and give true.
        if (composer2.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The outer column's size comes from g_2.c with 1.0F plus the padding's d() value. The
            // same padding's a() value sizes the last item of the scroll column.
            androidx.compose.ui.Modifier columnModifier = app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion,
                    1.0F), app.ui.compose.JvmCompose.calculateTopPadding(paddingValue2));
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 0);
            int columnKeyHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // As with the two nested nodes below, a null l() always ends in an exception before
            // F() is reached.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // This method makes three F() calls (outer column, scroll column, preview box) and
            // three matching u() calls: one right after the preview image and two at the end. Keep
            // them paired when moving content.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer2, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer2, columnLocalMap, setLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash setter runs only when h() is true or the stored value differs from
            // columnKeyHash. The same test repeats for each nested node.
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                composer2.updateRememberedValue(columnKeyHash); composer2.apply(columnKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer2, columnMaterialized, setModifier);
            boolean activityChanged = composer2.changed(this.activity);
            Object onBack = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Rebuilt only when the activity changed or nothing is stored. The reference names the
            // activity's finish() and becomes the title bar's back action.
            if (activityChanged || onBack == empty) {
                onBack = new LogoTemplateSettingActivity.FinishReference(0, this.activity, LogoTemplateSettingActivity.class, "finish",
                        "finish()V", 0);
                composer2.updateRememberedValue(onBack);
            }
            ComposeExtKt.TitleBarWithBack("", (kotlin.jvm.functions.Function0) onBack, null, composer2, 6, 4);
            // scrollState is reassigned on every pass before it is read back for the scroll
            // modifier below. Reading it earlier would pick up a value from an earlier pass.
            this.activity.scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer2, 0, 1);
            // The scroll column's modifier chain starts from ColumnScopeInstance.INSTANCE.weight with 1.0F, adds 16 through
            // f_2.h, and then adds the scroll state.
            androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            float size16 = 16;
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(weightedModifier, size16, 0.0F);
            ScrollState scrollState = this.activity.scrollState;
            kotlin.jvm.internal.Intrinsics.checkNotNull(scrollState);
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(paddedModifier, scrollState, true, null, false);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer2, 0);
            int innerKeyHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, scrollModifier);
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            app.ui.compose.JvmCompose.set(composer2, innerPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer2, innerLocalMap, setLocalMap);
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), innerKeyHash)) {
                composer2.updateRememberedValue(innerKeyHash); composer2.apply(innerKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer2, innerMaterialized, setModifier);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, 8), composer2, 0);
            // Template preview card
            androidx.compose.ui.Modifier previewModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(app.ui.compose.JvmCompose.heightIn(app.ui.compose.JvmCompose.padding(new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally()), 58, 0.0F), 0.0F, 240, 1), 1.0F, false);
            androidx.compose.runtime.ProvidableCompositionLocal localAppColors = ProviderTheme.LocalAppColors;
            // Background and border both use radius 16 from androidx.compose.foundation.shape.RoundedCornerShapeKt.a. Their colors are
            // cardBackground and cardBorder from the current AppColors.
            androidx.compose.ui.Modifier previewBackground = app.ui.compose.JvmCompose.background(previewModifier, ((AppColors) composer2.consume(localAppColors)).cardBackground, app.ui.compose.JvmCompose.RoundedCornerShape(size16));
            float borderWidth = 2;
            androidx.compose.ui.Modifier previewBorder = app.ui.compose.JvmCompose.padding(app.ui.compose.JvmCompose.border(borderWidth, ((AppColors) composer2.consume(localAppColors)).cardBorder,
                    previewBackground, app.ui.compose.JvmCompose.RoundedCornerShape(size16)), borderWidth);
            float size14 = 14;
            // The clip radius of 14 equals the outer 16 minus the 2-wide border, and it is applied
            // after a padding of that same 2. Changing borderWidth or size16 means updating size14
            // too.
            androidx.compose.ui.Modifier previewClip = androidx.compose.ui.draw.ClipKt.clip(previewBorder, app.ui.compose.JvmCompose.RoundedCornerShape(size14));
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, previewClip);
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            app.ui.compose.JvmCompose.set(composer2, boxPolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer2, boxLocalMap, setLocalMap);
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), boxKeyHash)) {
                composer2.updateRememberedValue(boxKeyHash); composer2.apply(boxKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer2, boxMaterialized, setModifier);
            TemplateStyle templateStyle = this.activity.templateStyle;
            // templateStyle must be set before the first pass. When it is null, this branch always
            // ends in an exception, thrown either by kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException or by the throw null after it.
            if (templateStyle == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("templateStyle");
                throw null;
            }
            ComposeExtKt.RemoteImage(templateStyle.getPreviewUrl(), androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), 0L, 0L, 1.0F, 0, null, false, false, null,
                    null, composer2, 24624, 0, 2028);
            // This u() pairs with the preview box's F(), so the brand section below sits in the
            // scroll column rather than inside the card.
            composer2.endNode();
            float sectionSpacing = 28;
            // sectionSpacing (28) separates the preview, brand and prompt sections, while
            // labelSpacing (10) sits between each title and its input.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, sectionSpacing), composer2, 0);
            // Brand name section
            String brandNameTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.brand_name, composer2, 0);
            androidx.compose.ui.text.font.FontFamily poppinsBold = Typography.poppinsBold;
            long brandTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            app.ui.compose.JvmCompose.Text(brandNameTitle, null, ((AppColors) composer2.consume(localAppColors)).textPrimary, brandTitleSize, null, null, poppinsBold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                    3072, 0, 130994);
            float labelSpacing = 10;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, labelSpacing), composer2, 0);
            androidx.compose.runtime.State brandNameState = androidx.compose.runtime.SnapshotStateKt.collectAsState(this.activity.getViewModel2().brandName, null, composer2, 0, 1);
            Object brandNameChange = composer2.rememberedValue();
            // Unlike the other callbacks, this handler is built only when nothing is stored, with
            // no activity check. It therefore keeps the activity and the 100 ms delay from its
            // first creation.
            if (brandNameChange == empty) {
                final TextChangeDebouncer builder = new TextChangeDebouncer();
                builder.setDelayMillis(100);
                // Brand name changes end in PromptTextChangeHandler on the activity, and the
                // debouncer waits 100 ms.
                builder.setFinalOnValueChanged(new PromptTextChangeHandler(this.activity));
                if (builder.getFinalOnValueChanged() == null) {
                    throw new IllegalArgumentException("finalOnValueChanged must be set");
                }
                kotlin.jvm.functions.Function1<String, Unit> handler = value -> { builder.onValueChange(value); return Unit.INSTANCE; };
                composer2.updateRememberedValue(handler);
                brandNameChange = handler;
            }
            kotlin.jvm.functions.Function1 onBrandNameChanged = (kotlin.jvm.functions.Function1) brandNameChange;
            androidx.compose.ui.text.TextStyle inputTextStyle = app.ui.compose.JvmCompose.TextStyle(((AppColors) composer2.consume(localAppColors)).inputText, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, Typography.poppinsRegular, 0, 16777180);
            androidx.compose.runtime.ProvidableCompositionLocal localProvider = ComposeProviderHost.LocalProvider;
            long brandBorderColor = ((ComposeProvider) composer2.consume(localProvider)).getPrimaryColorPacked();
            float borderStroke = 1;
            float cornerRadius = 12;
            androidx.compose.foundation.shape.RoundedCornerShape brandShape = app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius);
            androidx.compose.foundation.layout.PaddingValues brandPadding = app.ui.compose.JvmCompose.paddingValues(size14, size16, size14, size16);
            // The click action is rebuilt when N reports a changed brandNameState or when nothing
            // is stored. It wraps that state together with the int 2.
            boolean brandStateChanged = composer2.changedInstance(brandNameState);
            Object brandClick = composer2.rememberedValue();
            if (brandStateChanged || brandClick == empty) {
                brandClick = new StateAction(brandNameState, 2);
                composer2.updateRememberedValue(brandClick);
            }
            androidx.compose.ui.Modifier brandInputModifier = ModifierExtKt.outlinedInput(modifierCompanion, 0L, brandBorderColor, brandShape, borderStroke, brandPadding, false, (kotlin.jvm.functions.Function0) brandClick, composer2, 139);
            String brandName = (String) brandNameState.getValue();
            boolean brandActivityChanged = composer2.changed(this.activity);
            Object brandDone = composer2.rememberedValue();
            if (brandActivityChanged || brandDone == empty) {
                // The brand field's done action is an ActivityAction on the activity with 2,
                // rebuilt only when the activity changes.
                brandDone = new ActivityAction(this.activity, 2);
                composer2.updateRememberedValue(brandDone);
            }
            // Both input fields share inputTextStyle, which uses the inputText color, size 14 and
            // poppinsRegular. The brand field passes true as its seventh argument, where the
            // prompt field passes false.
            InputComposablesKt.InputField(brandInputModifier, brandName, onBrandNameChanged, inputTextStyle, null, null, true, 0, 0, false, false, null, (kotlin.jvm.functions.Function0) brandDone,
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1852410898, true, new BrandNameHintContent(inputTextStyle), composer2, 54), null, null, null, composer2, 1769856, 24576, 237456);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, sectionSpacing), composer2, 0);
            // Prompt section
            String promptTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.enter_your_prompt, composer2, 0);
            long promptTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            app.ui.compose.JvmCompose.Text(promptTitle, null, ((AppColors) composer2.consume(localAppColors)).textPrimary, promptTitleSize, null, null, poppinsBold, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2,
                    3072, 0, 130994);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, labelSpacing), composer2, 0);
            Object promptChange = composer2.rememberedValue();
            // Built once, like the brand handler, but with a 1000 ms delay and
            // ResultFunction(activity, 2) as the final change callback.
            if (promptChange == empty) {
                final TextChangeDebouncer builder = new TextChangeDebouncer();
                builder.setDelayMillis(1000);
                builder.setFinalOnValueChanged(new ResultFunction(this.activity, 2));
                if (builder.getFinalOnValueChanged() == null) {
                    throw new IllegalArgumentException("finalOnValueChanged must be set");
                }
                kotlin.jvm.functions.Function1<String, Unit> handler = value -> { builder.onValueChange(value); return Unit.INSTANCE; };
                composer2.updateRememberedValue(handler);
                promptChange = handler;
            }
            kotlin.jvm.functions.Function1 onPromptChanged = (kotlin.jvm.functions.Function1) promptChange;
            // Only the prompt input starts from g_2.d with 140; the brand input starts from the
            // bare companion modifier.
            androidx.compose.ui.Modifier promptHeightModifier = app.ui.compose.JvmCompose.height(modifierCompanion, 140);
            long promptBorderColor = ((ComposeProvider) composer2.consume(localProvider)).getPrimaryColorPacked();
            androidx.compose.foundation.shape.RoundedCornerShape promptShape = app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius);
            androidx.compose.foundation.layout.PaddingValues promptPadding = app.ui.compose.JvmCompose.paddingValues(size14, size16, size14, size16);
            // The prompt value is read from the promptState passed to the constructor rather than
            // from the view model.
            androidx.compose.runtime.State promptState2 = this.promptState;
            boolean promptStateChanged = composer2.changedInstance(promptState2);
            Object promptClick = composer2.rememberedValue();
            if (promptStateChanged || promptClick == empty) {
                promptClick = new ClickListenerAdapter(promptState2, 1);
                composer2.updateRememberedValue(promptClick);
            }
            androidx.compose.ui.Modifier promptInputModifier = ModifierExtKt.outlinedInput(promptHeightModifier, 0L, promptBorderColor, promptShape, borderStroke, promptPadding, false, (kotlin.jvm.functions.Function0) promptClick, composer2, 139);
            String prompt = (String) promptState2.getValue();
            boolean promptActivityChanged = composer2.changed(this.activity);
            Object promptDone = composer2.rememberedValue();
            if (promptActivityChanged || promptDone == empty) {
                // The prompt's done action, ActivityCallback(activity, 1), is rebuilt only when
                // the activity changes.
                promptDone = new ActivityCallback(this.activity, 1);
                composer2.updateRememberedValue(promptDone);
            }
            kotlin.jvm.functions.Function0 onPromptDone = (kotlin.jvm.functions.Function0) promptDone;
            androidx.compose.runtime.internal.ComposableLambda promptHint = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1143287817, true, new PromptHintContent(inputTextStyle), composer2, 54);
            InputComposablesKt.InputField(promptInputModifier, prompt, onPromptChanged, inputTextStyle, null, null, false, 0, 0, false, false, null, onPromptDone, promptHint, null, null, null, composer2,
                    1769856, 24576, 237456);
            // The last item uses paddingValue2.a(), so its size follows the padding passed to j.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, app.ui.compose.JvmCompose.calculateBottomPadding(paddingValue2)), composer2, 0);
            // These two u() calls pair with the scroll column's F() and then the outer column's
            // F(), in that order.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
