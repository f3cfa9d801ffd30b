package app.start;

import app.theme.AppColors;

import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity;

/**
 * Two-argument composable action; kind 0 renders the fix-old-photo start content, kind 1 draws a
 * small rounded bar.
 */
public final class FixOldPhotoStepAction implements tt.p_2 {
    public final int kind;
    public final Object target;

    public FixOldPhotoStepAction(StartFixOldPhotoActivity target, int i) {
        kind = 0;
        this.target = target;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    StartFixOldPhotoActivity activity = (StartFixOldPhotoActivity) target;
                    c2.j_2 composer = (c2.j_2) composerArg;
                    ((Integer) changedArg).getClass();
                    activity.FixOldPhotoStartContent(u2_2.d(9), composer);
                    return et.i0_2.a;
                }
            default:
                {
                    AppColors colors = (AppColors) target;
                    c2.j_2 composer = (c2.j_2) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.s(changed & 1, (changed & 3) != 2)) {
                        j1.j_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.m(androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.d_2.a_2.a,
                                0.0F, 12, 0.0F, 7, 5), 34, 6), colors.handleColor, r1.f_2.a(10)), composer, 0);
                    } else {
                        composer.H();
                    }
                    return et.i0_2.a;
                }
        }
    }

    public FixOldPhotoStepAction(AppColors target) {
        kind = 1;
        this.target = target;
    }
}
