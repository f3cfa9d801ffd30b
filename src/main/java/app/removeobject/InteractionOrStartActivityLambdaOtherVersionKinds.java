/*
 * Kind 0 of InteractionOrStartActivityLambda, kept here as it stood, out of the build (see README):
 * it sets up an app.interaction.InteractionBuilder with ClickStyleLambda and StateStyleLambda, and
 * no file holds any of the three (nor app.interaction.InteractionKt). Only the decompiled Compose
 * body RemoveObjectButtonContent builds this kind; the remove button that is built,
 * RemoveObjectRemoveButton.kt, is laid out from that body with Compose's own clickable.
 */
package app.removeobject;

import app.interaction.InteractionBuilder;
import app.theme.AppColors;

final class InteractionOrStartActivityLambdaOtherVersionKinds {
    static Object invoke(int kind, Object target, Object extra, Object obj) {
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) target;
                AppColors colors = (AppColors) extra;
                InteractionBuilder builder = (InteractionBuilder) obj;
                // Both the click style and the press style draw on the same colors. onPress gets
                // null for its first parameter and 1 as the defaults mask.
                builder.onClick(onClick, new ClickStyleLambda(colors));
                InteractionBuilder.onPress(builder, null, new StateStyleLambda(colors, 0), 1);
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
