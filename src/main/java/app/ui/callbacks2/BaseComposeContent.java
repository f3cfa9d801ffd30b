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

public final class BaseComposeContent implements tt.p_2 {
    public final BaseComposeActivity baseComposeActivity;

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.u3_2 mutableCounter = baseComposeActivity.composeState;
        c2.j_2 composer = (c2.j_2) obj;
        int i = (Integer) obj2;
        int flags = BaseComposeActivity.FLAG_NONE;
        if (composer.s(i & 1, (i & 3) != 2)) {
            composer.E(1701592337, mutableCounter.s());
            // A new object is built and handed to composer.t only when composer.A yields the
            // emptyComposerValue sentinel; any other value is cast and used as it is.
            Object remembered = composer.A();
            c2.j_2.a_2.a emptyComposerValue = c2.j_2.a_2.a;
            if (remembered == emptyComposerValue) {
                remembered = new t2.b0_2();
                composer.t(remembered);
            }
            t2.b0_2 focusRequester = (t2.b0_2) remembered;
            Integer key = mutableCounter.s();
            boolean valueProposal = composer.C(baseComposeActivity);

            Object remembered2 = composer.A();
            // Unlike the first slot, this one is also rebuilt when composer.C returns true for the
            // activity. The resulting ResumeCoroutine goes to c2.w0_2.d with the current
            // composeState value as its key.
            if (valueProposal || remembered2 == emptyComposerValue) {
                remembered2 = new ResumeCoroutine(baseComposeActivity, null);
                composer.t(remembered2);
            }
            c2.w0_2.d(composer, key, (tt.p_2) remembered2);

            c2.e0_2.a(KeyboardControllerHelper.localFocusRequester.a(focusRequester), k2.g_2.c(-2029509410, new ComposeFocusContent(focusRequester, baseComposeActivity), composer), composer, 56);
            composer.L();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }

    public BaseComposeContent(BaseComposeActivity baseComposeActivity) {
        this.baseComposeActivity = baseComposeActivity;
    }
}
