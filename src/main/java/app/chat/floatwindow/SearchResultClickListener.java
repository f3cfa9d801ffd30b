/*
 * Click handler for three targets chosen by classId. With 0 it forwards to a ChatInputLayout's
 * close-features callback. With 1 it hides the soft keyboard and finishes the prompt search
 * screen. Any other value finishes a PlantIdentifyResultActivity.
 */
package app.chat.floatwindow;

import android.view.KeyEvent;
import android.view.View;

import app.ui.binding.ActivityPromptSearchBinding;
import app.chat.support.KeyboardHelper;
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity;
import com.lansalix.ai.chat.ui.plant.result.PlantIdentifyResultActivity;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchResultClickListener implements View.OnClickListener {
    public final int classId;
    public final KeyEvent.Callback target;

    public SearchResultClickListener(KeyEvent.Callback callback, int i) {
        this.classId = i;
        this.target = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                // The callback is read at click time, and a null callback leaves the tap with no
                // effect.
                Function0<Unit> function0 = ((ChatInputLayout) this.target).onCloseFeaturesRequested;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 1:
                final PromptSearchActivity searchActivity = (PromptSearchActivity) this.target;
                int i = PromptSearchActivity.EMPTY_CODE;
                searchActivity.getSearchKeyboardHelper().hideKeyboard(searchActivity.getBinding().editSearch);
                searchActivity.finish();
                break;
            default:
                // Unlike the search branch, this one finishes the activity directly with no
                // keyboard handling.
                PlantIdentifyResultActivity resultActivity = (PlantIdentifyResultActivity) this.target;
                resultActivity.finish();
                break;
        }
    }
}
