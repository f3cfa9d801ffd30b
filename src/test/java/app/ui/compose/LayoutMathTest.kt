/*
 * Checks that progressFraction gives (value - min) / (max - min), for example (150 - 100) / (300 -
 * 100) = 0.25.
 */
package app.ui.compose

import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutMathTest {

    @Test
    fun progressFractionGivesTheShareOfTheRangeCovered() {
        assertEquals(0.5f, progressFraction(5f, 0f, 10f), 0.0001f)
        assertEquals(0.25f, progressFraction(150f, 100f, 300f), 0.0001f)
    }
}
