/*
 * Copies the order center's view ids out of R.id into static fields of one class, and the order
 * center's code reads them from here.
 */
package ordercenter;

import cab.tallano.passenger.R;

/** Ids of the order center's views, as its bindings look them up. */
public final class ViewIds {
    /**
     * Each field is set once, when the class is first initialised. Being public, static and not
     * final, the fields are not compile-time constants, so Java cannot use them as switch case
     * labels, and any code can reassign them.
     */
    public static int btnBarrier = R.id.btnBarrier;
    public static int btn_lifter = R.id.btn_lifter;
    public static int btn_redirect_venture = R.id.btn_redirect_venture;
    public static int btn_see_detail = R.id.btn_see_detail;
    public static int btn_try_again = R.id.btn_try_again;
    /**
     * The shimmer ids carry their number in the name: four card placeholders and seven filter
     * placeholders, each a separate field with no array over them.
     */
    public static int card_shimmer_1 = R.id.card_shimmer_1;
    public static int card_shimmer_2 = R.id.card_shimmer_2;
    public static int card_shimmer_3 = R.id.card_shimmer_3;
    public static int card_shimmer_4 = R.id.card_shimmer_4;
    public static int cvg_error_page = R.id.cvg_error_page;
    public static int chip_order_status = R.id.chip_order_status;
    public static int divider_bottom = R.id.divider_bottom;
    public static int filter_shimmer_1 = R.id.filter_shimmer_1;
    public static int filter_shimmer_2 = R.id.filter_shimmer_2;
    public static int filter_shimmer_3 = R.id.filter_shimmer_3;
    public static int filter_shimmer_4 = R.id.filter_shimmer_4;
    public static int filter_shimmer_5 = R.id.filter_shimmer_5;
    public static int filter_shimmer_6 = R.id.filter_shimmer_6;
    public static int filter_shimmer_7 = R.id.filter_shimmer_7;
    public static int iv_empty = R.id.iv_empty;
    public static int iv_filter_info = R.id.iv_filter_info;
    public static int iv_service_thumbnail = R.id.iv_service_thumbnail;
    public static int loading = R.id.loading;
    public static int orderCenterFilterShimmer = R.id.orderCenterFilterShimmer;
    public static int orderCenterOrdersShimmer = R.id.orderCenterOrdersShimmer;
    public static int order_center_shimmer = R.id.order_center_shimmer;
    public static int rv_filter = R.id.rv_filter;
    public static int rv_order_center = R.id.rv_order_center;
    public static int space_top_title = R.id.space_top_title;
    public static int srl_orders = R.id.srl_orders;
    /**
     * Field names copy the resource names exactly, in both camelCase and snake_case, so renaming
     * an id means renaming its field too.
     */
    public static int stub_error_page = R.id.stub_error_page;
    public static int stub_no_order = R.id.stub_no_order;
    public static int tv_empty_description = R.id.tv_empty_description;
    public static int tv_empty_title = R.id.tv_empty_title;
    public static int tv_filter_info_description = R.id.tv_filter_info_description;
    public static int tv_filter_info_title = R.id.tv_filter_info_title;
    public static int tv_first_row = R.id.tv_first_row;
    public static int tv_order_date = R.id.tv_order_date;
    public static int tv_price = R.id.tv_price;
    public static int tv_second_row = R.id.tv_second_row;
    public static int tv_service_title = R.id.tv_service_title;
}
