/*
 * Provider for the prompt-create add dialog: each invoke builds a new KeyboardHelper from the
 * dialog's context, and requireContext throws if the dialog is not attached.
 */
package dialoglisteners;

import com.lansalix.ai.chat.ui.dialog.remind.PromptCreateEnsureAddDialog;

import kotlin.jvm.functions.Function0;

import app.chat.support.KeyboardHelper;

public final class PromptCreateEnsureAddProvider implements Function0 {
    public final PromptCreateEnsureAddDialog dialog;

    public PromptCreateEnsureAddProvider(PromptCreateEnsureAddDialog promptCreateEnsureAddDialog) {
        this.dialog = promptCreateEnsureAddDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new KeyboardHelper(this.dialog.requireContext());
    }
}
