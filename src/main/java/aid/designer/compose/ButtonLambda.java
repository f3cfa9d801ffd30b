/*
 * Passes thirteen captured values, in field order, to TextureUiKt.TexturePromptPanel together with
 * the composer and a key from c2.u2_2.d(1) each time n runs.
 */
package aid.designer.compose;

import java.util.List;

import androidx.compose.ui.Modifier;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final boolean enabled;
    public final Integer count;
    public final List items;
    public final String hint;
    public final List options;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onChange;
    public final String value1;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function1 onDone;
    public final Modifier modifier;

    /**
     * Parameter names differ from field names: minValue goes to count, textValue to hint,
     * confirmButton to value1, clickAction to onDone and layoutModifier to modifier.
     */
    public ButtonLambda(String text, boolean isEnabled, Integer minValue,
                        List items, String textValue, List options,
                        kotlin.jvm.functions.Function1 optionSelect, kotlin.jvm.functions.Function1 textChange,
                        String confirmButton, kotlin.jvm.functions.Function0 submitAction, kotlin.jvm.functions.Function0 cancelAction,
                        kotlin.jvm.functions.Function1 clickAction, Modifier layoutModifier, int bits) {
        label = text;
        enabled = isEnabled;
        count = minValue;
        this.items = items;
        hint = textValue;
        this.options = options;
        onSelect = optionSelect;
        onChange = textChange;
        this.value1 = confirmButton;
        onSubmit = submitAction;
        onCancel = cancelAction;
        onDone = clickAction;
        modifier = layoutModifier;
    }

    @Override
    public Object invoke(Object composer, Object data) {
        androidx.compose.runtime.Composer composerContent = (androidx.compose.runtime.Composer) composer;
        ((Integer) data).intValue();

        // data must be a non-null Integer, because the intValue call above throws otherwise before
        // the panel is drawn.
        int compositionKey = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments follow the field order declared above, so any added field must go into
        // both lists at the matching position.
        TextureUiKt.TexturePromptPanel(
                label,
                enabled,
                count,
                items,
                hint,
                options,
                onSelect,
                onChange,
                value1,
                onSubmit,
                onCancel,
                onDone,
                modifier,
                composerContent,
                compositionKey
        );
        return kotlin.Unit.INSTANCE;
    }
}
