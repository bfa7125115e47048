/*
 * Binds the guest-info booking screen's views to two view models: a guest-info model holding
 * names, error flags, guide icons, the foreign-guest flag, the extra-bed count and its price, and
 * a booking model holding the hotel and the booked room. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads just the LiveData whose bits are set, re-registers observation of each, and pushes
 * derived text, colors, drawables and visibility into the views. Inverse listeners copy edited
 * names and the checkbox state back into the guest-info LiveData, and four click callbacks route
 * by source id to clearing a name or changing the extra-bed count. The extra-bed controls combine
 * both models: the room's extraBed limit and the chosen count decide how the plus and minus
 * controls look.
 */
package com.fenmetor.hotel_module.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.data.network.model.response.BookedRoom;
import com.fenmetor.hotel_module.data.network.model.response.Hotel;
import com.fenmetor.hotel_module.data.network.model.response.HotelPolicy;
import com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel;
import com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel;
import com.fenmetor.ui.bindingadapter.ImageViewBindingsKt;
import com.fenmetor.utils.TextUtils;

/**
 * Implements the click Listener interface so the four click wrappers built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class FragmentBookingGuestInfoBindingImpl extends FragmentBookingGuestInfoBinding implements com.fenmetor.hotel_module.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids of views that have an id but no bound expression to their slots (24 to 35)
     * in the array that mapBindings fills, so the superclass constructor can pick them out by
     * index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.booking_guest_toolframe, 24);
        sViewsWithIds.put(R.id.booking_guest_back_image, 25);
        sViewsWithIds.put(R.id.booking_guest_one_guest_info_label, 26);
        sViewsWithIds.put(R.id.booking_guest_same_as_reserver_label, 27);
        sViewsWithIds.put(R.id.booking_guest_foreign_text, 28);
        sViewsWithIds.put(R.id.booking_guest_foreign_divider, 29);
        sViewsWithIds.put(R.id.booking_guest_children_recycler, 30);
        sViewsWithIds.put(R.id.booking_guest_extrabed_label, 31);
        sViewsWithIds.put(R.id.extra_bed_changer, 32);
        sViewsWithIds.put(R.id.booking_guest_ok_frame, 33);
        sViewsWithIds.put(R.id.bottom_divider, 34);
        sViewsWithIds.put(R.id.booking_guest_confirm_btn, 35);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group whose visibility follows whether the booked room offers any extra bed (extraBed > 0),
     * showing or hiding the extra-bed controls together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView17;
    /**
     * Icon tinted together with viewPlusRoomBackground: light gray once the chosen extra-bed count
     * equals the room's extraBed, accent color otherwise.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView20;
    /**
     * Shows the chosen extra-bed count, passed through TextUtils.toPersianNumber.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView21;
    /**
     * Icon tinted together with viewMinusRoomBackground: light gray when the chosen count is 0,
     * accent color otherwise.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView23;
    /**
     * Click wrappers created once in the constructor and attached to views on the first full
     * rebind; each carries a source id that _internalCallbackOnClick switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    /**
     * Attached to the first-name edit text as its text watcher in executeBindings; each edit is
     * stored in guestInfoViewModel.firstName, and the edit is dropped if the view model or that
     * LiveData is null at that moment.
     */
    public androidx.databinding.InverseBindingListener bookingGuestFirstNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of guestInfoViewModel.firstName.getValue()
            //         is guestInfoViewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingGuestFirstNameEdit);
            // localize variables for thread safety
            // guestInfoViewModel != null
            boolean guestInfoViewModelJavaLangObjectNull = false;
            // guestInfoViewModel
            com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel guestInfoViewModel = FragmentBookingGuestInfoBindingImpl.this.mGuestInfoViewModel;
            // guestInfoViewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> guestInfoViewModelFirstName = null;
            // guestInfoViewModel.firstName != null
            boolean guestInfoViewModelFirstNameJavaLangObjectNull = false;



            guestInfoViewModelJavaLangObjectNull = (guestInfoViewModel) != (null);
            if (guestInfoViewModelJavaLangObjectNull) {




                // The getter is read on every change rather than cached, so a view model swapped
                // in through setGuestInfoViewModel receives the next keystroke.
                guestInfoViewModelFirstName = guestInfoViewModel.getFirstName();

                guestInfoViewModelFirstNameJavaLangObjectNull = (guestInfoViewModelFirstName) != (null);
                if (guestInfoViewModelFirstNameJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which is where text
                    // watcher callbacks are delivered.
                    guestInfoViewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to the foreign-guest checkbox in executeBindings; writes the checked state into
     * guestInfoViewModel.foreignGuest, or does nothing when the view model or the LiveData is
     * null.
     */
    public androidx.databinding.InverseBindingListener bookingGuestForeignCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of guestInfoViewModel.foreignGuest.getValue()
            //         is guestInfoViewModel.foreignGuest.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = bookingGuestForeignCheckbox.isChecked();
            // localize variables for thread safety
            // guestInfoViewModel != null
            boolean guestInfoViewModelJavaLangObjectNull = false;
            // guestInfoViewModel
            com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel guestInfoViewModel = FragmentBookingGuestInfoBindingImpl.this.mGuestInfoViewModel;
            // guestInfoViewModel.foreignGuest
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> guestInfoViewModelForeignGuest = null;
            // guestInfoViewModel.foreignGuest != null
            boolean guestInfoViewModelForeignGuestJavaLangObjectNull = false;



            guestInfoViewModelJavaLangObjectNull = (guestInfoViewModel) != (null);
            if (guestInfoViewModelJavaLangObjectNull) {




                guestInfoViewModelForeignGuest = guestInfoViewModel.getForeignGuest();

                guestInfoViewModelForeignGuestJavaLangObjectNull = (guestInfoViewModelForeignGuest) != (null);
                if (guestInfoViewModelForeignGuestJavaLangObjectNull) {




                    // The primitive is boxed to Boolean by setValue; observers of foreignGuest
                    // then mark bit 0x200 and re-run setChecked, which leaves an unchanged
                    // checkbox alone.
                    guestInfoViewModelForeignGuest.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the first-name listener, but for the last-name edit text into
     * guestInfoViewModel.lastName.
     */
    public androidx.databinding.InverseBindingListener bookingGuestLastNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of guestInfoViewModel.lastName.getValue()
            //         is guestInfoViewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bookingGuestLastNameEdit);
            // localize variables for thread safety
            // guestInfoViewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> guestInfoViewModelLastName = null;
            // guestInfoViewModel != null
            boolean guestInfoViewModelJavaLangObjectNull = false;
            // guestInfoViewModel
            com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel guestInfoViewModel = FragmentBookingGuestInfoBindingImpl.this.mGuestInfoViewModel;
            // guestInfoViewModel.lastName != null
            boolean guestInfoViewModelLastNameJavaLangObjectNull = false;



            guestInfoViewModelJavaLangObjectNull = (guestInfoViewModel) != (null);
            if (guestInfoViewModelJavaLangObjectNull) {




                guestInfoViewModelLastName = guestInfoViewModel.getLastName();

                guestInfoViewModelLastNameJavaLangObjectNull = (guestInfoViewModelLastName) != (null);
                if (guestInfoViewModelLastNameJavaLangObjectNull) {




                    guestInfoViewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 to 0x400 match local field ids 0 to 10 used in onFieldChange
     * (hotel, room, then the nine guest-info LiveData), 0x800 is the guest-info model, 0x1000 the
     * booking model and 0x2000 a full rebind. It starts at -1 (every bit set) and is replaced by
     * 0x2000 when the constructor calls invalidateAll; every read and write holds the lock on
     * this.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated layout into an array of 36 slots; bound views land at their
     * tag indices and id-only views at the indices from sViewsWithIds.
     */
    public FragmentBookingGuestInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private FragmentBookingGuestInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the base class how many LiveData observations to track, one per local field
        // id 0 to 10; the casts below depend on the slot index of each view in the layout.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[24]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[19]
            );
        // Views found through binding tags get those tags cleared once the lookup is done, so the
        // tags do not linger on the views.
        this.bookingGuestAddChild.setTag(null);
        this.bookingGuestAddIv.setTag(null);
        this.bookingGuestBreakfast.setTag(null);
        this.bookingGuestCapacity.setTag(null);
        this.bookingGuestChildInfoLabel.setTag(null);
        this.bookingGuestExtraBed.setTag(null);
        this.bookingGuestExtrabedInfo.setTag(null);
        this.bookingGuestFirstNameEdit.setTag(null);
        this.bookingGuestFirstNameText.setTag(null);
        this.bookingGuestForeignCheckbox.setTag(null);
        this.bookingGuestLastNameEdit.setTag(null);
        this.bookingGuestLastNameErrorText.setTag(null);
        this.bookingGuestLastNameText.setTag(null);
        this.bookingGuestPhoneNumberErrorText.setTag(null);
        this.bookingGuestTitle.setTag(null);
        this.imageFirstNameGuide.setTag(null);
        this.imageLastNameGuide.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.Group) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView20 = (androidx.appcompat.widget.AppCompatImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.appcompat.widget.AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.viewMinusRoomBackground.setTag(null);
        this.viewPlusRoomBackground.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 clears the first name, 2 clears the last name, 3 adds an extra bed, 4
        // removes one; the field numbers do not follow the ids, e.g. mCallback25 carries id 4.
        mCallback22 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 1);
        // Called last so the first executeBindings pass sees the click wrappers and inverse
        // listeners already built and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2000 is part of every mask in executeBindings, so
                // this one bit forces every view write, including the one-time listener setup.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pending executeBindings pass; the read happens under the same lock
     * that the setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter; an unknown id leaves the binding untouched and
     * returns false, so the caller can tell it was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.guestInfoViewModel == variableId) {
            setGuestInfoViewModel((com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel) variable);
        }
        else if (BR.bookingViewModel == variableId) {
            setBookingViewModel((com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuestInfoViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel GuestInfoViewModel) {
        // Example: setting a new guest-info model ORs 0x800, and every guest-info block mask
        // (0x2804, 0x2808 and so on) includes 0x800, so the next pass re-reads and re-registers
        // all nine guest-info LiveData.
        this.mGuestInfoViewModel = GuestInfoViewModel;
        synchronized(this) {
            // The field is stored before the bit is set, so the pass triggered by requestRebind
            // reads the new model.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.guestInfoViewModel);
        super.requestRebind();
    }
    @Override
    public void setBookingViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel BookingViewModel) {
        // Bit 0x1000 is part of masks 0x3001, 0x3002 and 0x3822, so a new booking model refreshes
        // the hotel text, the room text and the plus-button state; the room mask 0x3822 also
        // re-reads extraBeds from the guest-info model.
        this.mBookingViewModel = BookingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.bookingViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings, so the switch
     * cases must stay in step with those ids; a true result tells the base class to schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBookingViewModelHotel(fieldId);
            case 1 :
                return onChangeBookingViewModelRoom(fieldId);
            case 2 :
                return onChangeGuestInfoViewModelLastNameGuideIcon(fieldId);
            case 3 :
                return onChangeGuestInfoViewModelFirstNameErrorVisibility(fieldId);
            case 4 :
                return onChangeGuestInfoViewModelLastName(fieldId);
            case 5 :
                return onChangeGuestInfoViewModelExtraBeds(fieldId);
            case 6 :
                return onChangeGuestInfoViewModelLastNameErrorVisibility(fieldId);
            case 7 :
                return onChangeGuestInfoViewModelFirstName(fieldId);
            case 8 :
                return onChangeGuestInfoViewModelFirstNameGuideIcon(fieldId);
            case 9 :
                return onChangeGuestInfoViewModelForeignGuest(fieldId);
            case 10 :
                return onChangeGuestInfoViewModelExtraBedPrice(fieldId);
        }
        return false;
    }
    /**
     * Each change handler marks its own bit and returns true only when fieldId is BR._all, the id
     * that LiveData changes are reported with; any other id returns false and causes no rebind.
     */
    public final boolean onChangeBookingViewModelHotel(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBookingViewModelRoom(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuestInfoViewModelFirstNameErrorVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuestInfoViewModelLastNameGuideIcon(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuestInfoViewModelLastName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuestInfoViewModelLastNameErrorVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuestInfoViewModelFirstName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuestInfoViewModelForeignGuest(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuestInfoViewModelExtraBedPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGuestInfoViewModelFirstNameGuideIcon(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds both the extra-bed count text and the minus state (mask 0x2820) and, through
     * mask 0x3822, the plus state compared against the room.
     */
    public final boolean onChangeGuestInfoViewModelExtraBeds(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both models are read once into locals so that one pass uses a single pair of models even
        // if a setter runs on another thread.
        HotelBookingGuestInfoViewModel guestInfoViewModel = mGuestInfoViewModel;
        HotelBookingViewModel bookingViewModel = mBookingViewModel;
        // These defaults reach the views only when the source model, LiveData or value is null;
        // for example, a null guest-info model writes null name texts, an unchecked checkbox and
        // image resource 0.
        int guestInfoViewModelExtraBedsValue = 0;
        String extraBedPriceText = null;
        String guestInfoViewModelExtraBedsText = null;
        Drawable viewMinusRoomBackgroundDrawable = null;
        int bookingGuestFirstNameEditTint = 0;
        int bookingGuestLastNameEditTint = 0;
        int mboundView23Tint = 0;
        int firstNameGuideIconResource = 0;
        int lastNameGuideIconResource = 0;
        String guestInfoViewModelLastNameValue = null;
        int bookingGuestLastNameTextColor = 0;
        boolean guestInfoViewModelForeignGuestValue = false;
        int lastNameErrorVisibility = 0;
        int firstNameErrorVisibility = 0;
        String guestInfoViewModelFirstNameValue = null;
        int bookingGuestFirstNameTextColor = 0;
        int mboundView20Tint = 0;
        Drawable bookingGuestExtraBedDrawable = null;
        int bookingGuestBreakfastTextColor = 0;
        int bookingGuestExtraBedTextColor = 0;
        String roomCapacityText = null;
        int extraBedGroupVisibility = 0;
        String roomTitle = null;
        int childrenViewsVisibility = 0;
        String childInfoText = null;
        String extraBedText = null;
        String breakfastText = null;
        Drawable viewPlusRoomBackgroundDrawable = null;

        // Mask 0x3ffe covers bits 0x2 to 0x2000 but not 0x1, so a change to the hotel alone skips
        // every guest-info read.
        if ((dirtyFlags & 0x3ffeL) != 0) {
            // 0x2804 is the full-rebind bit, the guest-info model bit and the lastNameGuideIcon
            // bit.
            if ((dirtyFlags & 0x2804L) != 0) {
                LiveData<Integer> guestInfoViewModelLastNameGuideIcon = null;
                if (guestInfoViewModel != null) {
                    // read guestInfoViewModel.lastNameGuideIcon
                    guestInfoViewModelLastNameGuideIcon = guestInfoViewModel.getLastNameGuideIcon();
                }
                // Observes the LiveData under local id 2; passing null drops any earlier
                // observation for that id, which matters when the guest-info model is cleared.
                updateLiveDataRegistration(2, guestInfoViewModelLastNameGuideIcon);

                // safeUnbox turns a missing value into 0, so an unset icon LiveData gives resource
                // 0.
                lastNameGuideIconResource = safeUnbox(guestInfoViewModelLastNameGuideIcon != null ? guestInfoViewModelLastNameGuideIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                LiveData<Boolean> guestInfoViewModelFirstNameErrorVisibility = null;
                if (guestInfoViewModel != null) {
                    // read guestInfoViewModel.firstNameErrorVisibility
                    guestInfoViewModelFirstNameErrorVisibility = guestInfoViewModel.getFirstNameErrorVisibility();
                }
                updateLiveDataRegistration(3, guestInfoViewModelFirstNameErrorVisibility);

                boolean firstNameErrorVisible = safeUnbox(guestInfoViewModelFirstNameErrorVisibility != null ? guestInfoViewModelFirstNameErrorVisibility.getValue() : null);
                if (firstNameErrorVisible) {
                    dirtyFlags |= 0x2000000L | 0x80000000000L | 0x200000000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L | 0x40000000000L | 0x100000000000L;
                }

                // A true error flag shows the error text and turns both the edit tint and the
                // label color to red_error_text; false hides it and uses the neutral colors.
                firstNameErrorVisibility = firstNameErrorVisible ? View.VISIBLE : View.GONE;
                bookingGuestFirstNameEditTint = getColorFromResource(bookingGuestFirstNameEdit, firstNameErrorVisible ? R.color.red_error_text : R.color.dark_gray_background);
                bookingGuestFirstNameTextColor = getColorFromResource(bookingGuestFirstNameText, firstNameErrorVisible ? R.color.red_error_text : R.color.dark_text);
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                MutableLiveData<String> guestInfoViewModelLastName = null;
                if (guestInfoViewModel != null) {
                    // read guestInfoViewModel.lastName
                    guestInfoViewModelLastName = guestInfoViewModel.getLastName();
                }
                updateLiveDataRegistration(4, guestInfoViewModelLastName);

                if (guestInfoViewModelLastName != null) {
                    // read guestInfoViewModel.lastName.getValue()
                    guestInfoViewModelLastNameValue = guestInfoViewModelLastName.getValue();
                }
            }
            // Mask 0x3822 adds the room bit 0x2 and booking model bit 0x1000 to the extraBeds
            // bits, because the plus-button check in the second block compares this count with the
            // room's extraBed and needs it read first.
            if ((dirtyFlags & 0x3822L) != 0) {
                LiveData<Integer> guestInfoViewModelExtraBeds = null;
                if (guestInfoViewModel != null) {
                    // read guestInfoViewModel.extraBeds
                    guestInfoViewModelExtraBeds = guestInfoViewModel.getExtraBeds();
                }
                updateLiveDataRegistration(5, guestInfoViewModelExtraBeds);

                Integer guestInfoViewModelExtraBedsGetValue = null;
                if (guestInfoViewModelExtraBeds != null) {
                    // read guestInfoViewModel.extraBeds.getValue()
                    guestInfoViewModelExtraBedsGetValue = guestInfoViewModelExtraBeds.getValue();
                }
                // The count text and the minus state only depend on the guest-info side, so they
                // are recomputed only for mask 0x2820; a room change alone leaves them as they
                // are.
                if ((dirtyFlags & 0x2820L) != 0) {
                    guestInfoViewModelExtraBedsText = TextUtils.toPersianNumber(guestInfoViewModelExtraBedsGetValue);
                }
                guestInfoViewModelExtraBedsValue = safeUnbox(guestInfoViewModelExtraBedsGetValue);
                if ((dirtyFlags & 0x2820L) != 0) {
                    // the minus button is disabled when no extra bed is chosen
                    boolean noExtraBeds = guestInfoViewModelExtraBedsValue == 0;
                    if (noExtraBeds) {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L | 0x40000L;
                    }

                    mboundView23Tint = getColorFromResource(mboundView23, noExtraBeds ? R.color.light_gray_text : R.color.trip_colorAccent);
                    viewMinusRoomBackgroundDrawable = AppCompatResources.getDrawable(viewMinusRoomBackground.getContext(), noExtraBeds ? R.drawable.drawable_rect_rounded_strock_light_gray : R.drawable.drawable_rect_rounded_stroke_trip_accent);
                }
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                LiveData<Boolean> guestInfoViewModelLastNameErrorVisibility = null;
                if (guestInfoViewModel != null) {
                    // read guestInfoViewModel.lastNameErrorVisibility
                    guestInfoViewModelLastNameErrorVisibility = guestInfoViewModel.getLastNameErrorVisibility();
                }
                updateLiveDataRegistration(6, guestInfoViewModelLastNameErrorVisibility);

                // A null flag unboxes to false, so the last-name error stays hidden until the view
                // model sets it.
                boolean lastNameErrorVisible = safeUnbox(guestInfoViewModelLastNameErrorVisibility != null ? guestInfoViewModelLastNameErrorVisibility.getValue() : null);
                if (lastNameErrorVisible) {
                    dirtyFlags |= 0x8000L | 0x800000L | 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000L | 0x400000L | 0x4000000L;
                }

                lastNameErrorVisibility = lastNameErrorVisible ? View.VISIBLE : View.GONE;
                bookingGuestLastNameTextColor = getColorFromResource(bookingGuestLastNameText, lastNameErrorVisible ? R.color.red_error_text : R.color.dark_text);
                bookingGuestLastNameEditTint = getColorFromResource(bookingGuestLastNameEdit, lastNameErrorVisible ? R.color.red_error_text : R.color.dark_gray_background);
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                MutableLiveData<String> guestInfoViewModelFirstName = null;
                if (guestInfoViewModel != null) {
                    // read guestInfoViewModel.firstName
                    guestInfoViewModelFirstName = guestInfoViewModel.getFirstName();
                }
                updateLiveDataRegistration(7, guestInfoViewModelFirstName);

                if (guestInfoViewModelFirstName != null) {
                    // read guestInfoViewModel.firstName.getValue()
                    guestInfoViewModelFirstNameValue = guestInfoViewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                LiveData<Integer> guestInfoViewModelFirstNameGuideIcon = null;
                if (guestInfoViewModel != null) {
                    // read guestInfoViewModel.firstNameGuideIcon
                    guestInfoViewModelFirstNameGuideIcon = guestInfoViewModel.getFirstNameGuideIcon();
                }
                updateLiveDataRegistration(8, guestInfoViewModelFirstNameGuideIcon);

                firstNameGuideIconResource = safeUnbox(guestInfoViewModelFirstNameGuideIcon != null ? guestInfoViewModelFirstNameGuideIcon.getValue() : null);
            }
            if ((dirtyFlags & 0x2a00L) != 0) {
                MutableLiveData<Boolean> guestInfoViewModelForeignGuest = null;
                if (guestInfoViewModel != null) {
                    // read guestInfoViewModel.foreignGuest
                    guestInfoViewModelForeignGuest = guestInfoViewModel.getForeignGuest();
                }
                updateLiveDataRegistration(9, guestInfoViewModelForeignGuest);

                guestInfoViewModelForeignGuestValue = safeUnbox(guestInfoViewModelForeignGuest != null ? guestInfoViewModelForeignGuest.getValue() : null);
            }
            // Bit 0x400 (extraBedPrice) or a model change re-formats the price label.
            if ((dirtyFlags & 0x2c00L) != 0) {
                LiveData<Integer> guestInfoViewModelExtraBedPrice = null;
                if (guestInfoViewModel != null) {
                    // read guestInfoViewModel.extraBedPrice
                    guestInfoViewModelExtraBedPrice = guestInfoViewModel.getExtraBedPrice();
                }
                updateLiveDataRegistration(10, guestInfoViewModelExtraBedPrice);

                // A null price LiveData passes null to TextUtils.toPersianPrice, whose result
                // still fills the format string.
                String extraBedPersianPrice = TextUtils.toPersianPrice(guestInfoViewModelExtraBedPrice != null ? guestInfoViewModelExtraBedPrice.getValue() : null);
                extraBedPriceText = String.format(bookingGuestExtrabedInfo.getResources().getString(R.string.hotel_extra_bed_price_formatter), extraBedPersianPrice);
            }
        }
        // Mask 0x3823 is every bit the hotel and room blocks below depend on, including the
        // extraBeds bit 0x20 for the plus-button comparison.
        if ((dirtyFlags & 0x3823L) != 0) {
            // Mask 0x3001: the hotel LiveData, the booking model or a full rebind.
            if ((dirtyFlags & 0x3001L) != 0) {
                LiveData<Hotel> bookingViewModelHotel = null;
                if (bookingViewModel != null) {
                    // read bookingViewModel.hotel
                    bookingViewModelHotel = bookingViewModel.getHotel();
                }
                updateLiveDataRegistration(0, bookingViewModelHotel);

                Hotel bookingViewModelHotelGetValue = null;
                if (bookingViewModelHotel != null) {
                    // read bookingViewModel.hotel.getValue()
                    bookingViewModelHotelGetValue = bookingViewModelHotel.getValue();
                }
                HotelPolicy bookingViewModelHotelGetValueHotelPolicy = null;
                if (bookingViewModelHotelGetValue != null) {
                    // read bookingViewModel.hotel.getValue().hotelPolicy
                    bookingViewModelHotelGetValueHotelPolicy = bookingViewModelHotelGetValue.getHotelPolicy();
                }
                // With no hotel, no policy or a null booking model the infant age used is 0.
                String infantAgeText = TextUtils.toPersianNumber(Integer.valueOf(bookingViewModelHotelGetValueHotelPolicy != null ? bookingViewModelHotelGetValueHotelPolicy.getInfant_age() : 0));
                childInfoText = String.format(bookingGuestChildInfoLabel.getResources().getString(R.string.hotel_no_cost_for_children_under_formatter), infantAgeText);
            }
            // The room is read whenever the plus state may change, which includes extraBeds
            // changes on the guest-info side.
            if ((dirtyFlags & 0x3822L) != 0) {
                LiveData<BookedRoom> bookingViewModelRoom = null;
                if (bookingViewModel != null) {
                    // read bookingViewModel.room
                    bookingViewModelRoom = bookingViewModel.getRoom();
                }
                updateLiveDataRegistration(1, bookingViewModelRoom);

                BookedRoom bookingViewModelRoomGetValue = null;
                if (bookingViewModelRoom != null) {
                    // read bookingViewModel.room.getValue()
                    bookingViewModelRoomGetValue = bookingViewModelRoom.getValue();
                }
                // Room-only texts are rebuilt just for mask 0x3002; a change to extraBeds alone
                // skips them.
                if ((dirtyFlags & 0x3002L) != 0) {
                    boolean roomBreakfastIncluded = false;
                    int roomAdults = 0;
                    int roomChildren = 0;
                    // With no room value the title stays null, breakfast false and adult and child
                    // counts 0.
                    if (bookingViewModelRoomGetValue != null) {
                        roomTitle = bookingViewModelRoomGetValue.getTitle();
                        roomBreakfastIncluded = bookingViewModelRoomGetValue.getBreakfastIncluded();
                        roomAdults = bookingViewModelRoomGetValue.getAdults();
                        roomChildren = bookingViewModelRoomGetValue.getChildren();
                    }
                    if (roomBreakfastIncluded) {
                        dirtyFlags |= 0x800000000L | 0x2000000000L;
                    }
                    else {
                        dirtyFlags |= 0x400000000L | 0x1000000000L;
                    }

                    bookingGuestBreakfastTextColor = getColorFromResource(bookingGuestBreakfast, roomBreakfastIncluded ? R.color.dark_text : R.color.light_gray_text);
                    breakfastText = bookingGuestBreakfast.getResources().getString(roomBreakfastIncluded ? R.string.hotel_has_breakfast : R.string.hotel_has_not_breakfast);
                    // The adult count is put into the string resource first, then the whole
                    // formatted text goes through TextUtils.toPersianNumber.
                    String adultUnitAndCount = String.format(bookingGuestCapacity.getResources().getString(R.string.hotel_adult_unit_and_count), roomAdults);

                    // Any child count above 0 shows the add-child controls and the child info
                    // label; 0 hides them with GONE.
                    boolean roomHasChildren = roomChildren > 0;
                    if (roomHasChildren) {
                        dirtyFlags |= 0x8000000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000000L;
                    }

                    roomCapacityText = TextUtils.toPersianNumber(adultUnitAndCount);
                    childrenViewsVisibility = roomHasChildren ? View.VISIBLE : View.GONE;
                }

                // Read outside the 0x3002 check because the plus comparison below needs it even
                // when only extraBeds changed.
                int roomExtraBed = 0;
                if (bookingViewModelRoomGetValue != null) {
                    // read bookingViewModel.room.getValue().extraBed
                    roomExtraBed = bookingViewModelRoomGetValue.getExtraBed();
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                    // Example: a room with extraBed 2 gets the extra-bed text, icon and dark text
                    // color and shows the extra-bed group; extraBed 0 gets the "not" variants and
                    // hides the group.
                    boolean roomHasExtraBed = roomExtraBed > 0;
                    if (roomHasExtraBed) {
                        dirtyFlags |= 0x20000000L | 0x80000000L | 0x200000000L | 0x20000000000L;
                    }
                    else {
                        dirtyFlags |= 0x10000000L | 0x40000000L | 0x100000000L | 0x10000000000L;
                    }

                    extraBedText = bookingGuestExtraBed.getResources().getString(roomHasExtraBed ? R.string.hotel_has_extra_bed : R.string.hotel_has_not_extra_bed);
                    bookingGuestExtraBedDrawable = AppCompatResources.getDrawable(bookingGuestExtraBed.getContext(), roomHasExtraBed ? R.drawable.hotel_ic_extra_bed : R.drawable.hotel_ic_extra_bed_not);
                    extraBedGroupVisibility = roomHasExtraBed ? View.VISIBLE : View.GONE;
                    bookingGuestExtraBedTextColor = getColorFromResource(bookingGuestExtraBed, roomHasExtraBed ? R.color.dark_text : R.color.light_gray_text);
                }

                // the plus button is disabled once all extra beds of the room are chosen
                boolean allExtraBedsChosen = guestInfoViewModelExtraBedsValue == roomExtraBed;
                // Example: room extraBed 2 and a chosen count of 2 give a gray plus control; a
                // count of 1 gives the accent color. With no room both values are 0, so the plus
                // control is gray.
                if (allExtraBedsChosen) {
                    dirtyFlags |= 0x200000L | 0x800000000000L;
                }
                else {
                    dirtyFlags |= 0x100000L | 0x400000000000L;
                }

                mboundView20Tint = getColorFromResource(mboundView20, allExtraBedsChosen ? R.color.light_gray_text : R.color.trip_colorAccent);
                viewPlusRoomBackgroundDrawable = AppCompatResources.getDrawable(viewPlusRoomBackground.getContext(), allExtraBedsChosen ? R.drawable.drawable_rect_rounded_strock_light_gray : R.drawable.drawable_rect_rounded_stroke_trip_accent);
            }
        }
        // Each view write below uses the same mask as the block that computed its value, so a
        // value is never written without having been computed in this pass.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.bookingGuestAddChild.setVisibility(childrenViewsVisibility);
            this.bookingGuestAddIv.setVisibility(childrenViewsVisibility);
            TextViewBindingAdapter.setText(this.bookingGuestBreakfast, breakfastText);
            this.bookingGuestBreakfast.setTextColor(bookingGuestBreakfastTextColor);
            TextViewBindingAdapter.setText(this.bookingGuestCapacity, roomCapacityText);
            this.bookingGuestChildInfoLabel.setVisibility(childrenViewsVisibility);
            TextViewBindingAdapter.setDrawableStart(this.bookingGuestExtraBed, bookingGuestExtraBedDrawable);
            TextViewBindingAdapter.setText(this.bookingGuestExtraBed, extraBedText);
            this.bookingGuestExtraBed.setTextColor(bookingGuestExtraBedTextColor);
            TextViewBindingAdapter.setText(this.bookingGuestTitle, roomTitle);
            this.mboundView17.setVisibility(extraBedGroupVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.bookingGuestChildInfoLabel, childInfoText);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            TextViewBindingAdapter.setText(this.bookingGuestExtrabedInfo, extraBedPriceText);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep the edit's default
        // background color while the label color and error text still change.
        if ((dirtyFlags & 0x2808L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.bookingGuestFirstNameEdit.setBackgroundTintList(Converters.convertColorToColorStateList(bookingGuestFirstNameEditTint));
            }
            this.bookingGuestFirstNameText.setTextColor(bookingGuestFirstNameTextColor);
            // The first-name error flag drives the visibility of bookingGuestPhoneNumberErrorText.
            this.bookingGuestPhoneNumberErrorText.setVisibility(firstNameErrorVisibility);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so a value that the inverse listener just wrote back does not reset the edit text.
            TextViewBindingAdapter.setText(this.bookingGuestFirstNameEdit, guestInfoViewModelFirstNameValue);
        }
        // Listeners are attached only on the full-rebind bit, which is set in the constructor and
        // by invalidateAll, so they are installed once and not re-added on each data change.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.bookingGuestFirstNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bookingGuestFirstNameEditandroidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.bookingGuestForeignCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, bookingGuestForeignCheckboxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.bookingGuestLastNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bookingGuestLastNameEditandroidTextAttrChanged);
            this.imageFirstNameGuide.setOnClickListener(mCallback22);
            this.imageLastNameGuide.setOnClickListener(mCallback23);
            this.viewMinusRoomBackground.setOnClickListener(mCallback25);
            this.viewPlusRoomBackground.setOnClickListener(mCallback24);
        }
        // Bit 0x200 or a model change pushes the stored foreign-guest value into the checkbox.
        if ((dirtyFlags & 0x2a00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.bookingGuestForeignCheckbox, guestInfoViewModelForeignGuestValue);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.bookingGuestLastNameEdit.setBackgroundTintList(Converters.convertColorToColorStateList(bookingGuestLastNameEditTint));
            }
            this.bookingGuestLastNameErrorText.setVisibility(lastNameErrorVisibility);
            this.bookingGuestLastNameText.setTextColor(bookingGuestLastNameTextColor);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            TextViewBindingAdapter.setText(this.bookingGuestLastNameEdit, guestInfoViewModelLastNameValue);
        }
        // The guide icons are set through ImageViewBindingsKt.setResourceToImageView with the
        // resource ids from the view model.
        if ((dirtyFlags & 0x2900L) != 0) {
            ImageViewBindingsKt.setResourceToImageView(this.imageFirstNameGuide, firstNameGuideIconResource);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            ImageViewBindingsKt.setResourceToImageView(this.imageLastNameGuide, lastNameGuideIconResource);
        }
        // Mask 0x3822 matches the block that computed the plus-control tint and background, so a
        // room change or a count change repaints it.
        if ((dirtyFlags & 0x3822L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.mboundView20.setImageTintList(Converters.convertColorToColorStateList(mboundView20Tint));
            }
            ViewBindingAdapter.setBackground(this.viewPlusRoomBackground, viewPlusRoomBackgroundDrawable);
        }
        // Count text, minus background and minus tint share mask 0x2820, the same mask that
        // computed them.
        if ((dirtyFlags & 0x2820L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, guestInfoViewModelExtraBedsText);
            ViewBindingAdapter.setBackground(this.viewMinusRoomBackground, viewMinusRoomBackgroundDrawable);
            if (getBuildSdkInt() >= 21) {
                this.mboundView23.setImageTintList(Converters.convertColorToColorStateList(mboundView23Tint));
            }
        }
    }

    /**
     * Dispatches a click by the source id given to each wrapper in the constructor; unknown ids
     * fall through and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // guestInfoViewModel != null
                boolean guestInfoViewModelJavaLangObjectNull = false;
                // guestInfoViewModel
                com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel guestInfoViewModel = mGuestInfoViewModel;


                // With no guest-info model bound, the click on the first-name guide icon is
                // ignored.
                guestInfoViewModelJavaLangObjectNull = (guestInfoViewModel) != (null);
                if (guestInfoViewModelJavaLangObjectNull) {


                    guestInfoViewModel.clearFirstName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // guestInfoViewModel != null
                boolean guestInfoViewModelJavaLangObjectNull = false;
                // guestInfoViewModel
                com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel guestInfoViewModel = mGuestInfoViewModel;


                // Same as case 1 for the last-name guide icon, calling clearLastName instead.
                guestInfoViewModelJavaLangObjectNull = (guestInfoViewModel) != (null);
                if (guestInfoViewModelJavaLangObjectNull) {


                    guestInfoViewModel.clearLastName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // bookingViewModel != null
                boolean bookingViewModelJavaLangObjectNull = false;
                // bookingViewModel.room
                androidx.lifecycle.LiveData<com.fenmetor.hotel_module.data.network.model.response.BookedRoom> bookingViewModelRoom = null;
                // guestInfoViewModel != null
                boolean guestInfoViewModelJavaLangObjectNull = false;
                // guestInfoViewModel
                com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel guestInfoViewModel = mGuestInfoViewModel;
                // bookingViewModel.room.getValue()
                com.fenmetor.hotel_module.data.network.model.response.BookedRoom bookingViewModelRoomGetValue = null;
                // bookingViewModel
                com.fenmetor.hotel_module.units.hotel.booking.HotelBookingViewModel bookingViewModel = mBookingViewModel;


                // Adding a bed needs both models and a loaded room value; if any of them is
                // missing, the click does nothing.
                guestInfoViewModelJavaLangObjectNull = (guestInfoViewModel) != (null);
                bookingViewModelJavaLangObjectNull = (bookingViewModel) != (null);
                if ((guestInfoViewModelJavaLangObjectNull) && (bookingViewModelJavaLangObjectNull)) {


                    bookingViewModelRoom = bookingViewModel.getRoom();
                    if (bookingViewModelRoom != null) {

                        bookingViewModelRoomGetValue = bookingViewModelRoom.getValue();
                        if (bookingViewModelRoomGetValue != null) {

                            // The room's extraBed count is passed to plusBed, the same value the
                            // plus control's gray state is compared with.
                            guestInfoViewModel.plusBed(bookingViewModelRoomGetValue.getExtraBed());
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // guestInfoViewModel != null
                boolean guestInfoViewModelJavaLangObjectNull = false;
                // guestInfoViewModel
                com.fenmetor.hotel_module.units.hotel.booking.roomguestsinfo.guestinfo.HotelBookingGuestInfoViewModel guestInfoViewModel = mGuestInfoViewModel;


                // Removing a bed needs only the guest-info model; minusBed gets no limit, and the
                // minus control's gray look at 0 comes from executeBindings.
                guestInfoViewModelJavaLangObjectNull = (guestInfoViewModel) != (null);
                if (guestInfoViewModelJavaLangObjectNull) {


                    guestInfoViewModel.minusBed();
                }
                break;
            }
        }
    }
}
