/*
 * A one-argument mapper chosen by kind, which is fixed at construction. Kind 0 returns a
 * LogoStyle's getId(). Kind 1 calls p(true) on a graphics-layer scope and returns kotlin.Unit.INSTANCE. Any
 * other kind returns a MessageContent's getContent(). The argument's type must match the kind, or
 * the cast fails.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import aid.resultchat.MessageContent;

import app.logo.style.LogoStyle;

import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;

public final class ValueMapLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ValueMapLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LogoStyle logoStyle = (LogoStyle) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(logoStyle, "it");
                return logoStyle.getId();
            case 1:
                androidx.compose.ui.graphics.GraphicsLayerScope graphicsLayerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                int i = StartAvgDanceActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                graphicsLayerScope.setClip(true);
                return kotlin.Unit.INSTANCE;
            default:
                MessageContent messageContent = (MessageContent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageContent, "it");
                return messageContent.getContent();
        }
    }
}
