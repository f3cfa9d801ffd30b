/*
 * Runs when a task finishes and does nothing if it failed. On success it takes the task's string
 * result as the app instance id and pairs it with the product id given at construction. It builds
 * a request carrying package_name, platform, product_id and app_instance_id fields, paired with
 * "POST". The built request and the product id are handed to a SubSplitCoroutine, which is started
 * through kotlinx.coroutines.BuildersKt.b.
 */
package app.chat.support;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class SubSplitTaskListener implements OnCompleteListener<String> {
    public final String productId;

    public SubSplitTaskListener(String str) {
        this.productId = str;
    }

    @Override
    public final void onComplete(Task it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccessful()) {
            String instanceId = (String) it.getResult();
            // A null result becomes an empty string, so app_instance_id is still sent, just empty.
            if (instanceId == null) {
                instanceId = "";
            }
            String productId = this.productId;
            Intrinsics.checkNotNullParameter(productId, "productId");
            // Form body reported for the purchased product
            okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
            builder.add("package_name", "com.lansalix.ai.chat.assistant.robot");
            builder.add("platform", "android");
            builder.add("product_id", productId);
            builder.add("app_instance_id", instanceId);
            okhttp3.FormBody form = builder.build();
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url("https://backend.example/api/investment/v1/sub_split");
            requestBuilder.method("POST", form);

            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
            SubSplitCoroutine continuation = new SubSplitCoroutine(requestBuilder.build(), productId, null);
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, continuation.block());
        }
    }
}
