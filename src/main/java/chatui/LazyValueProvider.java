/*
 * Supplier that, for kind 0, triggers back handling on an AidResultDraftState, and otherwise
 * combines a GeneratedDescriptor with its parameter descriptors.
 */
package chatui;

import descriptor.Descriptor;
import descriptorimpl.GeneratedDescriptor;
import descriptorutil.DescriptorUtils;

import kotlin.Unit;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyValueProvider(Object obj, int i) {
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
                GeneratedDescriptor owner2 = (GeneratedDescriptor) this.owner;
                // The parameter descriptors are stored as a lazily held value and read through
                // getValue before being passed as an array.
                return DescriptorUtils.combine(owner2, (Descriptor[]) ((Lazy) owner2.parameterDescriptors).getValue());
        }
    }
}
