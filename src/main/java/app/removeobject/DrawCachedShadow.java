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
    public final u2.e_2 anchor;
    public final AppColors colors;

    public DrawCachedShadow(u2.e_2 anchor, AppColors appColors) {
        this.anchor = anchor;
        this.colors = appColors;
    }

    @Override
    public final Object invoke(Object obj) {
        s2.g_2 scope = (s2.g_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$drawWithCache");
        float minWidth = scope.getDensity() * 106;
        u2.e_2 anchor = this.anchor;
        float anchorWidth = anchor.e();
        // Width is the anchor width plus 24 units, never below 106 units. At density 2 a 100 px
        // anchor gives max(212, 148) = 212 px; a 200 px anchor gives max(212, 248) = 248 px.
        float shadowWidth = Math.max(minWidth, scope.getDensity() * 24 + anchorWidth);
        float centerX = u2.d_2.e(anchor.c());
        float f = shadowWidth / 2;
        float left = centerX - f;
        // The shape is centred on the anchor's centre x. It runs from 8 units above anchor.b to 14
        // units below anchor.d.
        float top = anchor.b - scope.getDensity() * 8;
        float right = u2.d_2.e(anchor.c()) + f;
        float localCenterY = anchor.d;
        float bottom = scope.getDensity() * 14 + localCenterY;
        u2.e_2 localRect = new u2.e_2(left, top, right, bottom);
        v2.m_2 remoteShadowBrush = v2.p_2.a();
        remoteShadowBrush.d(1);
        remoteShadowBrush.n(c6.d_2.a(0L, scope.a.j()));
        // All four corners get the same 19-unit radius.
        float cornerSize = scope.getDensity() * 19;
        long shadowCorner = oc.a_2.a(cornerSize, cornerSize);
        long shadowRadius = oc.a_2.a(u2.a_2.b(shadowCorner), u2.a_2.c(shadowCorner));
        remoteShadowBrush.k(new u2.f_2(left, top, right, bottom, shadowRadius, shadowRadius, shadowRadius, shadowRadius));
        AppColors colors = this.colors;
        // The shape object, the colours and the bounds rectangle are handed to DrawBehindCallback,
        // which draws them.
        DrawBehindCallback drawBehindCallback = new DrawBehindCallback(remoteShadowBrush, colors, localRect);
        return scope.l(new s2.f_2(drawBehindCallback));
    }
}
