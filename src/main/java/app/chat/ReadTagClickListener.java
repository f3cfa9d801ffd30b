/*
 * Clicks have no visible effect: onClick reads AnswerViewHolder.UNSET into a local and returns.
 */
package app.chat;

import android.view.View;

public final class ReadTagClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
