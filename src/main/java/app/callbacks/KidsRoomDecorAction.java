/*
 * Opens the Discover fragment's kids-room-decor feature by passing the func_kids_room_decor key to
 * openFeature each time c() runs, then returns et.i0_2.a; no other fragment state is changed.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;

import java.util.List;

import tool.AidToolType;

public final class KidsRoomDecorAction implements kotlin.jvm.functions.Function0 {
    public final DiscoverFragment fragment;

    public KidsRoomDecorAction(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override // tt.a_2
    public final Object invoke() {
        List<Integer> list = DiscoverFragment.discoverSections;
        AidToolType.AidToolTypeCompanion aidToolTypeCompanion = AidToolType.Companion;
        this.fragment.openFeature("func_kids_room_decor");
        return kotlin.Unit.INSTANCE;
    }
}
