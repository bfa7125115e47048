/*
 * Callbacks for taps on an advertising banner or a lucky card banner, each receiving the tapped
 * item.
 */
package club.calralio;

import app.club.items.AdvertisingBannerItem;

import app.club.items.LuckyCardItem;

public interface BannerClickListener {
    void onClickAdvertisingBanner(AdvertisingBannerItem banner);

    void onClickLuckyCardBanner(LuckyCardItem lcBanner);
}
