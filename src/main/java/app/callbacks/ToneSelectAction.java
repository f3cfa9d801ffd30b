/*
 * Handles a tone pick in SelectToneBottomDialog. It stores the chosen ChatTone on the
 * ChatFragment, then rewrites the dialog's current-tone label as an emoji followed by the tone's
 * localized title, and returns Unit.
 */
package app.callbacks;

import android.widget.TextView;

import app.adapter.ChatTone;
import app.ui.binding.DialogBottomSelectToneBinding;
import com.lansalix.ai.chat.ui.dialog.bottom.SelectToneBottomDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToneSelectAction implements Function1 {
    public final ChatFragment fragment;
    public final SelectToneBottomDialog dialog;

    public ToneSelectAction(ChatFragment chatFragment, SelectToneBottomDialog selectToneBottomDialog) {
        this.fragment = chatFragment;
        this.dialog = selectToneBottomDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatTone chatTone = (ChatTone) obj;
        Intrinsics.checkNotNullParameter(chatTone, "it");
        // selectedTone is written on every pick, even when the tone is the same as the current
        // one.
        this.fragment.selectedTone = chatTone;
        SelectToneBottomDialog selectToneBottomDialog = this.dialog;
        selectToneBottomDialog.getClass();
        TextView textView = ((DialogBottomSelectToneBinding) com.google.android.gms.internal.play_billing.b_2.a(selectToneBottomDialog)).tvCurrentTone;
        StringBuilder builder = new StringBuilder();
        // Emoji shown before the tone's title
        String emoji;
        // The emoji is chosen by ordinal, so reordering the ChatTone constants changes which emoji
        // each tone shows. An eleventh constant would fall to the default and throw.
        switch (chatTone.ordinal()) {
            case 0:
                emoji = "\ud83e\udd16";
                break;
            case 1:
                emoji = "\ud83d\ude04";
                break;
            case 2:
                emoji = "\ud83d\udc6c";
                break;
            case 3:
                emoji = "\ud83c\udf39";
                break;
            case 4:
                emoji = "\ud83d\udd25";
                break;
            case 5:
                emoji = "\ud83e\udd7a";
                break;
            case 6:
                emoji = "\ud83d\ude03";
                break;
            case 7:
                emoji = "\ud83d\ude1e";
                break;
            case 8:
                emoji = "\ud83d\ude10";
                break;
            case 9:
                emoji = "\ud83c\udf79";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // No separator is added, so the label is the emoji directly followed by the string from
        // titleRes.
        textView.setText(builder.append(emoji).append(selectToneBottomDialog.getString(chatTone.titleRes)).toString());
        return Unit.INSTANCE;
    }
}
