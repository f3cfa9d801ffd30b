/*
 * The names AidResultViewModel gives the result screen's types: the launch arguments it checks
 * (AidResultArgs, which the view model factory passes), the shown state (AidResultContent, which
 * getCurrentState returns and publishState takes), the designer chat task state, the draft
 * strategy, the reason a result is unavailable and the history repository bundle.
 */
package callbacks

typealias AidArgsRepository = app.ui.callbacks.AidResultArgs

typealias AidResultGlobalState = app.ui.callbacks.AidResultContent

typealias AidDesignerGlobalState = app.ui.callbacks.AidDesignerState

typealias AidResultStrategy = app.ui.callbacks.AidResultStrategy

typealias FailureReason = aidresult.UnavailableReason

typealias ResultBundleRepository = app.ui.callbacks.ResultBundle
