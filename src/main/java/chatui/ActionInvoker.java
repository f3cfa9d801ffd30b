/*
 * Supplier that, for kind 0, triggers back handling on an AidResultDraftState, and otherwise
 * returns the element serializers of a GeneratedDescriptor's serializer.
 */
package chatui;

import descriptorimpl.GeneratedDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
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
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AidResultDraftState) this.owner).handleBack();
                return Unit.INSTANCE;
            default:
                return ((GeneratedDescriptor) this.owner).serializer.elementSerializers();
        }
    }
}
