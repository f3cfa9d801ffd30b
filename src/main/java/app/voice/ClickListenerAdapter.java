/*
 * The click of the template settings screen's prompt box (TemplateSettingContent builds it with
 * the prompt text state and kind 1, the only kind any file builds, and hands it to
 * ModifierExtKt.outlinedInput). It captures nothing but the text state, so it reads that state's
 * value and changes nothing: a tap on the box's border and padding is taken by the box and not
 * passed to what lies behind it, as the Kotlin screens' inputContainer(onClick = {}) does.
 */
package app.voice;

public final class ClickListenerAdapter implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.State state;
    public final int kind;

    public ClickListenerAdapter(androidx.compose.runtime.State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.state.getValue();
    }
}
