/*
 * The state of a preloaded native ad: still loading, loaded and ready to hand out, or consumed by
 * a list row that shows it.
 */
package actions

enum class ActionSignal {
    LOADING,
    LOADED,
    CONSUME
}
