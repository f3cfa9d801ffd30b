/*
 * Applies a tone picked in the tone dialog to the chat fragment. The handler stores the tone as
 * the fragment's chatConfig, then sets the tone label to an emoji chosen by the tone's ordinal
 * followed by the tone's title, resolved through the dialog.
 */
package app.callbacks;

import android.widget.TextView;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectToneBottomDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import app.ui.binding.ChatFragmentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import app.adapter.ChatTone;
import androidx.viewbinding.ViewBinding;

public final class ToneSelectionHandler implements Function1 {

    public final ChatFragment fragment;

    public final SelectToneBottomDialog dialog;

    public ToneSelectionHandler(ChatFragment fragment, SelectToneBottomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatTone it = (ChatTone) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The tone is stored before the label is built, so the configuration changes even if the
        // label update later throws.
        this.fragment.chatConfig = it;
        ViewBinding viewBinding = this.fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        TextView textView = ((ChatFragmentBinding) viewBinding).toneText;
        StringBuilder sb = new StringBuilder();
        // The emoji is chosen by ordinal position, so reordering the ChatTone constants changes
        // which emoji each tone gets.
        switch (it.ordinal()) {
            case 0:
                sb.append("🤖");
                break;
            case 1:
                sb.append("😄");
                break;
            case 2:
                sb.append("👬");
                break;
            case 3:
                sb.append("🌹");
                break;
            case 4:
                sb.append("🔥");
                break;
            case 5:
                sb.append("🥺");
                break;
            case 6:
                sb.append("😃");
                break;
            case 7:
                sb.append("😞");
                break;
            case 8:
                sb.append("😐");
                break;
            case 9:
                sb.append("🍹");
                break;
            default:
                // An ordinal beyond 9 throws NoWhenBranchMatchedException after chatConfig has already
                // been updated.
                throw new NoWhenBranchMatchedException();
        }
        // The title string is resolved through the dialog's resources and appended directly after
        // the emoji, with no separator.
        sb.append(this.dialog.getString(it.titleRes));
        textView.setText(sb.toString());
        return Unit.INSTANCE;
    }
}
