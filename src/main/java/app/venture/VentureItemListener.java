/*
 * Single callback for a click on a venture item, which receives the clicked PromotionalItem.
 */
package app.venture;

import app.club.items.PromotionalItem;

public interface VentureItemListener {
    void onClickVentureItem(PromotionalItem promotionalItem);
}
