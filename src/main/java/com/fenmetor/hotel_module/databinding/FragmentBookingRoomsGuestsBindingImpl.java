/*
 * Binds the booking rooms-and-guests screen to a HotelBookingViewModel. Three LiveData values
 * (confirm loading state, booked room, adult count) drive the title, capacity, breakfast and
 * extra-bed texts and the confirm button's loading state, and a click on the confirm button calls
 * sendBook. Setters and LiveData change callbacks record work as bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits, re-reading only the sources whose
 * bits are set. Bits 0x1, 0x2 and 0x4 mark the three LiveData slots, 0x8 a new view model and 0x10
 * a full invalidation, which the constructor triggers so the first pass binds everything.
 */
package com.fenmetor.hotel_module.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.data.network.model.response.BookedRoom;
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel;

/**
 * Implements the callback listener interface so that mCallback14 can route confirm-button clicks
 * back into _internalCallbackOnClick.
 */
public class FragmentBookingRoomsGuestsBindingImpl extends FragmentBookingRoomsGuestsBinding implements com.fenmetor.hotel_module.generated.callback.OnClickListener.Listener {

    /**
     * Maps ids of views that carry no binding expressions to their slot in the bindings array (6
     * to 11); slots 0 to 5 hold the root and the five views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_rooms_toolframe, 6);
        sViewsWithIds.put(R.id.booking_rooms_back_image, 7);
        sViewsWithIds.put(R.id.booking_rooms_info_label, 8);
        sViewsWithIds.put(R.id.booking_rooms_recycler, 9);
        sViewsWithIds.put(R.id.booking_rooms_ok_frame, 10);
        sViewsWithIds.put(R.id.bottom_divider, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click listener here; it is attached to the confirm button only in passes where bit
     * 0x10 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    /**
     * Pending-work bits, read and written only under synchronized(this); the -1 start value is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 12-slot array from the view tree under root, using sViewsWithIds for the
     * unbound views, and the private constructor picks the views out by index.
     */
    public FragmentBookingRoomsGuestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBookingRoomsGuestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 to 2 that
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.fenmetor.ui.widgets.STProgButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clears the tags the layout placed on the bound views once mapping has located them.
        this.bookingRoomsBreakfast.setTag(null);
        this.bookingRoomsCapacity.setTag(null);
        this.bookingRoomsConfirmBtn.setTag(null);
        this.bookingRoomsExtraBed.setTag(null);
        this.bookingRoomsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view and the listener are assigned, because it schedules the
        // first executeBindings with all bound values marked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of ORing because 0x10 alone makes executeBindings take every branch:
        // each mask it tests (0x1f, 0x19, 0x1a, 0x1c, 0x10) contains 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a LiveData change, a new view
            // model or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel so the caller can tell the
        // layout does not declare it; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model re-reads and
        // re-registers all three LiveData. It is not in mask 0x10, so the click listener is not
        // re-applied, but the click handler reads mViewModel at click time and still reaches the
        // new model.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // confirmLoading, 1 room, 2 roomAdultsCount. Returning true asks for a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmLoading(fieldId);
            case 1 :
                return onChangeViewModelRoom(fieldId);
            case 2 :
                return onChangeViewModelRoomAdultsCount(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmLoading(int fieldId) {
        // LiveData changes arrive as BR._all, so every confirmLoading change marks 0x1, which only
        // mask 0x19 (the loading state) depends on.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRoom(int fieldId) {
        // Bit 0x2 feeds mask 0x1a, so a new room value rebinds the title, breakfast and extra-bed
        // views together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRoomAdultsCount(int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which re-reads the count and rebuilds only the capacity text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a LiveData value is
        // null: not loading, no title, extraBed 0 and no breakfast.
        boolean viewModelConfirmLoading = false;
        int viewModelConfirmLoadingBookingRoomsConfirmBtnAndroidString2050593952 = 0;
        java.lang.Integer viewModelRoomAdultsCount = null;
        BookedRoom viewModelRoom = null;
        java.lang.String viewModelRoomAdultsCountBookingRoomsCapacityAndroidStringHotelAdultUnitAndCountViewModelRoomAdultsCountIntJavaLangStringJavaLangString = null;
        boolean viewModelRoomBreakfastIncluded = false;
        int viewModelRoomBreakfastIncludedRoomBreakfastTextColorInt = 0;
        Drawable viewModelRoomExtraBedGreaterThan0Drawable = null;
        java.lang.String viewModelRoomTitle = null;
        boolean viewModelRoomExtraBedGreaterThan0 = false;
        int viewModelRoomExtraBedGreaterThan0BookingRoomsExtraBedAndroidColorDarkTextBookingRoomsExtraBedAndroidColorLightGrayText = 0;
        java.lang.String viewModelRoomExtraBedGreaterThan0BookingRoomsExtraBedAndroidStringHotelHasExtraBedBookingRoomsExtraBedAndroidStringHotelHasNotExtraBed = null;
        int viewModelRoomExtraBed = 0;
        java.lang.String viewModelRoomBreakfastIncludedBookingRoomsBreakfastAndroidStringHotelHasBreakfastBookingRoomsBreakfastAndroidStringHotelHasNotBreakfast = null;
        HotelBookingViewModel viewModel = mViewModel;

        // Assigned on every pass but applied to the button only when bit 0x10 is set.
        viewModelConfirmLoadingBookingRoomsConfirmBtnAndroidString2050593952 = R.string.hotel_confirm_and_continue;

        // 0x1f is the union of all five source bits; when none is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.confirmLoading
                    LiveData<Boolean> viewModelConfirmLoadingLiveData = (viewModel != null) ? viewModel.getConfirmLoading() : null;
                    // Re-registering slot 0 on each read replaces the earlier observer, so after a
                    // view model switch updates come only from the new LiveData; a missing
                    // LiveData or null value unboxes to false.
                    updateLiveDataRegistration(0, viewModelConfirmLoadingLiveData);
                    viewModelConfirmLoading = androidx.databinding.ViewDataBinding.safeUnbox((viewModelConfirmLoadingLiveData != null) ? viewModelConfirmLoadingLiveData.getValue() : null);
                }

                    if ((dirtyFlags & 0x1aL) != 0) {
                            // read viewModel.room
                            LiveData<BookedRoom> viewModelRoomLiveData = (viewModel != null) ? viewModel.getRoom() : null;
                            // Slot 1 observer: later room changes reach onChangeViewModelRoom.
                            updateLiveDataRegistration(1, viewModelRoomLiveData);
                            // If either the LiveData or its value is null, viewModelRoom stays
                            // null and the derived values keep their defaults, giving an empty
                            // title and the no-breakfast and no-extra-bed variants.
                            if (viewModelRoomLiveData != null) {
                            viewModelRoom = viewModelRoomLiveData.getValue();
                            }
                            // read viewModel.room.title, extraBed and breakfastIncluded
                            if (viewModelRoom != null) {
                            viewModelRoomTitle = viewModelRoom.getTitle();
                            viewModelRoomExtraBed = viewModelRoom.getExtraBed();
                            viewModelRoomBreakfastIncluded = viewModelRoom.getBreakfastIncluded();
                            }

                        // breakfastIncluded true picks hotel_has_breakfast with dark_text; false
                        // picks hotel_has_not_breakfast with light_gray_text. The color is
                        // resolved through the breakfast view's own resources.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelRoomBreakfastIncluded) {
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x2000L;
                            }
                        }

