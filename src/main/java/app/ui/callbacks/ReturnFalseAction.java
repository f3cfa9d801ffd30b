/*
 * Returns Boolean.FALSE wrapped by androidx.compose.runtime.SnapshotStateKt.g, not the bare Boolean.
 */
package app.ui.callbacks;

public final class ReturnFalseAction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
