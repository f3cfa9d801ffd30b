/*
 * The kind of one chat list entry (ChatItem.type), stored by its enum name. Besides the plain
 * question, answer, error and limit rows, each image, edit and video tool has a type of its own;
 * the companion sorts them into the groups that the history, gallery and result screens filter on.
 */
package chat

enum class MessageType {
    TYPE_QUESTION,
    TYPE_SELF_QUESTION,
    TYPE_ANSWER,
    TYPE_ERROR,
    TYPE_LIMITS,
    TYPE_SWITCH_GPT3,
    TYPE_GUIDE,
    TYPE_LINK,
    TYPE_LINK_GUIDE,
    TYPE_FILE,
    TYPE_PHOTO,
    TYPE_TOP_SHOW,
    TYPE_FLOW_UP_QUESTIONS,
    TYPE_USER_REQUEST,
    TYPE_USER_REQ_PDF,
    TYPE_QUOTE_USER_REQUEST,
    TYPE_ANDROID_WITHOUT_STT_USER_REQUEST,
    TYPE_MATH_SCAN,
    TYPE_MIND_MAP,
    TYPE_AAG,
    TYPE_LOGO_MAKER,
    TYPE_PERSONALIZED_IMAGE,
    TYPE_PERSONALIZED_DESIGN,
    TYPE_AI_FILTER,
    TYPE_APE_FILTER,
    TYPE_APE_FIX_OLD_PHOTO,
    TYPE_APE_HAIR_STYLE,
    TYPE_APE_REMOVE_OBJECT,
    TYPE_PHOTO_ENHANCE,
    TYPE_IMAGE_ENHANCE,
    TYPE_AVG_FILTER,
    TYPE_AVG_TV_NEWS,
    TYPE_AVG_IMAGE2VIDEO,
    TYPE_AVG_ANIMATE_PHOTO,
    TYPE_ANIMATE_PHOTO,
    TYPE_SPACE_DESIGNER,
    TYPE_GARDEN_DESIGNER,
    TYPE_POOL_DESIGNER,
    TYPE_OUTDOOR_DESIGNER,
    TYPE_EXTERIOR_DESIGN,
    TYPE_FLOOR_PLAN,
    TYPE_FLOOR_SWAP,
    TYPE_WALL_SWAP,
    TYPE_FURNITURE_LAYOUT,
    TYPE_FURNISH_EMPTY_ROOM,
    TYPE_FURNITURE_ERASE,
    TYPE_FURNITURE_REPLACE,
    TYPE_ROOM_DECLUTTER,
    TYPE_ROOM_RESTYLE,
    TYPE_STYLE_MATCH,
    TYPE_CHRISTMAS_DECOR,
    TYPE_BIRTHDAY_DECOR,
    TYPE_ROMANTIC_DECOR,
    TYPE_KIDS_ROOM_DECOR,
    TYPE_HALLOWEEN_DECOR;

    companion object {
        private val designTypes = setOf(
            TYPE_SPACE_DESIGNER, TYPE_GARDEN_DESIGNER, TYPE_POOL_DESIGNER, TYPE_OUTDOOR_DESIGNER,
            TYPE_EXTERIOR_DESIGN, TYPE_FLOOR_PLAN, TYPE_FLOOR_SWAP, TYPE_WALL_SWAP, TYPE_FURNITURE_LAYOUT,
            TYPE_FURNISH_EMPTY_ROOM, TYPE_FURNITURE_ERASE, TYPE_FURNITURE_REPLACE, TYPE_ROOM_DECLUTTER,
            TYPE_ROOM_RESTYLE, TYPE_STYLE_MATCH, TYPE_CHRISTMAS_DECOR, TYPE_BIRTHDAY_DECOR,
            TYPE_ROMANTIC_DECOR, TYPE_KIDS_ROOM_DECOR, TYPE_HALLOWEEN_DECOR,
        )

        private val editTypes = setOf(
            TYPE_AI_FILTER, TYPE_APE_FILTER, TYPE_APE_FIX_OLD_PHOTO, TYPE_APE_HAIR_STYLE,
            TYPE_APE_REMOVE_OBJECT, TYPE_PHOTO_ENHANCE, TYPE_IMAGE_ENHANCE, TYPE_AVG_FILTER,
        )

        private val videoTypes = setOf(
            TYPE_AVG_TV_NEWS, TYPE_AVG_IMAGE2VIDEO, TYPE_AVG_ANIMATE_PHOTO, TYPE_ANIMATE_PHOTO,
        )

        /** Rows whose answer is a generated picture: AI image, logo, personalized and design. */
        @JvmStatic
        fun isImageGenerate(type: MessageType?): Boolean =
            type == TYPE_AAG || type == TYPE_LOGO_MAKER || type == TYPE_PERSONALIZED_IMAGE ||
                type == TYPE_PERSONALIZED_DESIGN || type in designTypes

        @JvmStatic
        fun isImageType(type: MessageType?): Boolean = isImageGenerate(type)

        /** Rows whose answer is an edited copy of the user's photo. */
        @JvmStatic
        fun isImageEditType(type: MessageType?): Boolean = type in editTypes

        @JvmStatic
        fun isVideoType(type: MessageType?): Boolean = type in videoTypes

        @JvmStatic
        fun isVideo(type: MessageType?): Boolean = isVideoType(type)

        /** Rows the gallery history lists: generated and edited pictures. */
        @JvmStatic
        fun isGallery(type: MessageType?): Boolean = isImageGenerate(type) || isImageEditType(type)

        /** Rows that open a result screen of their own rather than the chat. */
        @JvmStatic
        fun isRoutable(type: MessageType?): Boolean = isGallery(type) || isVideoType(type)

        /** Whether the model of a stored message is an interior or exterior design tool. */
        @JvmStatic
        fun isDesign(modelType: ModelType?): Boolean = ModelType.isDesignType(modelType)

        // The function cards' names of the tool types (ChatFunctionCardView.bind): a card shows for
        // the starter item of each tool.
        @JvmField val DorraTraMessage = TYPE_LOGO_MAKER
        @JvmField val OldphotoMessage = TYPE_APE_FIX_OLD_PHOTO
        @JvmField val AvgMessage = TYPE_AVG_TV_NEWS
        @JvmField val AmrMessage = TYPE_AVG_IMAGE2VIDEO
        @JvmField val EnhancerMessage = TYPE_PHOTO_ENHANCE
        @JvmField val ScdMessage = TYPE_SPACE_DESIGNER
        @JvmField val IpdMessage = TYPE_OUTDOOR_DESIGNER
        @JvmField val GpdMessage = TYPE_GARDEN_DESIGNER
        @JvmField val RemoveMessage = TYPE_APE_REMOVE_OBJECT
        @JvmField val EmptyRoomMessage = TYPE_FURNISH_EMPTY_ROOM
        @JvmField val RestyleMessage = TYPE_ROOM_RESTYLE
        @JvmField val PoolDesignerMessage = TYPE_POOL_DESIGNER
        @JvmField val FloorPlanMessage = TYPE_FLOOR_PLAN
        @JvmField val FurnitureLayoutMessage = TYPE_FURNITURE_LAYOUT
        @JvmField val ChristmasDecorMessage = TYPE_CHRISTMAS_DECOR
        @JvmField val BirthdayDecorMessage = TYPE_BIRTHDAY_DECOR
        @JvmField val RomanticDecorMessage = TYPE_ROMANTIC_DECOR
        @JvmField val KidsRoomDecorMessage = TYPE_KIDS_ROOM_DECOR
        @JvmField val HalloweenDecorMessage = TYPE_HALLOWEEN_DECOR
    }
}
