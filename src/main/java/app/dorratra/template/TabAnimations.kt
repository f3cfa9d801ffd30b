/*
 * Keeps enter and exit values created once through k2.f_2 with lambdas.
 */
package app.dorratra.template

object TabAnimations {
    @JvmField
    val enterAnimation = k2.f_2(-1868173967, false, ListItemsNoOpLambda())
    @JvmField
    val exitAnimation = k2.f_2(1216811440, false, SkippableNoOpLambda2())
}
