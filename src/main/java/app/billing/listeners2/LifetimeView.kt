/*
 * Holds one lifetime option's views (container, feature label, image, description and price).
 */
package app.billing.listeners2

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

data class LifetimeView(
    val root: ConstraintLayout,
    val feature: TextView,
    val content: ImageView,
    val desc: TextView,
    val price: TextView,
)
