/*
 * Reports a click on a scene item by passing its fixed index, boxed as an Integer, to the
 * adapter's onItemClick.
 */
package app.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class IndexClickListener implements View.OnClickListener {
    public final SceneAdapter adapter;

    public final int index;

    public IndexClickListener(SceneAdapter sceneAdapter, int index) {
        this.adapter = sceneAdapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read at click time, and a null callback ignores the click.
        Function1 onItemClick = this.adapter.getOnItemSelected();
        if (onItemClick != null) {
            onItemClick.invoke(Integer.valueOf(this.index));
        }
    }
}
