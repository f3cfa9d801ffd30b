/*
 * The kind of MultiCaseLambda that ran Compose UI's own popup internals (a popup layout's
 * position provider set and its position update, as a DisposableEffect), merged into the app's
 * lambda by the minifier. It is kept here as it stood, out of the build (see README): the served
 * library runs its own copy, and no file of the app builds this lambda with that kind.
 */
package app.ui.compose

internal fun runMultiCaseLambdaLibraryKind(id: Int, receiver: Any?, argument: Any?, value: Any?): Any? {
        return when (id) {
            else -> {
                value as androidx.compose.runtime.DisposableEffectScope
                val popupLayout = receiver as o4.i0_2
                popupLayout.setPositionProvider(argument as o4.p0_2)
                popupLayout.n()
                o4.p_2()
            }
        }
}
