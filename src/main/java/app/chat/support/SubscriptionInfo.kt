/*
 * The plan offers a paywall shows (SectionSource.getItems): each is a PayOffer, its product id and
 * plan period.
 */
package app.chat.support

import android.view.View

typealias SubscriptionInfo = PayOffer

/**
 * Paywall form of SubscriptionMapper.collectSubscriptions: plans whose product id is not known
 * yet (null) are left out like plans of an unknown period.
 */
fun collectSubscriptions(vararg viewInfos: Pair<String?, View>): ArrayList<PayOffer> =
    SubscriptionMapper.collectSubscriptions(
        *viewInfos.mapNotNull { (id, view) -> id?.let { it to view } }.toTypedArray()
    )

/** The view's position in its window, [x, y], as getLocationInWindow reports it. */
fun View.screenLocationInWindow(): IntArray = IntArray(2).also { getLocationInWindow(it) }

/** Orders views on one row left to right: their x position in the window. */
fun View.getWeight(): Int = screenLocationInWindow()[0]
