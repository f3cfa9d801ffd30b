/*
 * Builds a PreviewDialog from a Builder: the caller fills in the Builder's public fields, then
 * passes the Builder to the constructor, which hands each field on in the order PreviewDialog's
 * constructor expects.
 */
package dialog;

import android.content.Context;
import android.view.View;

/**
 * The preview dialog built from a Builder whose fields the caller fills in.
 */
public class CustomDialog extends PreviewDialog {

    public static class Builder {
        public final Context context;
        public String title;
        public View customView;
        public String positiveText;
        public int textColor = 0xDE000000;
        public PreviewDialog.PreviewDialogShowListener listener;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public CustomDialog(Builder builder) {
        super(builder.context, builder.title, builder.customView, builder.positiveText, builder.textColor,
                builder.listener);
    }
}
