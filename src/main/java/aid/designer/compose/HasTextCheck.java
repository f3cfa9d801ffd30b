/*
 * Reports whether a title or subtitle has any text.
 */
package aid.designer.compose;

import kotlin.jvm.functions.Function0;

public final class HasTextCheck implements Function0 {
    public final String title;
    public final String subtitle;

    public HasTextCheck(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean hasText = true;
        // Returns false only when both strings are empty. For example, title "" with subtitle "x"
        // returns true.
        if ((title.length() <= 0) && subtitle.length() <= 0) {
            hasText = false;
        }
        return Boolean.valueOf(hasText);
    }
}
