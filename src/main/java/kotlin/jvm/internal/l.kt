/*
 * Extends ye.e_2<R> with a read-only Int arity that implementers must supply.
 */
package kotlin.jvm.internal

interface l<R> : ye.e_2<R> {
    val arity: Int
}
