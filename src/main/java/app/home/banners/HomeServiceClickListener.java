/*
 * Click listener that reports a tapped banner to the clickListener held by its
 * SingleBannerViewHolder, passing the BannerItem fixed at construction.
 */
package app.home.banners;

import android.view.View;

import app.home.banners2.BannerItem;

public final class HomeServiceClickListener implements View.OnClickListener {
    public final int clickType;
    public final SingleBannerViewHolder viewHolder;
    public final BannerItem bannerItem;

    public HomeServiceClickListener(SingleBannerViewHolder viewHolder, BannerItem bannerItem, int clickType) {
        this.clickType = clickType;
        this.viewHolder = viewHolder;
        this.bannerItem = bannerItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 0 and every other value call onHomeServiceClicked with the same item, so clickType
        // does not change the outcome here.
        switch (clickType) {
            case 0:
                this.viewHolder.clickListener.onHomeServiceClicked(this.bannerItem);
                return;
            default:
                this.viewHolder.clickListener.onHomeServiceClicked(this.bannerItem);
                return;
        }
    }
}
