/*
 * Function0 that carries a target and an argument, with classId picking one of five actions. These
 * are closing a ChatFragment's input overlay, a counter update, a search over a group table for
 * the argument (kind 2, in MultiActionFunction0ExtendedLibraryPieces.java), selecting the editor
 * mask tool (kind 3, in MultiActionFunction0ExtendedOtherVersionKinds.java), and clearing the
 * design brief's hue chip. Both objects are cast per case, so classId, target and argument types
 * must agree. Only case 2 returns something other than Unit.
 */
package app.callbacks;

public final /* synthetic */ class MultiActionFunction0Extended implements kotlin.jvm.functions.Function0<java.lang.Object> {
    public final /* synthetic */ int classId;
    public final /* synthetic */ java.lang.Object target;
    public final /* synthetic */ java.lang.Object argument;
    public /* synthetic */ MultiActionFunction0Extended(int i, java.lang.Object obj, java.lang.Object obj2) {
        this.classId = i;
        this.target = obj;
        this.argument = obj2;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        int classId = this.classId;
        java.lang.Object argument = this.argument;
        java.lang.Object target = this.target;
        switch (classId) {
            case 0: {
                com.lansalix.ai.chat.ui.fragment.ChatFragment fragment = (com.lansalix.ai.chat.ui.fragment.ChatFragment) target;
                app.chat.upload.ChatScene scene = (app.chat.upload.ChatScene) argument;
                // The input panel is dismissed before the overlay is hidden. The window is then
                // set back to SOFT_INPUT_ADJUST_RESIZE; a missing activity or window skips only
                // that last step.
                fragment.dismissInputPanel();
                android.view.View root = scene.getBinding().overlayLayout.rootView;
                root.setVisibility(android.view.View.GONE);
                android.app.Activity activity = fragment.getActivity();
                if (activity != null) {
                    android.view.Window window = activity.getWindow();
                    if (window != null) {
                        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState) target;
                androidx.compose.runtime.State flag = (androidx.compose.runtime.MutableState) argument;
                // Passes counter.s() plus one to counter.g.
                counter.setIntValue(counter.getIntValue() + 1);
                ((java.lang.Boolean) flag.getValue()).booleanValue();
                return kotlin.Unit.INSTANCE;
            }
            // Kind 2 (Compose runtime's search of a composition's slot table for a value, under the
            // short names c2/n2; the served runtime's own internals, merged in by the minifier)
            // stands in MultiActionFunction0ExtendedLibraryPieces.java, out of the build.
            // Kind 3 (an image editor's mask-tool selection of another version: app.editor and
            // EditorToolAction exist in no file) stands in
            // MultiActionFunction0ExtendedOtherVersionKinds.java, out of the build. No file builds
            // kind 2 or 3.
            default: {
                aid.resultchat.AidDesignBriefSelection formField = (aid.resultchat.AidDesignBriefSelection) argument;
                ((kotlin.jvm.functions.Function1) target).invoke(aid.resultchat.AidDesignBriefSelectionCopy.copy(formField, null, null, null, null, null, null, null, 95));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
