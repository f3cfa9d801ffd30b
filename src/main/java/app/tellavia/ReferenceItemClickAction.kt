/*
 * Click handler that passes its fixed ReferenceExample to onClick.
 */
package app.tellavia

import content.catalog.ReferenceExample

class ReferenceItemClickAction(val item: ReferenceExample, val onClick: (ReferenceExample) -> Unit) : Function0<Unit> {
    override fun invoke() = onClick(item)
}
