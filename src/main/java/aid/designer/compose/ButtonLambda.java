/*
 * Passes thirteen captured values, in field order, to TextureUiKt.TexturePromptPanel together with
 * the composer and a key from c2.u2_2.d(1) each time n runs.
 */
package aid.designer.compose;

import java.util.List;

import androidx.compose.ui.Modifier;

public final class ButtonLambda implements tt.p_2 {
    public final String label;
    public final boolean enabled;
    public final Integer count;
    public final List items;
    public final String hint;
    public final List options;
    public final tt.l_2 onSelect;
    public final tt.l_2 onChange;
    public final String value1;
    public final tt.a_2 onSubmit;
    public final tt.a_2 onCancel;
    public final tt.l_2 onDone;
    public final Modifier modifier;

    /**
     * Parameter names differ from field names: minValue goes to count, textValue to hint,
     * confirmButton to value1, clickAction to onDone and layoutModifier to modifier.
     */
    public ButtonLambda(String text, boolean isEnabled, Integer minValue,
                        List items, String textValue, List options,
                        tt.l_2 optionSelect, tt.l_2 textChange,
                        String confirmButton, tt.a_2 submitAction, tt.a_2 cancelAction,
                        tt.l_2 clickAction, Modifier layoutModifier, int bits) {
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
    public Object n(Object composer, Object data) {
        c2.j_2 composerContent = (c2.j_2) composer;
        ((Integer) data).intValue();

        // data must be a non-null Integer, because the intValue call above throws otherwise before
        // the panel is drawn.
        int compositionKey = c2.u2_2.d(1);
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
        return et.i0_2.a;
    }
}
