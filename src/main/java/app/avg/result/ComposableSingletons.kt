/*
 * Creates two f_2 values once, shared by every caller through static fields.
 */
package app.avg.result

import k2.f_2

object ComposableSingletons {
    @JvmField
    val defaultContent: f_2 = f_2(-239035503, false, DefaultContentBody())

    @JvmField
    val emptyContent: f_2 = f_2(591432208, false, EmptyContentBody())
}
