/*
 * Supplier that, for kind 0, triggers back handling on an AidResultDraftState, and otherwise
 * combines a GeneratedDescriptor with its parameter descriptors.
 */
package chatui;

import descriptor.Descriptor;
import descriptorimpl.GeneratedDescriptor;
import descriptorutil.DescriptorUtils;

import et.i0_2;
import et.l_2;

import tt.a_2;

public final class LazyValueProvider implements a_2 {
    public final int kind;
    public final Object owner;

    public LazyValueProvider(Object obj, int i) {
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
                GeneratedDescriptor owner2 = (GeneratedDescriptor) this.owner;
                // The parameter descriptors are stored as a lazily held value and read through
                // getValue before being passed as an array.
                return DescriptorUtils.combine(owner2, (Descriptor[]) ((l_2) owner2.parameterDescriptors).getValue());
        }
    }
}
