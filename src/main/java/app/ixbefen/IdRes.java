/*
 * Holds view ids as plain int fields set to fixed numbers, not read from R. They are right only
 * while the resources keep these same ids.
 */
package app.ixbefen;

/** View ids, with the numbers that res/values/public.xml gives them. */
public final class IdRes {

    /**
     * Private, so the class cannot be instantiated and only its static fields are used.
     */
    private IdRes() {
    }

    /**
     * The fields are not final, so any code can reassign them at run time.
     */
    public static int tv_code = 2131364467;
    public static int bannerImage = 2131362175;
    public static int caption_tv = 2131362378;
    public static int cell_checkable_ib = 2131362427;
    public static int divider = 2131362758;
    public static int label_tv = 2131363219;
    public static int main_icon_iv = 2131363293;
    public static int optional_icon_iv = 2131363425;
    public static int over_line_tv = 2131363435;
    public static int title_tv = 2131364399;
    public static int tab_badge = 2131364308;
    public static int tab_second_icon = 2131364310;
    public static int back_view = 2131362146;
    public static int description_textView = 2131362664;
    public static int fab = 2131362905;
    public static int title_textView = 2131364398;
    public static int vertical_center_of_fab_view = 2131364583;
}
