/*
 * Holds a fixed catalog of DiscoverElement descriptors for the explore page and its dialog. Each
 * descriptor's key repeats its id, and feature is always null. The type string sorts elements into
 * icon, card, list_item, entry, input_area and button. Because these live in a singleton object,
 * every caller shares the same instances, and as data classes they compare equal by value.
 */
package app.callbacks

/**
 * Every member is a val initialised once with the object, so nothing here can be reassigned at
 * runtime.
 */
object ExploreElements {
    // ===== Explore page =====
    @JvmField
    val topSettings = DiscoverElement(
        id = "el_explore_top_settings", type = "icon", feature = null,
        key = "el_explore_top_settings"
    )
    @JvmField
    val banner = DiscoverElement(
        id = "el_explore_banner", type = "card", feature = null,
        key = "el_explore_banner"
    )
    @JvmField
    val modelCard = DiscoverElement(
        id = "el_explore_model_card", type = "list_item", feature = null,
        key = "el_explore_model_card"
    )
    /**
     * The seeall entries are separate from the card list items, so opening a full list and picking
     * a single item are distinct elements.
     */
    @JvmField
    val modelSeeAll = DiscoverElement(
        id = "el_explore_model_seeall", type = "entry", feature = null,
        key = "el_explore_model_seeall"
    )
    @JvmField
    val sectionCard = DiscoverElement(
        id = "el_explore_section_card", type = "list_item", feature = null,
        key = "el_explore_section_card"
    )
    @JvmField
    val sectionSeeAll = DiscoverElement(
        id = "el_explore_section_seeall", type = "entry", feature = null,
        key = "el_explore_section_seeall"
    )
    /**
     * The quick input area and its plus, voice and mic icons form the page's input group, each
     * with its own id.
     */
    @JvmField
    val quickInput = DiscoverElement(
        id = "el_explore_quick_input", type = "input_area", feature = null,
        key = "el_explore_quick_input"
    )
    @JvmField
    val inputPlus = DiscoverElement(
        id = "el_explore_input_plus", type = "icon", feature = null,
        key = "el_explore_input_plus"
    )
    @JvmField
    val inputVoice = DiscoverElement(
        id = "el_explore_input_voice", type = "icon", feature = null,
        key = "el_explore_input_voice"
    )
    @JvmField
    val inputMic = DiscoverElement(
        id = "el_explore_input_mic", type = "icon", feature = null,
        key = "el_explore_input_mic"
    )

    // ===== Explore dialog =====
    @JvmField
    val dialogClose = DiscoverElement(
        id = "el_dialog_explore_close", type = "icon", feature = null,
        key = "el_dialog_explore_close"
    )
    /**
     * The dialog elements use the el_dialog_explore_ prefix instead of el_explore_, which keeps
     * their ids distinct from the page's.
     */
    @JvmField
    val browsePhotos = DiscoverElement(
        id = "el_dialog_explore_browse_photos", type = "button", feature = null,
        key = "el_dialog_explore_browse_photos"
    )
    @JvmField
    val takePhoto = DiscoverElement(
        id = "el_dialog_explore_take_photo", type = "button", feature = null,
        key = "el_dialog_explore_take_photo"
    )
    @JvmField
    val scan = DiscoverElement(
        id = "el_dialog_explore_scan", type = "button", feature = null,
        key = "el_dialog_explore_scan"
    )
    @JvmField
    val files = DiscoverElement(
        id = "el_dialog_explore_files", type = "button", feature = null,
        key = "el_dialog_explore_files"
    )
}
