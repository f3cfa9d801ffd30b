/*
 * Takes an error message and, when the MMKV call on key_is_open_error_toast returns true, shows it
 * as a toast prefixed with the device id.
 */
package app.callbacks;

import android.content.Context;

import app.chat.support.DeviceInfo;
import app.chat.support.ToastUtils;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.tencent.mmkv.MMKV;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorToastAction implements Function1 {
    public final ChatFragment fragment;

    public ErrorToastAction(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (MMKV.j().b("key_is_open_error_toast")) {
            // For example, device id abc and message timeout give uid: abc; timeout.
            String message = "uid: " + DeviceInfo.getDeviceId() + "; " + str;
            Context context = this.fragment.getContext();
            // A detached fragment returns a null context, and then the toast is skipped.
            if (context != null) {
                ToastUtils.show(context, 1, message);
            }
        }
        return Unit.INSTANCE;
    }
}
