/*
 * Placement of the paywalls' decoration views: a light or align view is laid over the card or
 * anchor it belongs to once both are laid out, then shown. The paywalls post these calls to a
 * view's queue so that the layout pass has run.
 */
package app.chat.support

import android.content.Context
import android.view.View

object DorraTraUi {
    /** Lays [view] over [anchor]: same left and top in the window, then shows it. */
    private fun placeOver(view: View, anchor: View) {
        val anchorAt = anchor.screenLocationInWindow()
        val viewAt = view.screenLocationInWindow()
        view.translationX += (anchorAt[0] - viewAt[0]).toFloat()
        view.translationY += (anchorAt[1] - viewAt[1]).toFloat()
        view.visibility = View.VISIBLE
    }

    /** The align view of the AI-design paywall goes over its anchor. */
    @JvmStatic
    fun alignViews(context: Context, alignView: View, anchorView: View) = placeOver(alignView, anchorView)

    /** The target view of the logo paywall goes over its anchor. */
    @JvmStatic
    fun bindViews(context: Context, anchorView: View, targetView: View) = placeOver(targetView, anchorView)

    /** The tattoo paywall's card image goes over its purchase card. */
    @JvmStatic
    fun setupCard(context: Context, card: View, cardImage: View) = placeOver(cardImage, card)

    /** A paywall's background light goes over its buy view. */
    @JvmStatic
    fun loadImage(context: Context, buyView: View, light: View) = placeOver(light, buyView)
}
