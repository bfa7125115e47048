/*
 * Forwards advertising and lucky-card banner clicks to the club home view's presenter, and does
 * nothing while that presenter is null.
 */
package app.club.home

import app.club.items.AdvertisingBannerItem
import app.club.items.LuckyCardItem
import cab.snapp.superapp.club.impl.units.home.ClubHomeView
import club.calralio.BannerClickListener

class ClubBannerClickListener(val clubHomeView: ClubHomeView) : BannerClickListener {

    override fun onClickAdvertisingBanner(advertisingBannerItem: AdvertisingBannerItem) {
        clubHomeView.presenter?.onClickAdvertisingBanner(advertisingBannerItem)
    }

    override fun onClickLuckyCardBanner(luckyCardItem: LuckyCardItem) {
        clubHomeView.presenter?.onClickLuckyCardBanner(luckyCardItem)
    }
}
