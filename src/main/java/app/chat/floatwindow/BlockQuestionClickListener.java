/*
 * Handles clicks for two kinds of host, chosen by the type code given at construction. Type 0
 * treats the target as a FloatWindowBlockView and replaces its contents with the question-input
 * layout. Any other value treats the target as a SettingsActivity and opens a fixed web page
 * through ExtensionsKt.openUrl. The target is cast on every click, so the type code and the
 * target's class must match, or a ClassCastException follows. In the question layout, the close,
 * cancel and ask views are wired to ActionClickListener4, ViewRefreshClickListener and
 * SendMessageClickListener, which remove the float view, rebuild the block view and send the
 * question.
 */
package app.chat.floatwindow;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.support.ExtensionsKt;
import app.ui.binding.EditTextBinding;

import androidx.viewbinding.ViewBindings;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.SettingsActivity;

public final class BlockQuestionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 means the block-view question layout, and anything else
     * means the settings link.
     */
    public final int type;
    public final KeyEvent.Callback target;

    public BlockQuestionClickListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                // Swaps the float window content for the question input layout.
                FloatWindowBlockView floatWindowBlockView = (FloatWindowBlockView) callback;
                floatWindowBlockView.releaseScreenOn(null);
                View inflate = LayoutInflater.from(floatWindowBlockView.getContext()).inflate(R.layout.layout_float_window_block_question, floatWindowBlockView, false);
                // i2 always holds the ID being looked up, so when a lookup returns null the
                // exception below names exactly that view. For example, if et_chat is absent, i2
                // is still R.id.et_chat when the chain falls through.
                int i2 = R.id.cl_chat;
                // cl_chat and tv_desc are only checked for presence; their references are not
                // kept.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_chat)) != null) {
                    i2 = R.id.et_chat;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.et_chat);
                    if (editText != null) {
                        i2 = R.id.iv_close;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
                        if (imageView != null) {
                            i2 = R.id.tv_ask;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_ask);
                            if (textView != null) {
                                i2 = R.id.tv_cancel;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_cancel);
                                if (textView2 != null) {
                                    i2 = R.id.tv_desc;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_desc)) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                        EditTextBinding editTextBinding = new EditTextBinding(constraintLayout, editText, imageView, textView, textView2);
                                        // The layout was inflated with attachToRoot false, so this
                                        // addView is its only attachment. Removing the old
                                        // children first leaves the question layout as the block
                                        // view's only content.
                                        floatWindowBlockView.removeAllViews();
                                        floatWindowBlockView.addView(constraintLayout);
                                        // Focus is requested before the keyboard is shown, so the
                                        // keyboard opens on this EditText.
                                        editText.requestFocus();
                                        floatWindowBlockView.softKeyboardHelper.showKeyboard(editText);
                                        imageView.setOnClickListener(new ActionClickListener4());
                                        textView2.setOnClickListener(new ViewRefreshClickListener(floatWindowBlockView));
                                        // The ask button gets the whole binding so that it reads
                                        // the typed text at tap time.
                                        textView.setOnClickListener(new SendMessageClickListener(editTextBinding, floatWindowBlockView));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the six lookups returned null; the message carries the
                // resource name of the last ID tried.
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                SettingsActivity settingsActivity = (SettingsActivity) callback;
                ExtensionsKt.openUrl(settingsActivity, "https://www.assistant.example/privacy.html");
                return;
        }
    }
}
