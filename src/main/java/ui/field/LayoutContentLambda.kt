/*
 * Composable content that takes one of three paths, chosen by `$changed` and by whether size
 * differs from a fixed constant. When the low two bits of `$changed` are 2 and k() is true, only
 * H() runs. With size not equal to the constant, it opens the group keyed 1828881000, builds a
 * node from modifier offset by size's two components, and runs s1.h_2.b inside it. Otherwise it
 * opens group 1829217412 and runs s1.h_2.b with modifier directly. Both groups close with I().
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // ComposeUiNode is internal API that Compose-generated code calls

package ui.field

internal class LayoutContentLambda(
    private val size: Long,
    private val modifier: androidx.compose.ui.Modifier,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(`$composer`: androidx.compose.runtime.Composer, `$changed`: Int) {
        if ((`$changed` and 3) == 2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // With an offset set, the content is shifted by its x and y inside a layout node
            if (size != 9205357640488583168L) {
                `$composer`.startReplaceGroup(1828881000)
                // The two floats are taken out of the packed size and passed as the first two
                // offsets, with 0 for the rest and mask 12.
                val x = androidx.compose.ui.unit.DpSize.b(size)
                val y = androidx.compose.ui.unit.DpSize.a(size)
                val padded = app.ui.compose.padding(modifier, x, y, 0.0f, 0.0f)
                val measurePolicy = app.ui.compose.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.TopCenter, false)
                val keyHash = `$composer`.compoundKeyHash
                val locals = `$composer`.currentCompositionLocalMap
                val materialized = app.ui.compose.materializeModifier(`$composer`, padded)
                val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
                // A null l() makes app.ui.compose.invalidApplier() run and then throws NullPointerException before any
                // node work starts.
                if (`$composer`.applier == null) {
                    app.ui.compose.invalidApplier()
                    throw NullPointerException()
                }
                `$composer`.startReusableNode()
                // G receives the factory only when h() is true; otherwise r() runs, and the
                // setters below apply in both cases.
                if (`$composer`.inserting) {
                    `$composer`.createNode(factory)
                } else {
                    `$composer`.useNode()
                }
                app.ui.compose.set(`$composer`, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                app.ui.compose.set(`$composer`, locals, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // keyHash is written through j1.i1_2.b only when h() is true or A() differs from
                // it, so an unchanged hash is not set again.
                if (`$composer`.inserting || `$composer`.rememberedValue() != keyHash) {
                    `$composer`.updateRememberedValue(keyHash); `$composer`.apply(keyHash, setKeyHash)
                }
                app.ui.compose.set(`$composer`, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                s1.h_2.b(0, 1, null, `$composer`)
                `$composer`.endNode()
                `$composer`.endReplaceGroup()
            } else {
                `$composer`.startReplaceGroup(1829217412)
                s1.h_2.b(0, 0, modifier, `$composer`)
                `$composer`.endReplaceGroup()
            }
        }
    }
}
