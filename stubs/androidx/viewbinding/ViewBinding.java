/*
 * Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, served only from
 * Google's repository, not here). The view bindings of the app implement it.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
