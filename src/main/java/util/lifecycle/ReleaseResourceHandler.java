/*
 * Three-argument callback that releases the held resource on every call, whatever its arguments,
 * and returns Unit.INSTANCE.
 */
package util.lifecycle;

import core.Unit;
import functions.Content3;

public final class ReleaseResourceHandler implements Content3 {
    public final ReleasableResource resource;

    public ReleaseResourceHandler(ReleasableResource releasableResource) {
        this.resource = releasableResource;
    }

    @Override // functions.Content3
    public final Object invoke(Object th, Object unit, Object coroutineContinuation) {
        // Each call runs release again, so how repeated calls behave depends on the resource.
        this.resource.release();
        return Unit.INSTANCE;
    }
}
