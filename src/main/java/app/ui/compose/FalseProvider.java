/*
 * A supplier whose invoke always returns false, boxed as a Boolean.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;

public final class FalseProvider implements Function0 {

    @Override
    public final Object invoke() {
        return false;
    }
}
