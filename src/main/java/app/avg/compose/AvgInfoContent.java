/*
 * Composable lambda with two roles chosen by kind. With kind 0 it renders the title of a
 * HomeResource, and with kind 1 a PopularCard for a ChatPopularItem. kind is fixed by whichever
 * constructor is used, so the switch has no default branch.
 */
package app.avg.compose;



import app.adapter.ChatPopularItem;

import theme.AppConfig;
import theme.AppConfigKt;
import theme.TypographyKt;

import androidx.compose.material3.TextKt;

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

                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {

                    // The title is picked in the language given by LocalAppConfig.
                    String text = homeResource.getTitle(composer.consume(AppConfigKt.LocalAppConfig).language);

                    // The text style is built with font size androidx.compose.ui.unit.TextUnitKt.getSp(16).
                    app.ui.compose.JvmCompose.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            2, false, 1, 0, null, TypographyKt.textStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(16), 3, composer, 1), composer, 0, 3120, 55294);

                } else {
                    composer.skipToGroupEnd();
                }

                break;
            // Kind 1 (a PopularCard of another version's app.ui.callbacks2.PopularCardsKt, which no file
            // holds) stands in AvgInfoContentOtherVersionKinds.java, out of the build; no file builds it.

        }


        return kotlin.Unit.INSTANCE;
    }
}
