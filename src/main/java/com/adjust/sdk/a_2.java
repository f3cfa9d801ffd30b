/*
 * A Runnable whose kind code picks the action. Kind 0 calls ActivityHandler.B on the target. Any
 * other kind treats the target as a Toolbar and collapses its expanded action view.
 */
package com.adjust.sdk;

import androidx.appcompat.widget.Toolbar;

public final class a_2 implements Runnable {
    public final int a;
    public final Object b;

    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                ActivityHandler.B((ActivityHandler) this.b);
                return;
            default:
                Toolbar.f_2 presenter = ((Toolbar) this.b).M;
                // With no presenter, or no expanded item in it, there is nothing to collapse and
                // run simply returns.
                androidx.appcompat.view.menu.h_2 item = presenter != null ? presenter.b : null;
                if (item != null) {
                    item.collapseActionView();
                    return;
                }
                return;
        }
    }
}
