/*
 * Pushes seven values from DomesticPurchaseViewModel into six text views and one visibility call,
 * and rebinds only the values that changed. A nine-bit dirty mask holds the state: bits 0 to 6
 * stand for the seven observable fields, bit 7 is set by setViewModel and bit 8 by invalidateAll.
 * Listener callbacks and setters only set bits and request a rebind. Later, executeBindings takes
 * the mask, rereads the marked fields, re-registers their listeners and writes the views. Every
 * change to the mask happens while synchronized on the binding, so bits set during a pass go into
 * the next one.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.home.purchases.domestic.detail.item.DomesticPurchaseViewModel;

public class ItemDomesticFlightDetailTicketBindingImpl extends ItemDomesticFlightDetailTicketBinding {

    /**
     * Maps the ids of views that have no binding expression to slots 8 to 14 of the array built by
     * mapBindings. Slots 0 to 7 hold the root and the seven views bound to the model.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.middle_guideline, 8);
        sViewsWithIds.put(R.id.item_domestic_detail_flight_number_title_tv, 9);
        sViewsWithIds.put(R.id.item_domestic_detail_flight_class_title_tv, 10);
        sViewsWithIds.put(R.id.item_domestic_detail_flight_departure_title_tv, 11);
        sViewsWithIds.put(R.id.item_domestic_detail_flight_arrival_title_tv, 12);
        sViewsWithIds.put(R.id.item_domestic_detail_passengers_title, 13);
        sViewsWithIds.put(R.id.item_domestic_detail_passengers_rcv, 14);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Collects 15 views (slots 0 to 14) from the inflated tree into one array, then passes it to
     * the private constructor.
     */
    public ItemDomesticFlightDetailTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemDomesticFlightDetailTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the count of observable slots, one for each listened field, and casts each
        // array slot to its typed field. The order must follow the superclass parameter list: for
        // example, slot 2 becomes the airline view and slot 1 the origin-destination view.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            );
        // Clears the tag on each bound view, because mapBindings has already resolved that view to
        // its field.
        this.itemDomesticDetailAirlineTv.setTag(null);
        this.itemDomesticDetailFlightArrivalTv.setTag(null);
        this.itemDomesticDetailFlightClassTv.setTag(null);
        this.itemDomesticDetailFlightDepartureTv.setTag(null);
        this.itemDomesticDetailFlightNumberTv.setTag(null);
        this.itemDomesticDetailOriginDestTv.setTag(null);
        this.itemFlightStop.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Forces a full first pass. Without it the views would keep the layout's static text until
        // some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 8 alone rather than ORing it in. Every branch mask in
                // executeBindings includes 0x100, so this single bit rereads all seven fields.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or listener call until executeBindings takes the mask
            // and zeros it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is known here. Any other id leaves the binding untouched and returns
        // false, so the caller learns the variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((DomesticPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DomesticPurchaseViewModel ViewModel) {
        // The model is stored first, then bit 7 (0x80) is set. Every branch mask contains 0x80, so
        // a new model rereads all seven fields and moves their listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel variable changed, and only then
        // schedules the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and
        // slot n sets bit 1 << n. For example, a change on slot 3, the flight number, sets 0x8.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStopNumber(fieldId);
            case 1 :
                return onChangeViewModelFlightClassType(fieldId);
            case 2 :
                return onChangeViewModelDepartureDate(fieldId);
            case 3 :
                return onChangeViewModelFlightNumber(fieldId);
            case 4 :
                return onChangeViewModelArrivalDate(fieldId);
            case 5 :
                return onChangeViewModelSolutionTitle(fieldId);
            case 6 :
                return onChangeViewModelAirlineName(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStopNumber(int fieldId) {
        // Only a BR._all notification marks the field dirty. A change reported under any other
        // property id returns false, so no rebind follows; the six methods below follow the same
        // rule, each for its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlightClassType(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDepartureDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlightNumber(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelArrivalDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSolutionTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAirlineName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the mask and zeros it inside the lock. A bit set by a listener while views are
        // being written then starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDepartureDateGet = null;
        java.lang.String viewModelFlightClassTypeGet = null;
        java.lang.Integer viewModelStopNumberGet = null;
        java.lang.String viewModelSolutionTitleGet = null;
        java.lang.String viewModelAirlineNameGet = null;
        java.lang.String viewModelArrivalDateGet = null;
        java.lang.String viewModelFlightNumberGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStopNumberGet = false;
        java.lang.String stringFormatItemDomesticDetailOriginDestTvResourcesGetStringFlightDomesticOriginDestinationViewModelSolutionTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlightClassType = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStopNumber = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArrivalDate = null;
        java.lang.String stringFormatItemDomesticDetailAirlineTvResourcesGetStringFlightDomesticAirlineViewModelAirlineNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlightNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAirlineName = null;
        java.lang.String viewModelFlightNumberToPersianNumberViewModelFlightNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartureDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSolutionTitle = null;
        // Read once into a local, so every branch below uses the same model reference even if
        // setViewModel runs meanwhile.
        DomesticPurchaseViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits, and each inner test pairs one field's bit with 0x180 (new
        // model or full invalidate). Example: after a stop-number change the mask is 0x1, so only
        // the 0x181 branch and its matching view write run.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stopNumber
                        viewModelStopNumber = viewModel.getStopNumber();
                    }
                    // Moves listener slot 0 onto the current stopNumber field. With a null model
                    // the field is null, and the slot is left with nothing to observe.
                    updateRegistration(0, viewModelStopNumber);


                    if (viewModelStopNumber != null) {
                        // read viewModel.stopNumber.get()
                        viewModelStopNumberGet = viewModelStopNumber.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.stopNumber.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelStopNumberGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStopNumberGet) > 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flightClassType
                        viewModelFlightClassType = viewModel.getFlightClassType();
                    }
                    updateRegistration(1, viewModelFlightClassType);


                    if (viewModelFlightClassType != null) {
                        // read viewModel.flightClassType.get()
                        viewModelFlightClassTypeGet = viewModelFlightClassType.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departureDate
                        viewModelDepartureDate = viewModel.getDepartureDate();
                    }
                    updateRegistration(2, viewModelDepartureDate);


                    if (viewModelDepartureDate != null) {
                        // read viewModel.departureDate.get()
                        viewModelDepartureDateGet = viewModelDepartureDate.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flightNumber
                        viewModelFlightNumber = viewModel.getFlightNumber();
                    }
                    updateRegistration(3, viewModelFlightNumber);


                    if (viewModelFlightNumber != null) {
                        // read viewModel.flightNumber.get()
                        viewModelFlightNumberGet = viewModelFlightNumber.get();
                    }


                    // read com.fenmetor.utils.TextUtils.toPersianNumber(viewModel.flightNumber.get())
                    viewModelFlightNumberToPersianNumberViewModelFlightNumberGet = com.fenmetor.utils.TextUtils.toPersianNumber(viewModelFlightNumberGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.arrivalDate
                        viewModelArrivalDate = viewModel.getArrivalDate();
                    }
                    updateRegistration(4, viewModelArrivalDate);


                    if (viewModelArrivalDate != null) {
                        // read viewModel.arrivalDate.get()
                        viewModelArrivalDateGet = viewModelArrivalDate.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.solutionTitle
                        viewModelSolutionTitle = viewModel.getSolutionTitle();
                    }
                    // solutionTitle and airlineName are LiveData, so they go through
                    // updateLiveDataRegistration and getValue instead of updateRegistration and
                    // get.
                    updateLiveDataRegistration(5, viewModelSolutionTitle);


                    if (viewModelSolutionTitle != null) {
                        // read viewModel.solutionTitle.getValue()
                        viewModelSolutionTitleGet = viewModelSolutionTitle.getValue();
                    }


                    // read String.format(itemDomesticDetailOriginDestTv.getResources().getString(R.string.flight_domestic_origin_destination), viewModel.solutionTitle.getValue())
                    stringFormatItemDomesticDetailOriginDestTvResourcesGetStringFlightDomesticOriginDestinationViewModelSolutionTitleGet = java.lang.String.format(itemDomesticDetailOriginDestTv.getResources().getString(R.string.flight_domestic_origin_destination), viewModelSolutionTitleGet);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airlineName
                        viewModelAirlineName = viewModel.getAirlineName();
                    }
                    updateLiveDataRegistration(6, viewModelAirlineName);


                    if (viewModelAirlineName != null) {
                        // read viewModel.airlineName.getValue()
                        viewModelAirlineNameGet = viewModelAirlineName.getValue();
                    }


                    // read String.format(itemDomesticDetailAirlineTv.getResources().getString(R.string.flight_domestic_airline), viewModel.airlineName.getValue())
                    stringFormatItemDomesticDetailAirlineTvResourcesGetStringFlightDomesticAirlineViewModelAirlineNameGet = java.lang.String.format(itemDomesticDetailAirlineTv.getResources().getString(R.string.flight_domestic_airline), viewModelAirlineNameGet);
            }
        }
        // Each view write repeats its branch mask, so views whose bits are clear keep their
        // current text.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDomesticDetailAirlineTv, stringFormatItemDomesticDetailAirlineTvResourcesGetStringFlightDomesticAirlineViewModelAirlineNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDomesticDetailFlightArrivalTv, viewModelArrivalDateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDomesticDetailFlightClassTv, viewModelFlightClassTypeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDomesticDetailFlightDepartureTv, viewModelDepartureDateGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDomesticDetailFlightNumberTv, viewModelFlightNumberToPersianNumberViewModelFlightNumberGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDomesticDetailOriginDestTv, stringFormatItemDomesticDetailOriginDestTvResourcesGetStringFlightDomesticOriginDestinationViewModelSolutionTitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The boolean computed from safeUnbox above is passed to ViewBindingsKt.isVisibleGone
            // together with the stop label view.
            com.fenmetor.ui.bindingadapter.ViewBindingsKt.isVisibleGone(this.itemFlightStop, androidxDatabindingViewDataBindingSafeUnboxViewModelStopNumberGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stopNumber
        flag 1 (0x2L): viewModel.flightClassType
        flag 2 (0x4L): viewModel.departureDate
        flag 3 (0x8L): viewModel.flightNumber
        flag 4 (0x10L): viewModel.arrivalDate
        flag 5 (0x20L): viewModel.solutionTitle
        flag 6 (0x40L): viewModel.airlineName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
