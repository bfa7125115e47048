/*
 * Binds the reserver-details form to its HotelBookingReserverInfoViewModel. It locates the
 * layout's views, fills the name, email, phone and special-request fields from the view model's
 * LiveData, colours the name and email fields by their error LiveData, and sends clicks and edits
 * back to the view model. Incoming changes arrive through onFieldChange or setViewModel, which
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object's lock and refreshes only the views whose bits are set. Typed first name,
 * last name and email flow back through three InverseBindingListener fields, while the guide icons
 * and business-trip checkbox reach the view model through numbered callbacks.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;

/**
 * Implements both callback Listener interfaces so that the four listener objects built in the
 * constructor can call back into this instance with a small integer source id. Ids 1 to 3 arrive
 * as clicks through _internalCallbackOnClick, and id 4 arrives as a checked change through
 * _internalCallbackOnCheckedChanged.
 */
public class FragmentBookingReserverInfoBindingImpl extends FragmentBookingReserverInfoBinding implements com.fenmetor.hotel_module.generated.callback.OnCheckedChangeListener.Listener, com.fenmetor.hotel_module.generated.callback.OnClickListener.Listener {

    /**
     * Maps each layout view id that gets no per-view setup to its slot in the bindings array.
     * Those slots run from 16 to 29, after slots 0 to 15, which hold the root and the fifteen
     * views the constructor untags. That is why mapBindings is asked for 30 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and shared by every instance; afterwards it is only
        // read, by the public constructor's mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reserver_toolframe, 16);
        sViewsWithIds.put(R.id.reserver_back_image, 17);
        sViewsWithIds.put(R.id.reserver_title, 18);
        sViewsWithIds.put(R.id.reserver_notice, 19);
        sViewsWithIds.put(R.id.reserver_notice_info_text, 20);
        sViewsWithIds.put(R.id.reserver_phone_text, 21);
        sViewsWithIds.put(R.id.reserver_image_phone_guide, 22);
        sViewsWithIds.put(R.id.reserver_business_trip_text, 23);
        sViewsWithIds.put(R.id.reserver_business_trip_divider, 24);
        sViewsWithIds.put(R.id.reserver_special_request_label, 25);
        sViewsWithIds.put(R.id.reserver_special_request_clickable, 26);
        sViewsWithIds.put(R.id.rserver_action_frame, 27);
        sViewsWithIds.put(R.id.bottom_divider, 28);
        sViewsWithIds.put(R.id.reserver_confirm_btn, 29);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener reserverEmailEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of the email edit. It reads the edit's current text as a String
        // and stores it in viewModel.email. If either the view model or its email LiveData is
        // null, the text is not recorded anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reserverEmailEdit);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmail = viewModel.getEmail();

                // A view model may return null for email; the check keeps setValue from throwing
                // in that case, and the typed text is then dropped.
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // If this binding is observing email, the new value triggers
                    // onChangeViewModelEmail, which sets bit 0x4. The next pass then sets the same
                    // text back into reserverEmailEdit.
                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the email listener, applied to reserverFirstNameEdit and viewModel.firstName;
     * the typed text is dropped while either is null.
     */
    public androidx.databinding.InverseBindingListener reserverFirstNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reserverFirstNameEdit);
            // localize variables for thread safety
            // viewModel.firstName != null
            boolean viewModelFirstNameJavaLangObjectNull = false;
            // viewModel
            com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel viewModel = mViewModel;
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelFirstName = viewModel.getFirstName();

                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    // Writing here can set bit 0x20 through onChangeViewModelFirstName, so the
                    // 0x1820 view block later rewrites the first-name edit with this value.
                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the email listener, applied to reserverLastNameEdit and viewModel.lastName. A
     * change stored here can set bit 0x10 and lead the 0x1810 view block to rewrite the edit.
     */
    public androidx.databinding.InverseBindingListener reserverLastNameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reserverLastNameEdit);
            // localize variables for thread safety
            // viewModel
            com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel viewModel = mViewModel;
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.lastName != null
            boolean viewModelLastNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks root and collects its views into a 30-slot array,
     * putting id-mapped views at the indexes given by sViewsWithIds. The private constructor then
     * unpacks that array.
     */
    public FragmentBookingReserverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentBookingReserverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the superclass is the number of observable fields this binding tracks,
        // matching local field ids 0 to 10 used by onFieldChange and updateLiveDataRegistration.
        // The remaining arguments pass array slots, each cast to its widget type, in a fixed
        // order. Slot numbers here must therefore stay in step with sViewsWithIds and with the
        // view indexes mapBindings assigns.
        super(bindingComponent, root, 11
            , (View) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (View) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (View) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[27]
            );
        // Clearing the tags removes the markers mapBindings used to locate these sixteen views,
        // which leaves their tag free for other code.
        this.imageFirstNameGuide.setTag(null);
        this.imageLastNameGuide.setTag(null);
        // The root ConstraintLayout is always slot 0 and is held by this class rather than passed
        // to the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reserverBusinessTripCheckbox.setTag(null);
        this.reserverEmailEdit.setTag(null);
        this.reserverEmailErrorText.setTag(null);
        this.reserverEmailText.setTag(null);
        this.reserverFirstNameEdit.setTag(null);
        this.reserverFirstNameText.setTag(null);
        this.reserverImageEmailGuide.setTag(null);
        this.reserverLastNameEdit.setTag(null);
        this.reserverLastNameErrorText.setTag(null);
        this.reserverLastNameText.setTag(null);
        this.reserverPhoneEdit.setTag(null);
        this.reserverPhoneNumberErrorText.setTag(null);
        this.reserverSpecialRequestEdit.setTag(null);
        // Stores this binding on the root view, so a lookup starting from that view finds this
        // same instance.
        setRootTag(root);
        // listeners
        mCallback8 = new com.fenmetor.hotel_module.generated.callback.OnCheckedChangeListener(this, 4);
        // Each listener carries the source id that the callback switches test. Id 1 (mCallback5)
        // clears the first name, 2 (mCallback6) the last name, 3 (mCallback7) the email, and 4
        // (mCallback8) forwards the business-trip state. None of them is attached to a view until
        // an executeBindings pass sees bit 0x1000.
        mCallback7 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, which attaches the listeners and
        // reads every LiveData. Until that pass runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced by just 0x1000, not ORed. This bit is part of every block mask in
        // executeBindings, so on its own it refreshes every value, registration and listener. In
        // the constructor it also replaces the all-ones starting value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the work; views change when executeBindings runs, not when this method
        // returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from a field change, a new view model or
            // invalidateAll. executeBindings zeroes the field as it starts, so this turns false
            // once a pass has begun.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that only knows variable ids set the view model. BR.viewModel is the only id
     * handled here; any other id leaves the binding untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Passing an object of another type makes this cast throw ClassCastException.
            setViewModel((com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that bit triggers reads
        // the new view model. Bit 0x800 is in every LiveData mask in executeBindings, so a new
        // view model makes the next pass fetch all eleven LiveData again and move their
        // registrations over.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells property-change callbacks registered on this binding that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        // Null is accepted. The next pass then hands null to every updateLiveDataRegistration,
        // which drops the old observers. It also clears the text fields, passes 0 to the icon
        // adapter and shows the non-error colours, with the last-name error text GONE.
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id that LiveData was
     * registered under in executeBindings, and each case sets bit 1 << localFieldId; for example,
     * id 7 (emailErrorVisibility) sets 0x80. The result says whether a rebind is needed, and ids
     * outside 0 to 10 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLastNameGuideIcon(fieldId);
            case 1 :
                return onChangeViewModelFirstNameGuideIcon(fieldId);
            case 2 :
                return onChangeViewModelEmail(fieldId);
            case 3 :
                return onChangeViewModelFirstNameErrorVisibility(fieldId);
            case 4 :
                return onChangeViewModelLastName(fieldId);
            case 5 :
                return onChangeViewModelFirstName(fieldId);
            case 6 :
                return onChangeViewModelPhoneNumber(fieldId);
            case 7 :
                return onChangeViewModelEmailErrorVisibility(fieldId);
            case 8 :
                return onChangeViewModelSpecialRequest(fieldId);
            case 9 :
                return onChangeViewModelLastNameErrorVisibility(fieldId);
            case 10 :
                return onChangeViewModelEmailGuideIcon(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all counts as a change of this LiveData; any other value returns false and
     * leaves the flags as they were. Bit 0x1 is read back through mask 0x1801 to refresh
     * imageLastNameGuide's icon.
     */
    public final boolean onChangeViewModelLastNameGuideIcon(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x1802 blocks, which re-read firstNameGuideIcon and reset
     * imageFirstNameGuide.
     */
    public final boolean onChangeViewModelFirstNameGuideIcon(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x1804 blocks, which re-read email and set reserverEmailEdit's text.
     */
    public final boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x1808 blocks, which recompute the first-name tint, label colour and one
     * visibility value.
     */
    public final boolean onChangeViewModelFirstNameErrorVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x1810 blocks for the last-name edit's text.
     */
    public final boolean onChangeViewModelLastName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x1820 blocks for the first-name edit's text.
     */
    public final boolean onChangeViewModelFirstName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the 0x1840 blocks, which re-read phoneNumber, convert it and set
     * reserverPhoneEdit.
     */
    public final boolean onChangeViewModelPhoneNumber(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the whole email error state under mask 0x1880: edit tint, label and message
     * colours, the message icon and its string.
     */
    public final boolean onChangeViewModelEmailErrorVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the 0x1900 blocks for the special-request edit.
     */
    public final boolean onChangeViewModelSpecialRequest(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the 0x1a00 blocks for the last-name error visibility, tint and label colour.
     */
    public final boolean onChangeViewModelLastNameErrorVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the 0x1c00 blocks for reserverImageEmailGuide's icon.
     */
    public final boolean onChangeViewModelEmailGuideIcon(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: first every affected value is read, then the views
     * are updated. For example, if only emailErrorVisibility changed to true, the flags hold 0x80.
     * The 0x1880 read block picks red_error_text, trip_ic_alert_red and hotel_email_is_incorrect,
     * and the 0x1880 view block applies them. Every other block's mask shares no bit with 0x80, so
     * it is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the field in one locked step means a change arriving while views
        // update sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its empty default of null, 0 or false. A missing view model or
        // LiveData therefore leaves the views blank or in the non-error state rather than holding
        // old values.
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLastNameGuideIcon = null;
        int viewModelLastNameGuideIconGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFirstNameGuideIcon = null;
        int viewModelFirstNameGuideIconGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstNameErrorVisibility = null;
        boolean viewModelFirstNameErrorVisibilityGetValue = false;
        int viewModelFirstNameErrorVisibilityViewVISIBLEViewGONE = 0;
        com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel viewModel = mViewModel;
        int reserverFirstNameTextColor = 0;
        int reserverFirstNameEditTint = 0;
        java.lang.String viewModelLastNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
        java.lang.String viewModelFirstNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelPhoneNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailErrorVisibility = null;
        boolean viewModelEmailErrorVisibilityGetValue = false;
        android.graphics.drawable.Drawable reserverEmailErrorTextDrawableStart = null;
        java.lang.String reserverEmailErrorTextText = null;
        int reserverEmailEditTint = 0;
        int reserverEmailTextColor = 0;
        int reserverEmailErrorTextColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLastNameErrorVisibility = null;
        boolean viewModelLastNameErrorVisibilityGetValue = false;
        int reserverLastNameEditTint = 0;
        int viewModelLastNameErrorVisibilityViewVISIBLEViewGONE = 0;
        int reserverLastNameTextColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSpecialRequest = null;
        java.lang.String viewModelSpecialRequestGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelEmailGuideIcon = null;
        int viewModelEmailGuideIconGetValue = 0;

        // 0x1fff covers the eleven field bits, the view model bit 0x800 and the all bit 0x1000.
        // Each inner mask is one field bit plus 0x1800, so a value is re-read when its own
        // LiveData changed, when the view model was replaced, or when everything was invalidated.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // The lastNameGuideIcon LiveData is fetched only under 0x1801; viewModel is the local
            // copy taken at the top, so it stays fixed for the whole pass.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameGuideIcon
                        viewModelLastNameGuideIcon = viewModel.getLastNameGuideIcon();
                    }
                    // Registers this binding as the observer of this LiveData under local field id
                    // 0, replacing whatever that id watched before; passing null only removes the
                    // old observer. Re-running this on each re-read keeps the watched LiveData in
                    // step with the current view model.
                    updateLiveDataRegistration(0, viewModelLastNameGuideIcon);


                    // safeUnbox turns a null Integer into 0, so an unset icon value reaches
                    // setResourceToImageView as 0.
                    if (viewModelLastNameGuideIcon != null) {
                        // read viewModel.lastNameGuideIcon.getValue()
                        viewModelLastNameGuideIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastNameGuideIcon.getValue());
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameGuideIcon
                        viewModelFirstNameGuideIcon = viewModel.getFirstNameGuideIcon();
                    }
                    updateLiveDataRegistration(1, viewModelFirstNameGuideIcon);


                    if (viewModelFirstNameGuideIcon != null) {
                        // read viewModel.firstNameGuideIcon.getValue()
                        viewModelFirstNameGuideIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstNameGuideIcon.getValue());
                    }
            }
            // Email is read under 0x1804 and registered as field 2, which is the id onFieldChange
            // maps back to bit 0x4.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.getValue()
                        viewModelEmailGetValue = viewModelEmail.getValue();
                    }
            }
            // A single Boolean picks three values at once: VISIBLE or GONE, red_error_text or
            // dark_text for the label colour, and red_error_text or dark_gray_background for the
            // edit tint. A null value unboxes to false and yields the non-error set.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameErrorVisibility
                        viewModelFirstNameErrorVisibility = viewModel.getFirstNameErrorVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelFirstNameErrorVisibility);


                    if (viewModelFirstNameErrorVisibility != null) {
                        // read viewModel.firstNameErrorVisibility.getValue()
                        viewModelFirstNameErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstNameErrorVisibility.getValue());
                    }
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelFirstNameErrorVisibilityGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.firstNameErrorVisibility ? View.VISIBLE : View.GONE
                    viewModelFirstNameErrorVisibilityViewVISIBLEViewGONE = viewModelFirstNameErrorVisibilityGetValue ? View.VISIBLE : View.GONE;
                    // read viewModel.firstNameErrorVisibility ? @color/red_error_text : @color/dark_text
                    reserverFirstNameTextColor = getColorFromResource(reserverFirstNameText, viewModelFirstNameErrorVisibilityGetValue ? R.color.red_error_text : R.color.dark_text);
                    // read viewModel.firstNameErrorVisibility ? @color/red_error_text : @color/dark_gray_background
                    reserverFirstNameEditTint = getColorFromResource(reserverFirstNameEdit, viewModelFirstNameErrorVisibilityGetValue ? R.color.red_error_text : R.color.dark_gray_background);
            }
            // The last-name text is read under 0x1810 and registered as field 4; the String is
            // passed on unchanged, null included.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastName
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateLiveDataRegistration(4, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.lastName.getValue()
                        viewModelLastNameGetValue = viewModelLastName.getValue();
                    }
            }
            // The first-name text is read under 0x1820 and registered as field 5.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateLiveDataRegistration(5, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.getValue()
                        viewModelFirstNameGetValue = viewModelFirstName.getValue();
                    }
            }
            // The phone number is read under 0x1840 and registered as field 6.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(6, viewModelPhoneNumber);


                    // After the read, the value always passes through TextUtils.toPersianNumber
                    // before display, so the edit shows the converted form. The shown code writes
                    // phone text only from the view model to the view.
                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                    }


                    // read TextUtils.toPersianNumber(viewModel.phoneNumber.getValue())
                    viewModelPhoneNumberGetValue = com.fenmetor.utils.TextUtils.toPersianNumber(viewModelPhoneNumberGetValue);
            }
            // The email error state hides no view. It swaps the message between
            // hotel_email_is_incorrect and hotel_email_is_optional and its start icon between
            // trip_ic_alert_red and hotel_ic_alert. It also recolours the message, the label and
            // the edit tint.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailErrorVisibility
                        viewModelEmailErrorVisibility = viewModel.getEmailErrorVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelEmailErrorVisibility);


                    if (viewModelEmailErrorVisibility != null) {
                        // read viewModel.emailErrorVisibility.getValue()
                        viewModelEmailErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailErrorVisibility.getValue());
                    }
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelEmailErrorVisibilityGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.emailErrorVisibility ? @drawable/trip_ic_alert_red : @drawable/hotel_ic_alert
                    reserverEmailErrorTextDrawableStart = androidx.appcompat.content.res.AppCompatResources.getDrawable(reserverEmailErrorText.getContext(), viewModelEmailErrorVisibilityGetValue ? R.drawable.trip_ic_alert_red : R.drawable.hotel_ic_alert);
                    // read viewModel.emailErrorVisibility ? @string/hotel_email_is_incorrect : @string/hotel_email_is_optional
                    reserverEmailErrorTextText = viewModelEmailErrorVisibilityGetValue ? reserverEmailErrorText.getResources().getString(R.string.hotel_email_is_incorrect) : reserverEmailErrorText.getResources().getString(R.string.hotel_email_is_optional);
                    // read viewModel.emailErrorVisibility ? @color/red_error_text : @color/dark_gray_background
                    reserverEmailEditTint = getColorFromResource(reserverEmailEdit, viewModelEmailErrorVisibilityGetValue ? R.color.red_error_text : R.color.dark_gray_background);
                    // read viewModel.emailErrorVisibility ? @color/red_error_text : @color/dark_text
                    reserverEmailTextColor = viewModelEmailErrorVisibilityGetValue ? getColorFromResource(reserverEmailText, R.color.red_error_text) : getColorFromResource(reserverEmailText, R.color.dark_text);
                    // read viewModel.emailErrorVisibility ? @color/red_error_text : @color/dark_text
                    reserverEmailErrorTextColor = getColorFromResource(reserverEmailErrorText, viewModelEmailErrorVisibilityGetValue ? R.color.red_error_text : R.color.dark_text);
            }
            // The special request is read under 0x1900 and registered as field 8. Like the phone
            // number, it flows only from the view model into reserverSpecialRequestEdit here.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.specialRequest
                        viewModelSpecialRequest = viewModel.getSpecialRequest();
                    }
                    updateLiveDataRegistration(8, viewModelSpecialRequest);


                    if (viewModelSpecialRequest != null) {
                        // read viewModel.specialRequest.getValue()
                        viewModelSpecialRequestGetValue = viewModelSpecialRequest.getValue();
                    }
            }
            // Same three-way choice as the first-name error state, keyed to
            // lastNameErrorVisibility. Its VISIBLE or GONE value is applied to
            // reserverLastNameErrorText.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameErrorVisibility
                        viewModelLastNameErrorVisibility = viewModel.getLastNameErrorVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelLastNameErrorVisibility);


                    if (viewModelLastNameErrorVisibility != null) {
                        // read viewModel.lastNameErrorVisibility.getValue()
                        viewModelLastNameErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLastNameErrorVisibility.getValue());
                    }
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelLastNameErrorVisibilityGetValue) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.lastNameErrorVisibility ? View.VISIBLE : View.GONE
                    viewModelLastNameErrorVisibilityViewVISIBLEViewGONE = viewModelLastNameErrorVisibilityGetValue ? View.VISIBLE : View.GONE;
                    // read viewModel.lastNameErrorVisibility ? @color/red_error_text : @color/dark_gray_background
                    reserverLastNameEditTint = viewModelLastNameErrorVisibilityGetValue ? getColorFromResource(reserverLastNameEdit, R.color.red_error_text) : getColorFromResource(reserverLastNameEdit, R.color.dark_gray_background);
                    // read viewModel.lastNameErrorVisibility ? @color/red_error_text : @color/dark_text
                    reserverLastNameTextColor = getColorFromResource(reserverLastNameText, viewModelLastNameErrorVisibilityGetValue ? R.color.red_error_text : R.color.dark_text);
            }
            // Mask 0x1c00 is 0x400 for emailGuideIcon plus the view model and all bits; a null
            // value unboxes to 0.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailGuideIcon
                        viewModelEmailGuideIcon = viewModel.getEmailGuideIcon();
                    }
                    updateLiveDataRegistration(10, viewModelEmailGuideIcon);


                    if (viewModelEmailGuideIcon != null) {
                        // read viewModel.emailGuideIcon.getValue()
                        viewModelEmailGuideIconGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailGuideIcon.getValue());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

            // Listeners are attached only when bit 0x1000 is set, which after construction means
            // the first pass or a later invalidateAll. Field or view-model changes leave the
            // listeners already attached in place.
            this.imageFirstNameGuide.setOnClickListener(mCallback5);
            this.imageLastNameGuide.setOnClickListener(mCallback6);
            // The null InverseBindingListener makes the checkbox one-way toward the view model:
            // only mCallback8's checked-change calls reach it, and this class never sets the
            // checkbox from view model state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reserverBusinessTripCheckbox, mCallback8, (androidx.databinding.InverseBindingListener)null);
            // Installs a TextWatcher whose only active hook is the inverse listener, so every text
            // change in the email edit reaches reserverEmailEditandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reserverEmailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reserverEmailEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reserverFirstNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reserverFirstNameEditandroidTextAttrChanged);
            this.reserverImageEmailGuide.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reserverLastNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reserverLastNameEditandroidTextAttrChanged);
        }
        // Each view update is gated by the same mask as the read that produced its value. A view
        // is therefore touched only when the value feeding it was recomputed in this pass;
        // otherwise the local would still hold its default.
        if ((dirtyFlags & 0x1802L) != 0) {

            com.fenmetor.ui.bindingadapter.ImageViewBindingsKt.setResourceToImageView(this.imageFirstNameGuide, viewModelFirstNameGuideIconGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.fenmetor.ui.bindingadapter.ImageViewBindingsKt.setResourceToImageView(this.imageLastNameGuide, viewModelLastNameGuideIconGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // setBackgroundTintList on a View exists from API 21. Older devices keep the edit's
            // layout tint, and only the text colours follow the error state.
            if (getBuildSdkInt() >= 21) {
                this.reserverEmailEdit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(reserverEmailEditTint));
            }
            // Icon, message text and message colour are applied together, so the three always come
            // from the same error value.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.reserverEmailErrorText, reserverEmailErrorTextDrawableStart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserverEmailErrorText, reserverEmailErrorTextText);
            this.reserverEmailErrorText.setTextColor(reserverEmailErrorTextColor);
            this.reserverEmailText.setTextColor(reserverEmailTextColor);
        }
        // After typing, the inverse listener may have changed email, so this can set the edit to
        // the text it already holds.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserverEmailEdit, viewModelEmailGetValue);
        }
        // Applies the first-name error values computed in the 0x1808 read block.
        if ((dirtyFlags & 0x1808L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.reserverFirstNameEdit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(reserverFirstNameEditTint));
            }
            this.reserverFirstNameText.setTextColor(reserverFirstNameTextColor);
            this.reserverPhoneNumberErrorText.setVisibility(viewModelFirstNameErrorVisibilityViewVISIBLEViewGONE);
        }
        // The first-name edit gets viewModelFirstNameGetValue, which is null when the view model
        // or LiveData is missing.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserverFirstNameEdit, viewModelFirstNameGetValue);
        }
        // Mask 0x1c00 matches the email guide icon read block above.
        if ((dirtyFlags & 0x1c00L) != 0) {

            com.fenmetor.ui.bindingadapter.ImageViewBindingsKt.setResourceToImageView(this.reserverImageEmailGuide, viewModelEmailGuideIconGetValue);
        }
        // Applies the last-name error values from the 0x1a00 read block, including showing or
        // hiding reserverLastNameErrorText.
        if ((dirtyFlags & 0x1a00L) != 0) {

            if (getBuildSdkInt() >= 21) {
                this.reserverLastNameEdit.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(reserverLastNameEditTint));
            }
            this.reserverLastNameErrorText.setVisibility(viewModelLastNameErrorVisibilityViewVISIBLEViewGONE);
            this.reserverLastNameText.setTextColor(reserverLastNameTextColor);
        }
        // Sets the last-name edit from the value read under 0x1810.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserverLastNameEdit, viewModelLastNameGetValue);
        }
        // Sets the converted phone value read under 0x1840.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserverPhoneEdit, viewModelPhoneNumberGetValue);
        }
        // Sets the special-request edit from the value read under 0x1900.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reserverSpecialRequestEdit, viewModelSpecialRequestGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl for #1, #2 and #3
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each id is the number given to a listener in the constructor: 1 comes from
        // imageFirstNameGuide, 2 from imageLastNameGuide and 3 from reserverImageEmailGuide. An id
        // outside 1 to 3 does nothing, and the clicked View argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // A click while no view model is set is dropped, which also covers clicks
                    // before the first setViewModel call.
                    viewModel.clearFirstName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from imageLastNameGuide through mCallback6.
                    viewModel.clearLastName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Reached from reserverImageEmailGuide through mCallback7.
                    viewModel.clearEmail();
                }
                break;
            }
        }
    }
    // callback impl for #4
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.fenmetor.hotel_module.units.hotel.booking.reserverinfo.HotelBookingReserverInfoViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Id 4 is the only checked-change source, so sourceId is not examined; a checked change
        // with no view model set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // callbackArg_1 is the checkbox's new checked state; the CompoundButton itself is not
            // passed on.
            viewModel.businessTripCheck(callbackArg_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
