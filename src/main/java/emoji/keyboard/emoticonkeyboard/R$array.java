/*
 * Gives each named array a fixed int identifier. The arrays cover emoji category lists, emoticon
 * lists, keyboard theme and height choices, sound, volume and vibration settings, layout and
 * subtype tables, and suggestion options. The class holds no array contents, only static final
 * ints that callers pass by name.
 */
package emoji.keyboard.emoticonkeyboard;

public final class R$array {
    /**
     * Ids rise in declaration order but skip values, as from 2130903083 to 2130903085 further
     * down, so no id may be computed by adding an offset to another.
     */
    public final static int auto_correction_threshold_mode_indexes = 2130903042;
    public final static int auto_correction_threshold_modes = 2130903043;
    public final static int auto_correction_threshold_values = 2130903044;
    public final static int default_category_corpora_suggest_name = 2130903045;
    public final static int default_corpora = 2130903046;
    public final static int default_corpora_suggest_uris = 2130903047;
    /**
     * The emoji_eight_ set and the emoji_ set below each name their own per-category arrays with
     * no shared ids, so a caller must reference the set it needs.
     */
    public final static int emoji_eight_activity = 2130903048;
    public final static int emoji_eight_animals_nature = 2130903049;
    public final static int emoji_eight_flags = 2130903050;
    public final static int emoji_eight_food_drink = 2130903051;
    public final static int emoji_eight_objects = 2130903052;
    public final static int emoji_eight_smiley_people = 2130903053;
    public final static int emoji_eight_smiley_people_boring = 2130903054;
    public final static int emoji_eight_symbols = 2130903055;
    public final static int emoji_eight_travel_places = 2130903056;
    public final static int emoji_emoticons = 2130903057;
    public final static int emoji_faces = 2130903058;
    public final static int emoji_flags = 2130903059;
    public final static int emoji_line = 2130903060;
    public final static int emoji_nature = 2130903061;
    public final static int emoji_objects = 2130903062;
    public final static int emoji_places = 2130903063;
    public final static int emoji_recents = 2130903064;
    public final static int emoji_symbols = 2130903065;
    /**
     * Ids follow the text order of the names, not the numeric order of the suffixes:
     * emoticon_list10 is 2130903067 while emoticon_list2 is 2130903076. Code that picks a list by
     * number must use a table of these fields, not emoticon_list1 plus an offset.
     */
    public final static int emoticon_list1 = 2130903066;
    public final static int emoticon_list10 = 2130903067;
    public final static int emoticon_list11 = 2130903068;
    public final static int emoticon_list12 = 2130903069;
    public final static int emoticon_list13 = 2130903070;
    public final static int emoticon_list14 = 2130903071;
    public final static int emoticon_list15 = 2130903072;
    public final static int emoticon_list16 = 2130903073;
    public final static int emoticon_list17 = 2130903074;
    public final static int emoticon_list18 = 2130903075;
    public final static int emoticon_list2 = 2130903076;
    public final static int emoticon_list3 = 2130903077;
    public final static int emoticon_list4 = 2130903078;
    public final static int emoticon_list5 = 2130903079;
    public final static int emoticon_list6 = 2130903080;
    public final static int emoticon_list7 = 2130903081;
    public final static int emoticon_list8 = 2130903082;
    public final static int emoticon_list9 = 2130903083;
    public final static int hidden_corpora = 2130903085;
    public final static int keyboard_emoji_style = 2130903086;
    public final static int keyboard_fatured_themeId = 2130903087;
    public final static int keyboard_featured_theme = 2130903088;
    public final static int keyboard_heights = 2130903089;
    public final static int keyboard_switcher_emoji = 2130903090;
    public final static int keyboard_switcher_symbols_shifted = 2130903091;
    public final static int keyboard_theme = 2130903092;
    public final static int keyboard_themeId = 2130903093;
    public final static int keyboard_theme_ids = 2130903094;
    public final static int keyboard_theme_names = 2130903095;
    public final static int keypress_vibration_durations = 2130903096;
    public final static int keypress_volumes = 2130903097;
    public final static int locale_and_extra_value_to_keyboard_layout_set_map = 2130903098;
    public final static int nav_icon_array = 2130903099;
    /**
     * Ids jump from 2130903099 to 2130903101 here, and from 2130903106 to 2130903113 at
     * sounds_name_list, another gap that rules out deriving ids arithmetically.
     */
    public final static int phantom_sudden_move_event_device_list = 2130903101;
    public final static int predefined_layout_display_names = 2130903102;
    public final static int predefined_layouts = 2130903103;
    public final static int predefined_subtypes = 2130903104;
    public final static int prefs_suggestion_visibilities = 2130903105;
    public final static int prefs_suggestion_visibility_values = 2130903106;
    public final static int sounds_name_list = 2130903113;
    public final static int subtype_locale_displayed_in_root_locale = 2130903114;
    public final static int subtype_locale_exception_keys = 2130903115;
    public final static int touch_position_correction_data_default = 2130903116;
    public final static int touch_position_correction_data_holo = 2130903117;
    /**
     * Private and empty, so the class is never instantiated and is used only through its static
     * fields.
     */
    private R$array() {
    }
}
