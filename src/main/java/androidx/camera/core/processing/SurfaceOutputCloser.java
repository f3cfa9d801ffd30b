/*
 * Consumer that answers every SurfaceOutput event, whatever the event holds, by closing the stored
 * output and then removing it from the processor's j.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;
import androidx.core.util.Consumer;

public final class SurfaceOutputCloser implements Consumer {
    public final DefaultSurfaceProcessor processor;
    public final SurfaceOutput surfaceOutput;

    public SurfaceOutputCloser(DefaultSurfaceProcessor defaultSurfaceProcessor, SurfaceOutput surfaceOutput) {
        this.processor = defaultSurfaceProcessor;
        this.surfaceOutput = surfaceOutput;
    }

    @Override
    public final void accept(Object obj) {
        SurfaceOutput.Event event = (SurfaceOutput.Event) obj;
        DefaultSurfaceProcessor defaultSurfaceProcessor = this.processor;
        // Throws NullPointerException if the processor is null, before the output is closed.
        defaultSurfaceProcessor.getClass();
        SurfaceOutput surfaceOutput = this.surfaceOutput;
        surfaceOutput.close();
        defaultSurfaceProcessor.j.remove(surfaceOutput);
    }
}
