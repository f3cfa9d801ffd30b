/*
 * Opens the Discover fragment's kids-room-decor feature by passing the func_kids_room_decor key to
 * openFeature each time c() runs, then returns kotlin.Unit.INSTANCE; no other fragment state is changed.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

import app.design.AidFunction;

public final class KidsRoomDecorAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final DiscoverFragment fragment;

    public KidsRoomDecorAction(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final kotlin.Unit invoke() {
        List<Integer> list = DiscoverFragment.discoverSections;
        AidFunction.Companion aidToolTypeCompanion = AidFunction.Companion;
        this.fragment.openFeature("func_kids_room_decor");
        return kotlin.Unit.INSTANCE;
    }
}
