package widget;

import android.content.Context;
import android.view.View;

import dialog.PreviewDialog;

/**
 * The keyboard preview dialog of the top-row emoji setting screen, built from a Builder whose
 * fields the caller fills in: a title, a content view holding the edit field to type into, the
 * text of the one button that closes it, the text colour and the show listener.
 */
public class MeasureListener extends PreviewDialog {

    public static class Builder {
        public final Context context;
        public String title;
        public View customView;
        public String positiveButtonText;
        public int textColor = 0xDE000000;
        public PreviewDialog.PreviewDialogShowListener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public MeasureListener(Builder builder) {
        super(builder.context, builder.title, builder.customView, builder.positiveButtonText, builder.textColor,
                builder.listener);
    }
}
