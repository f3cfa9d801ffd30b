/*
 * Tells the component system how to build a TextRecognizerFactory, fetching the MlKitContext it needs
 * from the lookup.
 */
package textrecognition;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class RecognizerComponentRegistrar implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer lookup) {
        return new TextRecognizerFactory(lookup.get(MlKitContext.class));
    }
}
