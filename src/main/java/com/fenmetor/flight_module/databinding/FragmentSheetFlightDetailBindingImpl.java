/*
 * Binds a flight-detail sheet layout to a DetailSheetViewModel. It holds the sheet's views,
 * observes ten LiveData values on the model, and copies their current values into prices, flight
 * number, cabin, baggage, refund text, button label, section visibility and root height. Changes
 * travel through one long bitmask, mDirtyFlags: setViewModel, invalidateAll and the onChange
 * handlers set bits under a lock, and requestRebind schedules a pass. executeBindings then takes
 * and clears the mask, reads only the values whose bits are set, re-registers their observers and
 * updates the matching views. Four click listeners send taps back to the model's toggle methods,
 * reading whichever model is current at tap time.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;

/**
 * Implements the click-callback Listener so that each of the four OnClickListener objects built in
 * the constructor can call _internalCallbackOnClick with its own source id, 1 to 4.
 */
public class FragmentSheetFlightDetailBindingImpl extends FragmentSheetFlightDetailBinding implements com.fenmetor.flight_module.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids to slots 17 to 29 of the bindings array so mapBindings can place views that
     * are found by id. The constructor passes those slots to the superclass as plain views with no
     * expressions bound to them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flight_detail_title, 17);
        sViewsWithIds.put(R.id.flight_detail_close, 18);
        sViewsWithIds.put(R.id.flight_detail_price_title, 19);
        sViewsWithIds.put(R.id.flight_detail_flight_title, 20);
        sViewsWithIds.put(R.id.flight_detail_class_title, 21);
        // The ids view, view2 and view3 are used as they stand; their slots 22, 24 and 26 become
        // the last three views handed to the superclass constructor.
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.flight_detail_flight_number_title, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.flight_detail_max_baggage_title, 25);
        sViewsWithIds.put(R.id.view3, 26);
        sViewsWithIds.put(R.id.flight_detail_cancel_title, 27);
        sViewsWithIds.put(R.id.flight_detail_cancel_info, 28);
        sViewsWithIds.put(R.id.bottom_divider, 29);
    }

    /**
     * Pending-change bitmask. Bits 0x1 to 0x200 follow the ten observed LiveData in localFieldId
     * order (0x1 childPrice, 0x2 cancellingInfoExpanded, 0x4 infantPrice, 0x8
     * callSupportForRefund, 0x10 state, 0x20 flight, 0x40 flightInfoExpanded, 0x80
     * promotionExtraInfo, 0x100 height, 0x200 adultPrice). 0x400 marks a new view model and 0x800
     * a full rebind. The initial -1L is overwritten with 0x800 by invalidateAll in the
     * constructor, and every later write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Root of the sheet; executeBindings sets its height from viewModel.height through
     * setHeightInFrame.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Group that is VISIBLE when flightInfoExpanded holds true and GONE otherwise, including when
     * the value is null.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Tapping this view calls toggleCancellingInfo through mCallback17 (source id 3).
     */
    @NonNull
    public final android.view.View mboundView11;
    /**
     * Group that is VISIBLE when cancellingInfoExpanded holds true and GONE otherwise.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView15;
    /**
     * Tapping this view calls toggleFlightInfo through mCallback15 (source id 1).
     */
    @NonNull
    public final android.view.View mboundView5;
    /**
     * The four click callbacks carry source ids 1 to 4 and are attached once, in the 0x800 block
     * of executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills a 30-slot array, using sViewsWithIds for views found by id,
     * and the private constructor then casts each slot to its view type.
     */
    public FragmentSheetFlightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private FragmentSheetFlightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed fields, matching localFieldId 0 to 9 in onFieldChange
        // and the indices given to updateLiveDataRegistration. The slot numbers passed here fix
        // which view each superclass field refers to, so they must stay in step with the layout's
        // tags and sViewsWithIds.
        super(bindingComponent, root, 10
                , (android.view.View) bindings[29]
                , (com.fenmetor.ui.widgets.STPriceDetailView) bindings[3]
                , (com.fenmetor.ui.widgets.STPriceDetailView) bindings[4]
                , (com.fenmetor.ui.widgets.STPriceDetailView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (com.fenmetor.ui.widgets.STProgButton) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[26]
        );
        // Clears the tag that mapBindings used to locate each bound view in slots 1 to 16.
        this.flightDetailAdultChild.setTag(null);
        this.flightDetailAdultInfant.setTag(null);
        this.flightDetailAdultTitle.setTag(null);
        this.flightDetailCancelExpandCloseIcon.setTag(null);
        this.flightDetailClass.setTag(null);
        this.flightDetailDescription.setTag(null);
        this.flightDetailFlightExpandCloseIcon.setTag(null);
        this.flightDetailFlightNumber.setTag(null);
        this.flightDetailMaxBaggage.setTag(null);
        this.flightDetailOk.setTag(null);
        this.flightDetailRefundCallSupportTv.setTag(null);
        this.flightDetailRefundPolicyItems.setTag(null);
        // The mboundView fields are declared in this class rather than the superclass, so they are
        // assigned here after the super call and get the same tag clearing.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback15 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 1);
        // Each callback wraps this object with a distinct id, and _internalCallbackOnClick
        // switches on that id to choose the model method.
        mCallback16 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 4);
        // Makes the first pass run both the one-time 0x800 block (icons, titles, listeners, color,
        // margin) and every value block, since 0x800 is inside each value mask.
        invalidateAll();
    }

    /**
     * Assigns 0x800 rather than OR-ing it in. Nothing pending is lost, because every value mask
     * (0xc01 through 0xe00) includes 0x800, so a full pass re-reads all ten values anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // Called after the lock is released, so the rebind request never runs while this object's
        // monitor is held.
        requestRebind();
    }

    /**
     * Reports true while any bit is pending, for example from setViewModel (0x400) until the next
     * executeBindings clears the mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. Passing an
     * object that is not a DetailSheetViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x400 lies in every value mask, so the next pass re-reads all ten LiveData from the new
     * model and moves the observers to them. The one-time 0x800 block is not rerun, and click
     * listeners need no reattaching because they read mViewModel at tap time. A null model is
     * allowed; every view then falls back to the default values set at the top of executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anyone observing this binding's viewModel property that it changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so each
     * case must keep the same number as its registration. Ids outside 0 to 9 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelChildPrice(fieldId);
            case 1:
                return onChangeViewModelCancellingInfoExpanded(fieldId);
            case 2:
                return onChangeViewModelInfantPrice(fieldId);
            case 3:
                return onChangeViewModelCallSupportForRefund(fieldId);
            case 4:
                return onChangeViewModelState(fieldId);
            case 5:
                return onChangeViewModelFlight(fieldId);
            case 6:
                return onChangeViewModelFlightInfoExpanded(fieldId);
            case 7:
                return onChangeViewModelPromotionExtraInfo(fieldId);
            // Case 8 maps to bit 0x100 (height) and case 9 to 0x200 (adultPrice), keeping bit
            // order equal to index order even though the handler methods appear in a different
            // order.
            case 8:
                return onChangeViewModelHeight(fieldId);
            case 9:
                return onChangeViewModelAdultPrice(fieldId);
        }
        return false;
    }

    /**
     * Each handler marks its own bit only when fieldId is BR._all and then returns true. Any other
     * fieldId leaves the mask untouched and returns false, so no rebind follows from it.
     */
    public final boolean onChangeViewModelChildPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCancellingInfoExpanded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelInfantPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCallSupportForRefund(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlight(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFlightInfoExpanded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPromotionExtraInfo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 belongs to localFieldId 9 and is tested by the 0xe00 mask in executeBindings.
     */
    public final boolean onChangeViewModelAdultPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelHeight(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it reads and derives every value whose bit is set, then it pushes
     * those values into the views under the same masks. A value that is not read keeps its
     * default, and that default is never written, because read and write use the same mask.
     */
    @Override
    public void executeBindings() {
        // Copying and clearing the mask under the lock means any change that arrives during this
        // pass sets fresh bits in mDirtyFlags and leads to another pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once gives the whole pass a single model even if setViewModel runs
        // concurrently.
        com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel viewModel = mViewModel;
        // Defaults used when the model, a LiveData or its value is null: 0.0 prices, false flags
        // (views GONE), state 0 (departure label), empty promotion length (description hidden) and
        // height 0.0F.
        androidx.lifecycle.LiveData<com.fenmetor.flight_module.data.model.domestic.response.PricingDetails> viewModelChildPrice = null;
        com.fenmetor.flight_module.data.model.domestic.response.PricingDetails viewModelChildPriceGetValue = null;
        double viewModelChildPriceGetAmount = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCancellingInfoExpanded = null;
        java.lang.Boolean viewModelCancellingInfoExpandedGetValue = null;
        boolean viewModelCancellingInfoExpandedBoolean = false;
        int viewModelCancellingInfoExpandedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.fenmetor.flight_module.data.model.domestic.response.PricingDetails> viewModelInfantPrice = null;
        com.fenmetor.flight_module.data.model.domestic.response.PricingDetails viewModelInfantPriceGetValue = null;
        double viewModelInfantPriceGetAmount = 0.0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCallSupportForRefund = null;
        java.lang.String viewModelCallSupportForRefundGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelState = null;
        java.lang.Integer viewModelStateGetValue = null;
        boolean viewModelStateGetValueInt2Boolean = false;
        int viewModelStateIntegerIntChooseDepartureFlightChooseReturnFlight = 0;
        androidx.lifecycle.MutableLiveData<com.fenmetor.flight_module.data.model.domestic.response.Flight> viewModelFlight = null;
        com.fenmetor.flight_module.data.model.domestic.response.Flight viewModelFlightGetValue = null;
        java.lang.String viewModelFlightFlightNumber = null;
        java.lang.String viewModelFlightCabinTitle = null;
        int viewModelFlightBaggageAmount = 0;
        java.lang.String viewModelFlightFlightNumberToPersianNumber = null;
        java.lang.String viewModelFlightBaggageAmountToPersianNumberJavaLangObjectKG = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFlightInfoExpanded = null;
        java.lang.Boolean viewModelFlightInfoExpandedGetValue = null;
        boolean viewModelFlightInfoExpandedBoolean = false;
        int viewModelFlightInfoExpandedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPromotionExtraInfo = null;
        java.lang.String viewModelPromotionExtraInfoGet = null;
        int viewModelPromotionExtraInfoGetLength = 0;
        boolean viewModelPromotionExtraInfoGetLengthInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelHeight = null;
        java.lang.Float viewModelHeightGetValue = null;
        float viewModelHeightFloat = 0.0F;
        androidx.lifecycle.LiveData<com.fenmetor.flight_module.data.model.domestic.response.PricingDetails> viewModelAdultPrice = null;
        com.fenmetor.flight_module.data.model.domestic.response.PricingDetails viewModelAdultPriceGetValue = null;
        double viewModelAdultPriceGetAmount = 0.0;

        // 0xfff covers bits 0x1 through 0x800, so the read phase is skipped when the mask is 0.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800 | 0x400 | 0x1. For example, a childPrice change (0x1), a new model
            // (0x400) or a full rebind (0x800) each re-read the child price.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.childPrice
                        viewModelChildPrice = viewModel.getChildPrice();
                    }
                // Observes the current childPrice LiveData under index 0; passing null when the
                // model or getter gives none drops any earlier observer for that index.
                updateLiveDataRegistration(0, viewModelChildPrice);


                if (viewModelChildPrice != null) {
                    // read viewModel.childPrice.getValue()
                    viewModelChildPriceGetValue = viewModelChildPrice.getValue();
                }


                // A null PricingDetails leaves the amount at 0.0, which is then shown on the child
                // row.
                if (viewModelChildPriceGetValue != null) {
                    // read viewModel.childPrice.getValue().getAmount()
                    viewModelChildPriceGetAmount = viewModelChildPriceGetValue.getAmount();
                }
            }
            // 0xc02 re-reads cancellingInfoExpanded on its own change, a new model or a full
            // rebind; safeUnbox below turns a null Boolean into false.
            if ((dirtyFlags & 0xc02L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.cancellingInfoExpanded
                        viewModelCancellingInfoExpanded = viewModel.getCancellingInfoExpanded();
                    }
                updateLiveDataRegistration(1, viewModelCancellingInfoExpanded);


                if (viewModelCancellingInfoExpanded != null) {
                    // read viewModel.cancellingInfoExpanded.getValue()
                    viewModelCancellingInfoExpandedGetValue = viewModelCancellingInfoExpanded.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancellingInfoExpanded.getValue())
                    viewModelCancellingInfoExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCancellingInfoExpandedGetValue);

                // Marks which branch was taken, but only in the local copy of the mask;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0xc02L) != 0) {
                    if(viewModelCancellingInfoExpandedBoolean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.cancellingInfoExpanded.getValue()) ? View.VISIBLE : View.GONE
                    viewModelCancellingInfoExpandedViewVISIBLEViewGONE = ((viewModelCancellingInfoExpandedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as the child price, for the infant price under index 2 and mask 0xc04.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infantPrice
                        viewModelInfantPrice = viewModel.getInfantPrice();
                    }
                updateLiveDataRegistration(2, viewModelInfantPrice);


                if (viewModelInfantPrice != null) {
                    // read viewModel.infantPrice.getValue()
                    viewModelInfantPriceGetValue = viewModelInfantPrice.getValue();
                }


                if (viewModelInfantPriceGetValue != null) {
                    // read viewModel.infantPrice.getValue().getAmount()
                    viewModelInfantPriceGetAmount = viewModelInfantPriceGetValue.getAmount();
                }
            }
            // Reads the refund support text under index 3; a null model or value leaves the text
            // null, and that null is passed to setText.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.callSupportForRefund
                        viewModelCallSupportForRefund = viewModel.getCallSupportForRefund();
                    }
                updateLiveDataRegistration(3, viewModelCallSupportForRefund);


                if (viewModelCallSupportForRefund != null) {
                    // read viewModel.callSupportForRefund.getValue()
                    viewModelCallSupportForRefundGet = viewModelCallSupportForRefund.getValue();
                }
            }
            // The label depends only on whether state equals 2. A null state unboxes to 0, so it
            // behaves like any other value other than 2: state 2 selects choose_return_flight and
            // every other value selects choose_departure_flight.
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateLiveDataRegistration(4, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.getValue()) == 2
                    viewModelStateGetValueInt2Boolean = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStateGetValue)) == (2);
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelStateGetValueInt2Boolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.state.getValue()) == 2 ? R.string.choose_return_flight : R.string.choose_departure_flight
                    viewModelStateIntegerIntChooseDepartureFlightChooseReturnFlight = ((viewModelStateGetValueInt2Boolean) ? (R.string.choose_return_flight) : (R.string.choose_departure_flight));
            }
            // Re-reads the flight under index 5 and derives three strings from it.
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flight
                    viewModelFlight = viewModel.getFlight();
                }
                updateLiveDataRegistration(5, viewModelFlight);


                if (viewModelFlight != null) {
                    // read viewModel.flight.getValue()
                    viewModelFlightGetValue = viewModelFlight.getValue();
                }


                // With a null flight, cabin and flight number stay null and baggage stays 0, but
                // both formatting lines below still run. For baggage 20 the text is
                // toPersianNumber(20) followed by the chars 'K' and 'g', which are appended to its
                // result.
                if (viewModelFlightGetValue != null) {
                    // read viewModel.flight.getValue().getFlightNumber()
                    viewModelFlightFlightNumber = viewModelFlightGetValue.getFlightNumber();
                }
                if (viewModelFlightGetValue != null) {
                    // read viewModel.flight.getValue().getCabinTitle()
                    viewModelFlightCabinTitle = viewModelFlightGetValue.getCabinTitle();
                }
                if (viewModelFlightGetValue != null) {
                    // read viewModel.flight.getValue().getBaggageAmount()
                    viewModelFlightBaggageAmount = viewModelFlightGetValue.getBaggageAmount();
                }


                    // read com.fenmetor.utils.TextUtils.toPersianNumber(viewModel.flight.getValue().getFlightNumber())
                    viewModelFlightFlightNumberToPersianNumber = com.fenmetor.utils.TextUtils.toPersianNumber(viewModelFlightFlightNumber);

                    // read ((com.fenmetor.utils.TextUtils.toPersianNumber(viewModel.flight.getValue().getBaggageAmount())) + 'K') + 'g'
                    viewModelFlightBaggageAmountToPersianNumberJavaLangObjectKG = ((com.fenmetor.utils.TextUtils.toPersianNumber(viewModelFlightBaggageAmount)) + 'K') + 'g';
            }
            // Same pattern as cancellingInfoExpanded, for flightInfoExpanded under index 6 and
            // mask 0xc40.
            if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flightInfoExpanded
                    viewModelFlightInfoExpanded = viewModel.getFlightInfoExpanded();
                }
                updateLiveDataRegistration(6, viewModelFlightInfoExpanded);


                if (viewModelFlightInfoExpanded != null) {
                    // read viewModel.flightInfoExpanded.getValue()
                    viewModelFlightInfoExpandedGetValue = viewModelFlightInfoExpanded.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flightInfoExpanded.getValue())
                    viewModelFlightInfoExpandedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlightInfoExpandedGetValue);
                if((dirtyFlags & 0xc40L) != 0) {
                    if(viewModelFlightInfoExpandedBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flightInfoExpanded.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFlightInfoExpandedViewVISIBLEViewGONE = ((viewModelFlightInfoExpandedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The description is shown only if the promotion text has length above 0. Both a null
            // value and an empty string leave the length at 0, so the view is hidden.
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.promotionExtraInfo
                    viewModelPromotionExtraInfo = viewModel.getPromotionExtraInfo();
                }
                updateLiveDataRegistration(7, viewModelPromotionExtraInfo);


                if (viewModelPromotionExtraInfo != null) {
                    // read viewModel.promotionExtraInfo.getValue()
                    viewModelPromotionExtraInfoGet = viewModelPromotionExtraInfo.getValue();
                }


                if (viewModelPromotionExtraInfoGet != null) {
                    // read viewModel.promotionExtraInfo.getValue().length()
                    viewModelPromotionExtraInfoGetLength = viewModelPromotionExtraInfoGet.length();
                }


                    // read (viewModel.promotionExtraInfo.getValue().length()) > 0
                    viewModelPromotionExtraInfoGetLengthInt0 = (viewModelPromotionExtraInfoGetLength) > (0);
            }
            // 0xd00 is 0x800 | 0x400 | 0x100; a null height unboxes to 0.0F, which is then applied
            // to the root.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                }
                updateLiveDataRegistration(8, viewModelHeight);


                if (viewModelHeight != null) {
                    // read viewModel.height.getValue()
                    viewModelHeightGetValue = viewModelHeight.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.height.getValue())
                    viewModelHeightFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeightGetValue);
            }
            // 0xe00 is 0x800 | 0x400 | 0x200, covering the adult price under index 9.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adultPrice
                        viewModelAdultPrice = viewModel.getAdultPrice();
                    }
                updateLiveDataRegistration(9, viewModelAdultPrice);


                if (viewModelAdultPrice != null) {
                    // read viewModel.adultPrice.getValue()
                    viewModelAdultPriceGetValue = viewModelAdultPrice.getValue();
                }


                if (viewModelAdultPriceGetValue != null) {
                    // read viewModel.adultPrice.getValue().getAmount()
                    viewModelAdultPriceGetAmount = viewModelAdultPriceGetValue.getAmount();
                }
            }
        }

        // Runs only on a full rebind (0x800), which in the shown code comes from invalidateAll.
        // Static resources, the button color, the list margin and all four click listeners are
        // therefore set once and are not repeated after setViewModel.
        if ((dirtyFlags & 0x800L) != 0) {

            {
                // Each of the three price rows gets the same user icon and toman currency string,
                // plus its own title: child, infant or adult.
                this.flightDetailAdultChild.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(flightDetailAdultChild.getContext(), R.drawable.ic_flight_user));
            }
            {
                this.flightDetailAdultChild.setItemPriceCurrency(flightDetailAdultChild.getResources().getString(R.string.flight_toman_unit));
            }
            {
                java.lang.String itemTitleFlightDetailAdultChildResourcesGetStringRFlightChildTitle = flightDetailAdultChild.getResources().getString(R.string.flight_child_title);
                this.flightDetailAdultChild.setItemTitle(itemTitleFlightDetailAdultChildResourcesGetStringRFlightChildTitle);
            }
            {
                this.flightDetailAdultInfant.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(flightDetailAdultInfant.getContext(), R.drawable.ic_flight_user));
            }
            {
                this.flightDetailAdultInfant.setItemPriceCurrency(flightDetailAdultInfant.getResources().getString(R.string.flight_toman_unit));
            }
            {
                java.lang.String itemTitleFlightDetailAdultInfantResourcesGetStringRFlightInfantTitle = flightDetailAdultInfant.getResources().getString(R.string.flight_infant_title);
                this.flightDetailAdultInfant.setItemTitle(itemTitleFlightDetailAdultInfantResourcesGetStringRFlightInfantTitle);
            }
            {
                this.flightDetailAdultTitle.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(flightDetailAdultTitle.getContext(), R.drawable.ic_flight_user));
            }
            {
                this.flightDetailAdultTitle.setItemPriceCurrency(flightDetailAdultTitle.getResources().getString(R.string.flight_toman_unit));
            }
            {
                java.lang.String itemTitleFlightDetailAdultTitleResourcesGetStringRFlightAdultTitle = flightDetailAdultTitle.getResources().getString(R.string.flight_adult_title);
                this.flightDetailAdultTitle.setItemTitle(itemTitleFlightDetailAdultTitleResourcesGetStringRFlightAdultTitle);
            }
            // Both expand/close icons share their actions with a second view: the cancel icon with
            // mboundView11 (toggleCancellingInfo) and the flight icon with mboundView5
            // (toggleFlightInfo).
            this.flightDetailCancelExpandCloseIcon.setOnClickListener(mCallback18);
            this.flightDetailFlightExpandCloseIcon.setOnClickListener(mCallback16);
            {
                //R.color.trip_white_text
                int colorTextColorInt49536764 = androidx.databinding.ViewDataBinding.getColorFromResource(flightDetailOk, R.color.trip_white_text);
                this.flightDetailOk.setTextColor(colorTextColorInt49536764);
            }
            {
                // The fixed value 48 is handed to setDecorEndBottomMargin for the refund policy
                // list.
                int decorEndBottomMarginInt48HelperInt48 = 48;
                com.fenmetor.ui.recycler.RecyclerBindingsKt.setDecorEndBottomMargin(this.flightDetailRefundPolicyItems, decorEndBottomMarginInt48HelperInt48);
            }
            this.mboundView11.setOnClickListener(mCallback17);
            this.mboundView5.setOnClickListener(mCallback15);
        }
        // Write phase: each block uses the same mask as its read block, so a view is updated only
        // when the value behind it was just read.
        if ((dirtyFlags & 0xc01L) != 0) {

            {
                this.flightDetailAdultChild.setItemPrice(viewModelChildPriceGetAmount);
            }
        }

        if ((dirtyFlags & 0xc04L) != 0) {

            {
                this.flightDetailAdultInfant.setItemPrice(viewModelInfantPriceGetAmount);
            }
        }

        // The adult row uses mask 0xe00, matching its read block.
        if ((dirtyFlags & 0xe00L) != 0) {

            {
                this.flightDetailAdultTitle.setItemPrice(viewModelAdultPriceGetAmount);
            }
        }
        // Cabin, flight number and baggage are written together whenever the flight LiveData or
        // the model changes.
        if ((dirtyFlags & 0xc20L) != 0) {

            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailClass, viewModelFlightCabinTitle);
            }
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailFlightNumber, viewModelFlightFlightNumberToPersianNumber);
            }
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailMaxBaggage, viewModelFlightBaggageAmountToPersianNumberJavaLangObjectKG);
            }
        }
        // Visibility is set from the length test and the text from the raw value, so a non-empty
        // promotion string is both shown and displayed.
        if ((dirtyFlags & 0xc80L) != 0) {

            {
                com.fenmetor.ui.bindingadapter.ViewBindingsKt.isVisibleGone(this.flightDetailDescription, viewModelPromotionExtraInfoGetLengthInt0);
            }
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailDescription, viewModelPromotionExtraInfoGet);
            }
        }
        // Passes a string resource id, so the label is resolved from resources by
        // TextView.setText(int).
        if ((dirtyFlags & 0xc10L) != 0) {

            {
                this.flightDetailOk.setText(viewModelStateIntegerIntChooseDepartureFlightChooseReturnFlight);
            }
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flightDetailRefundCallSupportTv, viewModelCallSupportForRefundGet);
            }
        }
        // Root height follows viewModel.height whenever bit 0x100, 0x400 or 0x800 is set.
        if ((dirtyFlags & 0xd00L) != 0) {

            {
                com.fenmetor.ui.bindingadapter.ViewBindingsKt.setHeightInFrame(this.mboundView0, viewModelHeightFloat);
            }
        }
        // Shows or hides the flight-info group according to the value computed under mask 0xc40.
        if ((dirtyFlags & 0xc40L) != 0) {

            {
                this.mboundView10.setVisibility(viewModelFlightInfoExpandedViewVISIBLEViewGONE);
            }
        }
        // Shows or hides the cancelling-info group according to the value computed under mask
        // 0xc02.
        if ((dirtyFlags & 0xc02L) != 0) {

            {
                this.mboundView15.setVisibility(viewModelCancellingInfoExpandedViewVISIBLEViewGONE);
            }
        }
    }

    /**
     * Receives taps from the four callbacks. sourceId 1 and 2 both call toggleFlightInfo, and 3
     * and 4 both call toggleCancellingInfo. The model is read at tap time and the call is skipped
     * when it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {


        switch (sourceId) {

            // Source id 1 comes from mboundView5 through mCallback15.
            case 1: {
            // viewModel::toggleFlightInfo
            {

                // viewModel
                com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != (null);

                if (viewModelJavaLangObjectNull) {

                    mViewModel.toggleFlightInfo();
                }
            }
            break;
        }
        // Source id 2 comes from the flight expand/close icon through mCallback16.
        case 2: {
            // viewModel::toggleFlightInfo
            {

                // viewModel
                com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != (null);

                // invoke viewModel::toggleFlightInfo
                if (viewModelJavaLangObjectNull) {

                    mViewModel.toggleFlightInfo();
                }
            }
            break;
        }
        // Source id 3 comes from mboundView11 through mCallback17.
        case 3: {
            // viewModel::toggleCancellingInfo
            {

                // viewModel
                com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != (null);

                // invoke viewModel::toggleCancellingInfo
                if (viewModelJavaLangObjectNull) {

                    mViewModel.toggleCancellingInfo();
                }
            }
            break;
        }
        // Source id 4 comes from the cancel expand/close icon through mCallback18.
        case 4: {
            // viewModel::toggleCancellingInfo
            {

                // viewModel
                com.fenmetor.flight_module.units.flight.search.result.detail.DetailSheetViewModel mViewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (mViewModel) != (null);

                // invoke viewModel::toggleCancellingInfo
                if (viewModelJavaLangObjectNull) {

                    mViewModel.toggleCancellingInfo();
                }
            }
            break;
        }
    }

}
}
