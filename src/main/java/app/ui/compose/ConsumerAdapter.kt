package app.ui.compose

import l3.s_2
import o4.i0_2
import u3.w_2
import u3.z_2

class ConsumerAdapter(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val list = target as List<Any?>
            list[(value as Number).toInt()]
            null
        }

        1 -> {
            val scope = value as z_2
            w_2.e(scope, target as String)
            w_2.f(scope, 5)
            Unit
        }

        else -> {
            val parent = (value as s_2).W()!!
            (target as i0_2).m(parent)
            Unit
        }
    }
}
