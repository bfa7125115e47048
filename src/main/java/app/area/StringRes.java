package app.area;

/**
 * The area gateway's string ids, as the gate picker's presenter names them; the numbers are the
 * app's (res/values/public.xml).
 */
public final class StringRes {
    public static int area_gateway_submit_change_destination = 2131886132;
    public static int area_gateway_submit_destination = 2131886133;
    public static int area_gateway_submit_origin = 2131886134;
    public static int area_gateway_submit_second_destination = 2131886135;
}
