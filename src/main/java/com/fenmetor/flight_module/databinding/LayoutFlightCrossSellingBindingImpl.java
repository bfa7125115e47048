/*
 * Keeps the cross-selling views in step with ten LiveData values of a CrossSellingViewModel, and
 * passes taps on the navigate holder to that view model. Changes come in through
 * setCrossSellingViewModel, invalidateAll or onFieldChange. Each of these only sets bits in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * those bits. It re-reads and re-observes only the LiveData whose own bit, the view-model bit or
 * the invalidate bit is set, then updates only the matching views. The slot ids 0 to 9 given to
 * updateLiveDataRegistration are the same ids onFieldChange switches on, and bit 1 << id marks
 * each one.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.flight_module.BR;

public class LayoutFlightCrossSellingBindingImpl extends LayoutFlightCrossSellingBinding implements com.fenmetor.flight_module.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of views that are looked up only by id to their slots, 12 to 19, in the
     * array mapBindings fills; slots below 12 are found through the views' binding tags, which the
     * constructor clears afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.flight_cross_sell_discount_title_tv, 12);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.guideline_middle, 13);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.flight_cross_sell_gift_title, 14);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.cross_sell_max_limit_gr, 15);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.cross_sell_expire_date_gr, 16);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.cross_sell_max_expire_date_tv, 17);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.cross_sell_navigate_imv, 18);
        sViewsWithIds.put(com.fenmetor.flight_module.R.id.cross_sell_navigate_to_hotel_tv, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView2;
    /**
     * Click listener for crossSellNavigateActionHolder, made once in the constructor with source
     * id 1; it calls back into _internalCallbackOnClick on this binding and is attached only in a
     * pass where bit 0x800 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback23;

    /**
     * mapBindings walks root once and fills a 20-slot array (indices 0 to 19) with the views; the
     * private constructor then casts the slots and hands them on.
     */
    public LayoutFlightCrossSellingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private LayoutFlightCrossSellingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, matching slots 0 to 9 in onFieldChange;
        // the casts must follow the superclass parameter order, so each slot index has to agree
        // with the layout tags or with sViewsWithIds.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            );
        // The tags were only needed so mapBindings could place each view in its slot; once the
        // fields hold the views, the tags are reset to null.
        this.crossSellCityTv.setTag(null);
        this.crossSellExpireDateValueTv.setTag(null);
        this.crossSellMaxLimitTitleTv.setTag(null);
        this.crossSellMaxLimitUnitTv.setTag(null);
        this.crossSellMaxLimitValueTv.setTag(null);
        this.crossSellNavigateActionHolder.setTag(null);
        this.flightAfterPCrossSellContainer.setTag(null);
        this.flightCrossSellDiscountAmountTv.setTag(null);
        this.flightCrossSellDiscountCodeTv.setTag(null);
        this.flightCrossSellDiscountUnitTv.setTag(null);
        this.flightCrossSellPercentAmountTv.setTag(null);
        // The Group in slot 2 has no field in the superclass, so it is kept here; executeBindings
        // drives its visibility from showFixedDiscount.
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links this binding to root, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback23 exists, because the first pass this invalidate triggers
        // attaches that listener under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 11 is left set, which replaces the all-ones
                // starting value of mDirtyFlags. That bit is in every mask executeBindings tests
                // (for example 0x800 & 0xc01 = 0x800), so every view is rebound and the one-time
                // listener setup runs.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed; the lock
            // matches the writers, so the long is never read half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the crossSellingViewModel id is known here. Any other id returns false, so the
        // caller can tell the variable is not part of this layout, and a value of another type
        // under this id fails the cast.
        if (BR.crossSellingViewModel == variableId) {
            setCrossSellingViewModel((com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCrossSellingViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel CrossSellingViewModel) {
        // The reference is stored before the bit is set, so the pass triggered below reads the new
        // view model. Null is allowed: every LiveData read then gives null, and each observation
        // is dropped.
        this.mCrossSellingViewModel = CrossSellingViewModel;
        synchronized(this) {
            // Bit 10 is in every mask executeBindings tests except the bare 0x800 one. All ten
            // LiveData are therefore fetched again from the new view model and re-registered,
            // while the click listener and click-to-copy are not set again.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding's own bindable property that crossSellingViewModel
        // changed; this is separate from the rebind of the views.
        notifyPropertyChanged(BR.crossSellingViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, and each case sets
        // bit 1 << localFieldId; a true result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCrossSellingViewModelShowPercent(fieldId);
            case 1 :
                return onChangeCrossSellingViewModelMaxAmountLiveData(fieldId);
            case 2 :
                return onChangeCrossSellingViewModelPriceScaleLiveData(fieldId);
            case 3 :
                return onChangeCrossSellingViewModelEndDateLiveData(fieldId);
            case 4 :
                return onChangeCrossSellingViewModelCityLiveData(fieldId);
            case 5 :
                return onChangeCrossSellingViewModelShowFixedDiscount(fieldId);
            case 6 :
                return onChangeCrossSellingViewModelCodeLiveData(fieldId);
            case 7 :
                return onChangeCrossSellingViewModelShowMaxAmountLiveData(fieldId);
            case 8 :
                return onChangeCrossSellingViewModelPercentLiveData(fieldId);
            case 9 :
                return onChangeCrossSellingViewModelFixedDiscountLiveData(fieldId);
        }
        // An unknown slot id changes no bit and reports that no rebind is needed.
        return false;
    }
    public final boolean onChangeCrossSellingViewModelShowPercent(int fieldId) {
        // A LiveData change arrives with fieldId BR._all, and any other id is ignored with false.
        // Bit 0x1 (slot 0) is matched by mask 0xc01 only, so the next pass refreshes just the
        // percent view's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossSellingViewModelMaxAmountLiveData(int fieldId) {
        // Bit 0x2 (slot 1) is matched among the per-view masks only by 0xc02, so the next pass
        // rewrites just crossSellMaxLimitValueTv's text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossSellingViewModelPriceScaleLiveData(int fieldId) {
        // Bit 0x4 (slot 2) reaches only mask 0xc04, the text of the discount unit view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossSellingViewModelEndDateLiveData(int fieldId) {
        // Bit 0x8 (slot 3) reaches only mask 0xc08, the text of the expire date view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossSellingViewModelCityLiveData(int fieldId) {
        // Bit 0x10 (slot 4) reaches only mask 0xc10, the text of the city view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossSellingViewModelShowFixedDiscount(int fieldId) {
        // Bit 0x20 (slot 5) reaches only mask 0xc20, the visibility of the mboundView2 Group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossSellingViewModelCodeLiveData(int fieldId) {
        // Bit 0x40 (slot 6) reaches only mask 0xc40, the text of the discount code view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossSellingViewModelShowMaxAmountLiveData(int fieldId) {
        // Bit 0x80 (slot 7) reaches only mask 0xc80, the shared visibility of the three max-limit
        // views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossSellingViewModelPercentLiveData(int fieldId) {
        // Bit 0x100 (slot 8) reaches only mask 0xd00, the percent text; the visibility of that
        // same view stays under slot 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCrossSellingViewModelFixedDiscountLiveData(int fieldId) {
        // Bit 0x200 (slot 9) reaches only mask 0xe00, the text of the fixed discount amount view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change reported while this pass
        // runs then sets a fresh bit and gets its own later pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals stay at null, false or 0 unless their block runs. Each is applied below only
        // under the same mask that computed it, so an untouched default never reaches a view.
        java.lang.String crossSellingViewModelMaxAmountLiveDataGetValue = null;
        java.lang.Boolean crossSellingViewModelShowPercentGetValue = null;
        // Read once into a local, so the whole pass works on one view model even if
        // setCrossSellingViewModel runs in the meantime.
        com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel crossSellingViewModel = mCrossSellingViewModel;
        int crossSellingViewModelShowPercentGetValueViewVISIBLEViewGONE = 0;
        java.lang.String crossSellingViewModelEndDateLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> crossSellingViewModelMaxAmountLiveData = null;
        java.lang.Integer crossSellingViewModelPriceScaleLiveDataGetValue = null;
        int crossSellingViewModelPriceScaleLiveDataUnbox = 0;
        java.lang.Boolean crossSellingViewModelShowFixedDiscountGetValue = null;
        int crossSellingViewModelShowFixedDiscountGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> crossSellingViewModelShowPercent = null;
        androidx.lifecycle.LiveData<java.lang.Integer> crossSellingViewModelPriceScaleLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> crossSellingViewModelEndDateLiveData = null;
        java.lang.String crossSellingViewModelCityLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> crossSellingViewModelCityLiveData = null;
        java.lang.String crossSellingViewModelCodeLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> crossSellingViewModelShowFixedDiscount = null;
        androidx.lifecycle.LiveData<java.lang.String> crossSellingViewModelCodeLiveData = null;
        java.lang.String crossSellingViewModelFixedDiscountLiveDataGetValue = null;
        java.lang.Boolean crossSellingViewModelShowMaxAmountLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> crossSellingViewModelFixedDiscountLiveData = null;
        java.lang.String crossSellingViewModelPercentLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> crossSellingViewModelShowMaxAmountLiveData = null;
        int crossSellingViewModelShowMaxAmountLiveDataGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> crossSellingViewModelPercentLiveData = null;

        // 0xfff covers the ten LiveData bits plus bits 10 and 11; if none of them is set, nothing
        // is read and no view block below matches either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Mask 0xc01: this runs when showPercent changed (bit 0), a new view model was set
            // (bit 10) or everything was invalidated (bit 11).
            if ((dirtyFlags & 0xc01L) != 0) {
                    // With no view model the LiveData stays null, and the registration below then
                    // has nothing to observe in that slot.
                    if (crossSellingViewModel != null) {
                        // read crossSellingViewModel.showPercent
                        crossSellingViewModelShowPercent = crossSellingViewModel.getShowPercent();
                    }
                    // Slot 0 is pointed at the current LiveData on each run; a new object is
                    // observed in place of the old one, so its later changes reach onFieldChange
                    // as slot 0.
                    updateLiveDataRegistration(0, crossSellingViewModelShowPercent);


                    // A null LiveData or a null value unboxes to false and so gives GONE; only
                    // true gives VISIBLE.
                    if (crossSellingViewModelShowPercent != null) {
                        // read crossSellingViewModel.showPercent.getValue()
                        crossSellingViewModelShowPercentGetValue = crossSellingViewModelShowPercent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showPercent.getValue())
                    boolean CrossSellingViewModelShowPercentAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowPercentGetValue = false;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showPercent.getValue())
                    CrossSellingViewModelShowPercentAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowPercentGetValue = androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModelShowPercentGetValue);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(CrossSellingViewModelShowPercentAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowPercentGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showPercent.getValue()) ? View.VISIBLE : View.GONE
                    crossSellingViewModelShowPercentGetValueViewVISIBLEViewGONE = ((CrossSellingViewModelShowPercentAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowPercentGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc02: the max amount string is passed on as it is, null included.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (crossSellingViewModel != null) {
                        // read crossSellingViewModel.maxAmountLiveData
                        crossSellingViewModelMaxAmountLiveData = crossSellingViewModel.getMaxAmountLiveData();
                    }
                    updateLiveDataRegistration(1, crossSellingViewModelMaxAmountLiveData);


                    if (crossSellingViewModelMaxAmountLiveData != null) {
                        // read crossSellingViewModel.maxAmountLiveData.getValue()
                        crossSellingViewModelMaxAmountLiveDataGetValue = crossSellingViewModelMaxAmountLiveData.getValue();
                    }
            }
            // Mask 0xc04: priceScale is an Integer, and safeUnbox turns a null into 0 before the
            // value reaches setText(int).
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (crossSellingViewModel != null) {
                        // read crossSellingViewModel.priceScaleLiveData
                        crossSellingViewModelPriceScaleLiveData = crossSellingViewModel.getPriceScaleLiveData();
                    }
                    updateLiveDataRegistration(2, crossSellingViewModelPriceScaleLiveData);


                    if (crossSellingViewModelPriceScaleLiveData != null) {
                        // read crossSellingViewModel.priceScaleLiveData.getValue()
                        crossSellingViewModelPriceScaleLiveDataGetValue = crossSellingViewModelPriceScaleLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.priceScaleLiveData.getValue())
                    crossSellingViewModelPriceScaleLiveDataUnbox = androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModelPriceScaleLiveDataGetValue);
            }
            // Mask 0xc08 feeds the expire date text from endDateLiveData.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (crossSellingViewModel != null) {
                        // read crossSellingViewModel.endDateLiveData
                        crossSellingViewModelEndDateLiveData = crossSellingViewModel.getEndDateLiveData();
                    }
                    updateLiveDataRegistration(3, crossSellingViewModelEndDateLiveData);


                    if (crossSellingViewModelEndDateLiveData != null) {
                        // read crossSellingViewModel.endDateLiveData.getValue()
                        crossSellingViewModelEndDateLiveDataGetValue = crossSellingViewModelEndDateLiveData.getValue();
                    }
            }
            // Mask 0xc10 feeds the city text from cityLiveData.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (crossSellingViewModel != null) {
                        // read crossSellingViewModel.cityLiveData
                        crossSellingViewModelCityLiveData = crossSellingViewModel.getCityLiveData();
                    }
                    updateLiveDataRegistration(4, crossSellingViewModelCityLiveData);


                    if (crossSellingViewModelCityLiveData != null) {
                        // read crossSellingViewModel.cityLiveData.getValue()
                        crossSellingViewModelCityLiveDataGetValue = crossSellingViewModelCityLiveData.getValue();
                    }
            }
            // Mask 0xc20: showFixedDiscount chooses VISIBLE or GONE for the Group, and a null
            // counts as false.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (crossSellingViewModel != null) {
                        // read crossSellingViewModel.showFixedDiscount
                        crossSellingViewModelShowFixedDiscount = crossSellingViewModel.getShowFixedDiscount();
                    }
                    updateLiveDataRegistration(5, crossSellingViewModelShowFixedDiscount);


                    if (crossSellingViewModelShowFixedDiscount != null) {
                        // read crossSellingViewModel.showFixedDiscount.getValue()
                        crossSellingViewModelShowFixedDiscountGetValue = crossSellingViewModelShowFixedDiscount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showFixedDiscount.getValue())
                    boolean CrossSellingViewModelShowFixedDiscountAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowFixedDiscountGetValue = false;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showFixedDiscount.getValue())
                    CrossSellingViewModelShowFixedDiscountAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowFixedDiscountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModelShowFixedDiscountGetValue);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(CrossSellingViewModelShowFixedDiscountAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowFixedDiscountGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showFixedDiscount.getValue()) ? View.VISIBLE : View.GONE
                    crossSellingViewModelShowFixedDiscountGetValueViewVISIBLEViewGONE = ((CrossSellingViewModelShowFixedDiscountAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowFixedDiscountGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc40 feeds the discount code text from codeLiveData.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (crossSellingViewModel != null) {
                        // read crossSellingViewModel.codeLiveData
                        crossSellingViewModelCodeLiveData = crossSellingViewModel.getCodeLiveData();
                    }
                    updateLiveDataRegistration(6, crossSellingViewModelCodeLiveData);


                    if (crossSellingViewModelCodeLiveData != null) {
                        // read crossSellingViewModel.codeLiveData.getValue()
                        crossSellingViewModelCodeLiveDataGetValue = crossSellingViewModelCodeLiveData.getValue();
                    }
            }
            // Mask 0xc80: one visibility value is computed here and shared by the max-limit title,
            // value and unit views.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (crossSellingViewModel != null) {
                        // read crossSellingViewModel.showMaxAmountLiveData
                        crossSellingViewModelShowMaxAmountLiveData = crossSellingViewModel.getShowMaxAmountLiveData();
                    }
                    updateLiveDataRegistration(7, crossSellingViewModelShowMaxAmountLiveData);


                    if (crossSellingViewModelShowMaxAmountLiveData != null) {
                        // read crossSellingViewModel.showMaxAmountLiveData.getValue()
                        crossSellingViewModelShowMaxAmountLiveDataGetValue = crossSellingViewModelShowMaxAmountLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showMaxAmountLiveData.getValue())
                    boolean CrossSellingViewModelShowMaxAmountLiveDataAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowMaxAmountLiveDataGetValue = false;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showMaxAmountLiveData.getValue())
                    CrossSellingViewModelShowMaxAmountLiveDataAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowMaxAmountLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModelShowMaxAmountLiveDataGetValue);
                if((dirtyFlags & 0xc80L) != 0) {
                    if(CrossSellingViewModelShowMaxAmountLiveDataAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowMaxAmountLiveDataGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showMaxAmountLiveData.getValue()) ? View.VISIBLE : View.GONE
                    crossSellingViewModelShowMaxAmountLiveDataGetValueViewVISIBLEViewGONE = ((CrossSellingViewModelShowMaxAmountLiveDataAndroidxDatabindingViewDataBindingSafeUnboxCrossSellingViewModelShowMaxAmountLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd00 (bits 8, 10 and 11) feeds the percent text. Example: if only
            // percentLiveData changed, dirtyFlags is 0x100, and 0x100 & 0xd00 = 0x100, so this
            // block runs; 0x100 & 0xc01 = 0, so the percent visibility is left alone.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (crossSellingViewModel != null) {
                        // read crossSellingViewModel.percentLiveData
                        crossSellingViewModelPercentLiveData = crossSellingViewModel.getPercentLiveData();
                    }
                    updateLiveDataRegistration(8, crossSellingViewModelPercentLiveData);


                    if (crossSellingViewModelPercentLiveData != null) {
                        // read crossSellingViewModel.percentLiveData.getValue()
                        crossSellingViewModelPercentLiveDataGetValue = crossSellingViewModelPercentLiveData.getValue();
                    }
            }
            // Mask 0xe00 (bits 9, 10 and 11) feeds the fixed discount amount text.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (crossSellingViewModel != null) {
                        // read crossSellingViewModel.fixedDiscountLiveData
                        crossSellingViewModelFixedDiscountLiveData = crossSellingViewModel.getFixedDiscountLiveData();
                    }
                    updateLiveDataRegistration(9, crossSellingViewModelFixedDiscountLiveData);


                    if (crossSellingViewModelFixedDiscountLiveData != null) {
                        // read crossSellingViewModel.fixedDiscountLiveData.getValue()
                        crossSellingViewModelFixedDiscountLiveDataGetValue = crossSellingViewModelFixedDiscountLiveData.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc10L) != 0) {

            // String values go through TextViewBindingAdapter.setText, which leaves the view alone
            // when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crossSellCityTv, crossSellingViewModelCityLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crossSellExpireDateValueTv, crossSellingViewModelEndDateLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // All three max-limit views take the same visibility. The value view's text is set on
            // its own under 0xc02, so it can be updated while the view is GONE.
            this.crossSellMaxLimitTitleTv.setVisibility(crossSellingViewModelShowMaxAmountLiveDataGetValueViewVISIBLEViewGONE);
            this.crossSellMaxLimitUnitTv.setVisibility(crossSellingViewModelShowMaxAmountLiveDataGetValueViewVISIBLEViewGONE);
            this.crossSellMaxLimitValueTv.setVisibility(crossSellingViewModelShowMaxAmountLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.crossSellMaxLimitValueTv, crossSellingViewModelMaxAmountLiveDataGetValue);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only when bit 0x800 is set, that is after invalidateAll and not on a view-model
            // change. The listener looks up the view model at click time, so it need not be
            // attached again; click-to-copy on the code view is set up under the same bit.
            this.crossSellNavigateActionHolder.setOnClickListener(mCallback23);
            com.fenmetor.ui.bindingadapter.TextBindingsKt.enableClickToCopy(this.flightCrossSellDiscountCodeTv, true);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightCrossSellDiscountAmountTv, crossSellingViewModelFixedDiscountLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightCrossSellDiscountCodeTv, crossSellingViewModelCodeLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // This is the int overload of setText: the unboxed priceScale value is taken as a
            // string resource id, not shown as a number.
            this.flightCrossSellDiscountUnitTv.setText(crossSellingViewModelPriceScaleLiveDataUnbox);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightCrossSellPercentAmountTv, crossSellingViewModelPercentLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The percent view's visibility is bound apart from its text (mask 0xd00), so either
            // one can change without the other.
            this.flightCrossSellPercentAmountTv.setVisibility(crossSellingViewModelShowPercentGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // mboundView2 is a ConstraintLayout Group, so this visibility is applied to the views
            // the Group references.
            this.mboundView2.setVisibility(crossSellingViewModelShowFixedDiscountGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // crossSellingViewModel != null
        boolean crossSellingViewModelJavaLangObjectNull = false;
        // crossSellingViewModel
        com.fenmetor.flight_module.units.flight.book.cross_selling.CrossSellingViewModel crossSellingViewModel = mCrossSellingViewModel;



        // The view model is read at click time, not at bind time, so taps go to whichever view
        // model was set last; sourceId is not checked, since this binding makes only one callback.
        crossSellingViewModelJavaLangObjectNull = (crossSellingViewModel) != (null);
        // A tap while no view model is set does nothing.
        if (crossSellingViewModelJavaLangObjectNull) {




            crossSellingViewModel.navigateToHotels();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): crossSellingViewModel.showPercent
        flag 1 (0x2L): crossSellingViewModel.maxAmountLiveData
        flag 2 (0x4L): crossSellingViewModel.priceScaleLiveData
        flag 3 (0x8L): crossSellingViewModel.endDateLiveData
        flag 4 (0x10L): crossSellingViewModel.cityLiveData
        flag 5 (0x20L): crossSellingViewModel.showFixedDiscount
        flag 6 (0x40L): crossSellingViewModel.codeLiveData
        flag 7 (0x80L): crossSellingViewModel.showMaxAmountLiveData
        flag 8 (0x100L): crossSellingViewModel.percentLiveData
        flag 9 (0x200L): crossSellingViewModel.fixedDiscountLiveData
        flag 10 (0x400L): crossSellingViewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showMaxAmountLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showMaxAmountLiveData.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showPercent.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showPercent.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showFixedDiscount.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(crossSellingViewModel.showFixedDiscount.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
