/*
 * One click listener class serving two unrelated targets, chosen by the type passed to the
 * constructor. Type 0 treats target as a FilterAllAdapter and data as a FilterSubBean; any other
 * value treats them as an ImageMessageViewHolder and a ChatItem. The casts happen at click time,
 * so a mismatched type and target pair throws ClassCastException only when the view is clicked.
 */
package app.filter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.adapter.ChatActions;
import app.chat.ImageMessageViewHolder;
import app.chat.support.AnalyticsUtils;
import chat.ChatItem;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Parcelable data;

    public ActionClickListener2(Object obj, Parcelable parcelable, int i) {
        this.type = i;
        this.target = obj;
        this.data = parcelable;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                FilterAllAdapter adapter = (FilterAllAdapter) target;
                FilterSubBean subBean = (FilterSubBean) data;
                StylePickerAction listener = adapter.callback;
                // Without a callback on the adapter, the click is neither logged nor forwarded.
                if (listener != null) {
                    Bundle bundle = AnalyticsUtils.createEventBundle(adapter.trackName, adapter.filterType, subBean.getStyleName());
                    AnalyticsUtils.logEventWithCommonParams(bundle, "ac_res_click");
                    listener.invoke(subBean.getStyleId());
                }
                return;
            }
            default: {
                ImageMessageViewHolder holder = (ImageMessageViewHolder) target;
                ChatItem data = (ChatItem) this.data;
                ChatActions.ChatItemCallback callback = holder.getImageCallback();
                // In the image case as well, a holder with no callback drops the click.
                if (callback != null) {
                    callback.onItemClick(data);
                }
                return;
            }
        }
    }
}
