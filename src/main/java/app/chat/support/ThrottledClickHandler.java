/*
 * The callback side of ThrottledClickListener. It is declared in Java so that the view parameter
 * has no fixed nullability: Kotlin subclasses override onThrottledClick with View or View?, and
 * those that do not need the view override the form without arguments, which the view form calls
 * by default.
 */
package app.chat.support;

import android.view.View;

public abstract class ThrottledClickHandler implements View.OnClickListener {

    public void onThrottledClick(View v) {
        onThrottledClick();
    }

    public void onThrottledClick() {
    }
}
