/*
 * Draws the bottom generate bar: a box with a fixed background color and one ActionButton labelled
 * with the btn_generate string. The enabled flag is worked out again from promptState on every
 * pass. The button gets two handlers: a DispatchAction on the activity and a TemplateCloseAction,
 * which dismisses the remembered keyboard controller and then starts logo generation. Both handler
 * objects are cached through the composer and rebuilt only when the objects they capture change.
 */
package app.dorratra.template;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.dorratra.template.LogoTemplateSettingActivity;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.KeyboardControllerHelper;
import app.ui.compose.KeyboardHider;

import app.theme.AppColors;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.ProviderTheme;

import app.ui.callbacks.DispatchAction;



import androidx.compose.ui.graphics.RectangleShapeKt;

public final class GenerateButtonContent implements kotlin.jvm.functions.Function2 {
    public final LogoTemplateSettingActivity activity;
    public final androidx.compose.runtime.State promptState;

    public GenerateButtonContent(LogoTemplateSettingActivity activity, androidx.compose.runtime.MutableState promptState) {
        this.activity = activity;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changedFlags = (Integer) changed;
        // The second argument is true unless the low two flag bits equal 2: flags 2 give false,
        // while flags 0 or 3 give true. When s returns false, no box or button is emitted and only
        // H() runs.
        if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            KeyboardHider sessionHandle = KeyboardControllerHelper.rememberKeyboardController(composer2, 0);
            long backgroundColor = app.ui.compose.JvmCompose.transparent();
            androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = app.ui.compose.JvmCompose.background(modifierCompanion, backgroundColor, rectangleShape);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer2.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null result from l() always ends in an exception: either g_2.f() throws or the
            // following throw null raises a NullPointerException.
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // This F() is matched by the single u() after the ActionButton call, so any extra
            // content for this box belongs between those two calls.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            app.ui.compose.JvmCompose.set(composer2, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer2, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash setter runs only when h() is true or the stored value differs from
            // compositeKeyHash; otherwise it is skipped.
            if (composer2.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                composer2.updateRememberedValue(compositeKeyHash); composer2.apply(compositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer2, materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            String generateButtonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.btn_generate, composer2, 0);
            // The button is enabled only when the prompt has non-blank text
            boolean isEnable = kotlin.text.StringsKt.trim((String) this.promptState.getValue()).toString().length() > 0;
            androidx.compose.ui.Modifier buttonModifier = app.ui.compose.JvmCompose.padding(modifierCompanion, 16);
            long primaryColor = composer2.consume(ComposeProviderHost.LocalProvider).getPrimaryColorPacked();
            long disabledColor = composer2.consume(ProviderTheme.LocalAppColors).buttonDisabled;
            LogoTemplateSettingActivity logoTemplateSettingActivity = this.activity;
            // The DispatchAction is rebuilt only when activityChanged is true or the stored value
            // is the empty marker. Otherwise the value read back from the composer is reused.
            boolean activityChanged = composer2.changed(logoTemplateSettingActivity);
            Object localValue = composer2.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (activityChanged || localValue == empty) {
                localValue = new DispatchAction(logoTemplateSettingActivity, 1);
                composer2.updateRememberedValue(localValue);
            }
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) localValue;
            // Bitwise | runs both C checks on every pass. A new keyboard controller or a new
            // activity rebuilds the click action that dismisses the controller before calling
            // generateLogo.
            boolean clickChanged = composer2.changed(sessionHandle) | composer2.changed(logoTemplateSettingActivity);
            Object onGenerateClick = composer2.rememberedValue();
            if (clickChanged || onGenerateClick == empty) {
                onGenerateClick = new TemplateCloseAction(sessionHandle, logoTemplateSettingActivity);
                composer2.updateRememberedValue(onGenerateClick);
            }
            ComposeExtKt.ActionButton(generateButtonText, buttonModifier, isEnable, false, primaryColor, disabledColor, null, callback, 0L, 0.0F, (kotlin.jvm.functions.Function0) onGenerateClick, composer2, 48, 0, 840);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
