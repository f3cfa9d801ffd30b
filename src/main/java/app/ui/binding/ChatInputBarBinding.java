/*
 * Binding of fragment_chat's input bar (input_bar): its record panel with the record button.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

/**
 * getRoot returns the LinearLayout bar. The record panel is kept as its own nested binding rather
 * than as flat fields.
 */
public final class ChatInputBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecordPanel recordPanel;

    private ChatInputBarBinding(@NonNull LinearLayout rootView, @NonNull RecordPanel recordPanel) {
        this.rootView = rootView;
        this.recordPanel = recordPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatInputBarBinding bind(@NonNull View rootView) {
        // The panel is looked up under the bar first. record_button is then looked up under panel
        // rather than under rootView, so only a record_button inside the panel is bound.
        View panel = ChatFeatureBarBinding.require(rootView, R.id.record_panel);
        // Three casts: the bar must be a LinearLayout, the panel a FrameLayout and the button an
        // ImageView. A view of another class throws ClassCastException.
        return new ChatInputBarBinding((LinearLayout) rootView, new RecordPanel((FrameLayout) panel,
                (ImageView) ChatFeatureBarBinding.require(panel, R.id.record_button)));
    }

    /** The record panel (record_panel) and its record button. */
    public static final class RecordPanel implements ViewBinding {
        @NonNull
        private final FrameLayout rootView;
        @NonNull
        public final ImageView recordButton;

        /**
         * Package-private, so only code in app.ui.binding, such as bind above, can build a
         * RecordPanel.
         */
        RecordPanel(@NonNull FrameLayout rootView, @NonNull ImageView recordButton) {
            this.rootView = rootView;
            this.recordButton = recordButton;
        }

        @Override
        @NonNull
        public FrameLayout getRoot() {
            return rootView;
        }
    }
}
