/*
 * Reads a purchase's product ids for the tattoo paywall's purchase listener.
 */
package app.billing2

import com.android.billingclient.api.Purchase

object PurchaseItems {
    /**
     * Product id [index] of [purchase]; an index out of range throws, and a null entry fails with
     * [expression] named in the message.
     */
    @JvmStatic
    fun productAt(purchase: Purchase, index: Int, expression: String): Any =
        checkNotNull(purchase.products[index]) { expression }
}
