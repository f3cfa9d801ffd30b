/*
 * A one-argument callback whose behavior depends on actionKind. Kind 0 writes a string into the
 * business card's name field. Any other kind inflates a view from a Context and publishes it
 * through a c2.v1_2 state. The target must be a SignatureDetailsViewModel for kind 0 and a c2.v1_2
 * otherwise.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lansalix.ai.chat.assistant.robot.R;

public final class ActionDispatchLambda implements kotlin.jvm.functions.Function1 {
    public final int actionKind;
    public final Object target;

    public ActionDispatchLambda(Object obj, int i) {
        this.actionKind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionKind) {
            case 0:
                SignatureDetailsViewModel signatureDetailsViewModel = (SignatureDetailsViewModel) this.target;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
                signatureDetailsViewModel.businessCard.fields.nameField.setText(str);
                return kotlin.Unit.INSTANCE;
            default:
                c2.v1_2 mutableState = (c2.v1_2) this.target;
                Context context = (Context) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "it");
                // Inflating with a null parent and attachToRoot false returns the new root view
                // unattached. That same view is stored in the state and then returned.
                View viewInflate = LayoutInflater.from(context).inflate(R.layout.item_chat_photo_add, null, false);
                mutableState.setValue(viewInflate);
                return viewInflate;
        }
    }
}
