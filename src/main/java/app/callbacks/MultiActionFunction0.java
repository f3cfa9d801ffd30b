/*
 * One Function0 class that covers several unrelated actions. The int given to the constructor
 * picks the case in invoke, and the Object target is cast to the type that case expects, so a
 * mismatched pair throws ClassCastException. Every case returns Unit.
 */
package app.callbacks;

public final /* synthetic */ class MultiActionFunction0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final /* synthetic */ int classId;
    public final /* synthetic */ java.lang.Object target;
    public /* synthetic */ MultiActionFunction0(java.lang.Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @java.lang.Override
    public final kotlin.Unit invoke() {
        switch (this.classId) {
            case 0:
                // The fixed 3 is passed unchanged to refreshWithDefault.
                com.lansalix.ai.chat.ui.fragment.ChatFragment.refreshWithDefault(((com.lansalix.ai.chat.ui.fragment.ChatFragment) this.target), 3);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function0<kotlin.Unit>) this.target).invoke();
                return kotlin.Unit.INSTANCE;
            case 2: {
                kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit> onClick = (kotlin.jvm.functions.Function1<java.lang.Boolean, kotlin.Unit>) this.target;
                // The target callback is always called with true here.
                onClick.invoke(java.lang.Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            // Any classId other than 0, 1 or 2 lands here, so the target must then be a Context;
            // it shows the style fusion import failure message.
            default: {
                android.content.Context context = (android.content.Context) this.target;
                app.chat.support.ToastUtils.show(context, com.lansalix.ai.chat.assistant.robot.R.string.style_fusion_import_failed, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
