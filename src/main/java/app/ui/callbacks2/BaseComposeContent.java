/*
 * Builds the outer composable body of a BaseComposeActivity. It keeps one focusRequester object
 * across passes, runs a ResumeCoroutine keyed on the activity's composeState value, and exposes
 * the focusRequester through KeyboardControllerHelper.localFocusRequester around
 * ComposeFocusContent. ComposeFocusContent then wraps ComposeHistoryContent, which wraps
 * ComposeActionContent.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity.ResumeCoroutine;

import app.ui.compose.KeyboardControllerHelper;

public final class BaseComposeContent implements kotlin.jvm.functions.Function2 {
    public final BaseComposeActivity baseComposeActivity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.MutableIntState mutableCounter = baseComposeActivity.composeState;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = (Integer) obj2;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.startMovableGroup(1701592337, mutableCounter.getIntValue());
            // A new object is built and handed to composer.updateRememberedValue only when composer.rememberedValue yields the
            // emptyComposerValue sentinel; any other value is cast and used as it is.
            Object remembered = composer.rememberedValue();
            Object emptyComposerValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (remembered == emptyComposerValue) {
                remembered = new androidx.compose.ui.focus.FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) remembered;
            Integer key = mutableCounter.getIntValue();
            boolean valueProposal = composer.changed(baseComposeActivity);

            Object remembered2 = composer.rememberedValue();
            // Unlike the first slot, this one is also rebuilt when composer.changed returns true for the
            // activity. The resulting ResumeCoroutine goes to EffectsKt.LaunchedEffect with the current
            // composeState value as its key.
            if (valueProposal || remembered2 == emptyComposerValue) {
                remembered2 = new ResumeCoroutine(baseComposeActivity, null);
                composer.updateRememberedValue(remembered2);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) remembered2, composer, 0);

            androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(KeyboardControllerHelper.localFocusRequester.provides(focusRequester), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2029509410, true, new ComposeFocusContent(focusRequester, baseComposeActivity), composer, 54), composer, 56);
            composer.endMovableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public BaseComposeContent(BaseComposeActivity baseComposeActivity) {
        this.baseComposeActivity = baseComposeActivity;
    }
}
