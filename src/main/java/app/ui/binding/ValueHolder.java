/*
 * Which constructor ran decides which methods work: getRoot casts valueA to LinearLayout, and
 * setValue2 casts value to MutableValue.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.compose.runtime.MutableState;

/**
 * Either holds a layout root with its image view, or two state values.
 */
public final class ValueHolder implements ViewBinding {
    public final Object value;
    public final Object valueA;

    public ValueHolder(final Object value) {
        this.valueA = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(false, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.value = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * In this mode valueA is the root and value the ImageFilterView, so getRoot works and
     * setValue2 fails its cast.
     */
    public ValueHolder(final LinearLayout rootView, final ImageFilterView rmsView) {
        this.valueA = rootView;
        this.value = rmsView;
    }

    /**
     * Writes through the holder created in the single-argument constructor; the field reference
     * itself never changes.
     */
    public void setValue2(final Object value) {
        ((MutableState) this.value).setValue(value);
    }

    @NonNull
    @Override
    public View getRoot() {
        return (LinearLayout) this.valueA;
    }
}
