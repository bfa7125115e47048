/*
 * Binds the hotel write-review screen's views to the HotelWriteReviewViewModel held in mViewModel.
 * The six rating editors and the recommend checkbox stay in two-way sync with the view model's
 * MutableLiveData, while the comment text, title size, title bias and app bar visibility flow one
 * way into the views, and the send action's click is routed to sendReview. Each LiveData change,
 * view model swap or full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the LiveData whose masks match,
 * and updates only the matching views. In the other direction, listeners on the checkbox and
 * rating editors write user input back into the matching LiveData, whose observer marks its bit
 * again for the next pass.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.hotel.profile.review.write.HotelWriteReviewViewModel;
import com.fenmetor.ui.bindingadapter.AppBarBindingKt;
import com.fenmetor.ui.bindingadapter.ConstraintBindingsKt;
import com.fenmetor.ui.bindingadapter.TextBindingsKt;
import com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implementing the click Listener lets the single OnClickListener stored in mCallback call back
 * into _internalCallbackOnClick with its source id.
 */
public final class FragmentHotelWriteReviewBindingImpl extends FragmentHotelWriteReviewBinding implements com.fenmetor.hotel_module.generated.callback.OnClickListener.Listener {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with IDs
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views 13 through 18 have ids but no binding expressions. mapBindings places each one in
        // the slot given here, after the bound views in slots 0 to 12, and the constructor then
        // casts bindings[13] and the rest by these same numbers, so a slot changed here must also
        // change there.
        sViewsWithIds.put(R.id.collapsing_toolbar, 13);
        sViewsWithIds.put(R.id.hotel_send_review_back_btn, 14);
        sViewsWithIds.put(R.id.hotel_send_review_info, 15);
        sViewsWithIds.put(R.id.hotel_rating_title, 16);
        sViewsWithIds.put(R.id.i_recommend_this_hotel, 17);
        sViewsWithIds.put(R.id.hotel_review_your_review, 18);
    }

    /**
     * Pending-change bitmask guarded by synchronized(this): 0x1 comment, 0x2 rateLocation, 0x4
     * titleTextBias, 0x8 rateFacility, 0x10 appBarStateExpanded, 0x20 rateClean, 0x40
     * titleTextSize, 0x80 rateValueForMoney, 0x100 rateStaff, 0x200 rateFoodQuality, 0x400
     * recommended, 0x800 view model replaced, 0x1000 full invalidation. Local field id n from
     * onFieldChange maps to bit 1L << n, so id 5 (rateClean) is 0x20. The initial -1 marks every
     * bit until the constructor's invalidateAll replaces it with 0x1000.
     */
    private long mDirtyFlags = -1L;
    /**
     * Inverse half of the checkbox's two-way binding. executeBindings attaches it through
     * CompoundButtonBindingAdapter.setListeners during the full-invalidation pass, and from then
     * on each checked-state change copies isChecked() into viewModel.recommended.
     */
    private InverseBindingListener checkboxTypeandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.recommended.get()
            //         is viewModel.recommended.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxType.isChecked();
            // localize variables for thread safety
            // viewModel.recommended
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRecommended = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HotelWriteReviewViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, the toggle is not stored anywhere. The checkbox keeps its
            // new state until a later pass with bit 0x400 or 0x800 resets it from the LiveData.
            if (viewModelJavaLangObjectNull) {


                // viewModel.recommended
                viewModelRecommended = viewModel.getRecommended();
                // viewModel.recommended != null
                boolean viewModelRecommendedJavaLangObjectNull = false;
                viewModelRecommendedJavaLangObjectNull = (viewModelRecommended) != (null);

                // A view model whose recommended LiveData is null also drops the value instead of
                // throwing.
                if (viewModelRecommendedJavaLangObjectNull) {

                    // Under LiveData's rules setValue is main-thread only, which matches the UI
                    // thread that delivers widget callbacks. The observer registered in slot 10
                    // then sets bit 0x400, and the next pass writes the same value back through
                    // setChecked.
                    viewModelRecommended.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse half of the cleanness editor's rate binding. STUserRateBarEditorKt.rateListener
     * attaches it during the full-invalidation pass, and each time it is invoked it reads the
     * editor's current rate through getRate and stores it into viewModel.rateClean.
     */
    private InverseBindingListener hotelCleannessRateEditorrateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rateClean.get()
            //         is viewModel.rateClean.set((int) callbackArg_0)
            int callbackArg_0 = com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditorKt.getRate(hotelCleannessRateEditor);
            // localize variables for thread safety
            // viewModel.rateClean
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRateClean = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HotelWriteReviewViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If no view model is bound yet, the rate read from the editor is discarded.
            if (viewModelJavaLangObjectNull) {


                // viewModel.rateClean
                viewModelRateClean = viewModel.getRateClean();
                // viewModel.rateClean != null
                boolean viewModelRateCleanJavaLangObjectNull = false;
                viewModelRateCleanJavaLangObjectNull = (viewModelRateClean) != (null);

                if (viewModelRateCleanJavaLangObjectNull) {

                    // The int is boxed for the LiveData: a rate of 4 becomes Integer 4. The slot 5
                    // observer then sets bit 0x20, and the next pass passes 4 back to setRate on
                    // the same editor.
                    viewModelRateClean.setValue(((int) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the facilities editor. Its rate goes into viewModel.rateFacility, whose
     * observer in slot 3 marks bit 0x8.
     */
    private InverseBindingListener hotelFacilitiesRateEditorrateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rateFacility.get()
            //         is viewModel.rateFacility.set((int) callbackArg_0)
            int callbackArg_0 = com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditorKt.getRate(hotelFacilitiesRateEditor);
            // localize variables for thread safety
            // viewModel.rateFacility
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRateFacility = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HotelWriteReviewViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both the view model and its rateFacility LiveData must be non-null before anything
            // is written.
            if (viewModelJavaLangObjectNull) {


                // viewModel.rateFacility
                viewModelRateFacility = viewModel.getRateFacility();
                // viewModel.rateFacility != null
                boolean viewModelRateFacilityJavaLangObjectNull = false;
                viewModelRateFacilityJavaLangObjectNull = (viewModelRateFacility) != (null);

                if (viewModelRateFacilityJavaLangObjectNull) {

                    // Writing here feeds bit 0x8, so the facilities editor is redrawn from the
                    // stored value on the next pass.
                    viewModelRateFacility.setValue(((int) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the food-and-catering editor, except the target is
     * viewModel.rateFoodQuality, observed in slot 9 and mapped to bit 0x200.
     */
    private InverseBindingListener hotelFoodCateringRateEditorrateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rateFoodQuality.get()
            //         is viewModel.rateFoodQuality.set((int) callbackArg_0)
            int callbackArg_0 = com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditorKt.getRate(hotelFoodCateringRateEditor);
            // localize variables for thread safety
            // viewModel.rateFoodQuality
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRateFoodQuality = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HotelWriteReviewViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model or a null rateFoodQuality LiveData leaves the editor's new rate
            // unsaved.
            if (viewModelJavaLangObjectNull) {


                // viewModel.rateFoodQuality
                viewModelRateFoodQuality = viewModel.getRateFoodQuality();
                // viewModel.rateFoodQuality != null
                boolean viewModelRateFoodQualityJavaLangObjectNull = false;
                viewModelRateFoodQualityJavaLangObjectNull = (viewModelRateFoodQuality) != (null);

                if (viewModelRateFoodQualityJavaLangObjectNull) {

                    viewModelRateFoodQuality.setValue(((int) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the location editor. It writes viewModel.rateLocation, observed in slot 1
     * as bit 0x2.
     */
    private InverseBindingListener hotelLocationRateEditorrateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rateLocation.get()
            //         is viewModel.rateLocation.set((int) callbackArg_0)
            int callbackArg_0 = com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditorKt.getRate(hotelLocationRateEditor);
            // localize variables for thread safety
            // viewModel.rateLocation
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRateLocation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HotelWriteReviewViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.rateLocation
                viewModelRateLocation = viewModel.getRateLocation();
                // viewModel.rateLocation != null
                boolean viewModelRateLocationJavaLangObjectNull = false;
                viewModelRateLocationJavaLangObjectNull = (viewModelRateLocation) != (null);

                if (viewModelRateLocationJavaLangObjectNull) {

                    // After this store, bit 0x2 makes the next pass call setRate on
                    // hotelLocationRateEditor with the stored value.
                    viewModelRateLocation.setValue(((int) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the staff-courtesy editor. It writes viewModel.rateStaff, observed in slot
     * 8 as bit 0x100.
     */
    private InverseBindingListener hotelStaffCourtesyRateEditorrateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rateStaff.get()
            //         is viewModel.rateStaff.set((int) callbackArg_0)
            int callbackArg_0 = com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditorKt.getRate(hotelStaffCourtesyRateEditor);
            // localize variables for thread safety
            // viewModel.rateStaff
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRateStaff = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HotelWriteReviewViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.rateStaff
                viewModelRateStaff = viewModel.getRateStaff();
                // viewModel.rateStaff != null
                boolean viewModelRateStaffJavaLangObjectNull = false;
                viewModelRateStaffJavaLangObjectNull = (viewModelRateStaff) != (null);

                // A null rateStaff LiveData silently skips the store.
                if (viewModelRateStaffJavaLangObjectNull) {

                    viewModelRateStaff.setValue(((int) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the value-for-money editor. It writes viewModel.rateValueForMoney, observed
     * in slot 7 as bit 0x80.
     */
    private InverseBindingListener hotelValuePerCostRateEditorrateAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rateValueForMoney.get()
            //         is viewModel.rateValueForMoney.set((int) callbackArg_0)
            int callbackArg_0 = com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditorKt.getRate(hotelValuePerCostRateEditor);
            // localize variables for thread safety
            // viewModel.rateValueForMoney
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRateValueForMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            HotelWriteReviewViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the getter call.
            if (viewModelJavaLangObjectNull) {


                // viewModel.rateValueForMoney
                viewModelRateValueForMoney = viewModel.getRateValueForMoney();
                // viewModel.rateValueForMoney != null
                boolean viewModelRateValueForMoneyJavaLangObjectNull = false;
                viewModelRateValueForMoneyJavaLangObjectNull = (viewModelRateValueForMoney) != (null);

                if (viewModelRateValueForMoneyJavaLangObjectNull) {

                    viewModelRateValueForMoney.setValue(((int) callbackArg_0));
                }
            }
        }
    };

    /**
     * Root coordinator layout from slot 0; it is kept as a field only so its tag can be cleared.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Comment input from slot 11. executeBindings sets its text from viewModel.comment whenever
     * bit 0x1, 0x800 or 0x1000 is pending.
     */
    private final androidx.appcompat.widget.AppCompatEditText mboundView11;
    /**
     * Click listener created once in the constructor with source id 1 and attached to
     * registerActionText only in the full-invalidation pass.
     */
    private final android.view.View.OnClickListener mCallback;

    /**
     * mapBindings walks the inflated tree under root and fills a 19-slot array: tagged views go
     * into slots 0 to 12 and id-only views into the slots listed in sViewsWithIds.
     */
    public FragmentHotelWriteReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Passes the typed views to the superclass in its constructor's parameter order. Each cast
     * index must match the view's slot, or the cast can fail when the layout is bound.
     */
    private FragmentHotelWriteReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
                , (com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditor) bindings[8]
                , (com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditor) bindings[4]
                , (com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditor) bindings[9]
                , (com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditor) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditor) bindings[6]
                , (com.fenmetor.ui.widgets.ratingbar.STUserRateBarEditor) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (android.widget.TextView) bindings[12]
                );
        // setTag(null) clears the layout tags that mapBindings used to locate each bound view.
        this.checkboxType.setTag(null);
        this.hotelCleannessRateEditor.setTag(null);
        this.hotelFacilitiesRateEditor.setTag(null);
        this.hotelFoodCateringRateEditor.setTag(null);
        this.hotelLocationRateEditor.setTag(null);
        this.hotelSendReviewAppBar.setTag(null);
        this.hotelStaffCourtesyRateEditor.setTag(null);
        this.hotelValuePerCostRateEditor.setTag(null);
        this.hotelWriteReviewToolbarTv.setTag(null);
        this.hotelWriteReviewTv.setTag(null);
        // Slot 0 and slot 11 have no public superclass field, so this class keeps them itself.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.registerActionText.setTag(null);
        // setRootTag associates this binding object with the root view so the binding can be
        // looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 1);
        // This must run after mCallback is assigned, because the first pass, driven by bit 0x1000,
        // attaches mCallback to registerActionText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because every mask tested in executeBindings
        // includes 0x1000; any finer bits pending beforehand are covered anyway.
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read happens under the same lock that writers use, so a bit set on another thread is
        // visible here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false and leaves every
        // field untouched, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.profile.review.write.HotelWriteReviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.fenmetor.hotel_module.units.hotel.profile.review.write.HotelWriteReviewViewModel ViewModel) {
        // Every mask in executeBindings includes 0x800, so a new view model makes every LiveData
        // be re-read and its observer moved to the new instance. The one-time setup under 0x1000
        // does not run again.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding's own properties hear about the swap before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id equals the slot passed to updateLiveDataRegistration in
        // executeBindings. Each slot only ever registers the LiveData type cast here, so the
        // unchecked casts hold. A true result makes the framework request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelRateLocation((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelTitleTextBias((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3:
                return onChangeViewModelRateFacility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4:
                return onChangeViewModelAppBarStateExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelRateClean((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelTitleTextSize((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 7:
                return onChangeViewModelRateValueForMoney((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8:
                return onChangeViewModelRateStaff((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9:
                return onChangeViewModelRateFoodQuality((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10:
                return onChangeViewModelRecommended((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An id outside 0 to 10 marks nothing and requests no rebind.
        return false;
    }

    private boolean onChangeViewModelComment(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelComment, int fieldId) {
        // Only BR._all, the field id reported for a LiveData change, marks bit 0x1; any other id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateLocation(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRateLocation, int fieldId) {
        // A change reported with BR._all marks bit 0x2 so the location editor is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextBias(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTitleTextBias, int fieldId) {
        // Bit 0x4 drives only the horizontal bias of hotelWriteReviewTv.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateFacility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRateFacility, int fieldId) {
        // Bit 0x8 refreshes the facilities editor's rate.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppBarStateExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAppBarStateExpanded, int fieldId) {
        // Bit 0x10 recomputes the visibility of both title text views.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateClean(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRateClean, int fieldId) {
        // Bit 0x20 refreshes the cleanness editor's rate.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextSize(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTitleTextSize, int fieldId) {
        // Bit 0x40 refreshes the text size of hotelWriteReviewTv.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateValueForMoney(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRateValueForMoney, int fieldId) {
        // Bit 0x80 refreshes the value-for-money editor's rate.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateStaff(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRateStaff, int fieldId) {
        // Bit 0x100 refreshes the staff-courtesy editor's rate.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRateFoodQuality(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRateFoodQuality, int fieldId) {
        // Bit 0x200 refreshes the food-and-catering editor's rate.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecommended(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRecommended, int fieldId) {
        // Bit 0x400 refreshes the checkbox's checked state.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock, so a change that arrives while views
        // are being updated sets a fresh bit for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mViewModel gives the whole pass one consistent view model even if
        // setViewModel runs meanwhile.
        HotelWriteReviewViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a LiveData is null.
        // safeUnbox maps a null Integer to 0, a null Float to 0f and a null Boolean to false, and
        // the comment stays null.
        MutableLiveData<String> viewModelComment = null;
        String viewModelCommentGet = null;
        MutableLiveData<Integer> viewModelRateLocation = null;
        int viewModelRateLocationGet = 0;
        Function3<Boolean, Integer, Integer, Unit> viewModelAppBarOffsetChange = null;
        MutableLiveData<Float> viewModelTitleTextBias = null;
        float viewModelTitleTextBiasGet = 0.0f;
        MutableLiveData<Integer> viewModelRateFacility = null;
        int viewModelRateFacilityGet = 0;
        MutableLiveData<Boolean> viewModelAppBarStateExpanded = null;
        boolean viewModelAppBarStateExpandedGet = false;
        int viewModelAppBarStateExpandedGetViewGONEViewVISIBLE = 0;
        int viewModelAppBarStateExpandedGetViewVISIBLEViewINVISIBLE = 0;
        MutableLiveData<Integer> viewModelRateClean = null;
        int viewModelRateCleanGet = 0;
        MutableLiveData<Float> viewModelTitleTextSize = null;
        float viewModelTitleTextSizeGet = 0.0f;
        MutableLiveData<Integer> viewModelRateValueForMoney = null;
        int viewModelRateValueForMoneyGet = 0;
        MutableLiveData<Integer> viewModelRateStaff = null;
        int viewModelRateStaffGet = 0;
        MutableLiveData<Integer> viewModelRateFoodQuality = null;
        int viewModelRateFoodQualityGet = 0;
        MutableLiveData<Boolean> viewModelRecommended = null;
        boolean viewModelRecommendedGet = false;

        // 0x1fff covers bits 0 through 12, so this gate passes whenever any tracked change is
        // pending.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1801 is 0x1000 | 0x800 | 0x1, so the comment is re-read after a full invalidation,
            // a view model swap or a comment change. Every later mask follows the same shape with
            // its own bit.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Registers the slot 0 observer on this LiveData. Passing null, when no view
                    // model is bound, leaves the slot with nothing to observe.
                    updateLiveDataRegistration(0, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.getValue()
                        viewModelCommentGet = viewModelComment.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateLocation
                        viewModelRateLocation = viewModel.getRateLocation();
                    }
                    // If rateLocation is null, safeUnbox turns the missing value into 0, and the
                    // location editor is set to rate 0.
                    updateLiveDataRegistration(1, viewModelRateLocation);


                    // read safeUnbox(viewModel.rateLocation.getValue())
                    viewModelRateLocationGet = ViewDataBinding.safeUnbox(viewModelRateLocation != null ? viewModelRateLocation.getValue() : null);
            }
            // appBarOffsetChange is a plain function rather than LiveData, so it has no observer
            // slot. It is picked up only when 0x1000 or 0x800 is pending, and a new function
            // assigned inside the view model stays unseen until then.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appBarOffsetChange
                        viewModelAppBarOffsetChange = viewModel.getAppBarOffsetChange();
                    }
            }
            // The bias read here reaches ConstraintBindingsKt.setHorizontalBias. With a null
            // LiveData the bias becomes 0f.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextBias
                        viewModelTitleTextBias = viewModel.getTitleTextBias();
                    }
                    updateLiveDataRegistration(2, viewModelTitleTextBias);


                    // read safeUnbox(viewModel.titleTextBias.getValue())
                    viewModelTitleTextBiasGet = ViewDataBinding.safeUnbox(viewModelTitleTextBias != null ? viewModelTitleTextBias.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateFacility
                        viewModelRateFacility = viewModel.getRateFacility();
                    }
                    updateLiveDataRegistration(3, viewModelRateFacility);


                    // read safeUnbox(viewModel.rateFacility.getValue())
                    viewModelRateFacilityGet = ViewDataBinding.safeUnbox(viewModelRateFacility != null ? viewModelRateFacility.getValue() : null);
            }
            // One boolean drives two visibilities. When it is true, hotelWriteReviewToolbarTv gets
            // GONE and hotelWriteReviewTv gets VISIBLE. When it is false, the toolbar title gets
            // VISIBLE and hotelWriteReviewTv gets INVISIBLE, which keeps its layout space.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appBarStateExpanded
                        viewModelAppBarStateExpanded = viewModel.getAppBarStateExpanded();
                    }
                    // A null appBarStateExpanded unboxes to false, so the collapsed arrangement is
                    // shown by default.
                    updateLiveDataRegistration(4, viewModelAppBarStateExpanded);


                    // read safeUnbox(viewModel.appBarStateExpanded.getValue())
                    viewModelAppBarStateExpandedGet = ViewDataBinding.safeUnbox(viewModelAppBarStateExpanded != null ? viewModelAppBarStateExpanded.getValue() : null);


                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelAppBarStateExpandedGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.appBarStateExpanded.getValue() ? View.GONE : View.VISIBLE
                    viewModelAppBarStateExpandedGetViewGONEViewVISIBLE = ((viewModelAppBarStateExpandedGet) ? (View.GONE) : (View.VISIBLE));
                    // read viewModel.appBarStateExpanded.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelAppBarStateExpandedGetViewVISIBLEViewINVISIBLE = ((viewModelAppBarStateExpandedGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Slot 5, rateClean, read for the cleanness editor.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateClean
                        viewModelRateClean = viewModel.getRateClean();
                    }
                    updateLiveDataRegistration(5, viewModelRateClean);


                    // read safeUnbox(viewModel.rateClean.getValue())
                    viewModelRateCleanGet = ViewDataBinding.safeUnbox(viewModelRateClean != null ? viewModelRateClean.getValue() : null);
            }
            // A null titleTextSize unboxes to 0f, and that value is still passed to setTextSizeSP.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextSize
                        viewModelTitleTextSize = viewModel.getTitleTextSize();
                    }
                    updateLiveDataRegistration(6, viewModelTitleTextSize);


                    // read safeUnbox(viewModel.titleTextSize.getValue())
                    viewModelTitleTextSizeGet = ViewDataBinding.safeUnbox(viewModelTitleTextSize != null ? viewModelTitleTextSize.getValue() : null);
            }
            // Slot 7, rateValueForMoney, read for the value-per-cost editor.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateValueForMoney
                        viewModelRateValueForMoney = viewModel.getRateValueForMoney();
                    }
                    updateLiveDataRegistration(7, viewModelRateValueForMoney);


                    // read safeUnbox(viewModel.rateValueForMoney.getValue())
                    viewModelRateValueForMoneyGet = ViewDataBinding.safeUnbox(viewModelRateValueForMoney != null ? viewModelRateValueForMoney.getValue() : null);
            }
            // Slot 8, rateStaff, read for the staff-courtesy editor.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateStaff
                        viewModelRateStaff = viewModel.getRateStaff();
                    }
                    updateLiveDataRegistration(8, viewModelRateStaff);


                    // read safeUnbox(viewModel.rateStaff.getValue())
                    viewModelRateStaffGet = ViewDataBinding.safeUnbox(viewModelRateStaff != null ? viewModelRateStaff.getValue() : null);
            }
            // 0x1a00 is 0x1000 | 0x800 | 0x200, so the food-quality rate is read under the same
            // three conditions as the others.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rateFoodQuality
                        viewModelRateFoodQuality = viewModel.getRateFoodQuality();
                    }
                    updateLiveDataRegistration(9, viewModelRateFoodQuality);


                    // read safeUnbox(viewModel.rateFoodQuality.getValue())
                    viewModelRateFoodQualityGet = ViewDataBinding.safeUnbox(viewModelRateFoodQuality != null ? viewModelRateFoodQuality.getValue() : null);
            }
            // 0x1c00 is 0x1000 | 0x800 | 0x400 for recommended. A null value unboxes to false,
            // which unchecks the box.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommended
                        viewModelRecommended = viewModel.getRecommended();
                    }
                    updateLiveDataRegistration(10, viewModelRecommended);


                    // read safeUnbox(viewModel.recommended.getValue())
                    viewModelRecommendedGet = ViewDataBinding.safeUnbox(viewModelRecommended != null ? viewModelRecommended.getValue() : null);
            }
        }
        // CompoundButtonBindingAdapter.setChecked only calls setChecked on the view when the state
        // differs, so the round trip through the inverse listener does not loop. In the first pass
        // it also runs before the inverse listener is attached.
        if ((dirtyFlags & 0x1c00L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxType, viewModelRecommendedGet);
        }
        // One-time setup, run only for bit 0x1000 (after construction or invalidateAll). It sets
        // the checkbox drawable, attaches the inverse listeners and the click callback, and sets
        // the six editor titles from string resources. A view model swap alone does not repeat it.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.checkboxType.setButtonDrawable(AppCompatResources.getDrawable(checkboxType.getContext(), R.drawable.trip_drawable_checkbox));
            // The null first argument means no separate checked-change callback; only the inverse
            // listener reacts to toggles.
            CompoundButtonBindingAdapter.setListeners(checkboxType, null, checkboxTypeandroidCheckedAttrChanged);
            STUserRateBarEditorKt.rateListener(hotelCleannessRateEditor, hotelCleannessRateEditorrateAttrChanged);
            this.hotelCleannessRateEditor.setTitle(hotelCleannessRateEditor.getResources().getString(R.string.hotel_cleanness_rating_bar));
            STUserRateBarEditorKt.rateListener(hotelFacilitiesRateEditor, hotelFacilitiesRateEditorrateAttrChanged);
            this.hotelFacilitiesRateEditor.setTitle(hotelFacilitiesRateEditor.getResources().getString(R.string.hotel_facilities_title));
            STUserRateBarEditorKt.rateListener(hotelFoodCateringRateEditor, hotelFoodCateringRateEditorrateAttrChanged);
            this.hotelFoodCateringRateEditor.setTitle(hotelFoodCateringRateEditor.getResources().getString(R.string.hotel_food_catering_rating_bar));
            STUserRateBarEditorKt.rateListener(hotelLocationRateEditor, hotelLocationRateEditorrateAttrChanged);
            this.hotelLocationRateEditor.setTitle(hotelLocationRateEditor.getResources().getString(R.string.hotel_location_rating_bar));
            STUserRateBarEditorKt.rateListener(hotelStaffCourtesyRateEditor, hotelStaffCourtesyRateEditorrateAttrChanged);
            this.hotelStaffCourtesyRateEditor.setTitle(hotelStaffCourtesyRateEditor.getResources().getString(R.string.hotel_staff_courtesy_rating_bar));
            STUserRateBarEditorKt.rateListener(hotelValuePerCostRateEditor, hotelValuePerCostRateEditorrateAttrChanged);
            this.hotelValuePerCostRateEditor.setTitle(hotelValuePerCostRateEditor.getResources().getString(R.string.hotel_value_per_cost));
            // The click callback is attached here rather than in the constructor, so
            // registerActionText responds only after the first pass has run.
            this.registerActionText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The rate-setting calls follow the one-time block, so in the first pass every editor
            // already has its inverse listener when it receives its starting rate.
            STUserRateBarEditorKt.setRate(this.hotelCleannessRateEditor, viewModelRateCleanGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            STUserRateBarEditorKt.setRate(this.hotelFacilitiesRateEditor, viewModelRateFacilityGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            STUserRateBarEditorKt.setRate(this.hotelFoodCateringRateEditor, viewModelRateFoodQualityGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            STUserRateBarEditorKt.setRate(this.hotelLocationRateEditor, viewModelRateLocationGet);
        }
        // A null function, as with no view model, is passed to AppBarBindingKt.onOffsetChange
        // unchanged.
        if ((dirtyFlags & 0x1800L) != 0) {
            AppBarBindingKt.onOffsetChange(this.hotelSendReviewAppBar, viewModelAppBarOffsetChange);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            STUserRateBarEditorKt.setRate(this.hotelStaffCourtesyRateEditor, viewModelRateStaffGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            STUserRateBarEditorKt.setRate(this.hotelValuePerCostRateEditor, viewModelRateValueForMoneyGet);
        }
        // Both views are always updated together from the same boolean, so the two titles cannot
        // disagree about the app bar state.
        if ((dirtyFlags & 0x1810L) != 0) {
            this.hotelWriteReviewToolbarTv.setVisibility(viewModelAppBarStateExpandedGetViewGONEViewVISIBLE);
            this.hotelWriteReviewTv.setVisibility(viewModelAppBarStateExpandedGetViewVISIBLEViewINVISIBLE);
        }
        // Bias and text size target only hotelWriteReviewTv; the toolbar title is never resized or
        // moved here.
        if ((dirtyFlags & 0x1804L) != 0) {
            ConstraintBindingsKt.setHorizontalBias(this.hotelWriteReviewTv, viewModelTitleTextBiasGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            TextBindingsKt.setTextSizeSP(this.hotelWriteReviewTv, viewModelTitleTextSizeGet);
        }
        // The comment flows only from viewModel.comment into the field here; setText receives null
        // when the LiveData or its value is missing.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelCommentGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        HotelWriteReviewViewModel viewModel = mViewModel;


        // There is only one click callback (source id 1), so sourceId and the clicked view are not
        // consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // With no view model bound, the click does nothing; otherwise sendReview is called on
            // the same instance the rest of this pass was bound to.
            viewModel.sendReview();
        }
    }
}
