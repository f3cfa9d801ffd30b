/*
 * Video grid item that adds a duration label to the base video holder. On every bind the label is
 * filled with the result of DateUtils.formatDurationTime for the item's duration.
 */
package media.preview;

import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.R$id;

public final class PreviewDurationHolder extends PreviewVideoBaseHolder {
    public final TextView durationView;

    public PreviewDurationHolder(View view, com.luck.picture.lib.config.SelectorConfig config) {
        super(view, config);
        durationView = view.findViewById(R$id.tv_duration);
        this.config.U.getClass();
    }


    @Override
    public final void bindData(com.luck.picture.lib.entity.LocalMedia item, int position) {
        super.bindData(item, position);
        String duration = com.luck.picture.lib.utils.DateUtils.formatDurationTime(item.duration);
        durationView.setText(duration);
    }
}
