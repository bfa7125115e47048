/*
 * Click callbacks for an order list: bottom lifter, load retry, and taps on an order or its Cta at
 * a list position.
 */
package ordercenter;

import ordercenter2.OrderItem;

public interface OrderCenterItemListener {
    void onBottomLifterClick();

    void onLoadTryAgainClick();

    void onOrderClick(OrderItem orderItem, int itemPosition);

    void onOrderCtaClick(OrderItem orderItem, int itemPosition);
}
