/*
 * Predicate that is true only for instances of y_2; null gives false.
 */
package app.tellavia

object FragmentInstanceFilter : Function1<Any?, Boolean> {
    override fun invoke(value: Any?): Boolean = value is androidx.fragment.app.FragmentActivity
}
