package app.start;

import c2.j_2$a_2$a;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity;
import com.lansalix.ai.chat.ui.start.StartAvgDanceActivity.PageShowTracker;

import java.util.Map;

import n3.f0_2$a;

public final class AvgDanceStartScreen implements tt.q_2 {
    public final StartAvgDanceActivity activity;

    public AvgDanceStartScreen(StartAvgDanceActivity startAvgDanceActivity) {
        this.activity = startAvgDanceActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        invoke((j1.s0_2) obj, (c2.j_2) obj2, (Integer) obj3);
        return et.i0_2.a;
    }

    public final void invoke(j1.s0_2 padding, c2.j_2 composer, int changed) {
        int defaultIndex = StartAvgDanceActivity.DEFAULT_INDEX;
        ut.n_2.e(padding, "padding");
        int flags = (changed & 6) == 0 ? changed | (composer.N(padding) ? 4 : 2) : changed;
        if (composer.s(flags & 1, ((flags & 19) != 18))) {
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(androidx.compose.ui.d_2.a_2.a, 0.0f, 0.0f, 0.0f, padding.a(), 7);
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.n, composer, 48);
            int currentHash = composer.J();
            c2.k2_2 compositionLocals = composer.q();
            androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
            f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeConstructor);
            } else {
                composer.r();
            }
            m4.a(composer, columnPolicy, n3.g_2.a_2.f);
            m4.a(composer, compositionLocals, n3.g_2.a_2.e_4);
            if (composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(currentHash))) {
                j1.i1_2.b(currentHash, composer, currentHash, n3.g_2.a_2.g);
            }
            m4.a(composer, columnModifier, n3.g_2.a_2.d_4);
            Object stepHolder = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (stepHolder == empty) {
                stepHolder = new c2.e2_2(0);
                composer.t(stepHolder);
            }
            c2.t1_2 intStateHolder = (c2.t1_2) stepHolder;
            DDL.Companion companion = DDL.Companion;
            DDL current = companion.getCurrent();
            Integer step = intStateHolder.s();
            boolean ddlChanged = composer.f(current.ordinal());
            Object showTracker = composer.A();
            if (ddlChanged || showTracker == empty) {
                showTracker = new PageShowTracker(current, intStateHolder, null);
                composer.t(showTracker);
            }
            c2.w0_2.d(composer, step, (tt.p_2) showTracker);
            // Page index -> (video resource, title resource)
            Object pages = composer.A();
            if (pages == empty) {
                Integer secondPage = 1;
                Integer firstPageIndex = 0;
                if (ft.p_2.g(DDL.AI_DANCE_TEST).contains(companion.getCurrent())) {
                    gt.c_2 pageMap = new gt.c_2<>();
                    pageMap.put(firstPageIndex, new et.p_2<>(Integer.valueOf(R.raw.start_ai_dance_test_video1), Integer.valueOf(R.string.start_ai_dance_title_1)));
                    pageMap.put(secondPage, new et.p_2<>(Integer.valueOf(R.raw.start_ai_dance_test_video2), Integer.valueOf(R.string.start_ai_dance_title_2)));
                    pages = pageMap.b();
                } else {
                    gt.c_2 pageMap2 = new gt.c_2<>();
                    pageMap2.put(firstPageIndex, new et.p_2<>(Integer.valueOf(R.raw.start_ai_dance_video1), Integer.valueOf(R.string.start_ai_dance_title_1)));
                    pageMap2.put(secondPage, new et.p_2<>(Integer.valueOf(R.raw.start_ai_dance_video2), Integer.valueOf(R.string.start_ai_dance_title_2)));
                    pages = pageMap2.b();
                }
                composer.t(pages);
            }
            Map map = (Map) pages;
            DDL current1 = companion.getCurrent();
            StartAvgDanceActivity startAvgDanceActivity = this.activity;
            if (current1 == DDL.AI_DANCE_TEST) {
                composer.O(-522427563);
                startAvgDanceActivity.PageBottom(map, intStateHolder.s(), composer, 4102);
                composer.I();
            } else {
                composer.O(-522349319);
                startAvgDanceActivity.DancePages(map, intStateHolder.s(), composer, 4102);
                composer.I();
            }
            String userAgreement = a1.c_2.d(R.string.user_agreement, composer);
            String privacyPolicy = a1.c_2.d(R.string.privacy_policy, composer);
            String communityGuidelines = a1.c_2.d(R.string.community_guidelines, composer);
            String privacyText = a1.c_2.e(R.string.start_privacy, new Object[]{}, composer);
            boolean firstPage = intStateHolder.s() == 0;
            Map links = ft.h0_2.e(new et.p_2<>(userAgreement, "https://app.example/useragreement.html"),
                    new et.p_2<>(privacyPolicy, "https://app.example/privacy.html"),
                    new et.p_2<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            boolean activityChanged = composer.C(startAvgDanceActivity);
            Object linkClick = composer.A();
            if (activityChanged || linkClick == empty) {
                linkClick = new StartAvgDanceTextClickLambda(startAvgDanceActivity, intStateHolder);
                composer.t(linkClick);
            }
            tt.l_2 onLinkClick = (tt.l_2) linkClick;
            boolean nextChanged = composer.C(map) | composer.C(startAvgDanceActivity);
            Object nextAction = composer.A();
            if (nextChanged || nextAction == empty) {
                nextAction = new AvgDanceNextAction(map, startAvgDanceActivity, intStateHolder);
                composer.t(nextAction);
            }
            startAvgDanceActivity.PrivacyAndContinue(firstPage, privacyText, links, onLinkClick, (tt.a_2) nextAction, composer, 262144);
            composer.u();
        } else {
            composer.H();
        }
    }
}
