/*
 * Click listener that passes both the owning RateUsStarsView and the clicked star to the static
 * handleStarClick, so one handler serves every star.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.RateUsStarsView;

public final class RateUsStarsClickListener implements View.OnClickListener {
    public final RateUsStarsView view;

    public RateUsStarsClickListener(RateUsStarsView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        RateUsStarsView.handleStarClick(this.view, view);
    }
}
