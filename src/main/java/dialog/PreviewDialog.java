package dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The keyboard preview dialog of the setting screens: a title, a content view holding an edit
 * field to type into with the keyboard, and one button that closes the dialog. The show listener
 * hears just before the dialog shows and once it is shown.
 */
public class PreviewDialog extends Dialog {

    /** Told before the dialog shows and after it is on screen. */
    public interface PreviewDialogShowListener {
        void onPreShow();

        void onShow(PreviewDialog dialog);
    }

    /** The content view given by the caller. */
    public final View customView;
    /** The edit field of the content view: the view itself, or the first edit field inside it. */
    public final EditText editText;
    private final PreviewDialogShowListener showListener;

    public PreviewDialog(Context context, CharSequence title, View customView, CharSequence positiveText,
                         int textColor, PreviewDialogShowListener listener) {
        super(context);
        this.customView = customView;
        this.editText = findEditText(customView);
        this.showListener = listener;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        root.setPadding(padding, padding, padding, padding);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(textColor);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            root.addView(titleView);
        }
        if (customView != null) {
            if (customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) customView.getParent()).removeView(customView);
            }
            root.addView(customView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Button positiveButton = new Button(context);
        positiveButton.setText(TextUtils.isEmpty(positiveText) ? context.getString(android.R.string.ok) : positiveText);
        positiveButton.setTextColor(textColor);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(positiveButton);
        setContentView(root);

        if (listener != null) {
            setOnShowListener(dialog -> listener.onShow(PreviewDialog.this));
        }
    }

    @Override
    public void show() {
        if (showListener != null) {
            showListener.onPreShow();
        }
        super.show();
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static int dp(Context context, int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
