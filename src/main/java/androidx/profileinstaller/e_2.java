/*
 * Runnable that does one of two context-based jobs chosen by i. The value 0 calls
 * ProfileInstaller.b with a new androidx.arch.core.executor.a_2(3), the shared ProfileInstaller.a
 * and false; any other value calls u9_2.a.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.inmobi.media.u9_2;

public final class e_2 implements Runnable {
    public final int b;
    public final Context c;

    public e_2(Context context, int i) {
        this.b = i;
        this.c = context;
    }

    @Override
    public final void run() {
        int i = this.b;
        Context context = this.c;
        switch (i) {
            case 0:
                ProfileInstaller.b(context, new androidx.arch.core.executor.a_2(3), ProfileInstaller.a, false);
                return;
            default:
                u9_2.a(context);
                return;
        }
    }
}
