/*
 * Supplies an initial value for a style-transfer flag: c wraps Boolean.FALSE with androidx.compose.runtime.SnapshotStateKt.g and
 * returns it on every call.
 */
package aid.generate;


public final class StyleTransferDefaultLambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
