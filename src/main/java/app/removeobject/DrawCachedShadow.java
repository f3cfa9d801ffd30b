/*
 * Builds, inside the drawWithCache scope it receives, a rounded rectangle sized around the anchor
 * rectangle and returns a draw step that hands it to DrawBehindCallback with the theme colours.
 * All offsets and radii are density units multiplied by the scope's density.
 */
package app.removeobject;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DrawCachedShadow implements Function1 {
    public final androidx.compose.ui.geometry.Rect anchor;
    public final AppColors colors;

    public DrawCachedShadow(androidx.compose.ui.geometry.Rect anchor, AppColors appColors) {
        this.anchor = anchor;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.draw.CacheDrawScope scope = (androidx.compose.ui.draw.CacheDrawScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithCache");
        float minWidth = scope.getDensity() * 106;
        androidx.compose.ui.geometry.Rect anchor = this.anchor;
        float anchorWidth = anchor.getWidth();
        // Width is the anchor width plus 24 units, never below 106 units. At density 2 a 100 px
        // anchor gives max(212, 148) = 212 px; a 200 px anchor gives max(212, 248) = 248 px.
        float shadowWidth = Math.max(minWidth, scope.getDensity() * 24 + anchorWidth);
        float centerX = app.ui.compose.JvmCompose.offsetX(app.ui.compose.JvmCompose.center(anchor));
        float f = shadowWidth / 2;
        float left = centerX - f;
        // The shape is centred on the anchor's centre x. It runs from 8 units above anchor.b to 14
        // units below anchor.d.
        float top = anchor.getTop() - scope.getDensity() * 8;
        float right = app.ui.compose.JvmCompose.offsetX(app.ui.compose.JvmCompose.center(anchor)) + f;
        float localCenterY = anchor.getBottom();
        float bottom = scope.getDensity() * 14 + localCenterY;
        androidx.compose.ui.geometry.Rect localRect = new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
        androidx.compose.ui.graphics.Path remoteShadowBrush = androidx.compose.ui.graphics.AndroidPath_androidKt.Path();
        app.ui.compose.JvmCompose.setFillType(remoteShadowBrush, 1);
        remoteShadowBrush.addRect(new androidx.compose.ui.geometry.Rect(0.0F, 0.0F, app.ui.compose.JvmCompose.width(app.ui.compose.JvmCompose.size(scope)), app.ui.compose.JvmCompose.height(app.ui.compose.JvmCompose.size(scope))), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
        // All four corners get the same 19-unit radius.
        float cornerSize = scope.getDensity() * 19;
        long shadowCorner = androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(cornerSize, cornerSize);
        long shadowRadius = androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(app.ui.compose.JvmCompose.cornerX(shadowCorner), app.ui.compose.JvmCompose.cornerY(shadowCorner));
        remoteShadowBrush.addRoundRect(app.ui.compose.JvmCompose.RoundRect(left, top, right, bottom, shadowRadius, shadowRadius, shadowRadius, shadowRadius), androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
        AppColors colors = this.colors;
        // The shape object, the colours and the bounds rectangle are handed to DrawBehindCallback,
        // which draws them.
        DrawBehindCallback drawBehindCallback = new DrawBehindCallback(remoteShadowBrush, colors, localRect);
        return scope.onDrawBehind(drawBehindCallback);
    }
}
