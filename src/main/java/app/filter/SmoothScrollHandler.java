/*
 * Smooth-scrolls the AiFilterActivity filter list to a given position. The shared
 * SnapLayoutManager scroller gets the target position and is started through the list's current
 * layout manager.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;

import binding.AiFilterBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Smoothly scrolls the filter list to the given position.
public final class SmoothScrollHandler implements Function1 {

    public final SnapLayoutManager scroller;
    public final AiFilterActivity activity;

    public SmoothScrollHandler(SnapLayoutManager scroller, AiFilterActivity activity) {
        this.scroller = scroller;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        Integer scrollToPos = (Integer)value;
        // A null position, or a list with no layout manager, means no scroll; Unit is returned in
        // every case.
        if (scrollToPos != null) {
            int pos = scrollToPos;
            // RecyclerView needs the target position set on a smooth scroller before
            // startSmoothScroll runs it.
            scroller.setTargetPosition(pos);
            RecyclerView.LayoutManager layoutManager = ((AiFilterBinding)activity.getBinding()).filterList.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.startSmoothScroll(scroller);
            }
        }
        return Unit.INSTANCE;
    }
}
