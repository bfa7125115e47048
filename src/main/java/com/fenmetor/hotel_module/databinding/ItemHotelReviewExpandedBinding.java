/*
 * Exposes the views of one expanded hotel review row: booking details, like and dislike icons,
 * strengths and weaknesses, and the shared name, date, emoji and rating. It also holds the
 * RateReview it shows. The static factories inflate or bind item_hotel_review_expanded; the
 * overloads without a component supply DataBindingUtil's default and defer to the deprecated
 * versions. The setter for the review is abstract, so a subclass decides how a new review reaches
 * the views.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.data.network.model.response.RateReview;
import com.fenmetor.ui.widgets.STUserRateGrade;

/**
 * Shares the field names of the compact row's common views. Code that touches only those views
 * still has to be written separately for each binding type.
 */
public abstract class ItemHotelReviewExpandedBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView hotelBookDateTv;
    @NonNull
    public final AppCompatTextView hotelBookRoomTitleTv;
    @NonNull
    public final AppCompatImageView hotelDislikeIv;
    @NonNull
    public final AppCompatImageView hotelLikeIv;
    @NonNull
    public final AppCompatTextView hotelReviewBeenHere;
    /**
     * The booking container is held as a plain View because it is only handled as a block, not
     * filled with text.
     */
    @NonNull
    public final View hotelReviewBookContainer;
    @NonNull
    public final AppCompatTextView hotelReviewDateText;
    @NonNull
    public final AppCompatImageView hotelReviewEmojiImage;
    @NonNull
    public final AppCompatTextView hotelReviewNameText;
    @NonNull
    public final STUserRateGrade hotelReviewRating;
    @NonNull
    public final AppCompatTextView hotelReviewReviewText;
    @NonNull
    public final AppCompatTextView hotelStrengthPointsTitleTv;
    @NonNull
    public final AppCompatTextView hotelStrengthPointsTv;
    @NonNull
    public final AppCompatTextView hotelWeaknessPointsTitleTv;
    @NonNull
    public final AppCompatTextView hotelWeaknessPointsTv;
    @NonNull
    public final View stDivider;
    /**
     * Null until setHotelReviewModel is called. Unlike the compact row, this is a response model
     * read directly rather than a wrapper of observable fields.
     */
    @Bindable
    protected RateReview mHotelReviewModel;

    /**
     * Accepts sixteen child views in field order. The caller must pass them in exactly this order,
     * because each argument lands in the field at the same position.
     */
    protected ItemHotelReviewExpandedBinding(Object _bindingComponent, View _root,
                                             AppCompatTextView hotelBookDateTv, AppCompatTextView hotelBookRoomTitleTv,
                                             AppCompatImageView hotelDislikeIv, AppCompatImageView hotelLikeIv,
                                             AppCompatTextView hotelReviewBeenHere, View hotelReviewBookContainer,
                                             AppCompatTextView hotelReviewDateText, AppCompatImageView hotelReviewEmojiImage,
                                             AppCompatTextView hotelReviewNameText, STUserRateGrade hotelReviewRating,
                                             AppCompatTextView hotelReviewReviewText, AppCompatTextView hotelStrengthPointsTitleTv,
                                             AppCompatTextView hotelStrengthPointsTv, AppCompatTextView hotelWeaknessPointsTitleTv,
                                             AppCompatTextView hotelWeaknessPointsTv, View stDivider) {
        // Reserves zero observable slots, so no field listeners can be registered. Views pick up
        // changes only through a new set call or a requested rebind.
        super(_bindingComponent, _root, 0);
        this.hotelBookDateTv = hotelBookDateTv;
        this.hotelBookRoomTitleTv = hotelBookRoomTitleTv;
        this.hotelDislikeIv = hotelDislikeIv;
        this.hotelLikeIv = hotelLikeIv;
        this.hotelReviewBeenHere = hotelReviewBeenHere;
        this.hotelReviewBookContainer = hotelReviewBookContainer;
        this.hotelReviewDateText = hotelReviewDateText;
        this.hotelReviewEmojiImage = hotelReviewEmojiImage;
        this.hotelReviewNameText = hotelReviewNameText;
        this.hotelReviewRating = hotelReviewRating;
        this.hotelReviewReviewText = hotelReviewReviewText;
        this.hotelStrengthPointsTitleTv = hotelStrengthPointsTitleTv;
        this.hotelStrengthPointsTv = hotelStrengthPointsTv;
        this.hotelWeaknessPointsTitleTv = hotelWeaknessPointsTitleTv;
        this.hotelWeaknessPointsTv = hotelWeaknessPointsTv;
        this.stDivider = stDivider;
    }

    /**
     * Null is allowed, which clears the shown review when a recycled row is reused.
     */
    public abstract void setHotelReviewModel(@Nullable RateReview hotelReviewModel);

    @Nullable
    public RateReview getHotelReviewModel() {
        return mHotelReviewModel;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root. For a list row it is
     * normally false.
     */
    public static ItemHotelReviewExpandedBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotelReviewExpandedBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always uses the expanded layout id. The component argument may be null.
        return ViewDataBinding
                .<ItemHotelReviewExpandedBinding>inflateInternal(inflater, R.layout.item_hotel_review_expanded, root, attachToRoot, component);
    }

    /**
     * Produces a detached row that must be added to a parent by the caller.
     */
    public static ItemHotelReviewExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotelReviewExpandedBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding
                .<ItemHotelReviewExpandedBinding>inflateInternal(inflater, R.layout.item_hotel_review_expanded, null, false, component);
    }

    /**
     * Wraps an existing view through the default component rather than inflating a new one.
     */
    public static ItemHotelReviewExpandedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotelReviewExpandedBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast holds only if the view came from item_hotel_review_expanded, because that
        // layout id selects the binding type.
        return (ItemHotelReviewExpandedBinding)bind(component, view, R.layout.item_hotel_review_expanded);
    }
}
