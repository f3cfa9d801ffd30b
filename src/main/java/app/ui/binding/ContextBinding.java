/*
 * Holds one untyped root object and reads it two ways: getRoot casts it to ConstraintLayout, while
 * getContext takes that object's WrappedRootBinding root field and casts it to Context.
 */
package app.ui.binding;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import fi.HasContext;
import androidx.viewbinding.ViewBinding;

public final class ContextBinding implements ViewBinding,
        HasContext {
    public final Object root;

    public ContextBinding(Object object) {
        this.root = object;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return (ConstraintLayout) root;
    }

    @Override // fi.HasContext
    public Object getContext() {
        return (Context) ((WrappedRootBinding) root).root;
    }
}
