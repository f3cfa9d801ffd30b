/*
 * A one-argument mapper chosen by kind, which is fixed at construction. Kind 0 returns a
 * LogoStyle's getId(). Kind 1 calls p(true) on a graphics-layer scope and returns et.i0_2.a. Any
 * other kind returns a MessageContent's getContent(). The argument's type must match the kind, or
 * the cast fails.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import aid.resultchat.MessageContent;

import app.logo.style.LogoStyle;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class ValueMapLambda implements tt.l_2 {
    public final int kind;

    public ValueMapLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0:
                LogoStyle logoStyle = (LogoStyle) obj;
                ut.n_2.e(logoStyle, "it");
                return logoStyle.getId();
            case 1:
                v2.v0_2 graphicsLayerScope = (v2.v0_2) obj;
                int i = StartAvgDanceActivity.DEFAULT_INDEX;
                ut.n_2.e(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.p(true);
                return et.i0_2.a;
            default:
                MessageContent messageContent = (MessageContent) obj;
                ut.n_2.e(messageContent, "it");
                return messageContent.getContent();
        }
    }
}
