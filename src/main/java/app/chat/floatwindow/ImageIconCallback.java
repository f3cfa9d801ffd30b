/*
 * Callback with two roles. Type 0 sets an ImageView's icon from a ChatFragment's collapsed state.
 * Any other type handles the result of a save in HistoryActivity, where a non-null Uri counts as
 * success.
 */
package app.chat.floatwindow;

import android.net.Uri;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.BaseActivity;
import com.lansalix.ai.chat.ui.activity.HistoryActivity;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import databinding.HistoryBinding;
import app.chat.support.ReviewPrompter;
import app.chat.support.ToastUtils;

public final class ImageIconCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final KeyEvent.Callback target;

    public ImageIconCallback(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.type != 0) {
            BaseActivity<HistoryBinding> baseActivity = ((HistoryActivity) this.target).selfActivity;
            Uri uri = (Uri) obj;
            // A null Uri is treated as failure and shows nothing; on success a toast appears and
            // then a review is requested.
            if (uri != null) {
                kotlin.Lazy toast = ToastUtils.lazyToast;
                ToastUtils.showToastResource(baseActivity, R.string.save_successful, 0);
                ReviewPrompter.instance.getClass();
                ReviewPrompter.requestReview(baseActivity);
            }
            return kotlin.Unit.INSTANCE;
        }
        ImageView imageView = (ImageView) this.target;
        ChatFragment chatFragment = (ChatFragment) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatFragment, "chatFragment");
        // When not collapsed the keyboard icon is shown, and when collapsed the voice icon; for
        // example, isCollapsed false gives ic_chat_keyboard.
        if (!chatFragment.isCollapsed) {
            imageView.setImageResource(R.drawable.ic_chat_keyboard);
        } else {
            imageView.setImageResource(R.drawable.ic_chat_voice);
        }
        return kotlin.Unit.INSTANCE;
    }
}
