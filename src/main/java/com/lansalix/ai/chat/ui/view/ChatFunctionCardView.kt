/*
 * Builds a feature card for a chat message from a layout holding a preview image, a title, a
 * description and a try button. Each bind call maps the message type to a ChatPopularType and a
 * description string. The ChatPopularType supplies the title and, through its typeId, the preview
 * drawable. The try button is sized in density-scaled pixels, enabled and dimmed according to
 * premium, and wired to a throttled click listener. Types without a mapping hide the whole card,
 * and bind can be called again on the same view because it clears the previous listener first.
 */
package com.lansalix.ai.chat.ui.view

import app.adapter.ChatPopularType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import chat.MessageType
import com.lansalix.ai.chat.assistant.robot.R
import databinding.ChatFunctionCardBinding
import app.chat.floatwindow.ThrottledCardClickListener
import views.ViewLookup
class ChatFunctionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    /**
     * Pairs the feature type, whose title and preview are shown, with the string resource used for
     * the description text.
     */
    data class Config(
        val popularType: ChatPopularType,
        val descriptionRes: Int
    )

    // Inflates the card layout and binds its child views.
    val binding: ChatFunctionCardBinding = run {
        /**
         * Inflated with attachToRoot false and then added by hand, so the layout's root becomes
         * the only child of this FrameLayout.
         */
        val view = LayoutInflater.from(context).inflate(R.layout.view_chat_function_card, this, false)
        addView(view)
        /**
         * missingId always holds the id being looked up, so the exception names the first absent
         * child; e.g. if ivPreview is found but llDescription is not, the message names
         * llDescription.
         */
        var missingId = R.id.ivPreview
        val ivPreview = ViewLookup.findChildViewById(missingId, view) as ImageFilterView?
        if (ivPreview != null) {
            missingId = R.id.llDescription
            // llDescription only has to exist; it is not passed to the binding.
            if (ViewLookup.findChildViewById(missingId, view) as LinearLayout? != null) {
                missingId = R.id.tvDescription
                val tvDescription = ViewLookup.findChildViewById(missingId, view) as TextView?
                if (tvDescription != null) {
                    missingId = R.id.tvTitle
                    val tvTitle = ViewLookup.findChildViewById(missingId, view) as TextView?
                    if (tvTitle != null) {
                        missingId = R.id.tvTry
                        val tvTry = ViewLookup.findChildViewById(missingId, view) as TextView?
                        if (tvTry != null) {
                            return@run ChatFunctionCardBinding(
                                view as ConstraintLayout,
                                ivPreview,
                                tvDescription,
                                tvTitle,
                                tvTry
                            )
                        }
                    }
                }
            }
        }
        /**
         * Reached whenever any required child lookup returns null, so constructing the view fails
         * instead of yielding a partial binding.
         */
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    // Shows the card for the given message type, or hides it when the type has none.
    fun bind(type: MessageType, premium: Boolean, onClick: () -> Unit) {
        // AvgMessage and AmrMessage share the video generator config, and every type not listed
        // yields null.
        val config = when (type) {
            MessageType.DorraTraMessage -> Config(ChatPopularType.AiDorraTraType, R.string.popular_logo_desc)
            MessageType.OldphotoMessage -> Config(ChatPopularType.FixOldPhotoType, R.string.fix_old_photo_desc)
            MessageType.AvgMessage,
            MessageType.AmrMessage -> Config(ChatPopularType.AiVideoGeneratorType, R.string.popular_avg_desc)
            MessageType.EnhancerMessage -> Config(ChatPopularType.PhotoEnhanceType, R.string.photo_enhance_desc)
            MessageType.ScdMessage -> Config(ChatPopularType.JaltaRenType, R.string.space_designer_desc)
            MessageType.IpdMessage -> Config(ChatPopularType.OutdoorDesignerType, R.string.outdoor_designer_desc)
            MessageType.GpdMessage -> Config(ChatPopularType.GardenDesignerType, R.string.garden_designer_desc)
            MessageType.RemoveMessage -> Config(ChatPopularType.RemoveObjectEditorType, R.string.remove_object_description)
            MessageType.EmptyRoomMessage -> Config(ChatPopularType.EmptyRoomDesignType, R.string.popular_empty_room_desc)
            MessageType.RestyleMessage -> Config(ChatPopularType.RoomMakeoverType, R.string.popular_restyle_desc)
            MessageType.PoolDesignerMessage -> Config(ChatPopularType.PoolDesignerType, R.string.pool_designer_desc)
            MessageType.FloorPlanMessage -> Config(ChatPopularType.FloorPlanType, R.string.floor_plan_desc)
            MessageType.FurnitureLayoutMessage -> Config(ChatPopularType.FurnitureLayoutType, R.string.furniture_layout_desc)
            MessageType.ChristmasDecorMessage -> Config(ChatPopularType.ChristmasDecorType, R.string.christmas_decor_desc)
            MessageType.BirthdayDecorMessage -> Config(ChatPopularType.BirthdayDecorType, R.string.birthday_decor_desc)
            MessageType.RomanticDecorMessage -> Config(ChatPopularType.RomanticDecorType, R.string.romantic_decor_desc)
            MessageType.KidsRoomDecorMessage -> Config(ChatPopularType.KidsRoomDecorType, R.string.kids_room_decor_desc)
            MessageType.HalloweenDecorMessage -> Config(ChatPopularType.HalloweenDecorType, R.string.halloween_decor_desc)
            else -> null
        }

        // Visibility is set before the early return so that an unmapped type hides a card an
        // earlier call had shown.
        isVisible = config != null

        // The old listener is removed and the button disabled before anything else, so a hidden
        // card keeps no click handler from a previous bind.
        binding.tvTry.setOnClickListener(null)
        binding.tvTry.isEnabled = false

        if (config == null) return

        val quickAction = config.popularType

        binding.run {
            val ivPreview = this.ivPreview
            val tvDescription = this.tvDescription
            val tvTitle = this.tvTitle
            val tvTry = this.tvTry

            tvTitle.setText(quickAction.titleRes)

            ivPreview.setImageResource(
                when (quickAction.typeId) {
                    12 -> R.drawable.img_chat_enhancer
                    14 -> R.drawable.img_chat_indoor
                    15 -> R.drawable.img_chat_garden
                    16 -> R.drawable.img_chat_outdoor
                    ChatPopularType.FixOldPhotoType.typeId -> R.drawable.img_chat_oldphoto
                    ChatPopularType.AiDorraTraType.typeId -> R.drawable.img_chat_logo
                    ChatPopularType.RemoveObjectEditorType.typeId -> R.drawable.pic_explore_remove_object
                    ChatPopularType.PoolDesignerType.typeId -> R.drawable.img_chat_garden
                    ChatPopularType.FloorPlanType.typeId -> R.drawable.img_chat_indoor
                    ChatPopularType.FurnitureLayoutType.typeId -> R.drawable.img_chat_indoor
                    ChatPopularType.AiVideoGeneratorType.typeId -> R.drawable.img_chat_avg
                    ChatPopularType.ChristmasDecorType.typeId -> R.drawable.img_chat_indoor
                    ChatPopularType.BirthdayDecorType.typeId -> R.drawable.img_chat_indoor
                    ChatPopularType.RomanticDecorType.typeId -> R.drawable.img_chat_indoor
                    ChatPopularType.KidsRoomDecorType.typeId -> R.drawable.img_chat_indoor
                    ChatPopularType.HalloweenDecorType.typeId -> R.drawable.img_chat_indoor
                    ChatPopularType.EmptyRoomDesignType.typeId -> R.drawable.img_chat_indoor
                    ChatPopularType.RoomMakeoverType.typeId -> R.drawable.img_chat_indoor
                    else -> 0
                }
            )

            // desc
            tvDescription.isVisible = true
            // The text is filled in after the view is made visible, so the description appears
            // together with the rest of the card.
            tvDescription.setText(config.descriptionRes)

            run {
                val lp = tvTry.layoutParams
                // Sizes are dp values converted to pixels and truncated; at density 2.625 the
                // width is 82 × 2.625 = 215.25, stored as 215 px, the min height becomes 78 px and
                // the preview height 249 px.
                lp.width = (82 * resources.displayMetrics.density).toInt()
                // Reassigning layoutParams makes the view request a new layout with the changed
                // width; changing the field alone would not.
                tvTry.layoutParams = lp
                tvTry.minHeight = (30 * resources.displayMetrics.density).toInt()

                val previewLp = ivPreview.layoutParams
                previewLp.height = (95 * resources.displayMetrics.density).toInt()
                ivPreview.layoutParams = previewLp
            }
            // Button enabled state.
            tvTry.isEnabled = premium
            // premium sets both state and look: enabled at full alpha, or disabled at 0.3 alpha,
            // and a disabled view receives no clicks even though the listener below is still
            // attached.
            tvTry.alpha = if (premium) 1f else 0.3f
            // The listener receives this card together with the caller's onClick.
            tvTry.setOnClickListener(ThrottledCardClickListener(this@ChatFunctionCardView, onClick))
        }
    }
}
