/*
 * Holds one int identifier per XML resource of the emoji keyboard package, in the Android R.xml
 * convention, as public static final fields that are grouped only by name prefix: kbd_, key_,
 * keyboard_layout_set_, keys_, keystyle_, prefs, row_, rowkeys_, rows_, plus a few loose names. No
 * code here reads or changes them, and there is no other state; callers pass a field such as
 * kbd_qwerty wherever an XML resource id is expected. The values are distinct and rise strictly in
 * the sorted order of the names, with gaps between some of them, so a neighbour's value never
 * tells you another's. Each field is a compile-time constant, so Java copies its value into every
 * class that refers to it, and those classes keep the old number until they are compiled again.
 */
package emoji.keyboard.emoticonkeyboard;

/**
 * Being final, the class cannot be subclassed, and the private constructor at the end stops
 * instantiation, so static field access is the only use. Ordering follows the names compared
 * character by character, with '_' (code 95) above digits but below lowercase letters, and several
 * comments below trace examples of that rule.
 */
public final class R$xml {
   /**
    * The three loose entries before the kbd_ group do not sit at consecutive values: 2132148226 to
    * 2132148229 and 2132148232 to 2132148235 belong to no field of this class. So
    * dictionary_settings (2132148230) cannot be found by adding one to additional_subtype_settings
    * (2132148225), and a new entry must not reuse a value just because it lies in a hole.
    */
   public static final int additional_subtype_settings = 2132148225;
   public static final int dictionary_settings = 2132148230;
   public static final int file_paths = 2132148231;
   /**
    * The kbd_ fields run without gaps from 2132148236 to 2132148297, in string order rather than
    * in any grouping by script or layout kind. The two template entries,
    * kbd_more_keys_keyboard_template and kbd_suggestions_pane_template, land among the language
    * names for that reason, and the same holds for kbd_number, kbd_phone, kbd_phone_symbols,
    * kbd_symbols and kbd_symbols_shift.
    */
   public static final int kbd_arabic = 2132148236;
   public static final int kbd_armenian_phonetic = 2132148237;
   public static final int kbd_azerty = 2132148238;
   public static final int kbd_bengali = 2132148239;
   public static final int kbd_bengali_akkhor = 2132148240;
   public static final int kbd_bepo = 2132148241;
   public static final int kbd_bulgarian = 2132148242;
   public static final int kbd_bulgarian_bds = 2132148243;
   public static final int kbd_colemak = 2132148244;
   public static final int kbd_dvorak = 2132148245;
   public static final int kbd_east_slavic = 2132148246;
   /**
    * The emoji category numbers are sorted as text, not as numbers, so category1 (2132148247) is
    * followed by category10 through category16 (2132148248 to 2132148254) and only then by
    * category2 (2132148255). A category's id therefore cannot be computed as category1 plus (n
    * minus 1): for n = 2 that gives 2132148248, which is kbd_emoji_category10. Map each number to
    * its own field instead.
    */
   public static final int kbd_emoji_category1 = 2132148247;
   public static final int kbd_emoji_category10 = 2132148248;
   public static final int kbd_emoji_category11 = 2132148249;
   public static final int kbd_emoji_category12 = 2132148250;
   public static final int kbd_emoji_category13 = 2132148251;
   public static final int kbd_emoji_category14 = 2132148252;
   public static final int kbd_emoji_category15 = 2132148253;
   public static final int kbd_emoji_category16 = 2132148254;
   public static final int kbd_emoji_category2 = 2132148255;
   public static final int kbd_emoji_category3 = 2132148256;
   public static final int kbd_emoji_category4 = 2132148257;
   public static final int kbd_emoji_category5 = 2132148258;
   public static final int kbd_emoji_category6 = 2132148259;
   public static final int kbd_emoji_category7 = 2132148260;
   public static final int kbd_emoji_category8 = 2132148261;
   public static final int kbd_emoji_category9 = 2132148262;
   /**
    * kbd_emoji_recents (2132148263) comes right after kbd_emoji_category9 (2132148262) because 'r'
    * sorts after 'c'. It is not one of the sixteen numbered category fields, so a loop over
    * category1 to category16 does not reach it.
    */
   public static final int kbd_emoji_recents = 2132148263;
   public static final int kbd_farsi = 2132148264;
   public static final int kbd_georgian = 2132148265;
   public static final int kbd_greek = 2132148266;
   public static final int kbd_hebrew = 2132148267;
   public static final int kbd_hindi = 2132148268;
   public static final int kbd_hindi_compact = 2132148269;
   public static final int kbd_kannada = 2132148270;
   public static final int kbd_khmer = 2132148271;
   public static final int kbd_lao = 2132148272;
   public static final int kbd_malayalam = 2132148273;
   public static final int kbd_marathi = 2132148274;
   public static final int kbd_mongolian = 2132148275;
   public static final int kbd_more_keys_keyboard_template = 2132148276;
   public static final int kbd_nepali_romanized = 2132148277;
   public static final int kbd_nepali_traditional = 2132148278;
   public static final int kbd_nordic = 2132148279;
   public static final int kbd_number = 2132148280;
   public static final int kbd_pcqwerty = 2132148281;
   public static final int kbd_phone = 2132148282;
   public static final int kbd_phone_symbols = 2132148283;
   public static final int kbd_qwerty = 2132148284;
   public static final int kbd_qwertz = 2132148285;
   public static final int kbd_serbian_qwertz = 2132148286;
   public static final int kbd_sinhala = 2132148287;
   public static final int kbd_south_slavic = 2132148288;
   public static final int kbd_spanish = 2132148289;
   public static final int kbd_suggestions_pane_template = 2132148290;
   public static final int kbd_swiss = 2132148291;
   public static final int kbd_symbols = 2132148292;
   public static final int kbd_symbols_shift = 2132148293;
   public static final int kbd_tamil = 2132148294;
   public static final int kbd_telugu = 2132148295;
   public static final int kbd_thai = 2132148296;
   public static final int kbd_uzbek = 2132148297;
   /**
    * The key_ fields span 2132148298 to 2132148330, and the key_styles_ fields form an unbroken
    * run within them. key_thai_kho_khuat (2132148330) comes just before keyboard_layout_set_arabic
    * (2132148331) because after "key" the '_' (95) is below 'b' (98). So every key_ name sorts
    * ahead of every keyboard_ name, even though both start with "key".
    */
   public static final int key_armenian_sha = 2132148298;
   public static final int key_armenian_xeh = 2132148299;
   public static final int key_azerty3_right = 2132148300;
   public static final int key_comma = 2132148301;
   public static final int key_emoji = 2132148302;
   public static final int key_f2 = 2132148303;
   public static final int key_f2_compact = 2132148304;
   public static final int key_period = 2132148305;
   public static final int key_settings = 2132148306;
   /**
    * The key_space_ names carry digit groups (3kw, 5kw, 7kw) that sort as text. The plain and
    * _compact forms sit side by side, for example key_space_3kw at 2132148307 and
    * key_space_3kw_compact at 2132148308. key_space_symbols and its compact form follow at
    * 2132148312 and 2132148313 because 's' comes after every digit.
    */
   public static final int key_space_3kw = 2132148307;
   public static final int key_space_3kw_compact = 2132148308;
   public static final int key_space_5kw = 2132148309;
   public static final int key_space_5kw_compact = 2132148310;
   public static final int key_space_7kw = 2132148311;
   public static final int key_space_symbols = 2132148312;
   public static final int key_space_symbols_compact = 2132148313;
   /**
    * key_styles_ covers 2132148314 to 2132148329. The four currency fields come in this order: the
    * base currency entry, then dollar, euro and generic. After them, the key_styles_d_ fields run
    * from 2132148320 to 2132148324 and sort before enter because 'd' precedes 'e'.
    */
   public static final int key_styles_actions = 2132148314;
   public static final int key_styles_common = 2132148315;
   public static final int key_styles_currency = 2132148316;
   public static final int key_styles_currency_dollar = 2132148317;
   public static final int key_styles_currency_euro = 2132148318;
   public static final int key_styles_currency_generic = 2132148319;
   public static final int key_styles_d_dollar_more_keys = 2132148320;
   public static final int key_styles_d_euro_more_keys = 2132148321;
   public static final int key_styles_d_more_keys = 2132148322;
   public static final int key_styles_d_others_more_keys = 2132148323;
   public static final int key_styles_d_pound_more_keys = 2132148324;
   public static final int key_styles_enter = 2132148325;
   public static final int key_styles_less_greater = 2132148326;
   public static final int key_styles_navigate_more_keys = 2132148327;
   public static final int key_styles_number = 2132148328;
   public static final int key_styles_settings = 2132148329;
   public static final int key_thai_kho_khuat = 2132148330;
   /**
    * Each keyboard_layout_set_ field shares its suffix with a kbd_ field, but the ids differ, for
    * example kbd_qwerty is 2132148284 while keyboard_layout_set_qwerty is 2132148359, so the two
    * prefixes are never interchangeable. This group fills 2132148331 to 2132148369 without gaps.
    * It has no number, phone or symbols entries. Its emoji entry has no bare kbd_emoji
    * counterpart, because the kbd_ side declares only the numbered categories and recents.
    */
   public static final int keyboard_layout_set_arabic = 2132148331;
   public static final int keyboard_layout_set_armenian_phonetic = 2132148332;
   public static final int keyboard_layout_set_azerty = 2132148333;
   public static final int keyboard_layout_set_bengali = 2132148334;
   public static final int keyboard_layout_set_bengali_akkhor = 2132148335;
   public static final int keyboard_layout_set_bepo = 2132148336;
   public static final int keyboard_layout_set_bulgarian = 2132148337;
   public static final int keyboard_layout_set_bulgarian_bds = 2132148338;
   public static final int keyboard_layout_set_colemak = 2132148339;
   public static final int keyboard_layout_set_dvorak = 2132148340;
   public static final int keyboard_layout_set_east_slavic = 2132148341;
   public static final int keyboard_layout_set_emoji = 2132148342;
   public static final int keyboard_layout_set_farsi = 2132148343;
   public static final int keyboard_layout_set_georgian = 2132148344;
   public static final int keyboard_layout_set_greek = 2132148345;
   public static final int keyboard_layout_set_hebrew = 2132148346;
   public static final int keyboard_layout_set_hindi = 2132148347;
   public static final int keyboard_layout_set_hindi_compact = 2132148348;
   public static final int keyboard_layout_set_kannada = 2132148349;
   public static final int keyboard_layout_set_khmer = 2132148350;
   public static final int keyboard_layout_set_lao = 2132148351;
   public static final int keyboard_layout_set_malayalam = 2132148352;
   public static final int keyboard_layout_set_marathi = 2132148353;
   public static final int keyboard_layout_set_mongolian = 2132148354;
   public static final int keyboard_layout_set_nepali_romanized = 2132148355;
   public static final int keyboard_layout_set_nepali_traditional = 2132148356;
   public static final int keyboard_layout_set_nordic = 2132148357;
   public static final int keyboard_layout_set_pcqwerty = 2132148358;
   public static final int keyboard_layout_set_qwerty = 2132148359;
   public static final int keyboard_layout_set_qwertz = 2132148360;
   public static final int keyboard_layout_set_serbian_qwertz = 2132148361;
   public static final int keyboard_layout_set_sinhala = 2132148362;
   public static final int keyboard_layout_set_south_slavic = 2132148363;
   public static final int keyboard_layout_set_spanish = 2132148364;
   public static final int keyboard_layout_set_swiss = 2132148365;
   public static final int keyboard_layout_set_tamil = 2132148366;
   public static final int keyboard_layout_set_telugu = 2132148367;
   public static final int keyboard_layout_set_thai = 2132148368;
   public static final int keyboard_layout_set_uzbek = 2132148369;
   /**
    * The keys_ fields (2132148370 to 2132148380) follow the keyboard_ run because 's' (115) is
    * above 'b' (98). Within the group, names with row digits such as keys_pcqwerty2_right3 and
    * keys_pcqwerty3_right2 sort by their first digit.
    */
   public static final int keys_arabic3_left = 2132148370;
   public static final int keys_comma_period = 2132148371;
   public static final int keys_curly_brackets = 2132148372;
   public static final int keys_dvorak_123 = 2132148373;
   public static final int keys_exclamation_question = 2132148374;
   public static final int keys_farsi3_right = 2132148375;
   public static final int keys_parentheses = 2132148376;
   public static final int keys_pcqwerty2_right3 = 2132148377;
   public static final int keys_pcqwerty3_right2 = 2132148378;
   public static final int keys_pcqwerty4_right3 = 2132148379;
   public static final int keys_square_brackets = 2132148380;
   /**
    * The keystyle_ fields (2132148381 to 2132148397) come after keys_ because, after the shared
    * "keys", '_' (95) is below 't' (116). Their order is purely alphabetical, so sign_ entries
    * come before vowel_sign_ entries, and vowel_sign_candra_e and candra_o sit between au and e.
    */
   public static final int keystyle_devanagari_sign_anusvara = 2132148381;
   public static final int keystyle_devanagari_sign_candrabindu = 2132148382;
   public static final int keystyle_devanagari_sign_nukta = 2132148383;
   public static final int keystyle_devanagari_sign_virama = 2132148384;
   public static final int keystyle_devanagari_sign_visarga = 2132148385;
   public static final int keystyle_devanagari_vowel_sign_aa = 2132148386;
   public static final int keystyle_devanagari_vowel_sign_ai = 2132148387;
   public static final int keystyle_devanagari_vowel_sign_au = 2132148388;
   public static final int keystyle_devanagari_vowel_sign_candra_e = 2132148389;
   public static final int keystyle_devanagari_vowel_sign_candra_o = 2132148390;
   public static final int keystyle_devanagari_vowel_sign_e = 2132148391;
   public static final int keystyle_devanagari_vowel_sign_i = 2132148392;
   public static final int keystyle_devanagari_vowel_sign_ii = 2132148393;
   public static final int keystyle_devanagari_vowel_sign_o = 2132148394;
   public static final int keystyle_devanagari_vowel_sign_u = 2132148395;
   public static final int keystyle_devanagari_vowel_sign_uu = 2132148396;
   public static final int keystyle_devanagari_vowel_sign_vocalic_r = 2132148397;
   /**
    * method (2132148399) and prefs (2132148403) both sit after holes in the numbering. 2132148398
    * and 2132148400 to 2132148402 belong to no field here, so neither value can be computed from
    * keystyle_devanagari_vowel_sign_vocalic_r (2132148397).
    */
   public static final int method = 2132148399;
   /**
    * The bare prefs (2132148403) sorts before the prefs_screen_ run (2132148404 to 2132148411)
    * because it is a prefix of those names. prefs_sound_vibrate_settings (2132148412) follows them
    * because "so" comes after "sc".
    */
   public static final int prefs = 2132148403;
   public static final int prefs_screen_accounts = 2132148404;
   public static final int prefs_screen_advanced = 2132148405;
   public static final int prefs_screen_appearance = 2132148406;
   public static final int prefs_screen_correction = 2132148407;
   public static final int prefs_screen_debug = 2132148408;
   public static final int prefs_screen_gesture = 2132148409;
   public static final int prefs_screen_preferences = 2132148410;
   public static final int prefs_screen_theme = 2132148411;
   public static final int prefs_sound_vibrate_settings = 2132148412;
   /**
    * row_ (singular) is its own group, 2132148413 to 2132148420, apart from rowkeys_ and rows_. It
    * comes first because after "row" the '_' (95) sorts below 'k' and 's'. Each base row name here
    * is directly followed by its _left, _right or _compact form, as in row_symbols4 at 2132148417
    * and row_symbols4_compact at 2132148418.
    */
   public static final int row_pcqwerty5 = 2132148413;
   public static final int row_qwerty4 = 2132148414;
   public static final int row_qwerty4_left = 2132148415;
   public static final int row_qwerty4_right = 2132148416;
   public static final int row_symbols4 = 2132148417;
   public static final int row_symbols4_compact = 2132148418;
   public static final int row_symbols_shift4 = 2132148419;
   public static final int row_symbols_shift4_compact = 2132148420;
   /**
    * In rowkeys_, each row number is directly followed by its _split twin where one is declared,
    * for example arabic1 at 2132148421, arabic1_split at 2132148422, then arabic2 at 2132148423.
    * Stepping by one between a row and its twin works only for layouts that have twins for every
    * row. Many layouts, such as armenian_phonetic and bengali, have no _split entries at all.
    */
   public static final int rowkeys_arabic1 = 2132148421;
   public static final int rowkeys_arabic1_split = 2132148422;
   public static final int rowkeys_arabic2 = 2132148423;
   public static final int rowkeys_arabic2_split = 2132148424;
   public static final int rowkeys_arabic3 = 2132148425;
   public static final int rowkeys_arabic3_split = 2132148426;
   public static final int rowkeys_armenian_phonetic1 = 2132148427;
   public static final int rowkeys_armenian_phonetic2 = 2132148428;
   public static final int rowkeys_armenian_phonetic3 = 2132148429;
   public static final int rowkeys_armenian_phonetic4 = 2132148430;
   /**
    * rowkeys_arrows (2132148431) has no row number and falls between the armenian_phonetic and
    * azerty rows only because of its spelling, so its position says nothing about any layout next
    * to it.
    */
   public static final int rowkeys_arrows = 2132148431;
   public static final int rowkeys_azerty1 = 2132148432;
   public static final int rowkeys_azerty2 = 2132148433;
   public static final int rowkeys_azerty3 = 2132148434;
   public static final int rowkeys_bengali1 = 2132148435;
   public static final int rowkeys_bengali2 = 2132148436;
   public static final int rowkeys_bengali3 = 2132148437;
   public static final int rowkeys_bengali_akkhor1 = 2132148438;
   public static final int rowkeys_bengali_akkhor2 = 2132148439;
   public static final int rowkeys_bengali_akkhor3 = 2132148440;
   public static final int rowkeys_bepo1 = 2132148441;
   public static final int rowkeys_bepo2 = 2132148442;
   public static final int rowkeys_bepo3 = 2132148443;
   public static final int rowkeys_bulgarian1 = 2132148444;
   public static final int rowkeys_bulgarian2 = 2132148445;
   public static final int rowkeys_bulgarian3 = 2132148446;
   public static final int rowkeys_bulgarian_bds1 = 2132148447;
   public static final int rowkeys_bulgarian_bds2 = 2132148448;
   public static final int rowkeys_bulgarian_bds3 = 2132148449;
   public static final int rowkeys_colemak1 = 2132148450;
   public static final int rowkeys_colemak2 = 2132148451;
   public static final int rowkeys_colemak3 = 2132148452;
   public static final int rowkeys_dvorak1 = 2132148453;
   public static final int rowkeys_dvorak2 = 2132148454;
   public static final int rowkeys_dvorak3 = 2132148455;
   public static final int rowkeys_east_slavic1 = 2132148456;
   public static final int rowkeys_east_slavic1_split = 2132148457;
   public static final int rowkeys_east_slavic2 = 2132148458;
   public static final int rowkeys_east_slavic2_split = 2132148459;
   public static final int rowkeys_east_slavic3 = 2132148460;
   public static final int rowkeys_east_slavic3_split = 2132148461;
   public static final int rowkeys_farsi1 = 2132148462;
   public static final int rowkeys_farsi1_split = 2132148463;
   public static final int rowkeys_farsi2 = 2132148464;
   public static final int rowkeys_farsi2_split = 2132148465;
   public static final int rowkeys_farsi3 = 2132148466;
   public static final int rowkeys_farsi3_split = 2132148467;
   public static final int rowkeys_georgian1 = 2132148468;
   public static final int rowkeys_georgian2 = 2132148469;
   public static final int rowkeys_georgian3 = 2132148470;
   public static final int rowkeys_greek1 = 2132148471;
   public static final int rowkeys_greek2 = 2132148472;
   public static final int rowkeys_greek3 = 2132148473;
   public static final int rowkeys_hebrew1 = 2132148474;
   public static final int rowkeys_hebrew2 = 2132148475;
   public static final int rowkeys_hebrew3 = 2132148476;
   public static final int rowkeys_hindi1 = 2132148477;
   public static final int rowkeys_hindi2 = 2132148478;
   public static final int rowkeys_hindi3 = 2132148479;
   public static final int rowkeys_hindi_compact1 = 2132148480;
   public static final int rowkeys_hindi_compact2 = 2132148481;
   public static final int rowkeys_hindi_compact3 = 2132148482;
   public static final int rowkeys_kannada1 = 2132148483;
   public static final int rowkeys_kannada2 = 2132148484;
   public static final int rowkeys_kannada3 = 2132148485;
   /**
    * The number of rows varies by layout: khmer, lao, thai and armenian_phonetic go up to 4, for
    * example rowkeys_khmer4 at 2132148489, while most others stop at 3. So a lookup that builds a
    * row name from a number must handle a missing name rather than assume a fixed count.
    */
   public static final int rowkeys_khmer1 = 2132148486;
   public static final int rowkeys_khmer2 = 2132148487;
   public static final int rowkeys_khmer3 = 2132148488;
   public static final int rowkeys_khmer4 = 2132148489;
   public static final int rowkeys_lao1 = 2132148490;
   public static final int rowkeys_lao2 = 2132148491;
   public static final int rowkeys_lao3 = 2132148492;
   public static final int rowkeys_lao4 = 2132148493;
   public static final int rowkeys_malayalam1 = 2132148494;
   public static final int rowkeys_malayalam2 = 2132148495;
   public static final int rowkeys_malayalam3 = 2132148496;
   public static final int rowkeys_marathi1 = 2132148497;
   public static final int rowkeys_marathi2 = 2132148498;
   public static final int rowkeys_marathi3 = 2132148499;
   public static final int rowkeys_mongolian1 = 2132148500;
   public static final int rowkeys_mongolian2 = 2132148501;
   public static final int rowkeys_mongolian3 = 2132148502;
   public static final int rowkeys_nepali_romanized1 = 2132148503;
   public static final int rowkeys_nepali_romanized2 = 2132148504;
   public static final int rowkeys_nepali_romanized3 = 2132148505;
   public static final int rowkeys_nepali_traditional1 = 2132148506;
   public static final int rowkeys_nepali_traditional2 = 2132148507;
   public static final int rowkeys_nepali_traditional3 = 2132148508;
   /**
    * The nordic rows are not symmetric. rowkeys_nordic1 and nordic2 each have a _split twin, but
    * the third row is declared only as rowkeys_nordic3_split (2132148513). Elsewhere,
    * rowkeys_spanish2 (2132148558) stands alone, and the swiss and uzbek rows stop at 2. So code
    * that pairs rows across layouts cannot rely on every number existing.
    */
   public static final int rowkeys_nordic1 = 2132148509;
   public static final int rowkeys_nordic1_split = 2132148510;
   public static final int rowkeys_nordic2 = 2132148511;
   public static final int rowkeys_nordic2_split = 2132148512;
   public static final int rowkeys_nordic3_split = 2132148513;
   /**
    * rowkeys_numbers (2132148514) and rowkeys_numbers_split (2132148515) carry no row digit. They
    * sort after nordic because 'u' follows 'o'.
    */
   public static final int rowkeys_numbers = 2132148514;
   public static final int rowkeys_numbers_split = 2132148515;
   public static final int rowkeys_pcqwerty1 = 2132148516;
   public static final int rowkeys_pcqwerty1_shift = 2132148517;
   public static final int rowkeys_pcqwerty2 = 2132148518;
   public static final int rowkeys_pcqwerty3 = 2132148519;
   public static final int rowkeys_pcqwerty4 = 2132148520;
   /**
    * The qwerty row variants fill 2132148521 to 2132148538. Each row number's bare name comes
    * first, then left, no_hint, no_hint_split, right and split in alphabetical order. The digit
    * inside left5 or right4 is part of the name and does not affect position beyond the usual
    * character comparison.
    */
   public static final int rowkeys_qwerty1 = 2132148521;
   public static final int rowkeys_qwerty1_left5 = 2132148522;
   public static final int rowkeys_qwerty1_no_hint = 2132148523;
   public static final int rowkeys_qwerty1_no_hint_split = 2132148524;
   public static final int rowkeys_qwerty1_right5 = 2132148525;
   public static final int rowkeys_qwerty1_split = 2132148526;
   public static final int rowkeys_qwerty2 = 2132148527;
   public static final int rowkeys_qwerty2_left5 = 2132148528;
   public static final int rowkeys_qwerty2_no_hint = 2132148529;
   public static final int rowkeys_qwerty2_no_hint_split = 2132148530;
   public static final int rowkeys_qwerty2_right4 = 2132148531;
   public static final int rowkeys_qwerty2_split = 2132148532;
   public static final int rowkeys_qwerty3 = 2132148533;
   public static final int rowkeys_qwerty3_left4 = 2132148534;
   public static final int rowkeys_qwerty3_no_hint = 2132148535;
   public static final int rowkeys_qwerty3_no_hint_split = 2132148536;
   public static final int rowkeys_qwerty3_right3 = 2132148537;
   public static final int rowkeys_qwerty3_split = 2132148538;
   /**
    * rowkeys_qwertz declares fewer variants than qwerty: only rows 1 and 3 have no_hint forms, and
    * only row 2 has left5 and right4 forms. So a qwerty variant name cannot be turned into a
    * qwertz one by swapping the prefix.
    */
   public static final int rowkeys_qwertz1 = 2132148539;
   public static final int rowkeys_qwertz1_no_hint = 2132148540;
   public static final int rowkeys_qwertz2 = 2132148541;
   public static final int rowkeys_qwertz2_left5 = 2132148542;
   public static final int rowkeys_qwertz2_right4 = 2132148543;
   public static final int rowkeys_qwertz3 = 2132148544;
   public static final int rowkeys_qwertz3_no_hint = 2132148545;
   public static final int rowkeys_serbian_qwertz1 = 2132148546;
   public static final int rowkeys_serbian_qwertz2 = 2132148547;
   public static final int rowkeys_serbian_qwertz3 = 2132148548;
   public static final int rowkeys_sinhala1 = 2132148549;
   public static final int rowkeys_sinhala2 = 2132148550;
   public static final int rowkeys_sinhala3 = 2132148551;
   public static final int rowkeys_south_slavic1 = 2132148552;
   public static final int rowkeys_south_slavic1_split = 2132148553;
   public static final int rowkeys_south_slavic2 = 2132148554;
   public static final int rowkeys_south_slavic2_split = 2132148555;
   public static final int rowkeys_south_slavic3 = 2132148556;
   public static final int rowkeys_south_slavic3_split = 2132148557;
   public static final int rowkeys_spanish2 = 2132148558;
   public static final int rowkeys_swiss1 = 2132148559;
   public static final int rowkeys_swiss2 = 2132148560;
   /**
    * The symbols rows sort before the symbols_shift rows because the row digit (for example '3',
    * code 51) is below '_' (95). That is why rowkeys_symbols3_split (2132148566) directly precedes
    * rowkeys_symbols_shift1 (2132148567).
    */
   public static final int rowkeys_symbols1 = 2132148561;
   public static final int rowkeys_symbols1_split = 2132148562;
   public static final int rowkeys_symbols2 = 2132148563;
   public static final int rowkeys_symbols2_split = 2132148564;
   public static final int rowkeys_symbols3 = 2132148565;
   public static final int rowkeys_symbols3_split = 2132148566;
   public static final int rowkeys_symbols_shift1 = 2132148567;
   public static final int rowkeys_symbols_shift1_split = 2132148568;
   public static final int rowkeys_symbols_shift2 = 2132148569;
   public static final int rowkeys_symbols_shift2_split = 2132148570;
   public static final int rowkeys_symbols_shift3 = 2132148571;
   public static final int rowkeys_symbols_shift3_split = 2132148572;
   public static final int rowkeys_tamil1 = 2132148573;
   public static final int rowkeys_tamil2 = 2132148574;
   public static final int rowkeys_tamil3 = 2132148575;
   public static final int rowkeys_telugu1 = 2132148576;
   public static final int rowkeys_telugu2 = 2132148577;
   public static final int rowkeys_telugu3 = 2132148578;
   public static final int rowkeys_thai1 = 2132148579;
   public static final int rowkeys_thai1_split = 2132148580;
   public static final int rowkeys_thai2 = 2132148581;
   public static final int rowkeys_thai2_split = 2132148582;
   public static final int rowkeys_thai3 = 2132148583;
   public static final int rowkeys_thai3_split = 2132148584;
   public static final int rowkeys_thai4 = 2132148585;
   public static final int rowkeys_thai4_split = 2132148586;
   public static final int rowkeys_uzbek1 = 2132148587;
   public static final int rowkeys_uzbek2 = 2132148588;
   /**
    * In rows_, a layout with side variants has its base name first, then _left, _right and _split
    * in consecutive values, for example rows_qwerty 2132148636, rows_qwerty_left 2132148637,
    * rows_qwerty_right 2132148638 and rows_qwerty_split 2132148639. rows_armenian_phonetic, like
    * many other rows_ entries, has only the base name.
    */
   public static final int rows_arabic = 2132148589;
   public static final int rows_arabic_left = 2132148590;
   public static final int rows_arabic_right = 2132148591;
   public static final int rows_arabic_split = 2132148592;
   public static final int rows_armenian_phonetic = 2132148593;
   public static final int rows_azerty = 2132148594;
   public static final int rows_azerty_left = 2132148595;
   public static final int rows_azerty_right = 2132148596;
   public static final int rows_azerty_split = 2132148597;
   public static final int rows_bengali = 2132148598;
   public static final int rows_bengali_akkhor = 2132148599;
   public static final int rows_bepo = 2132148600;
   public static final int rows_bulgarian = 2132148601;
   public static final int rows_bulgarian_bds = 2132148602;
   public static final int rows_colemak = 2132148603;
   public static final int rows_dvorak = 2132148604;
   public static final int rows_east_slavic = 2132148605;
   public static final int rows_east_slavic_left = 2132148606;
   public static final int rows_east_slavic_right = 2132148607;
   public static final int rows_east_slavic_split = 2132148608;
   public static final int rows_farsi = 2132148609;
   public static final int rows_farsi_left = 2132148610;
   public static final int rows_farsi_right = 2132148611;
   public static final int rows_farsi_split = 2132148612;
   public static final int rows_georgian = 2132148613;
   public static final int rows_greek = 2132148614;
   public static final int rows_hebrew = 2132148615;
   public static final int rows_hindi = 2132148616;
   public static final int rows_hindi_compact = 2132148617;
   public static final int rows_kannada = 2132148618;
   public static final int rows_khmer = 2132148619;
   public static final int rows_lao = 2132148620;
   public static final int rows_malayalam = 2132148621;
   public static final int rows_marathi = 2132148622;
   public static final int rows_mongolian = 2132148623;
   public static final int rows_nepali_romanized = 2132148624;
   public static final int rows_nepali_traditional = 2132148625;
   public static final int rows_nordic = 2132148626;
   public static final int rows_nordic_left = 2132148627;
   public static final int rows_nordic_right = 2132148628;
   public static final int rows_nordic_split = 2132148629;
   /**
    * rows_number (2132148630) is followed by rows_number_normal and rows_number_password, because
    * a name that is a prefix of others sorts before them.
    */
   public static final int rows_number = 2132148630;
   public static final int rows_number_normal = 2132148631;
   public static final int rows_number_password = 2132148632;
   public static final int rows_pcqwerty = 2132148633;
   public static final int rows_phone = 2132148634;
   public static final int rows_phone_symbols = 2132148635;
   public static final int rows_qwerty = 2132148636;
   public static final int rows_qwerty_left = 2132148637;
   public static final int rows_qwerty_right = 2132148638;
   public static final int rows_qwerty_split = 2132148639;
   public static final int rows_qwertz = 2132148640;
   public static final int rows_qwertz_left = 2132148641;
   public static final int rows_qwertz_right = 2132148642;
   public static final int rows_qwertz_split = 2132148643;
   public static final int rows_serbian_qwertz = 2132148644;
   public static final int rows_sinhala = 2132148645;
   public static final int rows_south_slavic = 2132148646;
   public static final int rows_south_slavic_left = 2132148647;
   public static final int rows_south_slavic_right = 2132148648;
   public static final int rows_south_slavic_split = 2132148649;
   public static final int rows_spanish = 2132148650;
   public static final int rows_spanish_left = 2132148651;
   public static final int rows_spanish_right = 2132148652;
   public static final int rows_spanish_split = 2132148653;
   public static final int rows_swiss = 2132148654;
   /**
    * The shift entries interrupt the plain symbols set: rows_symbols, _left and _right (2132148655
    * to 2132148657) are followed by all four rows_symbols_shift names, and rows_symbols_split
    * comes last at 2132148662. At the letter after "rows_symbols_s", 'h' (104) sorts below 'p'
    * (112), so "shift" comes before "split" and the symbols set does not form a contiguous block.
    */
   public static final int rows_symbols = 2132148655;
   public static final int rows_symbols_left = 2132148656;
   public static final int rows_symbols_right = 2132148657;
   public static final int rows_symbols_shift = 2132148658;
   public static final int rows_symbols_shift_left = 2132148659;
   public static final int rows_symbols_shift_right = 2132148660;
   public static final int rows_symbols_shift_split = 2132148661;
   public static final int rows_symbols_split = 2132148662;
   public static final int rows_tamil = 2132148663;
   public static final int rows_telugu = 2132148664;
   public static final int rows_thai = 2132148665;
   public static final int rows_thai_left = 2132148666;
   public static final int rows_thai_right = 2132148667;
   public static final int rows_thai_split = 2132148668;
   public static final int rows_uzbek = 2132148669;
   /**
    * spell_checker_settings (2132148670) comes before spellchecker (2132148671) because '_' sorts
    * below 'c'. The latter is the highest value in the class, 15334976 below Integer.MAX_VALUE. No
    * field is zero or negative, so 0 cannot collide with any of these ids.
    */
   public static final int spell_checker_settings = 2132148670;
   public static final int spellchecker = 2132148671;

   /**
    * Keeps the class from being instantiated, so the fields are only ever read statically, for
    * example R$xml.kbd_qwerty.
    */
   private R$xml() {
   }
}
