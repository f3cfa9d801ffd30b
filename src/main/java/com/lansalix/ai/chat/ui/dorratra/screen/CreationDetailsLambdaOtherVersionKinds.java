/*
 * Kind 1 of CreationDetailsLambda and the constructor that builds it, kept here as they stood, out
 * of the build (see README): it forwards a local file path to a row of
 * aid.resultchat.AidResultChatPresenter, the older RecyclerView result-chat presenter of another
 * app version, which no file holds (see also app/ui/callbacks ComposeOrRemoteUpdateOtherVersionKinds).
 * No file builds the lambda with that constructor; DorraTraStepHandler builds kind 0.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import aid.resultchat.AidResultChatPresenter;

import chat.result.ChatSnapshot;

final class CreationDetailsLambdaOtherVersionKinds {
    public final int kind;
    public final Object target;
    public final Object repository;

    public CreationDetailsLambdaOtherVersionKinds(AidResultChatPresenter.ChatActionState chatActionState, ChatSnapshot chatSnapshot) {
        this.kind = 1;
        this.target = chatActionState;
        this.repository = chatSnapshot;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            default:
                AidResultChatPresenter.ChatActionState chatActionState = (AidResultChatPresenter.ChatActionState) this.target;
                ChatSnapshot chatSnapshot = (ChatSnapshot) this.repository;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "localPath");
                chatActionState.chatView.setLocalPath(chatSnapshot, str);
                return kotlin.Unit.INSTANCE;
        }
    }
}
