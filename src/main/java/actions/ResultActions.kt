/*
 * The action bar of the AI designer result screen for a function. Every result can be shared,
 * made anew and deleted; saving has its own button below the page, except for floor plans, whose
 * page has no save button, so their bar saves, and only floor plans have the edit action (the
 * floor-plan draft on the modified picture).
 */
package actions

import app.design.AidFunction
import app.ui.callbacks.ResultAction

fun actionsFor(feature: AidFunction): List<ResultAction> =
    if (feature == AidFunction.FLOOR_PLAN) {
        listOf(ResultAction.SAVE, ResultAction.SHARE, ResultAction.REGENERATE, ResultAction.EDIT, ResultAction.DELETE)
    } else {
        listOf(ResultAction.SHARE, ResultAction.REGENERATE, ResultAction.DELETE)
    }
