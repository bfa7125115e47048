/*
 * Holds a flat table of named int values for animations, kept as static fields on a class that
 * cannot be instantiated. The values rise in the order the fields are declared, so no two fields
 * share a value, and gaps break up the runs of consecutive numbers. Nothing here reads or combines
 * the fields; other code looks them up by name.
 */
package animations;

public final class AnimResources {
    /**
     * These fields are static but not final, so they are not compile-time constants: callers read
     * the current value at run time rather than a copy fixed when they were compiled, and any code
     * can reassign them.
     */
    public static int abc_fade_in = 2130771968;
    public static int abc_fade_out = 2130771969;
    public static int abc_grow_fade_in_from_bottom = 2130771970;
    public static int abc_popup_enter = 2130771971;
    public static int abc_popup_exit = 2130771972;
    public static int abc_shrink_fade_out_from_bottom = 2130771973;
    public static int abc_slide_in_bottom = 2130771974;
    public static int abc_slide_in_top = 2130771975;
    public static int abc_slide_out_bottom = 2130771976;
    public static int abc_slide_out_top = 2130771977;
    public static int abc_tooltip_enter = 2130771978;
    public static int abc_tooltip_exit = 2130771979;
    public static int anim_nothing = 2130771980;
    public static int anim_rating_star_scale_down = 2130771981;
    public static int anim_rating_star_scale_up = 2130771982;
    public static int anim_slide_bottom_to_top = 2130771983;
    public static int anim_slide_end_to_start_action = 2130771984;
    public static int anim_slide_left_to_right_action = 2130771985;
    public static int anim_slide_nothing = 2130771986;
    public static int anim_slide_right_to_left_action = 2130771987;
    public static int anim_slide_start_to_end_action = 2130771988;
    public static int anim_slide_top_to_bottom = 2130771989;
    /**
     * The sequence jumps here from 2130771989 to 2130772009, a gap of 20, so a value cannot be
     * worked out by counting fields from the first one.
     */
    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130772009;
    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130772010;
    public static int btn_checkbox_to_checked_icon_null_animation = 2130772011;
    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772012;
    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772013;
    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130772014;
    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130772015;
    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130772016;
    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772017;
    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130772018;
    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130772019;
    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772020;
    public static int design_bottom_sheet_slide_in = 2130772021;
    public static int design_bottom_sheet_slide_out = 2130772022;
    public static int design_snackbar_in = 2130772023;
    public static int design_snackbar_out = 2130772024;
    public static int empty_anim = 2130772025;
    public static int fade_in = 2130772026;
    public static int fade_out = 2130772027;
    public static int fragment_animation_alpha_stay_visible = 2130772028;
    public static int fragment_animation_enter_alpha = 2130772029;
    public static int fragment_animation_enter_from_down = 2130772030;
    public static int fragment_animation_exit_alpha = 2130772031;
    public static int fragment_animation_exit_to_down = 2130772032;
    public static int fragment_fast_out_extra_slow_in = 2130772033;
    public static int mtrl_bottom_sheet_slide_in = 2130772034;
    public static int mtrl_bottom_sheet_slide_out = 2130772035;
    public static int mtrl_card_lowers_interpolator = 2130772036;
    public static int nav_default_enter_anim = 2130772037;
    public static int nav_default_exit_anim = 2130772038;
    public static int nav_default_pop_enter_anim = 2130772039;
    public static int nav_default_pop_exit_anim = 2130772040;
    /**
     * Another gap: nav_default_pop_exit_anim stops at 2130772040 and this field starts at
     * 2130772043, and slide_in_up and slide_out_down also skip one value between them.
     */
    public static int slide_in_timer = 2130772043;
    public static int slide_in_up = 2130772044;
    public static int slide_out_down = 2130772046;
    public static int slide_out_timer = 2130772047;

    /**
     * Because the constructor is private, no instance can be made from outside, and the class
     * serves only as a holder for its static fields.
     */
    private AnimResources() {
    }
}
