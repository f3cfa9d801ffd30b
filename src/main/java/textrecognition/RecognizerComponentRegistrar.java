/*
 * Tells the component system how to build a TextRecognizerFactory, fetching the MlContext it needs
 * from the lookup.
 */
package textrecognition;

import components.ComponentCreator;
import components.ComponentLookup;
import mlcommon.MlContext;

public final class RecognizerComponentRegistrar implements ComponentCreator {
    @Override
    public final Object create(ComponentLookup lookup) {
        return new TextRecognizerFactory(lookup.get(MlContext.class));
    }
}
