/*
 * Runs when a task finishes and does nothing if it failed. On success it takes the task's string
 * result as the app instance id and pairs it with the product id given at construction. It builds
 * a request carrying package_name, platform, product_id and app_instance_id fields, paired with
 * "POST". The built request and the product id are handed to a SubSplitCoroutine, which is started
 * through fu.h_2.b.
 */
package app.chat.support;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class SubSplitTaskListener implements OnCompleteListener {
    public final String productId;

    public SubSplitTaskListener(String str) {
        this.productId = str;
    }

    @Override
    public final void onComplete(Task it) {
        Intrinsics.e(it, "it");
        if (it.isSuccessful()) {
            String instanceId = (String) it.getResult();
            // A null result becomes an empty string, so app_instance_id is still sent, just empty.
            if (instanceId == null) {
                instanceId = "";
            }
            String productId = this.productId;
            Intrinsics.e(productId, "productId");
            // Form body reported for the purchased product
            av.o_2.a_2 builder = new av.o_2.a_2(0);
            builder.a("package_name", "com.lansalix.ai.chat.assistant.robot");
            builder.a("platform", "android");
            builder.a("product_id", productId);
            builder.a("app_instance_id", instanceId);
            av.o_2 form = new av.o_2(builder.a, builder.b);
            av.x_2.a_2 requestBuilder = new av.x_2.a_2();
            requestBuilder.h("https://backend.example/api/investment/v1/sub_split");
            requestBuilder.e("POST", form);

            mu.c_2 defaultDispatcher = fu.z0_2.a;
            mu.b_2 ioDispatcher = mu.b_2.c;
            SubSplitCoroutine continuation = new SubSplitCoroutine(requestBuilder.b(), productId, null);
            fu.h_2.b(fu.l1_2.a, ioDispatcher, continuation, 2);
        }
    }
}
