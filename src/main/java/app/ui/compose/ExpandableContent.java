/*
 * Calls the content lambda with an action built from state. The action is cached in the composer
 * so it is made once and rebuilt only when state changes.
 */
package app.ui.compose;

public final class ExpandableContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 content;
    public final androidx.compose.runtime.MutableIntState state;

    public ExpandableContent(kotlin.jvm.functions.Function3 content, androidx.compose.runtime.MutableIntState state) {
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.runtime.MutableIntState state = this.state;
            boolean invalid = composer.changedInstance(state);
            Object remembered = composer.rememberedValue();
            // A new ImageLoaderHelper(state, 0) is made and stored when composer.changedInstance(state) is true,
            // or when no value is stored yet (the Composer.Companion.getEmpty() marker). Otherwise the cached one
            // is reused.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new ImageLoaderHelper(state, 0);
                composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) remembered;
            Integer flags = 0;
            this.content.invoke(action, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
