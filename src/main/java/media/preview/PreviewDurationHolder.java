/*
 * Video grid item that adds a duration label to the base video holder. On every bind the label is
 * filled with the result of wn.b_2.b for the item's j value.
 */
package media.preview;

import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.R$id;

public final class PreviewDurationHolder extends PreviewVideoBaseHolder {
    public final TextView durationView;

    public PreviewDurationHolder(View view, in.a_2 config) {
        super(view, config);
        durationView = view.findViewById(R$id.tv_duration);
        this.config.U.getClass();
    }


    @Override
    public final void bindData(mn.a_2 item, int position) {
        super.bindData(item, position);
        String duration = wn.b_2.b(item.j);
        durationView.setText(duration);
    }
}