                        // read viewModel.room.extraBed > 0
                        viewModelRoomExtraBedGreaterThan0 = (viewModelRoomExtraBed) > (0);
                            // read viewModel.room.breakfastIncluded ? @color/dark_text : @color/light_gray_text
                            viewModelRoomBreakfastIncludedRoomBreakfastTextColorInt = viewModelRoomBreakfastIncluded ? androidx.databinding.ViewDataBinding.getColorFromResource(bookingRoomsBreakfast, R.color.dark_text) : androidx.databinding.ViewDataBinding.getColorFromResource(bookingRoomsBreakfast, R.color.light_gray_text);
                        // read viewModel.room.breakfastIncluded ? @string/hotel_has_breakfast : @string/hotel_has_not_breakfast
                        viewModelRoomBreakfastIncludedBookingRoomsBreakfastAndroidStringHotelHasBreakfastBookingRoomsBreakfastAndroidStringHotelHasNotBreakfast = viewModelRoomBreakfastIncluded ? bookingRoomsBreakfast.getResources().getString(R.string.hotel_has_breakfast) : bookingRoomsBreakfast.getResources().getString(R.string.hotel_has_not_breakfast);
                    // Only a strictly positive extraBed counts. For extraBed 1 the view gets
                    // hotel_ic_extra_bed, hotel_has_extra_bed and dark_text. For 0, a negative
                    // value or no room, it gets hotel_ic_extra_bed_not, hotel_has_not_extra_bed
                    // and light_gray_text.
                    if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelRoomExtraBedGreaterThan0) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }

                        // read viewModel.room.extraBed > 0 ? @drawable/hotel_ic_extra_bed : @drawable/hotel_ic_extra_bed_not
                        viewModelRoomExtraBedGreaterThan0Drawable = viewModelRoomExtraBedGreaterThan0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingRoomsExtraBed.getContext(), R.drawable.hotel_ic_extra_bed) : androidx.appcompat.content.res.AppCompatResources.getDrawable(bookingRoomsExtraBed.getContext(), R.drawable.hotel_ic_extra_bed_not);
                        // read viewModel.room.extraBed > 0 ? @string/hotel_has_extra_bed : @string/hotel_has_not_extra_bed
                        viewModelRoomExtraBedGreaterThan0BookingRoomsExtraBedAndroidStringHotelHasExtraBedBookingRoomsExtraBedAndroidStringHotelHasNotExtraBed = viewModelRoomExtraBedGreaterThan0 ? bookingRoomsExtraBed.getResources().getString(R.string.hotel_has_extra_bed) : bookingRoomsExtraBed.getResources().getString(R.string.hotel_has_not_extra_bed);
                        // read viewModel.room.extraBed > 0 ? @color/dark_text : @color/light_gray_text
                        viewModelRoomExtraBedGreaterThan0BookingRoomsExtraBedAndroidColorDarkTextBookingRoomsExtraBedAndroidColorLightGrayText = viewModelRoomExtraBedGreaterThan0 ? androidx.databinding.ViewDataBinding.getColorFromResource(bookingRoomsExtraBed, R.color.dark_text) : androidx.databinding.ViewDataBinding.getColorFromResource(bookingRoomsExtraBed, R.color.light_gray_text);
                    }
                // Rebuilds the capacity text when the count changes, the view model is replaced or
                // everything is invalidated; for a count of 3, hotel_adult_unit_and_count is
                // formatted with the argument 3.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.roomAdultsCount
                    LiveData<Integer> viewModelRoomAdultsCountLiveData = (viewModel != null) ? viewModel.getRoomAdultsCount() : null;
                    // Slot 2 observer: later count changes reach onChangeViewModelRoomAdultsCount.
                    updateLiveDataRegistration(2, viewModelRoomAdultsCountLiveData);
                    if (viewModelRoomAdultsCountLiveData != null) {
                        // The count may remain null here. It is unboxed to 0 before being
                        // formatted into hotel_adult_unit_and_count, and the result is passed
                        // through toPersianNumber.
                        viewModelRoomAdultsCount = viewModelRoomAdultsCountLiveData.getValue();
                    }
                    // read com.fenmetor.utils.TextUtils.toPersianNumber(java.lang.String.format(@string/hotel_adult_unit_and_count, viewModel.roomAdultsCount))
                    viewModelRoomAdultsCountBookingRoomsCapacityAndroidStringHotelAdultUnitAndCountViewModelRoomAdultsCountIntJavaLangStringJavaLangString = com.fenmetor.utils.TextUtils.toPersianNumber(java.lang.String.format(bookingRoomsCapacity.getResources().getString(R.string.hotel_adult_unit_and_count), androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoomAdultsCount)));
                }
        }
        // All room-derived writes share mask 0x1a, so title, breakfast and extra-bed views are
        // updated together from one room value read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingRoomsBreakfast, viewModelRoomBreakfastIncludedBookingRoomsBreakfastAndroidStringHotelHasBreakfastBookingRoomsBreakfastAndroidStringHotelHasNotBreakfast);
        this.bookingRoomsBreakfast.setTextColor(viewModelRoomBreakfastIncludedRoomBreakfastTextColorInt);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.bookingRoomsExtraBed, viewModelRoomExtraBedGreaterThan0Drawable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingRoomsExtraBed, viewModelRoomExtraBedGreaterThan0BookingRoomsExtraBedAndroidStringHotelHasExtraBedBookingRoomsExtraBedAndroidStringHotelHasNotExtraBed);
        this.bookingRoomsExtraBed.setTextColor(viewModelRoomExtraBedGreaterThan0BookingRoomsExtraBedAndroidColorDarkTextBookingRoomsExtraBedAndroidColorLightGrayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingRoomsTitle, viewModelRoomTitle);
        }
        // Uses the same mask 0x1c as the read, so the capacity text written is always the one just
        // built.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingRoomsCapacity, viewModelRoomAdultsCountBookingRoomsCapacityAndroidStringHotelAdultUnitAndCountViewModelRoomAdultsCountIntJavaLangStringJavaLangString);
        }
        // The listener, fixed label and white_text color do not depend on the view model, so they
        // are applied only on full invalidation: the first pass after construction or a later
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.bookingRoomsConfirmBtn.setOnClickListener(mCallback14);
            this.bookingRoomsConfirmBtn.setText(viewModelConfirmLoadingBookingRoomsConfirmBtnAndroidString2050593952);
            this.bookingRoomsConfirmBtn.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(bookingRoomsConfirmBtn, R.color.white_text));
        }
        // Mask 0x19 matches the one used to read confirmLoading, so the loading state applied here
        // is the value just read.
        if ((dirtyFlags & 0x19L) != 0) {
            this.bookingRoomsConfirmBtn.setLoading(viewModelConfirmLoading);
        }
    }

    /**
     * Ignores sourceId because mCallback14 (id 1) is the only callback. Reads mViewModel once into
     * a local so a concurrent setViewModel cannot swap it between the null check and the call; a
     * click before any view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.sendBook();
        }
    }
}
