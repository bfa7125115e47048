/*
 * Binds one hotel search result to a card. A HotelSearch is set through setViewModel or
 * setVariable, and executeBindings reads it to fill the banner image, the combined hotel name, the
 * star rating, the user rating, the review count and both prices. The discount percentage decides
 * which price views appear. A positive value shows the discounted price and the percentage views
 * and strikes through the regular price, while zero shows the view in slot 9 instead. The setters
 * and executeBindings share the bit mask mDirtyFlags under the object's lock: setters set bits and
 * request a rebind, and executeBindings consumes the bits.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.utils.TextUtils;

public class ItemSearchHotelBindingImpl extends ItemSearchHotelBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 to 20 of the bindings array, so mapBindings can find those views
     * by id; the constructor clears tags only on the views in slots 0 to 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_badge, 12);
        sViewsWithIds.put(R.id.item_hotel_ptp_review, 13);
        sViewsWithIds.put(R.id.text_review_label, 14);
        sViewsWithIds.put(R.id.text_tallano_gift, 15);
        sViewsWithIds.put(R.id.image_tallano_gift, 16);
        sViewsWithIds.put(R.id.text_r_gift, 17);
        sViewsWithIds.put(R.id.image_r_gift, 18);
        sViewsWithIds.put(R.id.view_separator, 19);
        sViewsWithIds.put(R.id.text_price_label, 20);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Visible only when the discount percent is above zero.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView11;
    /**
     * Shows the discount percent followed by '%', and is visible only when that percent is above
     * zero.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    /**
     * Visible only when the discount percent is exactly zero; strike gets the above-zero test, so
     * this view is struck only while it is hidden.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;

    /**
     * mapBindings walks the root and fills a 21-slot array (indices 0 to 20) from view tags and
     * from the id table; the private constructor then takes each view from its slot.
     */
    public ItemSearchHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemSearchHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are tracked; each cast must
        // match the view type at that slot in the layout, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.fenmetor.ui.widgets.STUserRateGrade) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[19]
            );
        // Tags on the bound views are cleared once mapBindings has located them; setRootTag then
        // ties the root view to this binding.
        this.imageHotelBanner.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingBarStars.setTag(null);
        this.textHotelName.setTag(null);
        this.textOffPrice.setTag(null);
        this.textRealPrice.setTag(null);
        this.textReviewAmount.setTag(null);
        this.textUserRating.setTag(null);
        this.viewOff.setTag(null);
        setRootTag(root);
        // Starts with only the full-invalidate bit set, so the first executeBindings fills every
        // view; with no view model yet, the views get the null and zero defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, since bit 0x2 alone passes the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; executeBindings zeroes the mask at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.data.network.model.response.HotelSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.data.network.model.response.HotelSearch ViewModel) {
        // The field is written first, then bit 0x1 is set under the lock; requestRebind schedules
        // executeBindings rather than running it here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is zero), so there is never a change to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets new bits and causes another pass, instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.fenmetor.hotel_module.data.network.model.response.HotelSearch viewModel = mViewModel;
        // viewModel.coverMedia.media
        java.lang.String viewModelCoverMediaMedia = null;
        // TextUtils.toPersianPrice(viewModel.minimum_room_price_off)
        java.lang.String textUtilsToPersianPriceViewModelMinimumRoomPriceOff = null;
        // TextUtils.toPersianPrice(viewModel.minimum_room_price)
        java.lang.String textUtilsToPersianPriceViewModelMinimumRoomPrice = null;
        // viewModel.reviews.ptp_ratings
        double viewModelReviewsPtpRatings = 0.0;
        // TextUtils.toPersianNumber(viewModel.maximum_discount_percent) + '%'
        java.lang.String textUtilsToPersianNumberViewModelMaximumDiscountPercent = null;
        // viewModel.maximum_discount_percent > 0 ? light_gray_text : dark_text
        int textRealPriceTextColor = 0;
        // viewModel.maximum_discount_percent == 0 ? View.VISIBLE : View.GONE
        int viewModelMaximumDiscountPercentInt0ViewVISIBLEViewGONE = 0;
        // TextUtils.toPersianNumber(viewModel.reviews.ptp_reviews)
        java.lang.String textUtilsToPersianNumberViewModelReviewsPtpReviews = null;
        // viewModel.accommodation_title + ' ' + viewModel.title + ' ' + viewModel.city_title
        java.lang.String viewModelAccommodationTitleViewModelTitleViewModelCityTitle = null;
        // viewModel.maximum_discount_percent > 0 ? View.VISIBLE : View.GONE
        int viewModelMaximumDiscountPercentInt0ViewVISIBLEViewGONE_1 = 0;
        // viewModel.stars
        int viewModelStars = 0;
        // viewModel.maximum_discount_percent > 0
        boolean viewModelMaximumDiscountPercentInt0 = false;

        // Values are recomputed when bit 0x1 (new view model) or bit 0x2 (full invalidate) is set.
        if ((dirtyFlags & 0x3L) != 0) {
                com.fenmetor.hotel_module.data.network.model.response.CoverMedia viewModelCoverMedia = null;
                java.lang.String viewModelTitle = null;
                java.lang.String viewModelAccommodationTitle = null;
                java.lang.String viewModelCityTitle = null;
                int viewModelMinimumRoomPriceOff = 0;
                com.fenmetor.hotel_module.data.network.model.response.Reviews viewModelReviews = null;
                int viewModelMaximumDiscountPercent = 0;
                int viewModelMinimumRoomPrice = 0;
                int viewModelReviewsPtpReviews = 0;

                // With a null view model, every local keeps its default: null for objects and
                // strings, 0 for numbers.
                if (viewModel != null) {
                    // read viewModel.coverMedia
                    viewModelCoverMedia = viewModel.getCoverMedia();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.accommodation_title
                    viewModelAccommodationTitle = viewModel.getAccommodation_title();
                    // read viewModel.city_title
                    viewModelCityTitle = viewModel.getCity_title();
                    // read viewModel.minimum_room_price_off
                    viewModelMinimumRoomPriceOff = viewModel.getMinimum_room_price_off();
                    // read viewModel.reviews
                    viewModelReviews = viewModel.getReviews();
                    // read viewModel.maximum_discount_percent
                    viewModelMaximumDiscountPercent = viewModel.getMaximum_discount_percent();
                    // read viewModel.stars
                    viewModelStars = viewModel.getStars();
                    // read viewModel.minimum_room_price
                    viewModelMinimumRoomPrice = viewModel.getMinimum_room_price();
                }

                // Without cover media, the banner URL stays null and setSrcToImageView receives
                // null.
                if (viewModelCoverMedia != null) {
                    // read viewModel.coverMedia.media
                    viewModelCoverMediaMedia = viewModelCoverMedia.getMedia();
                }
                // read viewModel.accommodation_title + ' '
                java.lang.String viewModelAccommodationTitleChar = viewModelAccommodationTitle + ' ';
                // read TextUtils.toPersianPrice(viewModel.minimum_room_price_off)
                textUtilsToPersianPriceViewModelMinimumRoomPriceOff = TextUtils.toPersianPrice(viewModelMinimumRoomPriceOff);
                // read TextUtils.toPersianNumber(viewModel.maximum_discount_percent)
                java.lang.String textUtilsToPersianNumberViewModelMaximumDiscount = TextUtils.toPersianNumber(viewModelMaximumDiscountPercent);
                // read viewModel.maximum_discount_percent > 0
                viewModelMaximumDiscountPercentInt0 = viewModelMaximumDiscountPercent > 0;
                // read viewModel.maximum_discount_percent == 0
                boolean viewModelMaximumDiscountPercentInt0_1 = viewModelMaximumDiscountPercent == 0;
                // read TextUtils.toPersianPrice(viewModel.minimum_room_price)
                textUtilsToPersianPriceViewModelMinimumRoomPrice = TextUtils.toPersianPrice(viewModelMinimumRoomPrice);
            // The branch bits go into the local copy only and record which side of each discount
            // test was taken, as the flag mapping lists. With percent 20, both tests give: badge,
            // percent text, off price and viewOff VISIBLE, mboundView9 GONE, real price light gray
            // and struck. With percent 0, mboundView9 is VISIBLE, the others are GONE, and the
            // real price is dark and not struck. With percent -5, both tests are false, so both
            // groups are GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMaximumDiscountPercentInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelMaximumDiscountPercentInt0_1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // When reviews is null, the rating stays 0.0 and the review count stays 0, which
                // toPersianNumber still formats.
                if (viewModelReviews != null) {
                    // read viewModel.reviews.ptp_ratings
                    viewModelReviewsPtpRatings = viewModelReviews.getPtp_ratings();
                    // read viewModel.reviews.ptp_reviews
                    viewModelReviewsPtpReviews = viewModelReviews.getPtp_reviews();
                }

                // read (viewModel.accommodation_title + ' ') + viewModel.title
                java.lang.String viewModelAccommodationTitleViewModelTitle = viewModelAccommodationTitleChar + viewModelTitle;
                // read TextUtils.toPersianNumber(viewModel.maximum_discount_percent) + '%'
                textUtilsToPersianNumberViewModelMaximumDiscountPercent = textUtilsToPersianNumberViewModelMaximumDiscount + '%';
                // read viewModel.maximum_discount_percent > 0 ? light_gray_text : dark_text
                textRealPriceTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(textRealPrice, viewModelMaximumDiscountPercentInt0 ? R.color.light_gray_text : R.color.dark_text);
                // read viewModel.maximum_discount_percent > 0 ? View.VISIBLE : View.GONE
                viewModelMaximumDiscountPercentInt0ViewVISIBLEViewGONE_1 = viewModelMaximumDiscountPercentInt0 ? View.VISIBLE : View.GONE;
                // read viewModel.maximum_discount_percent == 0 ? View.VISIBLE : View.GONE
                viewModelMaximumDiscountPercentInt0ViewVISIBLEViewGONE = viewModelMaximumDiscountPercentInt0_1 ? View.VISIBLE : View.GONE;
                // read TextUtils.toPersianNumber(viewModel.reviews.ptp_reviews)
                textUtilsToPersianNumberViewModelReviewsPtpReviews = TextUtils.toPersianNumber(viewModelReviewsPtpReviews);
                // read ((viewModel.accommodation_title + ' ') + viewModel.title + ' ') + viewModel.city_title
                viewModelAccommodationTitleViewModelTitleViewModelCityTitle = (viewModelAccommodationTitleViewModelTitle + ' ') + viewModelCityTitle;
        }
        // Uses the same mask as the compute block, so views are only written when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.fenmetor.ui.bindingadapter.ImageViewBindingsKt.setSrcToImageView(this.imageHotelBanner, viewModelCoverMediaMedia);
            this.mboundView11.setVisibility(viewModelMaximumDiscountPercentInt0ViewVISIBLEViewGONE_1);
            // For a percent of 15, the text is toPersianNumber(15) followed by '%'.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, textUtilsToPersianNumberViewModelMaximumDiscountPercent);
            this.mboundView7.setVisibility(viewModelMaximumDiscountPercentInt0ViewVISIBLEViewGONE_1);
            this.mboundView9.setVisibility(viewModelMaximumDiscountPercentInt0ViewVISIBLEViewGONE);
            com.fenmetor.ui.bindingadapter.TextBindingsKt.strike(this.mboundView9, viewModelMaximumDiscountPercentInt0);
            // The int star count widens to the float that setRating takes, so 4 becomes 4.0f.
            this.ratingBarStars.setRating((viewModelStars));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHotelName, viewModelAccommodationTitleViewModelTitleViewModelCityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOffPrice, textUtilsToPersianPriceViewModelMinimumRoomPriceOff);
            this.textOffPrice.setVisibility(viewModelMaximumDiscountPercentInt0ViewVISIBLEViewGONE_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRealPrice, textUtilsToPersianPriceViewModelMinimumRoomPrice);
            this.textRealPrice.setTextColor(textRealPriceTextColor);
            com.fenmetor.ui.bindingadapter.TextBindingsKt.strike(this.textRealPrice, viewModelMaximumDiscountPercentInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReviewAmount, textUtilsToPersianNumberViewModelReviewsPtpReviews);
            this.textUserRating.setUserRate((viewModelReviewsPtpRatings));
            this.viewOff.setVisibility(viewModelMaximumDiscountPercentInt0ViewVISIBLEViewGONE_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.maximum_discount_percent > 0 is false
        flag 3 (0x8L): viewModel.maximum_discount_percent > 0 is true
        flag 4 (0x10L): viewModel.maximum_discount_percent == 0 is false
        flag 5 (0x20L): viewModel.maximum_discount_percent == 0 is true
        flag 6 (0x40L): viewModel.maximum_discount_percent > 0 is false
        flag 7 (0x80L): viewModel.maximum_discount_percent > 0 is true
    flag mapping end*/
}
