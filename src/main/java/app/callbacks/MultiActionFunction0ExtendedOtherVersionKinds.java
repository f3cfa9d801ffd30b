/*
 * Kind 3 of MultiActionFunction0Extended, kept here as it stood, out of the build (see README): it
 * selects the MASK tool of an image editor of another app version (app.editor.EditorState,
 * app.editor.EditorTool and app.callbacks.EditorToolAction exist in no file), and no file builds
 * MultiActionFunction0Extended with kind 3.
 */
package app.callbacks;

final class MultiActionFunction0ExtendedOtherVersionKinds {
    static java.lang.Object invoke(int classId, java.lang.Object target, java.lang.Object argument) {
        switch (classId) {
            case 3: {
                kotlin.jvm.functions.Function2 onToolSelected = (kotlin.jvm.functions.Function2) target;
                app.editor.EditorState editorState = (app.editor.EditorState) argument;
                // Selects the MASK tool and passes an EditorToolAction built around the editor
                // state with variant 1.
                onToolSelected.invoke(app.editor.EditorTool.MASK, new app.callbacks.EditorToolAction(editorState, 1));
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
