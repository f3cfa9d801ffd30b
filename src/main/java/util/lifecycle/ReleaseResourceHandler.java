/*
 * Three-argument callback that releases the held resource on every call, whatever its arguments,
 * and returns Unit.INSTANCE.
 */
package util.lifecycle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ReleaseResourceHandler implements Function3 {
    public final ReleasableResource resource;

    public ReleaseResourceHandler(ReleasableResource releasableResource) {
        this.resource = releasableResource;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object th, Object unit, Object coroutineContinuation) {
        // Each call runs release again, so how repeated calls behave depends on the resource.
        this.resource.release();
        return Unit.INSTANCE;
    }
}
