/*
 * Asks the discover fragment to open the feature keyed func_furniture_erase and returns once that
 * call is done; it takes no input and does nothing else.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

import app.design.AidFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DiscoverFurnitureEraseSupplier implements Function0 {
    public final DiscoverFragment fragment;

    public DiscoverFurnitureEraseSupplier(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke() {
        List<Integer> list = DiscoverFragment.discoverSections;
        AidFunction.Companion companion = AidFunction.Companion;
        this.fragment.openFeature("func_furniture_erase");
        return Unit.INSTANCE;
    }
}
