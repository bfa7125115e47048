/*
 * Binds a ticket-download screen to a DomesticDownloadTicketViewModel, whose eight LiveData values
 * drive an app bar, a title text view, a phone STEditText, a form container, a clickable text view
 * and a loading overlay. The edit text's text and validity are written back into the view model.
 * The long mDirtyFlags mask ties the parts together: setViewModel, invalidateAll and the LiveData
 * change handlers set bits under a lock, then requestRebind schedules executeBindings.
 * executeBindings takes a copy of the mask, clears it, re-reads only the values whose bits are set
 * and pushes them into the views.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.ui.widgets.STEditTextKt;
import com.fenmetor.utils.TextUtils;

/**
 * Implementing the generated click Listener lets the OnClickListener wrapper built in the
 * constructor route clicks back into _internalCallbackOnClick with its source id.
 */
public class FragmentDomesticFlightDownloadTicketBindingImpl extends FragmentDomesticFlightDownloadTicketBinding implements com.fenmetor.flight_module.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions, so they are placed by id into slots 8
        // and 9 of the bindings array and not by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 becomes the back button passed to the superclass and slot 9 the alert image.
        sViewsWithIds.put(R.id.fragment_download_ticket_back_btn, 8);
        sViewsWithIds.put(R.id.domestic_download_alert, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Receives both the expanded state from appbarEndState and the offset-change callback from
     * appBarOffsetChange.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Its visibility is the inverse of the title's: GONE while appBarStateExpanded is true and
     * VISIBLE otherwise, including when the value is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    /**
     * Hidden (GONE) while validationTrigger is true and shown otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Click target that calls viewModel.ok(). It is clickable only while loadingHashCode is false.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Loading overlay, VISIBLE only while loadingHashCode is true.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback22;

    /**
     * mapBindings walks the view tree under root and fills an array of 10 views. Tagged views land
     * at their tag index 0 to 7, and the two id-only views land at 8 and 9.
     */
    public FragmentDomesticFlightDownloadTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is handed to the private constructor, which casts each slot to its concrete
        // view type. A layout whose slot holds a different type fails here with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDomesticFlightDownloadTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed LiveData slots. It matches localFieldId values 0 to 7 in
        // onFieldChange and the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.fenmetor.ui.widgets.STEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Clearing the tags that mapBindings used to locate views leaves these views without a tag
        // once they are bound.
        this.domesticTicketDetailTitleTv.setTag(null);
        this.fragmentDownloadPhoneEt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag attaches this binding to the root view. After it, the constructor creates the
        // click wrapper with source id 1.
        setRootTag(root);
        // listeners
        mCallback22 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback22 is assigned, because the first executeBindings pass hands
        // that callback to mboundView6.
        invalidateAll();
    }

    /**
     * Also replaces the field's all-ones starting value, so the first pass is driven by bit 0x200
     * alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every group mask tested in
                // executeBindings includes 0x200, so this single bit makes every block run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings clears the mask, and again
     * after any later change sets a bit.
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
     * Only BR.viewModel is accepted. The method returns false for any other id so the caller knows
     * it was not handled, and a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every group mask (0x301 through 0x380). A new model therefore
            // makes every LiveData be re-read and re-registered against it, and the old observers
            // are dropped.
            mDirtyFlags |= 0x100L;
        }
        // Tells any observer of this binding's own properties that the viewModel variable changed,
        // apart from the view refresh.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Each handler sets bit 1 <<
        // slot, for example slot 5 sets 0x20. Any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppbarEndState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleTextBias((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAppBarStateExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneIsValid((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingHashCode((com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelTitleTextSize((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 7 :
                return onChangeViewModelValidationTrigger((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppbarEndState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAppbarEndState, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Returning true asks the base class to
        // rebind, and any other fieldId is ignored with false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0x301, which re-applies setExpanded on the app bar.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextBias(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTitleTextBias, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x302, which re-applies the title's horizontal bias.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x304, which pushes the phone string into the edit text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAppBarStateExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAppBarStateExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x308, which re-applies the two visibilities that depend
                    // on the expanded state.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneIsValid(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhoneIsValid, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds mask 0x310, which re-applies the edit text's validity flag.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingHashCode(com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData<java.lang.Boolean> ViewModelLoadingHashCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 feeds mask 0x320: focusability, the click state of mboundView6 and
                    // the overlay visibility.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleTextSize(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelTitleTextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 feeds mask 0x340, which re-applies the title's text size.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationTrigger(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelValidationTrigger, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 feeds mask 0x380: the edit text's validation trigger and the
                    // visibility of mboundView5.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. With a null view model all LiveData stay null,
        // and each unboxed value falls back to false or 0f before it is applied.
        java.lang.Float viewModelTitleTextSizeGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelTitleTextSizeGetValue = 0f;
        boolean notViewModelLoadingHashCodeGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneIsValidGetValue = false;
        java.lang.Boolean viewModelLoadingHashCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHashCodeGetValue = false;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelAppbarEndStateGetValue = null;
        kotlin.jvm.functions.Function1 textUtilsPhoneValidator = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValueViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValueViewGONEViewVISIBLE = 0;
        java.lang.Float viewModelTitleTextBiasGetValue = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelTitleTextBiasGetValue = 0f;
        java.lang.Boolean viewModelValidationTriggerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelValidationTriggerGetValueBoolean = false;
        com.fenmetor.flight_module.utils.extention.livedata.SingleEventLiveData<java.lang.Boolean> viewModelLoadingHashCode = null;
        java.lang.Boolean viewModelPhoneIsValidGetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHashCodeGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelAppBarStateExpandedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelAppbarEndStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelTitleTextBias = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelTitleTextSize = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelValidationTriggerGetValueViewGONEViewVISIBLE = 0;
        kotlin.jvm.functions.Function3 viewModelAppBarOffsetChange = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAppBarStateExpanded = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneIsValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAppbarEndState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelValidationTrigger = null;

        // 0x3ff covers bits 0x1 through 0x200, so any pending change enters this read phase. The
        // apply phase below tests its own masks separately.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Only the full-invalidation bit reads the validator, because it is a static value
            // from TextUtils and not tied to the view model.
            if ((dirtyFlags & 0x200L) != 0) {

                    // read TextUtils.getPhoneValidator()
                    textUtilsPhoneValidator = TextUtils.getPhoneValidator();
            }
            // 0x301 is the appbarEndState bit plus the new-model and full bits. The same
            // three-part pattern holds for each block below.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appbarEndState
                        viewModelAppbarEndState = viewModel.getAppbarEndState();
                    }
                    // Runs even when the LiveData is null, so the observer on a previous model's
                    // LiveData in slot 0 is removed.
                    updateLiveDataRegistration(0, viewModelAppbarEndState);


                    if (viewModelAppbarEndState != null) {
                        // read viewModel.appbarEndState.getValue()
                        viewModelAppbarEndStateGetValue = viewModelAppbarEndState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appbarEndState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAppbarEndStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppbarEndStateGetValue);
            }
            // appBarOffsetChange is a plain Function3 property with no observer. It is re-read
            // only when the model is replaced or everything is invalidated (0x300), so reassigning
            // it inside the model is not picked up on its own.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.appBarOffsetChange
                        viewModelAppBarOffsetChange = viewModel.getAppBarOffsetChange();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextBias
                        viewModelTitleTextBias = viewModel.getTitleTextBias();
                    }
                    // Slot 1 observes titleTextBias. A null value unboxes to 0f, which is then
                    // applied as the bias.
                    updateLiveDataRegistration(1, viewModelTitleTextBias);


                    if (viewModelTitleTextBias != null) {
                        // read viewModel.titleTextBias.getValue()
                        viewModelTitleTextBiasGetValue = viewModelTitleTextBias.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleTextBias.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleTextBiasGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextBiasGetValue);
            }
            // Unlike the other values, phone is not unboxed. A null LiveData or null value reaches
            // setText as null.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // safeUnbox turns a null Boolean into false. With no value set, the title becomes
            // INVISIBLE and mboundView2 VISIBLE, the same as the collapsed case.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appBarStateExpanded
                        viewModelAppBarStateExpanded = viewModel.getAppBarStateExpanded();
                    }
                    updateLiveDataRegistration(3, viewModelAppBarStateExpanded);


                    if (viewModelAppBarStateExpanded != null) {
                        // read viewModel.appBarStateExpanded.getValue()
                        viewModelAppBarStateExpandedGetValue = viewModelAppBarStateExpanded.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appBarStateExpanded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppBarStateExpandedGetValue);
                // Bits 0x400 to 0x8000 are set only on the local copy to record which branch was
                // taken. Nothing later in this method reads them, and mDirtyFlags is not changed.
                if((dirtyFlags & 0x308L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appBarStateExpanded.getValue()) ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.appBarStateExpanded.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 4 observes phoneIsValid. Its unboxed value goes to STEditTextKt.setValidity,
            // and that same view value flows back through the validity inverse listener.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneIsValid
                        viewModelPhoneIsValid = viewModel.getPhoneIsValid();
                    }
                    updateLiveDataRegistration(4, viewModelPhoneIsValid);


                    if (viewModelPhoneIsValid != null) {
                        // read viewModel.phoneIsValid.getValue()
                        viewModelPhoneIsValidGetValue = viewModelPhoneIsValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneIsValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhoneIsValidGetValue);
            }
            // loadingHashCode is a SingleEventLiveData but is observed through slot 5 like the
            // others. Its current value is read with getValue on each pass.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingHashCode
                        viewModelLoadingHashCode = viewModel.getLoadingHashCode();
                    }
                    updateLiveDataRegistration(5, viewModelLoadingHashCode);


                    if (viewModelLoadingHashCode != null) {
                        // read viewModel.loadingHashCode.getValue()
                        viewModelLoadingHashCodeGetValue = viewModelLoadingHashCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingHashCode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHashCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingHashCodeGetValue);
                // 0x10000 to 0x80000 are again branch markers kept only in the local mask.
                if((dirtyFlags & 0x320L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHashCodeGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingHashCode.getValue())
                    notViewModelLoadingHashCodeGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHashCodeGetValue;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingHashCode.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHashCodeGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHashCodeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleTextSize
                        viewModelTitleTextSize = viewModel.getTitleTextSize();
                    }
                    updateLiveDataRegistration(6, viewModelTitleTextSize);


                    if (viewModelTitleTextSize != null) {
                        // read viewModel.titleTextSize.getValue()
                        viewModelTitleTextSizeGetValue = viewModelTitleTextSize.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.titleTextSize.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTitleTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextSizeGetValue);
            }
            // Slot 7 observes validationTrigger. Its value both starts validation in the edit text
            // and hides the form container.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationTrigger
                        viewModelValidationTrigger = viewModel.getValidationTrigger();
                    }
                    updateLiveDataRegistration(7, viewModelValidationTrigger);


                    if (viewModelValidationTrigger != null) {
                        // read viewModel.validationTrigger.getValue()
                        viewModelValidationTriggerGetValue = viewModelValidationTrigger.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validationTrigger.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelValidationTriggerGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidationTriggerGetValue);
                // 0x1000 and 0x2000 are branch markers in the local mask only.
                if((dirtyFlags & 0x380L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelValidationTriggerGetValueBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validationTrigger.getValue()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelValidationTriggerGetValueViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelValidationTriggerGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The apply phase runs in this fixed order of masks. Each block touches only the views
        // tied to its bits, so a single-bit change updates only those views.
        if ((dirtyFlags & 0x320L) != 0) {

            this.fragmentDownloadPhoneEt.setFocusable(notViewModelLoadingHashCodeGetValue);
            // The third argument is the clickable flag: the listener is attached, but the view
            // accepts clicks only while not loading.
            ViewBindingAdapter.setOnClick(this.mboundView6, mCallback22, notViewModelLoadingHashCodeGetValue);
            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingHashCodeGetValueViewVISIBLEViewGONE);
        }
        // One-time setup of the phone field, run only on full invalidation, so the two inverse
        // listeners are attached once and not again on each value change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.fragmentDownloadPhoneEt.setAllPersianNumber(true);
            this.fragmentDownloadPhoneEt.setErrorText(this.fragmentDownloadPhoneEt.getResources().getString(R.string.flight_valid_cancel_phone_needed));
            this.fragmentDownloadPhoneEt.setImeOption(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            this.fragmentDownloadPhoneEt.setInputType(android.text.InputType.TYPE_CLASS_PHONE);
            // 11 is the maximum number of characters the phone field accepts.
            this.fragmentDownloadPhoneEt.setMaxLength(11);
            // Hands the field's text changes to fragmentDownloadPhoneEttextAttrChanged, which
            // copies the text into viewModel.phone.
            STEditTextKt.textListener(this.fragmentDownloadPhoneEt, fragmentDownloadPhoneEttextAttrChanged);
            this.fragmentDownloadPhoneEt.setTextLabel(this.fragmentDownloadPhoneEt.getResources().getString(R.string.flight_user_phone_number));
            this.fragmentDownloadPhoneEt.setValidator(textUtilsPhoneValidator);
            // Hands validity changes to fragmentDownloadPhoneEtvalidityAttrChanged, which copies
            // them into viewModel.phoneIsValid.
            STEditTextKt.validityListener(this.fragmentDownloadPhoneEt, fragmentDownloadPhoneEtvalidityAttrChanged);
        }
        // On the first pass both this block and the setup block run, with the setup block first,
        // so the text listener is in place before the text is set.
        if ((dirtyFlags & 0x304L) != 0) {

            this.fragmentDownloadPhoneEt.setText(viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Passes the unboxed trigger, so a null value reaches the edit text as false.
            this.fragmentDownloadPhoneEt.setTriggerValidation(androidxDatabindingViewDataBindingSafeUnboxViewModelValidationTriggerGetValueBoolean);
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelValidationTriggerGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Pushes the model's validity into the field, which the validity inverse listener
            // mirrors back.
            STEditTextKt.setValidity(this.fragmentDownloadPhoneEt, androidxDatabindingViewDataBindingSafeUnboxViewModelPhoneIsValidGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A null or false appbarEndState collapses the app bar, and true expands it.
            this.mboundView1.setExpanded(androidxDatabindingViewDataBindingSafeUnboxViewModelAppbarEndStateGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // A null function is passed on as null when there is no view model.
            com.fenmetor.ui.bindingadapter.AppBarBindingKt.onOffsetChange(this.mboundView1, viewModelAppBarOffsetChange);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The title size comes from titleTextSize, with null unboxed to 0f.
            com.fenmetor.ui.bindingadapter.TextBindingsKt.setTextSizeSP(this.domesticTicketDetailTitleTv, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleTextSizeGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The title's horizontal position inside its constraint layout comes from
            // titleTextBias.
            com.fenmetor.ui.bindingadapter.ConstraintBindingsKt.setHorizontalBias(this.domesticTicketDetailTitleTv, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleTextBiasGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Example: expanded true makes the title VISIBLE and mboundView2 GONE. False or null
            // makes the title INVISIBLE and mboundView2 VISIBLE.
            this.domesticTicketDetailTitleTv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValueViewVISIBLEViewINVISIBLE);
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelAppBarStateExpandedGetValueViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only the callback with id 1 exists. A click with no view
        // model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Runs on the click of mboundView6, which the binding enables only while not loading.
            viewModel.ok();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener fragmentDownloadPhoneEttextAttrChanged = new InverseBindingListener() {
        // Reads the current text from the field and writes it into viewModel.phone. That setValue
        // sets bit 0x4 through slot 2, so a later pass pushes the same text back into the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.getValue()
            //         is viewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = STEditTextKt.getText(fragmentDownloadPhoneEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            // The model and its phone LiveData are looked up on each change, so the listener
            // follows whichever model is currently set. With either one null, the text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    private InverseBindingListener fragmentDownloadPhoneEtvalidityAttrChanged = new InverseBindingListener() {
        // Same pattern as the text listener, for the field's validity flag. The write sets bit
        // 0x10, which re-applies the value through setValidity.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneIsValid.getValue()
            //         is viewModel.phoneIsValid.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg0 = STEditTextKt.getValidity(fragmentDownloadPhoneEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.download.DomesticDownloadTicketViewModel viewModel = mViewModel;
            // viewModel.phoneIsValid
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhoneIsValid = null;
            // viewModel.phoneIsValid != null
            boolean viewModelPhoneIsValidJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhoneIsValid = viewModel.getPhoneIsValid();

                viewModelPhoneIsValidJavaLangObjectNull = (viewModelPhoneIsValid) != (null);
                if (viewModelPhoneIsValidJavaLangObjectNull) {




                    // The primitive result is autoboxed to a Boolean for the MutableLiveData.
                    // Nothing is written when the model or its phoneIsValid LiveData is null.
                    viewModelPhoneIsValid.setValue(((boolean) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
