package app.resources4;

import cab.tallano.passenger.R;

/** The settings screen's layout ids, as R gives them (the numbers public.xml pins). */
public final class Layouts {

    private Layouts() {
    }

    public static int super_app_item_section_header_setting = R.layout.super_app_item_section_header_setting;
    public static int super_app_item_selectable_setting = R.layout.super_app_item_selectable_setting;
    public static int super_app_item_setting_divider = R.layout.super_app_item_setting_divider;
    public static int super_app_item_swichable_setting = R.layout.super_app_item_swichable_setting;
    public static int super_app_view_super_app_settings = R.layout.super_app_view_super_app_settings;
}
