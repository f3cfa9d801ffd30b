/*
 * Two actions selected by kind. Kind 0 calls focusManager.b() and then shows the keyboard when a
 * controller exists. Any other kind steps an integer state on each call until it equals 2, then
 * launches the next screen, saves a preference flag and finishes the activity.
 */
package app.ui.compose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.constants.ConstantsKt;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.activity.MainActivity;
import com.lansalix.ai.chat.ui.start.StartAidActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import content.catalog.EntityNamesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartActivityAction implements Function0 {
    public final int kind;
    public final Object context;
    public final Object state;

    public StartActivityAction(int kind, Object context, Object state) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                androidx.compose.ui.focus.FocusRequester focusManager = (androidx.compose.ui.focus.FocusRequester) context;
                androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = (androidx.compose.ui.platform.SoftwareKeyboardController) state;
                app.ui.compose.JvmCompose.requestFocus(focusManager);
                // keyboardController may be null, so show() runs only when one is present.
                if (keyboardController != null) {
                    keyboardController.show();
                }
                return Unit.INSTANCE;
            default:
                Activity startAidActivity = (StartAidActivity) context;
                androidx.compose.runtime.MutableIntState intStateHolder = (androidx.compose.runtime.MutableIntState) state;
                // Starting from 0, the first two calls raise the value to 1 and then 2; the third
                // call sees 2 and navigates, so this action never pushes it past 2.
                if (intStateHolder.getIntValue() == 2) {
                    AiChatApplication aiChatApplication = AiChatApplication.instance;
                    // When the feature check passes, MainActivity opens directly. Otherwise a
                    // billing intent tagged FirstopenApp opens, carrying extras for the language
                    // start, first-open status and the year promotion.
                    if (EntityNamesKt.isFeatureEnabled()) {
                        startActivitySafely(startAidActivity, new Intent(startAidActivity, (Class<?>) MainActivity.class));
                    } else {
                        // z is true when the current DDL is not none, and it becomes
                        // key_should_open_year_promotion.
                        boolean z = !DDL.Companion.getCurrent().isNone();
                        Intent billingIntent = Constants.INSTANCE.getBillingIntent(startAidActivity, "FirstopenApp");
                        billingIntent.putExtra("should_start_language", true);
                        billingIntent.putExtra("is_first_start", ConstantsKt.isFirstOpenApp());
                        billingIntent.putExtra("key_should_open_year_promotion", z);
                        startActivitySafely(startAidActivity, billingIntent);
                    }
                    // The flag is saved after whichever screen was launched and before finish(),
                    // so both branches record it.
                    MMKV.j().n("is_clicked_get_started_btn_new", true);
                    startAidActivity.finish();
                } else {
                    intStateHolder.setIntValue(intStateHolder.getIntValue() + 1);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Logs the call, then returns without starting anything when the intent is null. A non-null
     * intent is started from the given context.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
