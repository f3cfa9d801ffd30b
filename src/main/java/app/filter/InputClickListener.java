/*
 * With actionId 0, target is an AiFilterActivity and the click retries loading. (Any other id sent
 * another version's chat input text: InputClickListenerOtherVersionKinds.java.) target is typed as
 * KeyEvent.Callback, which both views and activities implement, and each branch casts it.
 */
package app.filter;

import android.view.KeyEvent;
import android.view.View;

import binding.AiFilterBinding;

import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;



// Click listener for the filter retry button and the chat send button; actionId selects which.
public final class InputClickListener implements View.OnClickListener {

    public final int actionId;
    public final KeyEvent.Callback target;

    public InputClickListener(KeyEvent.Callback target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionId) {
            case 0: {
                AiFilterActivity aiFilterActivity = (AiFilterActivity)target;
                ((AiFilterBinding)aiFilterActivity.getBinding()).errorLayout.setVisibility(View.GONE);
                ((AiFilterBinding)aiFilterActivity.getBinding()).loadingView.setVisibility(View.VISIBLE);
                aiFilterActivity.getViewModel().loadData();
                break;
            }
            // Any other id: another version's chat send button, kept in InputClickListenerOtherVersionKinds.java,
            // out of the build.
        }
    }
}
