/*
 * Applies a border of width 2 in the theme's accent color to the given ActiveStyleScope.
 */
package app.tellavia

import app.ui.border.ActiveStyleScope
import app.theme.AppColors

class ScopeStateUpdater(val state: AppColors) : Function1<ActiveStyleScope, Unit> {
    override fun invoke(active: ActiveStyleScope) {
        active.border(2, state.accent)
    }
}
