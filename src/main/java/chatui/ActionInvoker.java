/*
 * Supplier that, for kind 0, triggers back handling on an AidResultDraftState, and otherwise
 * returns the element serializers of a GeneratedDescriptor's serializer.
 */
package chatui;

import descriptorimpl.GeneratedDescriptor;

import et.i0_2;
import tt.a_2;

public final class ActionInvoker implements a_2 {
    public final int kind;
    public final Object owner;

    /**
     * The owner's type must match kind, or the cast in c throws ClassCastException.
     */
    public ActionInvoker(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                ((AidResultDraftState) this.owner).handleBack();
                return i0_2.a;
            default:
                return ((GeneratedDescriptor) this.owner).serializer.elementSerializers();
        }
    }
}
