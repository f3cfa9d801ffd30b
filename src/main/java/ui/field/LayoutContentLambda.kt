/*
 * Composable content that takes one of three paths, chosen by `$changed` and by whether size
 * differs from a fixed constant. When the low two bits of `$changed` are 2 and k() is true, only
 * H() runs. With size not equal to the constant, it opens the group keyed 1828881000, builds a
 * node from modifier offset by size's two components, and runs s1.h_2.b inside it. Otherwise it
 * opens group 1829217412 and runs s1.h_2.b with modifier directly. Both groups close with I().
 */
package ui.field

internal class LayoutContentLambda(
    private val size: Long,
    private val modifier: androidx.compose.ui.d_2,
) : (c2.j_2, Int) -> Unit {
    override fun invoke(`$composer`: c2.j_2, `$changed`: Int) {
        if ((`$changed` and 3) == 2 && `$composer`.k()) {
            `$composer`.H()
        } else {
            // With an offset set, the content is shifted by its x and y inside a layout node
            if (size != 9205357640488583168L) {
                `$composer`.O(1828881000)
                // The two floats are taken out of the packed size and passed as the first two
                // offsets, with 0 for the rest and mask 12.
                val x = k4.k_2.b(size)
                val y = k4.k_2.a(size)
                val padded = androidx.compose.foundation.layout.g_2.j(modifier, x, y, 0.0f, 0.0f, 12)
                val measurePolicy = j1.j_2.e(o2.b_2.a_2.b, false)
                val keyHash = `$composer`.J()
                val locals = `$composer`.q()
                val materialized = androidx.compose.ui.c_2.c(padded, `$composer`)
                val factory = n3.g_2.a_2.b_4
                // A null l() makes c2.g_2.f() run and then throws NullPointerException before any
                // node work starts.
                if (`$composer`.l() == null) {
                    c2.g_2.f()
                    throw NullPointerException()
                }
                `$composer`.F()
                // G receives the factory only when h() is true; otherwise r() runs, and the
                // setters below apply in both cases.
                if (`$composer`.h()) {
                    `$composer`.G(factory)
                } else {
                    `$composer`.r()
                }
                c2.m4.a(`$composer`, measurePolicy, n3.g_2.a_2.f)
                c2.m4.a(`$composer`, locals, n3.g_2.a_2.e_4)
                val setKeyHash = n3.g_2.a_2.g
                // keyHash is written through j1.i1_2.b only when h() is true or A() differs from
                // it, so an unchanged hash is not set again.
                if (`$composer`.h() || `$composer`.A() != keyHash) {
                    j1.i1_2.b(keyHash, `$composer`, keyHash, setKeyHash)
                }
                c2.m4.a(`$composer`, materialized, n3.g_2.a_2.d_4)
                s1.h_2.b(0, 1, null, `$composer`)
                `$composer`.u()
                `$composer`.I()
            } else {
                `$composer`.O(1829217412)
                s1.h_2.b(0, 0, modifier, `$composer`)
                `$composer`.I()
            }
        }
    }
}
