/*
 * Wraps a FrameLayout and its MarginLayoutParams. Every setter writes the shared params object and
 * applies it to the container again. Callers can therefore set size and margins one after another
 * without losing earlier values.
 */
package app.crop;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.view.Gravity;

public final class LayoutHolder
{
    public final FrameLayout container;
    public final ViewGroup.MarginLayoutParams layoutParams;

    public LayoutHolder(FrameLayout container)
    {
        this.container = container;
        // The cast throws if the container's params are not MarginLayoutParams.
        this.layoutParams = (ViewGroup.MarginLayoutParams) container.getLayoutParams();

        if (layoutParams instanceof LinearLayout.LayoutParams)
            ((LinearLayout.LayoutParams) this.layoutParams).gravity = Gravity.START;
    }

    public final void setHeight(float height)
    {
        // Float sizes are rounded; e.g. 120.5 becomes 121.
        layoutParams.height = Math.round(height);
        container.setLayoutParams(this.layoutParams);
    }

    public final void setWidth(float width)
    {
        layoutParams.width = Math.round(width);
        container.setLayoutParams(layoutParams);
    }
}
