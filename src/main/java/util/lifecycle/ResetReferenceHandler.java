/*
 * Three-argument callback that clears the owner's reference, first through the static
 * ReferenceOwner.updater and then through setReference(null). It then returns Unit.INSTANCE.
 */
package util.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ResetReferenceHandler implements Function3 {
    public final ReferenceOwner owner;

    public ResetReferenceHandler(ReferenceOwner referenceOwner, ReferenceOwner.OwnerOptions ownerOptions) {
        this.owner = referenceOwner;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object th, Object unit, Object coroutineContinuation) {
        ReferenceOwner.updater.set(this.owner, null);
        this.owner.setReference(null);
        return Unit.INSTANCE;
    }
}
