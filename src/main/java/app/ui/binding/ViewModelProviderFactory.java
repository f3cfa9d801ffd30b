/*
 * One class serves two unrelated roles over the same four fields. As a ViewBinding it treats first
 * as the ConstraintLayout root; as a ValueFactory it treats first as an InstanceHolder and the
 * other three as ValueProviders.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import core.CoreInstance;
import kotlin.coroutines.CoroutineContext;
import gesture.DeviceLocale;
import gesture.GestureViewModel;
import injection.Dependency;
import provider.InstanceHolder;
import provider.ValueFactory;
import provider.ValueProvider;
import androidx.viewbinding.ViewBinding;

/**
 * Either a layout root holder or a factory building a {@link GestureViewModel} from its four sources.
 */
public final class ViewModelProviderFactory implements ViewBinding, ValueFactory {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ViewModelProviderFactory(final Object constraintLayout, final Object viewBinding_constraintLayout, final Object appCompatImageView, final Object appCompatImageView2) {
        this.first = constraintLayout;
        this.second = viewBinding_constraintLayout;
        this.third = appCompatImageView;
        this.fourth = appCompatImageView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return (ConstraintLayout) this.first;
    }

    /**
     * Builds a new GestureViewModel on every call. It reads the held instance, then asks second,
     * third and fourth for a value each, in that order, and casts each result. Wrong field types
     * fail with ClassCastException.
     */
    @Override
    public Object get() {
        final CoreInstance instance = (CoreInstance) ((InstanceHolder) this.first).instance;
        final Dependency dependency = (Dependency) ((ValueProvider) this.second).get();
        final CoroutineContext continuation = (CoroutineContext) ((ValueProvider) this.third).get();
        final DeviceLocale locale = (DeviceLocale) ((ValueProvider) this.fourth).get();
        return new GestureViewModel(instance, dependency, continuation, locale);
    }
}
