package resources;

import cab.tallano.passenger.R;

/** View ids, as R gives them (the numbers public.xml pins). */
public final class ViewIds {

    private ViewIds() {
    }

    public static int caption_tv = R.id.caption_tv;
    public static int divider = R.id.divider;
    public static int main_icon_iv = R.id.main_icon_iv;
    public static int optional_icon_iv = R.id.optional_icon_iv;
    public static int over_line_tv = R.id.over_line_tv;
    public static int title_tv = R.id.title_tv;
}
