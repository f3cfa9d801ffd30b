/*
 * Holds two shared specs, each built once by k2.f_2 from a lambda.
 */
package app.dorratra.template

object ButtonAnimations {
    @JvmField
    val enterSpec = k2.f_2(1050703564, false, EmptyListItemsLambda())
    @JvmField
    val exitSpec = k2.f_2(143816813, false, SkippableNoOpLambda())
}
