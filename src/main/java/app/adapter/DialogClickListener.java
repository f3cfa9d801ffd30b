/*
 * One click handler for two owners, chosen by kind. With 0 the owner is a MediaAdapter and its
 * photoListener gets c(); any other value means the owner is a SelectModelBottomDialog whose
 * currentModel is committed. If kind and owner type disagree, the cast throws ClassCastException.
 */
package app.adapter;

import android.view.View;

import app.ui.callbacks2.MediaCallback;

import com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog;
import com.tencent.mmkv.MMKV;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(Object owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                app.ui.callbacks2.MediaCallback mediaCallback = ((MediaAdapter) this.owner).getPhotoListener();
                if (mediaCallback != null) {
                    mediaCallback.c();
                }
                break;
            default:
                com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog selectModelBottomDialog = (com.lansalix.ai.chat.ui.dialog.bottom.SelectModelBottomDialog) this.owner;
                String model = selectModelBottomDialog.currentModel;
                // A null currentModel goes to Intrinsics.m and the branch then throws, so nothing
                // is stored or reported.
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentModel");
                    throw null;
                }
                // The model goes to MMKV.j().o under "key_chat_model" before the callback runs and
                // before the dialog is dismissed.
                MMKV.j().o("key_chat_model", model);
                kotlin.jvm.functions.Function1 onModelSelected = selectModelBottomDialog.onModelSelected;
                if (onModelSelected != null) {
                    String selectedModel = selectModelBottomDialog.currentModel;
                    if (selectedModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentModel");
                        throw null;
                    }
                    onModelSelected.invoke(selectedModel);
                }
                // dismissAllowingStateLoss closes the dialog even after its state has been saved.
                // It runs last, so onModelSelected is called while the dialog is still showing.
                selectModelBottomDialog.dismissAllowingStateLoss();
                break;
        }
    }
}
