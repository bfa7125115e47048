/*
 * Exposes the views of one compact hotel review row, plus the rating model that fills them. The
 * static inflate and bind factories create an instance for the item_hotel_review_compact layout.
 * Variants without a component use DataBindingUtil's default component, then delegate to their
 * deprecated overloads, which pass the layout id to ViewDataBinding. Storing and reacting to a new
 * rating model is left to the abstract setter.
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
import com.fenmetor.hotel_module.units.hotel.profile.review.items.HotelUserRatingModel;
import com.fenmetor.ui.widgets.STUserRateGrade;

public abstract class ItemHotelReviewCompactBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes afterwards, so it can
     * be read freely after construction.
     */
    @NonNull
    public final AppCompatTextView hotelReviewBeenHere;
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
    /**
     * Declared as a plain View because only its position in the layout matters here; no data is
     * written to it.
     */
    @NonNull
    public final View stDivider;
    /**
     * Null until setHotelRatingModel runs. The getter hands back this field unchanged.
     */
    @Bindable
    protected HotelUserRatingModel mHotelRatingModel;

    /**
     * The view arguments arrive already cast to their widget types. Their order must match the
     * field order used by the subclass that calls this constructor.
     */
    protected ItemHotelReviewCompactBinding(Object _bindingComponent, View _root,
                                            AppCompatTextView hotelReviewBeenHere, AppCompatTextView hotelReviewDateText,
                                            AppCompatImageView hotelReviewEmojiImage, AppCompatTextView hotelReviewNameText,
                                            STUserRateGrade hotelReviewRating, AppCompatTextView hotelReviewReviewText,
                                            View stDivider) {
        // The count 3 reserves three observable slots, one each for the model's happiness, data
        // and overall rate fields.
        super(_bindingComponent, _root, 3);
        this.hotelReviewBeenHere = hotelReviewBeenHere;
        this.hotelReviewDateText = hotelReviewDateText;
        this.hotelReviewEmojiImage = hotelReviewEmojiImage;
        this.hotelReviewNameText = hotelReviewNameText;
        this.hotelReviewRating = hotelReviewRating;
        this.hotelReviewReviewText = hotelReviewReviewText;
        this.stDivider = stDivider;
    }

    /**
     * Accepts null, which lets a recycled row drop its previous review before a new one is set.
     */
    public abstract void setHotelRatingModel(@Nullable HotelUserRatingModel hotelRatingModel);

    @Nullable
    public HotelUserRatingModel getHotelRatingModel() {
        return mHotelRatingModel;
    }

    /**
     * For list rows, pass the parent with attachToRoot false. The parent then only provides layout
     * parameters, and the list itself adds the row.
     */
    public static ItemHotelReviewCompactBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotelReviewCompactBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates item_hotel_review_compact, whatever component is given. The component
        // may be null.
        return ViewDataBinding
                .<ItemHotelReviewCompactBinding>inflateInternal(inflater, R.layout.item_hotel_review_compact, root, attachToRoot, component);
    }

    /**
     * Returns a detached row with no parent layout parameters.
     */
    public static ItemHotelReviewCompactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotelReviewCompactBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding
                .<ItemHotelReviewCompactBinding>inflateInternal(inflater, R.layout.item_hotel_review_compact, null, false, component);
    }

    /**
     * Wraps a row view that already exists, instead of inflating a new one.
     */
    public static ItemHotelReviewCompactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHotelReviewCompactBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // Works only if the view was built from item_hotel_review_compact, since that layout id is
        // what selects the binding type.
        return (ItemHotelReviewCompactBinding)bind(component, view, R.layout.item_hotel_review_compact);
    }
}
