/*
 * Click listener that hands a tapped banner's BannerItem to the onClick function stored on its
 * BannerViewHolder.
 */
package app.home.banners;

import android.view.View;

import app.home.banners2.BannerItem;

public final class HomeServiceSelectListener implements View.OnClickListener {
    public final int clickType;
    public final BannerViewHolder viewHolder;
    public final BannerItem bannerItem;

    public HomeServiceSelectListener(BannerViewHolder viewHolder, BannerItem bannerItem, int clickType) {
        this.clickType = clickType;
        this.viewHolder = viewHolder;
        this.bannerItem = bannerItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0, 1 and default all invoke the same function with the same item, so any clickType
        // value gives the same result.
        switch (clickType) {
            case 0:
                this.viewHolder.onClick.invoke(this.bannerItem);
                return;
            case 1:
                this.viewHolder.onClick.invoke(this.bannerItem);
                return;
            default:
                this.viewHolder.onClick.invoke(this.bannerItem);
                return;
        }
    }
}
