/*
 * Holds a flat table of 763 named int constants and nothing else: no methods, no instance state
 * and no behaviour. Values start at 2131230770 and rise by exactly one per name to 2131231532, and
 * the names are in ascending code-point order, so a name's value is 2131230770 plus its zero-based
 * position. Each field is public static final with a literal initializer, which makes it a
 * compile-time constant. The compiler copies such constants into any class that reads them, so
 * reading one does not load or initialize this class. The abstract modifier only stops direct
 * instantiation; all access is static.
 */
package app.ui.listeners;

/** @noinspection unused*/
public abstract class DrawableIds {

    /**
     * Starts the 79 abc_ names, valued 2131230770 through 2131230848. This first value is the base
     * of the whole table: a value minus 2131230770 gives the name's zero-based position. For
     * example, abc_btn_check_material is fourth, so its value is 2131230770 + 3 = 2131230773.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
    public static final int abc_action_bar_item_background_material = 2131230771;
    public static final int abc_btn_borderless_material = 2131230772;
    public static final int abc_btn_check_material = 2131230773;
    /**
     * A name that is a prefix of another sorts first, so abc_btn_check_material_anim follows
     * abc_btn_check_material directly, at 2131230774 against 2131230773. Picking the wrong one of
     * the pair still compiles and yields the neighbouring number.
     */
    public static final int abc_btn_check_material_anim = 2131230774;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;
    public static final int abc_btn_colored_material = 2131230777;
    public static final int abc_btn_default_mtrl_shape = 2131230778;
    public static final int abc_btn_radio_material = 2131230779;
    public static final int abc_btn_radio_material_anim = 2131230780;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230781;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230782;
    /**
     * Numeric suffixes such as _00001 and _00012 are compared as strings, character by character,
     * not as numbers. Here both orders agree, giving 2131230783 and 2131230784.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
    public static final int abc_cab_background_internal_bg = 2131230785;
    public static final int abc_cab_background_top_material = 2131230786;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230787;
    public static final int abc_control_background_material = 2131230788;
    public static final int abc_dialog_material_background = 2131230789;
    public static final int abc_edit_text_material = 2131230790;
    public static final int abc_ic_ab_back_material = 2131230791;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;
    public static final int abc_ic_clear_material = 2131230793;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
    public static final int abc_ic_go_search_api_material = 2131230795;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;
    public static final int abc_ic_menu_overflow_material = 2131230798;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;
    public static final int abc_ic_search_api_material = 2131230802;
    public static final int abc_ic_voice_search_api_material = 2131230803;
    public static final int abc_item_background_holo_dark = 2131230804;
    public static final int abc_item_background_holo_light = 2131230805;
    /**
     * When two names share a long prefix, the first differing character decides their order. The
     * 'a' of material precedes the 't' of mtrl, so abc_list_divider_material is 2131230806 and
     * abc_list_divider_mtrl_alpha is 2131230807.
     */
    public static final int abc_list_divider_material = 2131230806;
    public static final int abc_list_divider_mtrl_alpha = 2131230807;
    public static final int abc_list_focused_holo = 2131230808;
    public static final int abc_list_longpressed_holo = 2131230809;
    public static final int abc_list_pressed_holo_dark = 2131230810;
    public static final int abc_list_pressed_holo_light = 2131230811;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230812;
    public static final int abc_list_selector_background_transition_holo_light = 2131230813;
    public static final int abc_list_selector_disabled_holo_dark = 2131230814;
    public static final int abc_list_selector_disabled_holo_light = 2131230815;
    public static final int abc_list_selector_holo_dark = 2131230816;
    public static final int abc_list_selector_holo_light = 2131230817;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
    public static final int abc_popup_background_mtrl_mult = 2131230819;
    public static final int abc_ratingbar_indicator_material = 2131230820;
    public static final int abc_ratingbar_material = 2131230821;
    public static final int abc_ratingbar_small_material = 2131230822;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230823;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230826;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230827;
    /**
     * The offset rule can be checked mid-run. abc_seekbar_thumb_material is the 59th name overall,
     * so 2131230770 + 58 = 2131230828, which matches its literal.
     */
    public static final int abc_seekbar_thumb_material = 2131230828;
    public static final int abc_seekbar_tick_mark_material = 2131230829;
    public static final int abc_seekbar_track_material = 2131230830;
    public static final int abc_spinner_mtrl_am_alpha = 2131230831;
    public static final int abc_spinner_textfield_background_material = 2131230832;
    public static final int abc_star_black_48dp = 2131230833;
    public static final int abc_star_half_black_48dp = 2131230834;
    public static final int abc_switch_thumb_material = 2131230835;
    public static final int abc_switch_track_mtrl_alpha = 2131230836;
    public static final int abc_tab_indicator_material = 2131230837;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230838;
    /**
     * Underscore is code point 95 and 'f' is 102, which is why the abc_text_ names come before the
     * abc_textfield_ names. The last abc_text_ name is 2131230842 and the first abc_textfield_
     * name is 2131230843.
     */
    public static final int abc_text_cursor_material = 2131230839;
    public static final int abc_text_select_handle_left_mtrl = 2131230840;
    public static final int abc_text_select_handle_middle_mtrl = 2131230841;
    public static final int abc_text_select_handle_right_mtrl = 2131230842;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230843;
    public static final int abc_textfield_default_mtrl_alpha = 2131230844;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230845;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230846;
    public static final int abc_textfield_search_material = 2131230847;
    /**
     * Closes the abc_ run at 2131230848. The next prefix starts at 2131230849 with no gap, and no
     * gap occurs at any prefix boundary in the table, since the whole run is contiguous.
     */
    public static final int abc_vector_test = 2131230848;
    /**
     * The three admob_ names, 2131230849 to 2131230851, share the prefix admob_close_button_ and
     * differ only in their trailing words. Those words alone fix their order and values.
     */
    public static final int admob_close_button_black_circle_white_cross = 2131230849;
    public static final int admob_close_button_white_circle_black_cross = 2131230850;
    public static final int admob_close_button_white_cross = 2131230851;
    /**
     * Opens 44 al_exo_ names, 2131230852 through 2131230895. They form three contiguous subgroups,
     * _controls_ with 14, _notification_ with 8 and _styled_controls_ with 22, because names
     * sharing a longer prefix sort together.
     */
    public static final int al_exo_controls_fastforward = 2131230852;
    public static final int al_exo_controls_fullscreen_enter = 2131230853;
    public static final int al_exo_controls_fullscreen_exit = 2131230854;
    public static final int al_exo_controls_next = 2131230855;
    public static final int al_exo_controls_pause = 2131230856;
    public static final int al_exo_controls_play = 2131230857;
    public static final int al_exo_controls_previous = 2131230858;
    public static final int al_exo_controls_repeat_all = 2131230859;
    public static final int al_exo_controls_repeat_off = 2131230860;
    public static final int al_exo_controls_repeat_one = 2131230861;
    public static final int al_exo_controls_rewind = 2131230862;
    public static final int al_exo_controls_shuffle_off = 2131230863;
    public static final int al_exo_controls_shuffle_on = 2131230864;
    public static final int al_exo_controls_vr = 2131230865;
    /**
     * The al_exo_notification_ subgroup holds 8 names, 2131230866 to 2131230873. The 'n' of
     * notification follows the 'c' of controls, which places it after the 14 al_exo_controls_
     * entries.
     */
    public static final int al_exo_notification_fastforward = 2131230866;
    public static final int al_exo_notification_next = 2131230867;
    public static final int al_exo_notification_pause = 2131230868;
    public static final int al_exo_notification_play = 2131230869;
    public static final int al_exo_notification_previous = 2131230870;
    public static final int al_exo_notification_rewind = 2131230871;
    public static final int al_exo_notification_small_icon = 2131230872;
    public static final int al_exo_notification_stop = 2131230873;
    /**
     * The al_exo_styled_controls_ subgroup holds 22 names, 2131230874 to 2131230895. Trailing
     * words such as pause, play and fastforward also appear in the other two subgroups with
     * different values, so only the subgroup part of a name selects the number.
     */
    public static final int al_exo_styled_controls_audiotrack = 2131230874;
    public static final int al_exo_styled_controls_check = 2131230875;
    public static final int al_exo_styled_controls_fastforward = 2131230876;
    public static final int al_exo_styled_controls_fullscreen_enter = 2131230877;
    public static final int al_exo_styled_controls_fullscreen_exit = 2131230878;
    public static final int al_exo_styled_controls_next = 2131230879;
    public static final int al_exo_styled_controls_overflow_hide = 2131230880;
    public static final int al_exo_styled_controls_overflow_show = 2131230881;
    public static final int al_exo_styled_controls_pause = 2131230882;
    public static final int al_exo_styled_controls_play = 2131230883;
    public static final int al_exo_styled_controls_previous = 2131230884;
    public static final int al_exo_styled_controls_repeat_all = 2131230885;
    public static final int al_exo_styled_controls_repeat_off = 2131230886;
    public static final int al_exo_styled_controls_repeat_one = 2131230887;
    public static final int al_exo_styled_controls_rewind = 2131230888;
    public static final int al_exo_styled_controls_settings = 2131230889;
    public static final int al_exo_styled_controls_shuffle_off = 2131230890;
    public static final int al_exo_styled_controls_shuffle_on = 2131230891;
    public static final int al_exo_styled_controls_speed = 2131230892;
    public static final int al_exo_styled_controls_subtitle_off = 2131230893;
    public static final int al_exo_styled_controls_subtitle_on = 2131230894;
    public static final int al_exo_styled_controls_vr = 2131230895;
    /**
     * Opens 85 applovin_ names, 2131230896 to 2131230980. The first sits at offset 2131230896 −
     * 2131230770 = 126, which equals the 126 names sorted before it.
     */
    public static final int applovin_creative_debugger_report_ad_rounded_button = 2131230896;
    public static final int applovin_exo_edit_mode_logo = 2131230897;
    /**
     * Within applovin_exo_, the 17 applovin_exo_ic_ names, 2131230898 to 2131230914, precede the
     * 16 applovin_exo_icon_ names, 2131230915 to 2131230930. This is because '_' (95) sorts before
     * 'o' (111).
     */
    public static final int applovin_exo_ic_audiotrack = 2131230898;
    public static final int applovin_exo_ic_check = 2131230899;
    public static final int applovin_exo_ic_chevron_left = 2131230900;
    public static final int applovin_exo_ic_chevron_right = 2131230901;
    public static final int applovin_exo_ic_default_album_image = 2131230902;
    public static final int applovin_exo_ic_forward = 2131230903;
    public static final int applovin_exo_ic_fullscreen_enter = 2131230904;
    public static final int applovin_exo_ic_fullscreen_exit = 2131230905;
    public static final int applovin_exo_ic_pause_circle_filled = 2131230906;
    public static final int applovin_exo_ic_play_circle_filled = 2131230907;
    public static final int applovin_exo_ic_rewind = 2131230908;
    public static final int applovin_exo_ic_settings = 2131230909;
    public static final int applovin_exo_ic_skip_next = 2131230910;
    public static final int applovin_exo_ic_skip_previous = 2131230911;
    public static final int applovin_exo_ic_speed = 2131230912;
    public static final int applovin_exo_ic_subtitle_off = 2131230913;
    public static final int applovin_exo_ic_subtitle_on = 2131230914;
    public static final int applovin_exo_icon_circular_play = 2131230915;
    public static final int applovin_exo_icon_fastforward = 2131230916;
    public static final int applovin_exo_icon_fullscreen_enter = 2131230917;
    public static final int applovin_exo_icon_fullscreen_exit = 2131230918;
    public static final int applovin_exo_icon_next = 2131230919;
    public static final int applovin_exo_icon_pause = 2131230920;
    public static final int applovin_exo_icon_play = 2131230921;
    public static final int applovin_exo_icon_previous = 2131230922;
    public static final int applovin_exo_icon_repeat_all = 2131230923;
    public static final int applovin_exo_icon_repeat_off = 2131230924;
    public static final int applovin_exo_icon_repeat_one = 2131230925;
    public static final int applovin_exo_icon_rewind = 2131230926;
    public static final int applovin_exo_icon_shuffle_off = 2131230927;
    public static final int applovin_exo_icon_shuffle_on = 2131230928;
    public static final int applovin_exo_icon_stop = 2131230929;
    public static final int applovin_exo_icon_vr = 2131230930;
    public static final int applovin_exo_rounded_rectangle = 2131230931;
    public static final int applovin_ic_baseline_add_circle_outline = 2131230932;
    public static final int applovin_ic_check_mark_bordered = 2131230933;
    public static final int applovin_ic_check_mark_borderless = 2131230934;
    public static final int applovin_ic_disclosure_arrow = 2131230935;
    /**
     * The 29 applovin_ic_mediation_ names run consecutively from 2131230936 to 2131230964 and are
     * ordered only by their trailing word. Adding one in the middle would move every later value
     * in the table by one.
     */
    public static final int applovin_ic_mediation_admob = 2131230936;
    public static final int applovin_ic_mediation_amazon_marketplace = 2131230937;
    public static final int applovin_ic_mediation_applovin = 2131230938;
    public static final int applovin_ic_mediation_bidmachine = 2131230939;
    public static final int applovin_ic_mediation_bigo = 2131230940;
    public static final int applovin_ic_mediation_chartboost = 2131230941;
    public static final int applovin_ic_mediation_facebook = 2131230942;
    public static final int applovin_ic_mediation_fyber = 2131230943;
    public static final int applovin_ic_mediation_google_ad_manager = 2131230944;
    public static final int applovin_ic_mediation_hyprmx = 2131230945;
    public static final int applovin_ic_mediation_inmobi = 2131230946;
    public static final int applovin_ic_mediation_ironsource = 2131230947;
    public static final int applovin_ic_mediation_line = 2131230948;
    public static final int applovin_ic_mediation_maio = 2131230949;
    public static final int applovin_ic_mediation_mintegral = 2131230950;
    public static final int applovin_ic_mediation_mobilefuse = 2131230951;
    public static final int applovin_ic_mediation_moloco = 2131230952;
    public static final int applovin_ic_mediation_mytarget = 2131230953;
    public static final int applovin_ic_mediation_ogury_presage = 2131230954;
    public static final int applovin_ic_mediation_pangle = 2131230955;
    public static final int applovin_ic_mediation_placeholder = 2131230956;
    public static final int applovin_ic_mediation_pubmatic = 2131230957;
    public static final int applovin_ic_mediation_smaato = 2131230958;
    public static final int applovin_ic_mediation_tiktok = 2131230959;
    public static final int applovin_ic_mediation_unity = 2131230960;
    public static final int applovin_ic_mediation_verve = 2131230961;
    public static final int applovin_ic_mediation_vungle = 2131230962;
    public static final int applovin_ic_mediation_yandex = 2131230963;
    public static final int applovin_ic_mediation_yso = 2131230964;
    /**
     * applovin_ic_mute_to_unmute is 2131230965 and applovin_ic_unmute_to_mute is 2131230971. They
     * are separate constants, six apart, because the 'm' and 'u' they first differ on let five
     * other names sort between them.
     */
    public static final int applovin_ic_mute_to_unmute = 2131230965;
    public static final int applovin_ic_pause_icon = 2131230966;
    public static final int applovin_ic_play_icon = 2131230967;
    public static final int applovin_ic_privacy_icon = 2131230968;
    public static final int applovin_ic_privacy_icon_layered_list = 2131230969;
    public static final int applovin_ic_replay_icon = 2131230970;
    public static final int applovin_ic_unmute_to_mute = 2131230971;
    public static final int applovin_ic_warning = 2131230972;
    public static final int applovin_ic_warning_outline = 2131230973;
    public static final int applovin_ic_white_small = 2131230974;
    public static final int applovin_ic_x_mark = 2131230975;
    /**
     * The last five applovin_ names, 2131230976 to 2131230980, end the group. applovin_rounded_
     * names follow applovin_mediation_ names because 'r' comes after 'm'.
     */
    public static final int applovin_mediation_debugger_switch_thumb = 2131230976;
    public static final int applovin_mediation_debugger_switch_track = 2131230977;
    public static final int applovin_rounded_black_background = 2131230978;
    public static final int applovin_rounded_button = 2131230979;
    public static final int applovin_rounded_text_view_border = 2131230980;
    /**
     * avd_hide_password is 2131230981 and avd_show_password is 2131230982. m3_avd_hide_password
     * and m3_avd_show_password, further down, share these tail words but hold different values,
     * 2131231425 and 2131231426.
     */
    public static final int avd_hide_password = 2131230981;
    public static final int avd_show_password = 2131230982;
    /**
     * baseline_info_white_24 is a single-name prefix at 2131230983, offset 213.
     */
    public static final int baseline_info_white_24 = 2131230983;
    /**
     * The six bg_ names run 2131230984 to 2131230989. bg_double_col_b_w comes just before
     * bg_double_col_b_w_b because a name sorts ahead of its own extensions.
     */
    public static final int bg_double_col_b_w = 2131230984;
    public static final int bg_double_col_b_w_b = 2131230985;
    public static final int bg_double_col_blue = 2131230986;
    public static final int bg_postal_new = 2131230987;
    public static final int bg_rounded_et_dark = 2131230988;
    public static final int bg_rounded_et_light = 2131230989;
    /**
     * bottom_dialog_bg is 2131230990, offset 220, and is the last name before the bro_ group.
     */
    public static final int bottom_dialog_bg = 2131230990;
    /**
     * Opens 39 bro_ names, 2131230991 to 2131231029. The digits in these names do not track the
     * values: bro_849 is 2131230991 and bro_851 is 2131230992, one apart although the suffixes
     * differ by two. A value therefore cannot be derived from a name's digits.
     */
    public static final int bro_849 = 2131230991;
    public static final int bro_851 = 2131230992;
    public static final int bro_854 = 2131230993;
    public static final int bro_855 = 2131230994;
    public static final int bro_856 = 2131230995;
    public static final int bro_857 = 2131230996;
    public static final int bro_858 = 2131230997;
    public static final int bro_859 = 2131230998;
    public static final int bro_863 = 2131230999;
    public static final int bro_864 = 2131231000;
    public static final int bro_865 = 2131231001;
    public static final int bro_866 = 2131231002;
    public static final int bro_867 = 2131231003;
    public static final int bro_868 = 2131231004;
    public static final int bro_869 = 2131231005;
    public static final int bro_870 = 2131231006;
    public static final int bro_871 = 2131231007;
    public static final int bro_872 = 2131231008;
    public static final int bro_873 = 2131231009;
    public static final int bro_874 = 2131231010;
    /**
     * The jump in name digits from bro_874 to bro_904 leaves no gap in the values. bro_874 is
     * 2131231010 and bro_904 is 2131231011.
     */
    public static final int bro_904 = 2131231011;
    public static final int bro_905 = 2131231012;
    public static final int bro_914 = 2131231013;
    public static final int bro_915 = 2131231014;
    public static final int bro_916 = 2131231015;
    public static final int bro_917 = 2131231016;
    public static final int bro_932 = 2131231017;
    public static final int bro_933 = 2131231018;
    public static final int bro_934 = 2131231019;
    public static final int bro_935 = 2131231020;
    public static final int bro_936 = 2131231021;
    public static final int bro_943 = 2131231022;
    public static final int bro_944 = 2131231023;
    public static final int bro_945 = 2131231024;
    public static final int bro_947 = 2131231025;
    public static final int bro_948 = 2131231026;
    public static final int bro_955 = 2131231027;
    /**
     * Digits '0' to '9' are code points 48 to 57 and lowercase letters start at 97. So the
     * digit-suffixed bro_ names come first, and bro_cir and bro_common close the group at
     * 2131231028 and 2131231029.
     */
    public static final int bro_cir = 2131231028;
    public static final int bro_common = 2131231029;
    /**
     * The 11 bt_ names, 2131231030 to 2131231040, precede the btn_ names because '_' (95) sorts
     * before 'n' (110).
     */
    public static final int bt_hide = 2131231030;
    public static final int bt_hide_s = 2131231031;
    public static final int bt_rounded_button = 2131231032;
    public static final int bt_rounded_grey = 2131231033;
    public static final int bt_rounded_pastel_grey = 2131231034;
    public static final int bt_rounded_premium_bright_blue = 2131231035;
    /**
     * bt_rounded_premium_off_white is 2131231036 and bt_rounded_premium_offwhite is 2131231037.
     * They differ only by an underscore yet are distinct constants, so callers must name the exact
     * one they mean. '_' sorting before 'w' fixes their order.
     */
    public static final int bt_rounded_premium_off_white = 2131231036;
    public static final int bt_rounded_premium_offwhite = 2131231037;
    public static final int bt_rounded_premium_primary = 2131231038;
    public static final int bt_show = 2131231039;
    public static final int bt_show_s = 2131231040;
    /**
     * The eight btn_ names run 2131231041 to 2131231048. The _animation names sit next to the
     * plain state names they extend, because each is a longer form of a shared prefix.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231041;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231042;
    public static final int btn_checkbox_unchecked_mtrl = 2131231043;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231044;
    public static final int btn_radio_off_mtrl = 2131231045;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231046;
    public static final int btn_radio_on_mtrl = 2131231047;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231048;
    /**
     * card_border is 2131231049, which is 2131230770 + 279.
     */
    public static final int card_border = 2131231049;
    /**
     * Opens 19 common_ names, 2131231050 to 2131231068. After common_full_open_on_phone, the nine
     * _btn_icon_ names, 2131231051 to 2131231059, come before the nine _btn_text_ names,
     * 2131231060 to 2131231068, because 'i' precedes 't'.
     */
    public static final int common_full_open_on_phone = 2131231050;
    public static final int common_google_signin_btn_icon_dark = 2131231051;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231052;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231053;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231054;
    public static final int common_google_signin_btn_icon_disabled = 2131231055;
    public static final int common_google_signin_btn_icon_light = 2131231056;
    public static final int common_google_signin_btn_icon_light_focused = 2131231057;
    public static final int common_google_signin_btn_icon_light_normal = 2131231058;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231059;
    public static final int common_google_signin_btn_text_dark = 2131231060;
    public static final int common_google_signin_btn_text_dark_focused = 2131231061;
    public static final int common_google_signin_btn_text_dark_normal = 2131231062;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231063;
    public static final int common_google_signin_btn_text_disabled = 2131231064;
    public static final int common_google_signin_btn_text_light = 2131231065;
    public static final int common_google_signin_btn_text_light_focused = 2131231066;
    public static final int common_google_signin_btn_text_light_normal = 2131231067;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231068;
    /**
     * default_selected_dot is 2131231069 and default_unselected_dot is 2131231070. The 's' of
     * selected sorts before the 'u' of unselected.
     */
    public static final int default_selected_dot = 2131231069;
    public static final int default_unselected_dot = 2131231070;
    /**
     * The five design_ names run 2131231071 to 2131231075. design_ic_visibility precedes
     * design_ic_visibility_off because a name sorts ahead of its extensions.
     */
    public static final int design_fab_background = 2131231071;
    public static final int design_ic_visibility = 2131231072;
    public static final int design_ic_visibility_off = 2131231073;
    public static final int design_password_eye = 2131231074;
    public static final int design_snackbar_background = 2131231075;
    /**
     * divider is 2131231076 and divider_vertical is 2131231077. This is the same prefix rule,
     * applied to a bare word and its extension.
     */
    public static final int divider = 2131231076;
    public static final int divider_vertical = 2131231077;
    /**
     * Bare single-word names follow the same ordering. error sits at 2131231078, offset 308,
     * between the divider names and fab_text_bg at 2131231079.
     */
    public static final int error = 2131231078;
    public static final int fab_text_bg = 2131231079;
    /**
     * The two googleg_ names, 2131231080 and 2131231081, come before gradient at 2131231082
     * because 'o' precedes 'r'.
     */
    public static final int googleg_disabled_color_18 = 2131231080;
    public static final int googleg_standard_color_18 = 2131231081;
    public static final int gradient = 2131231082;
    /**
     * Opens 65 ic_ names, 2131231083 to 2131231147. ic_ precedes icon_ and icons_ because '_' (95)
     * sorts before 'o' (111).
     */
    public static final int ic_add_24 = 2131231083;
    public static final int ic_add_circle_black_24 = 2131231084;
    public static final int ic_add_location_black_24 = 2131231085;
    public static final int ic_add_task_24 = 2131231086;
    public static final int ic_arrow_back_black_24 = 2131231087;
    public static final int ic_arrow_drop_down_24 = 2131231088;
    public static final int ic_arrow_drop_up_24 = 2131231089;
    public static final int ic_baseline_calculate_24 = 2131231090;
    public static final int ic_baseline_calendar_month_24 = 2131231091;
    /**
     * ic_baseline_currency_rupee_24 is 2131231092 and ic_currency_rupee_24 is 2131231107. They
     * share a tail but are fifteen apart, one value for each name sorted between them.
     */
    public static final int ic_baseline_currency_rupee_24 = 2131231092;
    public static final int ic_baseline_share_24 = 2131231093;
    /**
     * The seven ic_call_ names run 2131231094 to 2131231100. Each _low variant directly follows
     * the name it extends, and ic_call_answer_low precedes ic_call_answer_video because 'l' comes
     * before 'v'.
     */
    public static final int ic_call_answer = 2131231094;
    public static final int ic_call_answer_low = 2131231095;
    public static final int ic_call_answer_video = 2131231096;
    public static final int ic_call_answer_video_low = 2131231097;
    public static final int ic_call_black_24 = 2131231098;
    public static final int ic_call_decline = 2131231099;
    public static final int ic_call_decline_low = 2131231100;
    public static final int ic_circle_orange_12dp = 2131231101;
    public static final int ic_clear_black_24 = 2131231102;
    public static final int ic_client_black_24 = 2131231103;
    public static final int ic_clock_black_24dp = 2131231104;
    public static final int ic_contacts_24 = 2131231105;
    public static final int ic_creation_plan_foreground = 2131231106;
    public static final int ic_currency_rupee_24 = 2131231107;
    public static final int ic_delete_black_24 = 2131231108;
    public static final int ic_delete_white_24 = 2131231109;
    public static final int ic_download_black_24 = 2131231110;
    public static final int ic_edit_black_24 = 2131231111;
    public static final int ic_edit_white_24 = 2131231112;
    public static final int ic_email_black_24 = 2131231113;
    public static final int ic_flip_24 = 2131231114;
    public static final int ic_home_black_24 = 2131231115;
    public static final int ic_icon_pdf_24 = 2131231116;
    public static final int ic_info_black_24 = 2131231117;
    public static final int ic_keyboard_black_24dp = 2131231118;
    public static final int ic_list_black_24 = 2131231119;
    /**
     * Because digits sort before letters, the three ic_m3_chip_ names, 2131231120 to 2131231122,
     * precede ic_mail_outline_24 at 2131231123.
     */
    public static final int ic_m3_chip_check = 2131231120;
    public static final int ic_m3_chip_checked_circle = 2131231121;
    public static final int ic_m3_chip_close = 2131231122;
    public static final int ic_mail_outline_24 = 2131231123;
    public static final int ic_meeting_alt_24 = 2131231124;
    public static final int ic_menu_preferences_24 = 2131231125;
    /**
     * The four ic_mtrl_ names, 2131231126 to 2131231129, follow ic_menu_preferences_24 because 't'
     * comes after 'e'.
     */
    public static final int ic_mtrl_checked_circle = 2131231126;
    public static final int ic_mtrl_chip_checked_black = 2131231127;
    public static final int ic_mtrl_chip_checked_circle = 2131231128;
    public static final int ic_mtrl_chip_close_circle = 2131231129;
    public static final int ic_note_add_black_24 = 2131231130;
    public static final int ic_other_sign_in = 2131231131;
    public static final int ic_passkey = 2131231132;
    public static final int ic_password = 2131231133;
    public static final int ic_person_add_24 = 2131231134;
    public static final int ic_person_black_24dp = 2131231135;
    public static final int ic_remove_circle_black_24 = 2131231136;
    public static final int ic_report_black_24 = 2131231137;
    public static final int ic_rotate_left_24 = 2131231138;
    public static final int ic_rotate_right_24 = 2131231139;
    public static final int ic_save_24 = 2131231140;
    /**
     * ic_search_24 is 2131231141 and ic_search_black_24 is 2131231142. The '2' (50) sorts before
     * 'b' (98), and the two remain separate values.
     */
    public static final int ic_search_24 = 2131231141;
    public static final int ic_search_black_24 = 2131231142;
    public static final int ic_task_alt_24 = 2131231143;
    public static final int ic_time_24 = 2131231144;
    public static final int ic_tools_black_24 = 2131231145;
    public static final int ic_upload_file_24 = 2131231146;
    public static final int ic_whatsapp_24 = 2131231147;
    /**
     * Opens 109 icon_ names, 2131231148 to 2131231256, at offsets 378 through 486. The first value
     * matches the 378 names that sort before it.
     */
    public static final int icon_add_alert_24 = 2131231148;
    public static final int icon_ahcb = 2131231149;
    public static final int icon_amrit_baal_ppt = 2131231150;
    public static final int icon_anish = 2131231151;
    public static final int icon_annuity_combi = 2131231152;
    public static final int icon_asb = 2131231153;
    public static final int icon_black_info_24 = 2131231154;
    public static final int icon_business_man = 2131231155;
    public static final int icon_business_woman = 2131231156;
    public static final int icon_calculator = 2131231157;
    public static final int icon_cancer_cover_video = 2131231158;
    public static final int icon_club = 2131231159;
    public static final int icon_currency_rupee_circle_24px = 2131231160;
    public static final int icon_dcp = 2131231161;
    public static final int icon_dhara_video = 2131231162;
    public static final int icon_ehb = 2131231163;
    public static final int icon_free_posters = 2131231164;
    public static final int icon_get_money_black_200 = 2131231165;
    public static final int icon_hcb = 2131231166;
    public static final int icon_hcub = 2131231167;
    public static final int icon_help_calendar = 2131231168;
    public static final int icon_help_how_update = 2131231169;
    public static final int icon_help_plan_features = 2131231170;
    public static final int icon_help_plan_mixing = 2131231171;
    public static final int icon_help_remove_ads = 2131231172;
    public static final int icon_help_sharing_one_app = 2131231173;
    public static final int icon_help_visiting_card = 2131231174;
    public static final int icon_keyboard_arrow_down_24px = 2131231175;
    public static final int icon_keyboard_arrow_up_24px = 2131231176;
    public static final int icon_labh_video = 2131231177;
    public static final int icon_lakshya_video = 2131231178;
    public static final int icon_mdrt = 2131231179;
    public static final int icon_medical_services_24px = 2131231180;
    public static final int icon_mmb = 2131231181;
    public static final int icon_mrb = 2131231182;
    public static final int icon_msb = 2131231183;
    /**
     * The icon_n_ subgroup holds 32 names, 2131231184 to 2131231215. It sits between icon_msb and
     * icon_ncb because '_' (95) sorts before 'c' (99).
     */
    public static final int icon_n_age_calc = 2131231184;
    public static final int icon_n_ananda_app = 2131231185;
    public static final int icon_n_bmi = 2131231186;
    public static final int icon_n_branch = 2131231187;
    public static final int icon_n_brochure = 2131231188;
    public static final int icon_n_closed = 2131231189;
    public static final int icon_n_club = 2131231190;
    public static final int icon_n_dateback = 2131231191;
    public static final int icon_n_digital_card = 2131231192;
    public static final int icon_n_earnings_calc = 2131231193;
    public static final int icon_n_enach = 2131231194;
    public static final int icon_n_forms = 2131231195;
    public static final int icon_n_gmail = 2131231196;
    public static final int icon_n_help = 2131231197;
    public static final int icon_n_magic = 2131231198;
    public static final int icon_n_mdrt = 2131231199;
    public static final int icon_n_nav = 2131231200;
    public static final int icon_n_need_analysis = 2131231201;
    public static final int icon_n_plan_presentation = 2131231202;
    public static final int icon_n_portal = 2131231203;
    public static final int icon_n_post = 2131231204;
    public static final int icon_n_posters = 2131231205;
    public static final int icon_n_ppt = 2131231206;
    public static final int icon_n_premium_presentation = 2131231207;
    public static final int icon_n_product_mix = 2131231208;
    /**
     * icon_n_quick_prsentation is 2131231209 and icon_quick_presentation is 2131231238. They are
     * distinct constants 29 apart, and each spelling must be used exactly as written.
     */
    public static final int icon_n_quick_prsentation = 2131231209;
    public static final int icon_n_resources = 2131231210;
    public static final int icon_n_revival = 2131231211;
    public static final int icon_n_tax = 2131231212;
    public static final int icon_n_uw = 2131231213;
    public static final int icon_n_videos = 2131231214;
    public static final int icon_n_whatsapp = 2131231215;
    public static final int icon_ncb = 2131231216;
    public static final int icon_open_pdf_48_white = 2131231217;
    public static final int icon_osb = 2131231218;
    public static final int icon_personal_injury_24px = 2131231219;
    /**
     * icon_ppt, at 2131231220, comes before its seven icon_ppt_ extensions, 2131231221 to
     * 2131231227, by the rule that a name sorts ahead of its extensions.
     */
    public static final int icon_ppt = 2131231220;
    public static final int icon_ppt_agency = 2131231221;
    public static final int icon_ppt_arogya = 2131231222;
    public static final int icon_ppt_kiran = 2131231223;
    public static final int icon_ppt_labh = 2131231224;
    public static final int icon_ppt_lakshya = 2131231225;
    public static final int icon_ppt_siip = 2131231226;
    public static final int icon_ppt_umang = 2131231227;
    /**
     * The seven icon_premium_ names run 2131231228 to 2131231234. icon_pwb and
     * icon_pwb_beenhere_24px follow at 2131231235 and 2131231236.
     */
    public static final int icon_premium_bimashree = 2131231228;
    public static final int icon_premium_labh = 2131231229;
    public static final int icon_premium_lakshya = 2131231230;
    public static final int icon_premium_posters = 2131231231;
    public static final int icon_premium_shiromani = 2131231232;
    public static final int icon_premium_single_life = 2131231233;
    public static final int icon_premium_utsav = 2131231234;
    public static final int icon_pwb = 2131231235;
    public static final int icon_pwb_beenhere_24px = 2131231236;
    public static final int icon_qcf = 2131231237;
    public static final int icon_quick_presentation = 2131231238;
    public static final int icon_report_black_200 = 2131231239;
    public static final int icon_retire_n_enjoy = 2131231240;
    public static final int icon_savings_24px = 2131231241;
    public static final int icon_savings_black_200 = 2131231242;
    public static final int icon_schedule_24px = 2131231243;
    public static final int icon_security_24px = 2131231244;
    public static final int icon_shanti_video = 2131231245;
    public static final int icon_shield_24px = 2131231246;
    public static final int icon_single_life = 2131231247;
    public static final int icon_tax = 2131231248;
    public static final int icon_time_money_black_200 = 2131231249;
    public static final int icon_timer_24px = 2131231250;
    public static final int icon_umang_3g = 2131231251;
    public static final int icon_umang_q_video = 2131231252;
    public static final int icon_umang_video = 2131231253;
    public static final int icon_upload_img = 2131231254;
    public static final int icon_utsav_ppt = 2131231255;
    public static final int icon_utsav_video = 2131231256;
    /**
     * Opens 48 icons_ names, 2131231257 to 2131231304. They follow every icon_ name because 's'
     * (115) sorts after '_' (95).
     */
    public static final int icons_add_plan = 2131231257;
    public static final int icons_bar_chart_3d_100 = 2131231258;
    public static final int icons_being_sick_100 = 2131231259;
    public static final int icons_businessman_100 = 2131231260;
    public static final int icons_calendar_100 = 2131231261;
    public static final int icons_child_320_1 = 2131231262;
    public static final int icons_education = 2131231263;
    public static final int icons_examination_100 = 2131231264;
    public static final int icons_family_1_100 = 2131231265;
    public static final int icons_hitchhike_100 = 2131231266;
    public static final int icons_hlv = 2131231267;
    public static final int icons_hospital_1_100 = 2131231268;
    public static final int icons_image_share = 2131231269;
    public static final int icons_info_100 = 2131231270;
    public static final int icons_insurance = 2131231271;
    public static final int icons_insurance_1 = 2131231272;
    public static final int icons_insurance_2 = 2131231273;
    public static final int icons_laboratory_100_2 = 2131231274;
    public static final int icons_launcher_new = 2131231275;
    public static final int icons_light_on_100 = 2131231276;
    /**
     * icons_loading and icons_loading_db are 2131231277 and 2131231278. The same
     * base-then-extension pairing recurs a few names on with icons_network_error and
     * icons_network_error_db, at 2131231282 and 2131231283.
     */
    public static final int icons_loading = 2131231277;
    public static final int icons_loading_db = 2131231278;
    public static final int icons_magic = 2131231279;
    public static final int icons_mdrt = 2131231280;
    public static final int icons_money_box_100 = 2131231281;
    public static final int icons_network_error = 2131231282;
    public static final int icons_network_error_db = 2131231283;
    public static final int icons_old_age_100 = 2131231284;
    public static final int icons_one_page_100 = 2131231285;
    public static final int icons_pdf_100 = 2131231286;
    public static final int icons_pdf_share = 2131231287;
    public static final int icons_person_100 = 2131231288;
    public static final int icons_plan_features = 2131231289;
    public static final int icons_premium_version_help_video = 2131231290;
    public static final int icons_refund_100 = 2131231291;
    public static final int icons_retirement = 2131231292;
    public static final int icons_rev_latefee = 2131231293;
    public static final int icons_sales_performance_100_2 = 2131231294;
    public static final int icons_share_100_2 = 2131231295;
    public static final int icons_text_share = 2131231296;
    public static final int icons_tick_box_100 = 2131231297;
    public static final int icons_time_amount_100 = 2131231298;
    public static final int icons_time_limit_100 = 2131231299;
    public static final int icons_underwriting = 2131231300;
    public static final int icons_video = 2131231301;
    public static final int icons_wealth = 2131231302;
    public static final int icons_woman_profile_100 = 2131231303;
    public static final int icons_word = 2131231304;
    /**
     * Opens 117 img_ names, 2131231305 to 2131231421, the largest group. Names with digits right
     * after img_ sort first, so img_855_ab through img_948 take the first 38 values, 2131231305 to
     * 2131231342.
     */
    public static final int img_855_ab = 2131231305;
    public static final int img_855_lp = 2131231306;
    public static final int img_855_sp = 2131231307;
    public static final int img_860 = 2131231308;
    /**
     * img_863_20, img_863_30 and img_863_40, 2131231309 to 2131231311, precede the img_863_sp_
     * names because '2' to '4' sort before 's'.
     */
    public static final int img_863_20 = 2131231309;
    public static final int img_863_30 = 2131231310;
    public static final int img_863_40 = 2131231311;
    public static final int img_863_sp_20 = 2131231312;
    public static final int img_863_sp_30 = 2131231313;
    public static final int img_863_sp_40 = 2131231314;
    public static final int img_865_1 = 2131231315;
    public static final int img_865_2 = 2131231316;
    public static final int img_865_3 = 2131231317;
    public static final int img_868 = 2131231318;
    public static final int img_871 = 2131231319;
    public static final int img_905 = 2131231320;
    public static final int img_914 = 2131231321;
    public static final int img_915 = 2131231322;
    public static final int img_916 = 2131231323;
    /**
     * img_916 is 2131231323, followed by img_916_12 and img_916_15 at 2131231324 and 2131231325.
     * The suffixes are compared as strings, which here agrees with numeric order.
     */
    public static final int img_916_12 = 2131231324;
    public static final int img_916_15 = 2131231325;
    public static final int img_917 = 2131231326;
    public static final int img_920 = 2131231327;
    public static final int img_921 = 2131231328;
    public static final int img_932 = 2131231329;
    public static final int img_933 = 2131231330;
    public static final int img_933_features = 2131231331;
    public static final int img_934 = 2131231332;
    public static final int img_936 = 2131231333;
    /**
     * The five img_936_purpose_ names run 2131231334 to 2131231338 and are ordered by their last
     * word.
     */
    public static final int img_936_purpose_education = 2131231334;
    public static final int img_936_purpose_general = 2131231335;
    public static final int img_936_purpose_marriage = 2131231336;
    public static final int img_936_purpose_retirement = 2131231337;
    public static final int img_936_purpose_wealth = 2131231338;
    public static final int img_943 = 2131231339;
    public static final int img_944 = 2131231340;
    public static final int img_945 = 2131231341;
    public static final int img_948 = 2131231342;
    /**
     * The letter-suffixed img_ names start here at 2131231343, offset 573, and run to img_unique
     * at 2131231421.
     */
    public static final int img_akshay_sp = 2131231343;
    public static final int img_arogya_rakshak = 2131231344;
    public static final int img_arogya_summary = 2131231345;
    public static final int img_balanced_fund = 2131231346;
    public static final int img_balanced_fund_pension = 2131231347;
    public static final int img_become_premium = 2131231348;
    public static final int img_bond_fund = 2131231349;
    public static final int img_bond_fund_pension = 2131231350;
    public static final int img_cir_diseases = 2131231351;
    public static final int img_cir_india = 2131231352;
    public static final int img_client_1 = 2131231353;
    public static final int img_client_2 = 2131231354;
    public static final int img_client_policies = 2131231355;
    public static final int img_client_proposals = 2131231356;
    public static final int img_concept_posters = 2131231357;
    public static final int img_customer_service = 2131231358;
    public static final int img_customers = 2131231359;
    public static final int img_dhara_sp = 2131231360;
    public static final int img_downloads = 2131231361;
    public static final int img_due_list = 2131231362;
    public static final int img_earnings_header = 2131231363;
    public static final int img_festivals = 2131231364;
    public static final int img_greetings = 2131231365;
    public static final int img_growth_fund = 2131231366;
    public static final int img_growth_fund_pension = 2131231367;
    public static final int img_happy_family = 2131231368;
    public static final int img_index_fund = 2131231369;
    public static final int img_insurance_advisor = 2131231370;
    public static final int img_insurancefunda = 2131231371;
    public static final int img_interest_rate_global = 2131231372;
    public static final int img_interest_rate_india = 2131231373;
    public static final int img_leads = 2131231374;
    public static final int img_marketing = 2131231375;
    public static final int img_maturity_head = 2131231376;
    public static final int img_new = 2131231377;
    public static final int img_nifty_50_100 = 2131231378;
    public static final int img_no_clients = 2131231379;
    public static final int img_no_schedule = 2131231380;
    public static final int img_oops = 2131231381;
    public static final int img_opt_one_head = 2131231382;
    public static final int img_opt_two_head = 2131231383;
    public static final int img_plan_posters = 2131231384;
    public static final int img_policies_1 = 2131231385;
    public static final int img_policies_2 = 2131231386;
    public static final int img_policies_3 = 2131231387;
    public static final int img_prem_adv = 2131231388;
    public static final int img_prem_utsav_1 = 2131231389;
    public static final int img_prem_utsav_2 = 2131231390;
    public static final int img_prem_utsav_3 = 2131231391;
    public static final int img_premium_1 = 2131231392;
    public static final int img_premium_csv_sample = 2131231393;
    public static final int img_profile_dummy = 2131231394;
    public static final int img_proposal_1 = 2131231395;
    public static final int img_proposal_2 = 2131231396;
    public static final int img_prospects = 2131231397;
    /**
     * The six img_purchase_premium_ names run 2131231398 to 2131231403.
     * img_purchase_premium_method_1 precedes img_purchase_premium_methods because '_' (95) sorts
     * before 's' (115).
     */
    public static final int img_purchase_premium_1 = 2131231398;
    public static final int img_purchase_premium_2 = 2131231399;
    public static final int img_purchase_premium_3 = 2131231400;
    public static final int img_purchase_premium_googlepay = 2131231401;
    public static final int img_purchase_premium_method_1 = 2131231402;
    public static final int img_purchase_premium_methods = 2131231403;
    public static final int img_retirement_premium_icon = 2131231404;
    public static final int img_secured_fund = 2131231405;
    public static final int img_secured_fund_pension = 2131231406;
    public static final int img_sensex_movement = 2131231407;
    public static final int img_shanti_sp = 2131231408;
    public static final int img_sign_image_tiny = 2131231409;
    public static final int img_single_page_bg = 2131231410;
    /**
     * The five img_sp_ names run 2131231411 to 2131231415 and follow img_single_page_bg because
     * 'p' comes after 'i'.
     */
    public static final int img_sp_endowment_plus = 2131231411;
    public static final int img_sp_index_plus = 2131231412;
    public static final int img_sp_nivesh_plus = 2131231413;
    public static final int img_sp_pension_plus = 2131231414;
    public static final int img_sp_siip = 2131231415;
    public static final int img_task_completed = 2131231416;
    public static final int img_task_overdue = 2131231417;
    public static final int img_task_today = 2131231418;
    public static final int img_umg3g = 2131231419;
    public static final int img_umg3g_2 = 2131231420;
    public static final int img_unique = 2131231421;
    /**
     * indeterminate_static, left_column_bg and loading are single names at 2131231422, 2131231423
     * and 2131231424.
     */
    public static final int indeterminate_static = 2131231422;
    public static final int left_column_bg = 2131231423;
    public static final int loading = 2131231424;
    /**
     * Opens 11 m3_ names, 2131231425 to 2131231435. They precede material_ because '3' (51) sorts
     * before 'a' (97).
     */
    public static final int m3_avd_hide_password = 2131231425;
    public static final int m3_avd_show_password = 2131231426;
    public static final int m3_bottom_sheet_drag_handle = 2131231427;
    public static final int m3_password_eye = 2131231428;
    public static final int m3_popupmenu_background_overlay = 2131231429;
    public static final int m3_radiobutton_ripple = 2131231430;
    public static final int m3_selection_control_ripple = 2131231431;
    public static final int m3_tabs_background = 2131231432;
    public static final int m3_tabs_line_indicator = 2131231433;
    public static final int m3_tabs_rounded_line_indicator = 2131231434;
    public static final int m3_tabs_transparent_background = 2131231435;
    /**
     * The ten material_ names run 2131231436 to 2131231445, and each ends in its own trailing
     * words.
     */
    public static final int material_cursor_drawable = 2131231436;
    public static final int material_ic_calendar_black_24dp = 2131231437;
    public static final int material_ic_clear_black_24dp = 2131231438;
    public static final int material_ic_edit_black_24dp = 2131231439;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231440;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231441;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231442;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231443;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231444;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231445;
    /**
     * Opens 37 mtrl_ names, 2131231446 to 2131231482. mtrl_ follows material_ because 't' comes
     * after 'a'.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131231446;
    /**
     * mtrl_checkbox_button is 2131231447 and is followed by nine extensions. Among them,
     * mtrl_checkbox_button_icon and its six extensions take 2131231449 to 2131231455.
     */
    public static final int mtrl_checkbox_button = 2131231447;
    public static final int mtrl_checkbox_button_checked_unchecked = 2131231448;
    public static final int mtrl_checkbox_button_icon = 2131231449;
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231450;
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231451;
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231452;
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231453;
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231454;
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231455;
    public static final int mtrl_checkbox_button_unchecked_checked = 2131231456;
    public static final int mtrl_dialog_background = 2131231457;
    public static final int mtrl_dropdown_arrow = 2131231458;
    public static final int mtrl_ic_arrow_drop_down = 2131231459;
    public static final int mtrl_ic_arrow_drop_up = 2131231460;
    public static final int mtrl_ic_cancel = 2131231461;
    public static final int mtrl_ic_check_mark = 2131231462;
    public static final int mtrl_ic_checkbox_checked = 2131231463;
    public static final int mtrl_ic_checkbox_unchecked = 2131231464;
    public static final int mtrl_ic_error = 2131231465;
    public static final int mtrl_ic_indeterminate = 2131231466;
    public static final int mtrl_navigation_bar_item_background = 2131231467;
    public static final int mtrl_popupmenu_background = 2131231468;
    public static final int mtrl_popupmenu_background_overlay = 2131231469;
    /**
     * The ten mtrl_switch_thumb names run 2131231470 to 2131231479.
     * mtrl_switch_thumb_checked_pressed at 2131231472 and mtrl_switch_thumb_pressed_checked at
     * 2131231475 use the same words in swapped order and are different values.
     */
    public static final int mtrl_switch_thumb = 2131231470;
    public static final int mtrl_switch_thumb_checked = 2131231471;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231472;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231473;
    public static final int mtrl_switch_thumb_pressed = 2131231474;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231475;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231476;
    public static final int mtrl_switch_thumb_unchecked = 2131231477;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231478;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231479;
    /**
     * mtrl_switch_track and mtrl_switch_track_decoration are 2131231480 and 2131231481.
     * mtrl_tabs_default_indicator closes the mtrl_ group at 2131231482.
     */
    public static final int mtrl_switch_track = 2131231480;
    public static final int mtrl_switch_track_decoration = 2131231481;
    public static final int mtrl_tabs_default_indicator = 2131231482;
    /**
     * navigation_empty_icon is 2131231483. It sorts before nb_ because 'a' precedes 'b'.
     */
    public static final int navigation_empty_icon = 2131231483;
    /**
     * The three nb_cust_back_ names run 2131231484 to 2131231486 and are ordered by their colour
     * words.
     */
    public static final int nb_cust_back_blue = 2131231484;
    public static final int nb_cust_back_bright_blue = 2131231485;
    public static final int nb_cust_back_lt_gray = 2131231486;
    /**
     * The twelve notification_ names run 2131231487 to 2131231498.
     * notify_panel_notification_icon_bg follows at 2131231499 because 'i' in notifi sorts before
     * 'y' in notify.
     */
    public static final int notification_action_background = 2131231487;
    public static final int notification_bg = 2131231488;
    public static final int notification_bg_low = 2131231489;
    public static final int notification_bg_low_normal = 2131231490;
    public static final int notification_bg_low_pressed = 2131231491;
    public static final int notification_bg_normal = 2131231492;
    public static final int notification_bg_normal_pressed = 2131231493;
    public static final int notification_icon_background = 2131231494;
    public static final int notification_oversize_large_icon_bg = 2131231495;
    public static final int notification_template_icon_bg = 2131231496;
    public static final int notification_template_icon_low_bg = 2131231497;
    public static final int notification_tile_bg = 2131231498;
    public static final int notify_panel_notification_icon_bg = 2131231499;
    /**
     * offline_dialog_background is 2131231500, exactly 2131230770 + 730, and
     * offline_dialog_default_icon_42dp is 2131231501.
     */
    public static final int offline_dialog_background = 2131231500;
    public static final int offline_dialog_default_icon_42dp = 2131231501;
    /**
     * pastel_soft_gradient_1 and pastel_soft_gradient_2 are 2131231502 and 2131231503. placeholder
     * follows at 2131231504 because 'a' precedes 'l'.
     */
    public static final int pastel_soft_gradient_1 = 2131231502;
    public static final int pastel_soft_gradient_2 = 2131231503;
    public static final int placeholder = 2131231504;
    /**
     * right_column_bg is 2131231505 and round_shape is 2131231506, ordered by 'i' before 'o'.
     */
    public static final int right_column_bg = 2131231505;
    public static final int round_shape = 2131231506;
    /**
     * side_nav_bar is 2131231507. sp_background_image is 2131231508 and precedes spinner_border at
     * 2131231509 because '_' sorts before 'i'.
     */
    public static final int side_nav_bar = 2131231507;
    public static final int sp_background_image = 2131231508;
    public static final int spinner_border = 2131231509;
    /**
     * test_level_drawable is 2131231510. The two tooltip_frame_ names follow at 2131231511 and
     * 2131231512.
     */
    public static final int test_level_drawable = 2131231510;
    public static final int tooltip_frame_dark = 2131231511;
    public static final int tooltip_frame_light = 2131231512;
    /**
     * Opens the final group of 20 tv_ names, 2131231513 to 2131231532. Most share tv_cust_back_
     * and are ordered by their remaining words.
     */
    public static final int tv_cust_back_blue_light = 2131231513;
    public static final int tv_cust_back_blue_light_1 = 2131231514;
    public static final int tv_cust_back_bright_blue = 2131231515;
    public static final int tv_cust_back_d_brown_yellow_text = 2131231516;
    public static final int tv_cust_back_light_2 = 2131231517;
    public static final int tv_cust_back_light_green = 2131231518;
    public static final int tv_cust_back_orange = 2131231519;
    public static final int tv_cust_back_shiro_primary = 2131231520;
    public static final int tv_cust_back_shiro_secondary = 2131231521;
    public static final int tv_cust_back_shiro_xtr_lite = 2131231522;
    /**
     * tv_cust_back_white is 2131231523, tv_cust_no_border is 2131231524 and tv_custom_background
     * is 2131231525. tv_cust_ sorts before tv_custo because '_' (95) precedes 'o' (111).
     */
    public static final int tv_cust_back_white = 2131231523;
    public static final int tv_cust_no_border = 2131231524;
    public static final int tv_custom_background = 2131231525;
    public static final int tv_newcol_pastel_green = 2131231526;
    public static final int tv_newcol_tinted = 2131231527;
    public static final int tv_newcol_tinted_light = 2131231528;
    public static final int tv_premium_green = 2131231529;
    public static final int tv_primary = 2131231530;
    public static final int tv_underline = 2131231531;
    /**
     * Ends the table at 2131231532, offset 762, so the class holds 763 constants. The highest
     * value is still 2147483647 − 2131231532 = 16252115 below the int maximum. Because all 763
     * values are distinct, any of them can share one switch statement as case labels.
     */
    public static final int tv_underline_bold = 2131231532;

}
