/*
 * Stand-in for androidx.viewbinding.ViewBindings (androidx.databinding:viewbinding, served only
 * from Google's repository, not here): finds a view by id among the descendants of a root view.
 */
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** findChildViewById(rootView, id), arguments in the minified order. */
    public static <T extends View> T a(int id, View rootView) {
        return findChildViewById(rootView, id);
    }
}
