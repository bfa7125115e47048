/*
 * Fills a compact review row from a HotelUserRatingModel: reviewer name, comment, been-here badge,
 * date text, happiness emoji and overall rate. Pending work is tracked as bits in mDirtyFlags.
 * Setters and field-change callbacks set bits and ask for a rebind, and executeBindings takes the
 * bits and updates only the views they touch. The model's happiness, data and overall rate
 * observables are registered in slots 0 to 2, so a change in one of them later arrives at
 * onFieldChange. The review fields are read through plain getters, so they refresh only when the
 * model is replaced or everything is invalidated.
 */
package com.fenmetor.hotel_module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.data.network.model.response.FullReview;
import com.fenmetor.hotel_module.units.hotel.profile.review.items.HotelUserRatingModel;
import com.fenmetor.ui.widgets.STUserRateGrade;

public final class ItemHotelReviewCompactBindingImpl extends ItemHotelReviewCompactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the divider has no expression bound to it, so it is found by its id and stored at
        // index 7 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st_divider, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemHotelReviewCompactBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array: index 0 is the root ConstraintLayout and
        // indices 1 to 7 are the child views.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemHotelReviewCompactBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        // Array index to view: 4 is the been-here text, 3 the date, 1 the emoji, 2 the name, 5 the
        // rating, 6 the review text and 7 the divider.
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (STUserRateGrade) bindings[5],
                (AppCompatTextView) bindings[6], (View) bindings[7]);

        // The tags were only needed to locate the views during mapBindings. Clearing them leaves
        // the tags free for other use.
        hotelReviewBeenHere.setTag(null);
        hotelReviewDateText.setTag(null);
        hotelReviewEmojiImage.setTag(null);
        hotelReviewNameText.setTag(null);
        hotelReviewRating.setTag(null);
        hotelReviewReviewText.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view, even before any
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 happiness changed, 0x2 data changed, 0x4 overall rate changed, 0x8
            // model replaced, 0x10 everything. Assigning 0x10 also replaces the initial -1.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings to clear it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.hotelRatingModel == variableId) {
            setHotelRatingModel((HotelUserRatingModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotelRatingModel(@Nullable HotelUserRatingModel HotelRatingModel) {
        this.mHotelRatingModel = HotelRatingModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hotelRatingModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHotelRatingModelHappiness(object, fieldId);
            case 1:
                return onChangeHotelRatingModelData(object, fieldId);
            case 2:
                return onChangeHotelRatingModelOverallRate(object, fieldId);
        }
        return false;
    }

    private boolean onChangeHotelRatingModelHappiness(Object object, int fieldId) {
        // ObservableField reports a change of its value with BR._all. Any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHotelRatingModelData(Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHotelRatingModelOverallRate(Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HotelUserRatingModel hotelRatingModel = mHotelRatingModel;
        boolean hotelRatingModelReviewHasEverBooked = false;
        String hotelRatingModelDataGet = null;
        String hotelRatingModelReviewFullName = null;
        String hotelRatingModelReviewComment = null;
        int hotelRatingModelHappinessGetBoxInt = 0;
        boolean hotelRatingModelHappinessIsHappy = false;
        int hotelReviewBeenHereVisibility = 0;
        double hotelRatingModelOverallRateGetBoxDouble = 0.0;
        Drawable hotelReviewEmojiNotHappyDrawable = null;
        Drawable hotelReviewEmojiDrawable = null;

        // 0x1f covers every input bit, so the reads below are skipped when nothing relevant is
        // dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means the model was replaced or everything was invalidated. The review data is
            // not observed, so only these bits refresh it.
            if ((dirtyFlags & 0x18L) != 0) {
                // read hotelRatingModel.review
                FullReview hotelRatingModelReview = null;
                if (hotelRatingModel != null) {
                    hotelRatingModelReview = hotelRatingModel.getReview();
                }

                // A null model or a null review leaves the name and comment null and hasEverBooked
                // false. The badge then becomes INVISIBLE, which keeps its space in the layout.
                if (hotelRatingModelReview != null) {
                    hotelRatingModelReviewFullName = hotelRatingModelReview.getFullName();
                    hotelRatingModelReviewHasEverBooked = hotelRatingModelReview.getHasEverBooked();
                    hotelRatingModelReviewComment = hotelRatingModelReview.getComment();
                }
                if (hotelRatingModelReviewHasEverBooked) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }

                // read hotelRatingModel.review.hasEverBooked ? View.VISIBLE : View.INVISIBLE
                hotelReviewBeenHereVisibility = hotelRatingModelReviewHasEverBooked ? View.VISIBLE : View.INVISIBLE;
            }

            // 0x19 is the happiness change bit together with the model-replaced and everything
            // bits.
            if ((dirtyFlags & 0x19L) != 0) {
                // read hotelRatingModel.happiness
                ObservableField<Integer> hotelRatingModelHappiness = null;
                if (hotelRatingModel != null) {
                    hotelRatingModelHappiness = hotelRatingModel.getHappiness();
                }
                // Moves the slot 0 listener to the current happiness observable. A null observable
                // leaves nothing registered in that slot.
                updateRegistration(0, hotelRatingModelHappiness);

                // A null observable or a null value unboxes to 0. For example, happiness 3 gives
                // the happy emoji, 2 the so-so one, and 0 (a missing value) the angry one.
                hotelRatingModelHappinessGetBoxInt = ViewDataBinding.safeUnbox(
                        hotelRatingModelHappiness != null ? hotelRatingModelHappiness.get() : null);
                hotelRatingModelHappinessIsHappy = hotelRatingModelHappinessGetBoxInt == 3;
                if (hotelRatingModelHappinessIsHappy) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Example: when only the data field changes, the flags are 0x2. Only this block and
            // the date text update run, and every other read and write is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read hotelRatingModel.data
                ObservableField<String> hotelRatingModelData = null;
                if (hotelRatingModel != null) {
                    hotelRatingModelData = hotelRatingModel.getData();
                }
                // With no data observable, the date text is set to null.
                updateRegistration(1, hotelRatingModelData);

                if (hotelRatingModelData != null) {
                    hotelRatingModelDataGet = hotelRatingModelData.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // read hotelRatingModel.overallRate
                ObservableField<Double> hotelRatingModelOverallRate = null;
                if (hotelRatingModel != null) {
                    hotelRatingModelOverallRate = hotelRatingModel.getOverallRate();
                }
                updateRegistration(2, hotelRatingModelOverallRate);

                // A missing overall rate becomes 0.0 before it reaches the rating widget.
                hotelRatingModelOverallRateGetBoxDouble = ViewDataBinding.safeUnbox(
                        hotelRatingModelOverallRate != null ? hotelRatingModelOverallRate.get() : null);
            }
        }

        // happiness 3 shows the happy emoji, 2 the so-so one and anything else the angry one
        if ((dirtyFlags & 0x80L) != 0) {
            // 0x80 is set above only after happiness has been re-read and is not 3. So this branch
            // runs only when happiness changed or the model was rebound.
            boolean hotelRatingModelHappinessIsSoSo = hotelRatingModelHappinessGetBoxInt == 2;
            if (hotelRatingModelHappinessIsSoSo) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            hotelReviewEmojiNotHappyDrawable = AppCompatResources.getDrawable(hotelReviewEmojiImage.getContext(),
                    hotelRatingModelHappinessIsSoSo ? R.drawable.hotel_ic_emoji_so_so : R.drawable.hotel_ic_emoji_angry);
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // When happiness is 3 the other drawable was never loaded. Otherwise the so-so or
            // angry drawable chosen above is reused.
            hotelReviewEmojiDrawable = hotelRatingModelHappinessIsHappy
                    ? AppCompatResources.getDrawable(hotelReviewEmojiImage.getContext(), R.drawable.hotel_ic_emoji_happy)
                    : hotelReviewEmojiNotHappyDrawable;
        }

        // The name, comment and badge are written together because all three come from the same
        // review read.
        if ((dirtyFlags & 0x18L) != 0) {
            this.hotelReviewBeenHere.setVisibility(hotelReviewBeenHereVisibility);
            TextViewBindingAdapter.setText(this.hotelReviewNameText, hotelRatingModelReviewFullName);
            TextViewBindingAdapter.setText(this.hotelReviewReviewText, hotelRatingModelReviewComment);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.hotelReviewDateText, hotelRatingModelDataGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.hotelReviewEmojiImage, hotelReviewEmojiDrawable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the unboxed rate as-is; any limit on its range is left to STUserRateGrade.
            this.hotelReviewRating.setUserRate(hotelRatingModelOverallRateGetBoxDouble);
        }
    }
}
