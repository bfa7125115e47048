/*
 * Renders one banner section as a horizontal row of image cards, sized from the section's width
 * and size codes and themed light or dark per banner. The adapter keeps the RecyclerView it is
 * attached to, so a lone banner can copy that list's width. onBindViewHolder hands everything to
 * the holder's bind, which reads the banner at the holder's current adapter position from the
 * shared section object. Taps go back through the OnClickItem callback with the banner at the
 * tapped position.
 */
package cab.snapp.passenger.units.jek.tallano_jek;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cab.snapp.passenger.data_access_layer.network.responses.home.BannerResponse;
import cab.snapp.passenger.data_access_layer.network.responses.home.BannerSectionResponse;
import cab.snapp.passenger.helpers.RoundedCornersTransformation;
import cab.tallano.passenger.play.R;
import cab.snapp.passenger.units.super_app.util.parser.BannerWidth;
import cab.snapp.passenger.units.super_app.util.parser.BannersSectionSize;
import cab.tallano.display.DisplayUtils;

import com.squareup.picasso.Picasso;

public class JekBannerAdapter extends RecyclerView.Adapter<JekBannerAdapter.BannerViewHolder> {
    private BannerSectionResponse bannersSection;
    /**
     * Set only in onAttachedToRecyclerView and read by setFullWidthBanner, so binding assumes the
     * adapter is already attached.
     */
    private RecyclerView recyclerView;
    private JekBaseAdapter.OnClickItem onClickItem;

    JekBannerAdapter(BannerSectionResponse bannersSection, JekBaseAdapter.OnClickItem onClickItem) {
        this.bannersSection = bannersSection;
        this.onClickItem = onClickItem;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jek_banner, parent, false));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        holder.bind();
    }

    @Override
    public int getItemCount() {
        // The count comes from the same banner list that bind and the click listener index by
        // adapter position, so they always agree on size.
        return bannersSection.getBanners().size();
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        private ImageView bannerImageIv;
        private ImageView bannerIconIv;
        private TextView bannerTitleTv;
        private TextView bannerCta;
        private View bottomBarBackground;

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            bottomBarBackground = itemView.findViewById(R.id.bottom_bar_background);
            bannerImageIv = itemView.findViewById(R.id.banner_image_iv);
            bannerIconIv = itemView.findViewById(R.id.banner_icon_iv);
            bannerTitleTv = itemView.findViewById(R.id.banner_title_tv);
            bannerCta = itemView.findViewById(R.id.banner_cta);
            // The banner is looked up at click time, not captured at bind, so a recycled holder
            // reports the banner it currently shows.
            itemView.setOnClickListener(v -> onClickItem.onClickBannerItem(bannersSection.getBanners().get(getAdapterPosition())));
        }

        /**
         * A section with zero or one banner stretches its card to the list's width; two or more
         * banners get a fixed width from the section's width code.
         */
        private boolean shouldFullWidthBanner() {
            return bannersSection.getBanners().size() <= 1;
        }

        private void setFullWidthBanner() {
            // Copies the RecyclerView's layout-param width as it stands, so a match-parent list
            // yields a match-parent card rather than a pixel value.
            itemView.getLayoutParams().width = recyclerView.getLayoutParams().width;
        }

        private void setBannerWidth() {
            // Small width code maps to the small dimension and medium to medium; any other code,
            // large included, falls through to the large width. getDimension returns float pixels,
            // which the cast truncates.
            final int width = (int) (bannersSection.getBannerWidth() == BannerWidth.TYPE_SMALL.getType() ? itemView.getContext().getResources().getDimension(R.dimen.jek_banner_small_width) : bannersSection.getBannerWidth() == BannerWidth.TYPE_MEDIUM.getType() ? itemView.getContext().getResources().getDimension(R.dimen.jek_banner_medium_width) : itemView.getContext().getResources().getDimension(R.dimen.jek_banner_large_width));
            itemView.getLayoutParams().width = width;
        }

        private void setBannerHeight() {
            // Unlike the width, the fallback here is medium: only the small and large codes pick
            // their own heights, and every other value gets the medium height.
            final int height = (int) (bannersSection.getSectionSize() == BannersSectionSize.TYPE_SMALL.getSize() ? itemView.getContext().getResources().getDimension(R.dimen.jek_banner_small_height) : bannersSection.getSectionSize() == BannersSectionSize.TYPE_LARGE.getSize() ? itemView.getContext().getResources().getDimension(R.dimen.jek_banner_large_height) : itemView.getContext().getResources().getDimension(R.dimen.jek_banner_medium_height));
            itemView.getLayoutParams().height = height;

        }

        void bind() {
            final BannerResponse banner = bannersSection.getBanners().get(getAdapterPosition());
            // Width and height are reassigned on every bind because recycled holders keep the
            // layout params of the banner they last showed.
            if (shouldFullWidthBanner()) {
                setFullWidthBanner();
            } else {
                setBannerWidth();
            }
            setBannerHeight();
            // Corners are rounded with an 8dp radius converted to pixels; fit() makes Picasso wait
            // until the image view has been measured.
            Picasso.get()
                    .load(banner.getImageUrl())
                    .fit()
                    .centerCrop()
                    .transform(new RoundedCornersTransformation((int) DisplayUtils.convertDpToPixel(itemView.getContext(), 8), 0))
                    .into(bannerImageIv);
            // The bottom bar needs both the banner's flag and a section that is not small, so
            // small sections never show title, call-to-action or icon.
            if (banner.hasBottomBar() && bannersSection.getSectionSize() != BannersSectionSize.TYPE_SMALL.getSize()) {
                bottomBarBackground.setVisibility(View.VISIBLE);
                bannerTitleTv.setVisibility(View.VISIBLE);
                bannerTitleTv.setText(banner.getDescription());
                if (banner.hasCta()) {
                    bannerCta.setVisibility(View.VISIBLE);
                    bannerCta.setText(banner.getActionTitle());
                } else {
                    bannerCta.setVisibility(View.GONE);
                }
                // A null icon URL hides the icon; otherwise it loads with a smaller 2dp corner
                // radius.
                if (banner.getIconUrl() != null) {
                    bannerIconIv.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(banner.getIconUrl())
                            .fit()
                            .centerCrop()
                            .transform(new RoundedCornersTransformation((int) DisplayUtils.convertDpToPixel(itemView.getContext(), 2), 0))
                            .into(bannerIconIv);
                } else {
                    bannerIconIv.setVisibility(View.GONE);
                }
            } else {
                bottomBarBackground.setVisibility(View.GONE);
                bannerTitleTv.setVisibility(View.GONE);
                bannerCta.setVisibility(View.GONE);
                bannerIconIv.setVisibility(View.GONE);
            }
            // Every branch sets backgrounds and text colours explicitly, as the visibility
            // branches above do, so a recycled card never keeps the previous banner's theme.
            if (banner.isDark()) {
                itemView.setBackgroundResource(R.drawable.layer_list_dark_jek_card_view);
                bottomBarBackground.setBackgroundResource(R.drawable.banner_bottom_bar_dark_bg);
                bannerTitleTv.setTextColor(Color.WHITE);
                bannerCta.setTextColor(Color.WHITE);
            } else {
                itemView.setBackgroundResource(R.drawable.layer_list_light_jek_card_view);
                bottomBarBackground.setBackgroundResource(R.drawable.banner_bottom_bar_light_bg);
                bannerTitleTv.setTextColor(Color.BLACK);
                bannerCta.setTextColor(Color.BLACK);
            }
        }
    }
}
