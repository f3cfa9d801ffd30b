/*
 * Composable lambda with two roles chosen by kind. With kind 0 it renders the title of a
 * HomeResource, and with kind 1 a PopularCard for a ChatPopularItem. kind is fixed by whichever
 * constructor is used, so the switch has no default branch.
 */
package app.avg.compose;


import app.ui.callbacks2.PopularCardsKt;

import app.adapter.ChatPopularItem;

import theme.AppConfig;
import theme.AppConfigKt;
import theme.TypographyKt;

import z1.b6_2;

public final class AvgInfoContent implements kotlin.jvm.functions.Function2 {

    public final Object target;

    public final int kind;

    public AvgInfoContent(HomeResource item) {
        this.kind = 0;
        this.target = item;
    }

    public AvgInfoContent(ChatPopularItem item, int i) {
        this.kind = 1;
        this.target = item;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                HomeResource homeResource = (HomeResource) this.target;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;

                if (composer.s(intValue & 1, (intValue & 3) != 2)) {

                    // The title is picked in the language given by LocalAppConfig.
                    String text = homeResource.getTitle(((AppConfig) composer.d(AppConfigKt.LocalAppConfig)).language);

                    // The text style is built with font size k4.s_2.c(16).
                    b6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L,
                            2, false, 1, 0, null, TypographyKt.textStyle(0L, k4.s_2.c(16), 3, composer, 1), composer, 0, 3120, 55294);

                } else {
                    composer.H();
                }

                break;
            case 1:
                ChatPopularItem chatPopularItem = (ChatPopularItem) this.target;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                // This branch has no skip check on obj2, and PopularCard gets its own flags from
                // u2_2.d(1).
                PopularCardsKt.PopularCard(chatPopularItem, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;

        }


        return kotlin.Unit.INSTANCE;
    }
}
