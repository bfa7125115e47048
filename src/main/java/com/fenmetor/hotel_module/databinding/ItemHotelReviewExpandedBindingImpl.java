/*
 * Binds one RateReview to an expanded hotel review row: reviewer name and room title from its
 * BookInfo, a formatted registration date, comment, strength and weakness texts, a numeric rating,
 * an emoji image and the visibility of two groups. Setting the model or calling invalidateAll
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock and writes every derived value to the views. Bit 0x1 means the
 * model changed, 0x2 means a full invalidation, and higher bits record which branch each condition
 * took during one pass.
 */
package com.fenmetor.hotel_module.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.data.network.model.response.BookInfo;
import com.fenmetor.hotel_module.data.network.model.response.RateReview;
import com.fenmetor.ui.widgets.STUserRateGrade;
import com.fenmetor.utils.DateUtils;

import org.joda.time.DateTime;

public final class ItemHotelReviewExpandedBindingImpl
        extends ItemHotelReviewExpandedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 11 to 18 of the bindings
     * array; slots 0 to 10 are found by mapBindings from the views' binding tags, and together
     * they fill the 19 slots requested below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotel_review_book_container, 11);
        sViewsWithIds.put(R.id.hotel_review_been_here, 12);
        sViewsWithIds.put(R.id.hotel_book_date_tv, 13);
        sViewsWithIds.put(R.id.hotel_like_iv, 14);
        sViewsWithIds.put(R.id.hotel_strength_points_title_tv, 15);
        sViewsWithIds.put(R.id.hotel_dislike_iv, 16);
        sViewsWithIds.put(R.id.hotel_weakness_points_title_tv, 17);
        sViewsWithIds.put(R.id.st_divider, 18);
    }

    private final ConstraintLayout mboundView0;
    private final Group mboundView7;
    private final Group mboundView9;
    /**
     * Starts with all bits set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHotelReviewExpandedBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes,
                sViewsWithIds));
    }

    private ItemHotelReviewExpandedBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The array indexes must match the slot numbers above; a mismatch binds the wrong view or
        // fails the cast with ClassCastException.
        super(bindingComponent, root, (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[14],
                (AppCompatTextView) bindings[12],
                (View) bindings[11],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (STUserRateGrade) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[10],
                (View) bindings[18]);
        this.hotelBookRoomTitleTv.setTag(null);
        this.hotelReviewDateText.setTag(null);
        this.hotelReviewEmojiImage.setTag(null);
        this.hotelReviewNameText.setTag(null);
        this.hotelReviewRating.setTag(null);
        this.hotelReviewReviewText.setTag(null);
        this.hotelStrengthPointsTv.setTag(null);
        this.hotelWeaknessPointsTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (Group) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so a new row is filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them in, so a pending 0x1 is folded into the
            // full invalidation; executeBindings treats both alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the hotelReviewModel id and returns false for any other; a value that is
        // not a RateReview throws ClassCastException.
        if (BR.hotelReviewModel == variableId) {
            setHotelReviewModel((RateReview) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHotelReviewModel(@Nullable RateReview HotelReviewModel) {
        // The field is written outside the lock, and executeBindings reads it after taking the
        // bits, so the newest model set before a pass runs is the one that gets bound.
        this.mHotelReviewModel = HotelReviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotelReviewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step, so a set call made during this
            // pass raises fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RateReview hotelReviewModel = mHotelReviewModel;
        String hotelReviewModelReviewerFirstName = null;
        String hotelReviewModelComment = null;
        String hotelReviewModelNegativePoints = null;
        String hotelReviewModelReviewerRoomTitle = null;
        boolean textUtilsIsEmptyNegativePoints = false;
        String hotelReviewModelPositivePoints = null;
        BookInfo hotelReviewModelBookInfo = null;
        Drawable hotelReviewEmojiImageAndroidDrawableHot = null;
        double hotelReviewModelOverallRate = 0;
        Drawable hotelReviewEmojiImageAndroidDrawableAng = null;
        boolean hotelReviewModel3 = false;
        DateTime dateUtilsGetPersianDateHotelReviewMo = null;
        boolean textUtilsIsEmptyPositivePoints = false;
        int mboundView7AndroidVisibilityGoneTextUtilsIsEm = 0;
        int mboundView9AndroidVisibilityGoneTextUtilsIsE = 0;
        boolean hotelReviewModel2 = false;
        String stringUtilCompleteDateHotelReviewModel = null;
        String hotelReviewModelRegisteredDate = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model every string stays null and overallRate stays 0, which gives empty
            // texts, hidden groups, a zero rating and the angry emoji.
            if (hotelReviewModel != null) {
                // read hotelReviewModel.comment
                hotelReviewModelComment = hotelReviewModel.getComment();
                // read hotelReviewModel.bookInfo
                hotelReviewModelBookInfo = hotelReviewModel.getBookInfo();
                // read hotelReviewModel.registeredDate
                hotelReviewModelRegisteredDate = hotelReviewModel.getRegisteredDate();
                // read hotelReviewModel.negativePoints
                hotelReviewModelNegativePoints = hotelReviewModel.getNegativePoints();
                // read hotelReviewModel.overallRate
                hotelReviewModelOverallRate = hotelReviewModel.getOverallRate();
                // read hotelReviewModel.positivePoints
                hotelReviewModelPositivePoints = hotelReviewModel.getPositivePoints();
            }


            // read hotelReviewModel.bookInfo.roomTitle
            if (hotelReviewModelBookInfo != null) {
                hotelReviewModelReviewerRoomTitle = hotelReviewModelBookInfo.getRoomTitle();
            }
            // read hotelReviewModel.bookInfo.firstName
            if (hotelReviewModelBookInfo != null) {
                hotelReviewModelReviewerFirstName = hotelReviewModelBookInfo.getFirstName();
            }
            // read DateUtils.getPersianDate(hotelReviewModel.registeredDate)
            dateUtilsGetPersianDateHotelReviewMo = DateUtils.getPersianDate(hotelReviewModelRegisteredDate);
            // read TextUtils.isEmpty(hotelReviewModel.negativePoints)
            textUtilsIsEmptyNegativePoints = TextUtils.isEmpty(hotelReviewModelNegativePoints);
            // read (hotelReviewModel.overallRate) == (3.0)
            hotelReviewModel3 = (hotelReviewModelOverallRate) == (3.0);
            // read TextUtils.isEmpty(hotelReviewModel.positivePoints)
            textUtilsIsEmptyPositivePoints = TextUtils.isEmpty(hotelReviewModelPositivePoints);
            // Records each outcome as a branch bit: 0x20 or 0x10 for empty or present negative
            // points, 0x200 or 0x100 for the rating test, and 0x80 or 0x40 for positive points;
            // only 0x100 is read again below.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyNegativePoints) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hotelReviewModel3) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyPositivePoints) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read DateUtils.completeDate(DateUtils.getPersianDate(hotelReviewModel.registeredDate))
            stringUtilCompleteDateHotelReviewModel = DateUtils.completeDate(dateUtilsGetPersianDateHotelReviewMo);

            // read TextUtils.isEmpty(hotelReviewModel.positivePoints) ? View.GONE : View.VISIBLE
            mboundView7AndroidVisibilityGoneTextUtilsIsEm = ((textUtilsIsEmptyPositivePoints) ? (View.GONE) : (View.VISIBLE));
            // read TextUtils.isEmpty(hotelReviewModel.negativePoints) ? View.GONE : View.VISIBLE
            mboundView9AndroidVisibilityGoneTextUtilsIsE = ((textUtilsIsEmptyNegativePoints) ? (View.GONE) : (View.VISIBLE));
        }

        // Runs only when the rating is not 3.0. Exactly 2.0 picks the so-so drawable and any other
        // value, such as 0, 4.5 or 5, picks the angry one; for example, 2.0 sets bit 0x8 and loads
        // hotel_ic_emoji_so_so.
        if ((dirtyFlags & 0x100L) != 0) {
            // read (hotelReviewModel.overallRate) == (2.0)
            hotelReviewModel2 = (hotelReviewModelOverallRate) == (2.0);
            if((dirtyFlags & 0x100L) != 0) {
                if(hotelReviewModel2) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read AppCompatResources.getDrawable(hotelReviewEmojiImage.getContext(), (hotelReviewModel.overallRate) == (2.0) ? R.drawable.hotel_ic_emoji_so_so : R.drawable.hotel_ic_emoji_angry)
            hotelReviewEmojiImageAndroidDrawableHot = AppCompatResources.getDrawable(hotelReviewEmojiImage.getContext(),
                    (hotelReviewModel2) ? (R.drawable.hotel_ic_emoji_so_so) : (R.drawable.hotel_ic_emoji_angry));
        }

        // When the rating is 3.0 the happy drawable is loaded here, and the block above did not
        // run, so its null drawable goes unused.
        if ((dirtyFlags & 0x3L) != 0) {
            // read (hotelReviewModel.overallRate) == (3.0) ? AppCompatResources.getDrawable(hotelReviewEmojiImage.getContext(), R.drawable.hotel_ic_emoji_happy) : the so-so or angry drawable
            hotelReviewEmojiImageAndroidDrawableAng = ((hotelReviewModel3) ? (AppCompatResources.getDrawable(hotelReviewEmojiImage.getContext(), R.drawable.hotel_ic_emoji_happy)) : (hotelReviewEmojiImageAndroidDrawableHot));
        }
        // All views are written together whenever 0x1 or 0x2 was pending;
        // TextViewBindingAdapter.setText skips a TextView whose text is already equal.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.hotelBookRoomTitleTv, hotelReviewModelReviewerRoomTitle);
            TextViewBindingAdapter.setText(this.hotelReviewDateText, stringUtilCompleteDateHotelReviewModel);
            ImageViewBindingAdapter.setImageDrawable(this.hotelReviewEmojiImage, hotelReviewEmojiImageAndroidDrawableAng);
            TextViewBindingAdapter.setText(this.hotelReviewNameText, hotelReviewModelReviewerFirstName);
            this.hotelReviewRating.setUserRate(hotelReviewModelOverallRate);
            TextViewBindingAdapter.setText(this.hotelReviewReviewText, hotelReviewModelComment);
            TextViewBindingAdapter.setText(this.hotelStrengthPointsTv, hotelReviewModelPositivePoints);
            TextViewBindingAdapter.setText(this.hotelWeaknessPointsTv, hotelReviewModelNegativePoints);
            // Each group is GONE when its points text is null or empty and VISIBLE otherwise, so a
            // review with only positive points shows just the strengths group.
            this.mboundView7.setVisibility(mboundView7AndroidVisibilityGoneTextUtilsIsEm);
            this.mboundView9.setVisibility(mboundView9AndroidVisibilityGoneTextUtilsIsE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside a RateReview after it is set
        // do not trigger a rebind; calling setHotelReviewModel again does.
        return false;
    }
}
