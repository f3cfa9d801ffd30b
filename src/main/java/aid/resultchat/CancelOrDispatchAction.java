/*
 * Two-branch action selected by kind. The untyped first and second values are cast differently in
 * each branch, so a mismatched kind and value pair ends in a ClassCastException.
 */
package aid.resultchat;

import java.util.concurrent.atomic.AtomicBoolean;

import cropper.SizeSubBean;

public final class CancelOrDispatchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CancelOrDispatchAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0: first is an AtomicBoolean and second an okhttp3 EventSource. The flag is set to true
            // before cancel is called on the second value.
            case 0:
                ((AtomicBoolean) this.first).set(true);
                ((okhttp3.sse.EventSource) this.second).cancel();
                return kotlin.Unit.INSTANCE;
            default:
                SizeSubBean sizeSubBean = (SizeSubBean) this.first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.second;
                // Any other kind: first is an optional SizeSubBean that is passed to the function
                // in second only when it is non-null.
                if (sizeSubBean != null) {
                    function1.invoke(sizeSubBean);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
