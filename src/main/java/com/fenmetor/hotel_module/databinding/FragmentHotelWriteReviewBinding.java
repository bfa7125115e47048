/*
 * Holds a typed reference to each view of the fragment_hotel_write_review layout, plus the view
 * model the layout reads. The static factories either inflate that layout or wrap a view already
 * built from it. Each factory without a component argument passes DataBindingUtil's default
 * component to its deprecated twin, and that twin hands the layout id to ViewDataBinding. The view
 * model setter is abstract, so a subclass decides how a new model marks the bindings dirty. The
 * getter only returns the stored field, and the view fields are fixed once construction ends.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.hotel.profile.review.write.HotelWriteReviewViewModel;
import com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditor;

public abstract class FragmentHotelWriteReviewBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null. It is assigned exactly once in the
     * constructor, so callers can read any of them without a null check once the binding exists.
     */
    @NonNull
    public final AppCompatCheckBox checkboxType;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final STUserRateBarEditor hotelCleannessRateEditor;
    @NonNull
    public final STUserRateBarEditor hotelFacilitiesRateEditor;
    @NonNull
    public final STUserRateBarEditor hotelFoodCateringRateEditor;
    @NonNull
    public final STUserRateBarEditor hotelLocationRateEditor;
    @NonNull
    public final AppCompatTextView hotelRatingTitle;
    @NonNull
    public final AppCompatTextView hotelReviewYourReview;
    @NonNull
    public final AppBarLayout hotelSendReviewAppBar;
    @NonNull
    public final AppCompatImageView hotelSendReviewBackBtn;
    @NonNull
    public final AppCompatTextView hotelSendReviewInfo;
    @NonNull
    public final STUserRateBarEditor hotelStaffCourtesyRateEditor;
    @NonNull
    public final STUserRateBarEditor hotelValuePerCostRateEditor;
    @NonNull
    public final AppCompatTextView hotelWriteReviewToolbarTv;
    @NonNull
    public final AppCompatTextView hotelWriteReviewTv;
    @NonNull
    public final AppCompatTextView iRecommendThisHotel;
    @NonNull
    public final TextView registerActionText;
    @Bindable
    protected HotelWriteReviewViewModel mViewModel;

    /**
     * Takes the root view and every child view already resolved, in the same order as the fields.
     * It only stores them; it looks nothing up in the view tree itself.
     */
    protected FragmentHotelWriteReviewBinding(Object _bindingComponent, View _root,
                                              AppCompatCheckBox checkboxType, CollapsingToolbarLayout collapsingToolbar,
                                              STUserRateBarEditor hotelCleannessRateEditor,
                                              STUserRateBarEditor hotelFacilitiesRateEditor,
                                              STUserRateBarEditor hotelFoodCateringRateEditor,
                                              STUserRateBarEditor hotelLocationRateEditor,
                                              AppCompatTextView hotelRatingTitle,
                                              AppCompatTextView hotelReviewYourReview, AppBarLayout hotelSendReviewAppBar,
                                              AppCompatImageView hotelSendReviewBackBtn,
                                              AppCompatTextView hotelSendReviewInfo,
                                              STUserRateBarEditor hotelStaffCourtesyRateEditor,
                                              STUserRateBarEditor hotelValuePerCostRateEditor,
                                              AppCompatTextView hotelWriteReviewToolbarTv,
                                              AppCompatTextView hotelWriteReviewTv, AppCompatTextView iRecommendThisHotel, TextView registerActionText) {
        // The count 11 tells ViewDataBinding how many observable fields this binding may listen
        // to. Any registration id a subclass passes to updateRegistration must be below it.
        super(_bindingComponent, _root, 11);
        this.checkboxType = checkboxType;
        this.collapsingToolbar = collapsingToolbar;
        this.hotelCleannessRateEditor = hotelCleannessRateEditor;
        this.hotelFacilitiesRateEditor = hotelFacilitiesRateEditor;
        this.hotelFoodCateringRateEditor = hotelFoodCateringRateEditor;
        this.hotelLocationRateEditor = hotelLocationRateEditor;
        this.hotelRatingTitle = hotelRatingTitle;
        this.hotelReviewYourReview = hotelReviewYourReview;
        this.hotelSendReviewAppBar = hotelSendReviewAppBar;
        this.hotelSendReviewBackBtn = hotelSendReviewBackBtn;
        this.hotelSendReviewInfo = hotelSendReviewInfo;
        this.hotelStaffCourtesyRateEditor = hotelStaffCourtesyRateEditor;
        this.hotelValuePerCostRateEditor = hotelValuePerCostRateEditor;
        this.hotelWriteReviewToolbarTv = hotelWriteReviewToolbarTv;
        this.hotelWriteReviewTv = hotelWriteReviewTv;
        this.iRecommendThisHotel = iRecommendThisHotel;
        this.registerActionText = registerActionText;
    }

    /**
     * Null is allowed, so a caller can detach the view model. How the views react to the change is
     * left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable HotelWriteReviewViewModel viewModel);

    @Nullable
    public HotelWriteReviewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * When attachToRoot is true, the inflated tree is added to root. When it is false, root only
     * supplies layout parameters and may be null.
     */
    public static FragmentHotelWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id for the write-review screen, so the returned binding always matches
     * that layout. A null component is accepted.
     */
    @Deprecated
    public static FragmentHotelWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHotelWriteReviewBinding>inflateInternal(inflater, R.layout.fragment_hotel_write_review, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and never attaches. The caller must add the returned root view to a
     * hierarchy itself.
     */
    public static FragmentHotelWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotelWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // The null parent and false flag give a detached tree, the same as the single-argument
        // inflate.
        return ViewDataBinding.<FragmentHotelWriteReviewBinding>inflateInternal(inflater, R.layout.fragment_hotel_write_review, null, false, component);
    }

    /**
     * Use this for a view that was already inflated from fragment_hotel_write_review, for example
     * one created by the fragment's own inflation.
     */
    public static FragmentHotelWriteReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHotelWriteReviewBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The cast relies on the view having been built from this exact layout id. A view from
        // another layout does not produce this binding type.
        return (FragmentHotelWriteReviewBinding)bind(component, view, R.layout.fragment_hotel_write_review);
    }
}
