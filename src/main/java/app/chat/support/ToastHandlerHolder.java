/*
 * The main-looper handler that ToastUtils posts its shows and delayed cancels to, created on
 * first use and shared. ToastUtils extends this class, so Java callers reach the lazy holder as
 * ToastUtils.mainHandler and under the other names they touch it by before a toast call.
 */
package app.chat.support;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ToastHandlerHolder {
    public static final Lazy<Handler> mainHandler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));

    public static final Lazy<Handler> toastHolder = mainHandler;
    public static final Lazy<Handler> lazyToast = mainHandler;
    public static final Lazy<Handler> lazyInstance = mainHandler;
    public static final Lazy<Handler> lazyValue = mainHandler;
    public static final Lazy<Handler> toastLazy = mainHandler;
    public static final Lazy<Handler> holder = mainHandler;
}
