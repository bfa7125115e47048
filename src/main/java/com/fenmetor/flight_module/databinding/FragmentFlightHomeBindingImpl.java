/*
 * Binds the flight home screen's views to two view models. The search-values model supplies
 * origin, destination, date, trip type and passenger text through LiveData. The home model reports
 * an airports error through LiveData and receives the click actions. Setters and LiveData change
 * callbacks only OR bits into mDirtyFlags and request a rebind; executeBindings later takes those
 * bits under the lock, clears them, and pushes only the affected values into the views. Bits 0x1
 * to 0x20 stand for the six observed LiveData (local field ids 0 to 5), 0x40 and 0x80 for the two
 * view models, and 0x100 for a full bind.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.generated.callback.OnClickListener;

/**
 * Implements the click-listener callback interface so that each wrapped listener created in the
 * constructor reports back here with its own source id.
 */
public class FragmentFlightHomeBindingImpl extends FragmentFlightHomeBinding implements OnClickListener.Listener {

    /**
     * Maps the ids of views that take no bound values to slots 8 to 14 of the array that
     * mapBindings fills; slots 0 to 7 hold the bound views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flight_home_back, 8);
        sViewsWithIds.put(R.id.flight_home_title, 9);
        sViewsWithIds.put(R.id.flight_home_banner, 10);
        sViewsWithIds.put(R.id.flight_home_way_radio, 11);
        sViewsWithIds.put(R.id.flight_home_one_way_radio, 12);
        sViewsWithIds.put(R.id.flight_home_two_way_radio, 13);
        sViewsWithIds.put(R.id.bottom_divider, 14);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    /**
     * Passes 15 as the slot count so that the array covers every index from 0 to 14 read by the
     * private constructor.
     */
    public FragmentFlightHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentFlightHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching LiveData ids 0 to 5 in
        // updateLiveDataRegistration and onFieldChange. Each array slot is cast to the view type
        // the base constructor expects at that position, so a slot that holds a different view
        // class fails here with a ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.fenmetor.ui.widgets.STChosenView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (com.fenmetor.ui.widgets.STOriginDestination) bindings[4]
            , (com.fenmetor.ui.widgets.STChosenView) bindings[6]
            , (com.fenmetor.ui.widgets.STProgButton) bindings[7]
            , (com.fenmetor.ui.widgets.switcher.STSwitcher) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ScrollView) bindings[0]
            );
        // These tags were only needed by mapBindings to place the bound views into slots 0 to 7,
        // so they are cleared once the slots are filled.
        this.flightHomeDateSelector.setTag(null);
        this.flightHomeMenu.setTag(null);
        this.flightHomeOrgDest.setTag(null);
        this.flightHomePassengerSelector.setTag(null);
        this.flightHomeSearchBtn.setTag(null);
        this.flightHomeStSwitcher.setTag(null);
        this.flightVouchers.setTag(null);
        this.scrollableLayout.setTag(null);
        // Records this binding on the root view so that the data binding library can find it again
        // from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.searchValuesViewModel == variableId) {
            setSearchValuesViewModel((com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel) variable);
        }
        else if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchValuesViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel SearchValuesViewModel) {
        this.mSearchValuesViewModel = SearchValuesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.searchValuesViewModel);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(@Nullable com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchValuesViewModelOriginLiveData(fieldId);
            case 1 :
                return onChangeSearchValuesViewModelDestinationLiveData(fieldId);
            case 2 :
                return onChangeSearchValuesViewModelDateLiveData(fieldId);
            case 3 :
                return onChangeHomeViewModelAirportsError(fieldId);
            case 4 :
                return onChangeSearchValuesViewModelTripTypeLiveData(fieldId);
            case 5 :
                return onChangeSearchValuesViewModelPassengersLiveData(fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its bit only when fieldId is BR._all; any other id returns false
     * and leaves the flags unchanged.
     */
    public final boolean onChangeSearchValuesViewModelOriginLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchValuesViewModelDestinationLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchValuesViewModelDateLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHomeViewModelAirportsError(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchValuesViewModelTripTypeLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchValuesViewModelPassengersLiveData(int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults (null, 0 and false) are what the views receive when a model or one of its
        // LiveData is null.
        java.lang.String searchValuesViewModelOriginLiveDataGetValue = null;
        com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel searchValuesViewModel = mSearchValuesViewModel;
        java.lang.String searchValuesViewModelPassengersLiveDataGetValue = null;
        java.lang.String searchValuesViewModelDestinationLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> searchValuesViewModelTripTypeLiveData = null;
        java.lang.String searchValuesViewModelDateLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> searchValuesViewModelOriginLiveData = null;
        int flightSearchBtnText = 0;
        androidx.lifecycle.LiveData<java.lang.String> searchValuesViewModelDateLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> searchValuesViewModelPassengersLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> searchValuesViewModelDestinationLiveData = null;
        com.fenmetor.flight_module.units.flight.search.SearchValues searchValuesSearchValues = null;
        java.lang.Integer viewModelSearchValuesTripTypeLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewModelAirportsError = null;
        int viewModelSearchValuesSearchValuesFlightType = 0;
        boolean viewModelSearchValuesTripTypeIsOneWay = false;
        com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel homeViewModel = mHomeViewModel;
        java.lang.Boolean homeViewModelAirportsErrorGetValue = null;
        boolean homeViewModelAirportsErrorSafeUnbox = false;
        java.lang.String flightHomeDateSelectorHint = null;

        // 0x177 is 0x100 + 0x40 + 0x20 + 0x10 + 0x4 + 0x2 + 0x1: a full bind, the search model and
        // its five LiveData. Bits 0x8 and 0x80 belong to the home model and are handled
        // separately.
        if ((dirtyFlags & 0x177L) != 0) {


                // Each inner mask is that LiveData's own bit plus 0x40 plus 0x100. For example,
                // 0x141 fires when origin changed, the search model was replaced or all bindings
                // were invalidated. Re-registering id 0 moves the observation onto whichever
                // LiveData the current model returns.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (searchValuesViewModel != null) {
                            // read searchValues.originLiveData
                            searchValuesViewModelOriginLiveData = searchValuesViewModel.getOriginLiveData();
                        }
                        updateLiveDataRegistration(0, searchValuesViewModelOriginLiveData);

                        if (searchValuesViewModelOriginLiveData != null) {
                            // read searchValues.originLiveData.getValue()
                            searchValuesViewModelOriginLiveDataGetValue = searchValuesViewModelOriginLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x142L) != 0) {

                        if (searchValuesViewModel != null) {
                            // read searchValues.destinationLiveData
                            searchValuesViewModelDestinationLiveData = searchValuesViewModel.getDestinationLiveData();
                        }
                        updateLiveDataRegistration(1, searchValuesViewModelDestinationLiveData);

                        if (searchValuesViewModelDestinationLiveData != null) {
                            // read searchValues.destinationLiveData.getValue()
                            searchValuesViewModelDestinationLiveDataGetValue = searchValuesViewModelDestinationLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x144L) != 0) {

                        if (searchValuesViewModel != null) {
                            // read searchValues.dateLiveData
                            searchValuesViewModelDateLiveData = searchValuesViewModel.getDateLiveData();
                        }
                        updateLiveDataRegistration(2, searchValuesViewModelDateLiveData);

                        if (searchValuesViewModelDateLiveData != null) {
                            // read searchValues.dateLiveData.getValue()
                            searchValuesViewModelDateLiveDataGetValue = searchValuesViewModelDateLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x150L) != 0) {

                        if (searchValuesViewModel != null) {
                            // read searchValues.tripTypeLiveData
                            searchValuesViewModelTripTypeLiveData = searchValuesViewModel.getTripTypeLiveData();
                        }
                        updateLiveDataRegistration(4, searchValuesViewModelTripTypeLiveData);

                        if (searchValuesViewModelTripTypeLiveData != null) {
                            // read searchValues.tripTypeLiveData.getValue()
                            viewModelSearchValuesTripTypeLiveDataGetValue = searchValuesViewModelTripTypeLiveData.getValue();
                        }

                        // trip type 1 selects the one-way hint
                        viewModelSearchValuesTripTypeIsOneWay = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchValuesTripTypeLiveDataGetValue) == 1;
                        if((dirtyFlags & 0x150L) != 0) {
                            if(viewModelSearchValuesTripTypeIsOneWay) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                        // A null trip-type value is unboxed to 0, which is not 1, so a missing
                        // value shows the two-way departure-date hint. The text is resolved from
                        // the date selector's resources.
                        flightHomeDateSelectorHint = ((viewModelSearchValuesTripTypeIsOneWay) ? (flightHomeDateSelector.getResources().getString(R.string.flight_one_way_departure_date)) : (flightHomeDateSelector.getResources().getString(R.string.flight_two_way_departure_date)));
                }
                if ((dirtyFlags & 0x160L) != 0) {

                        if (searchValuesViewModel != null) {
                            // read searchValues.passengersLiveData
                            searchValuesViewModelPassengersLiveData = searchValuesViewModel.getPassengersLiveData();
                        }
                        updateLiveDataRegistration(5, searchValuesViewModelPassengersLiveData);

                        if (searchValuesViewModelPassengersLiveData != null) {
                            // read searchValues.passengersLiveData.getValue()
                            searchValuesViewModelPassengersLiveDataGetValue = searchValuesViewModelPassengersLiveData.getValue();
                        }
                }
                // Flight type is not observed through LiveData, so it is read again only when the
                // search model is replaced or on a full bind. A null SearchValues gives 0.
                if ((dirtyFlags & 0x140L) != 0) {

                        if (searchValuesViewModel != null) {
                            // read searchValues.getSearchValues()
                            searchValuesSearchValues = searchValuesViewModel.getSearchValues();
                        }


                        viewModelSearchValuesSearchValuesFlightType = ((searchValuesSearchValues) != (null)) ? (searchValuesSearchValues.getFlightType()) : (0);
                }
        }
        // These constants and the listener assignments below depend on no model, so they run only
        // on a full bind.
        if ((dirtyFlags & 0x100L) != 0) {

                flightSearchBtnText = R.string.flight_search_btn_text;
                if((dirtyFlags & 0x100L) != 0) {
                        dirtyFlags |= 0x10000L;
                }
                if((dirtyFlags & 0x100L) != 0) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
        }
        // 0x188 is the airportsError bit 0x8 plus the home model 0x80 plus 0x100. A null model or
        // null value is unboxed to false, which clears the error on the origin-destination view.
        if ((dirtyFlags & 0x188L) != 0) {

                if (homeViewModel != null) {
                    // read homeViewModel.airportsError
                    homeViewModelAirportsError = homeViewModel.getAirportsError();
                }
                updateLiveDataRegistration(3, homeViewModelAirportsError);

                if (homeViewModelAirportsError != null) {
                    // read homeViewModel.airportsError.getValue()
                    homeViewModelAirportsErrorGetValue = homeViewModelAirportsError.getValue();
                }


                // read safeUnbox(homeViewModel.airportsError.getValue())
                homeViewModelAirportsErrorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelAirportsErrorGetValue);
        }
        // Sets the static state only once per full bind. The vouchers view gets a listener but is
        // set to GONE, so it can only be clicked if something else shows it.
        if ((dirtyFlags & 0x100L) != 0) {

            this.flightHomeDateSelector.setOnClickListener(mCallback13);
            this.flightHomeMenu.setOnClickListener(mCallback11);
            this.flightHomeMenu.setVisibility(View.VISIBLE);
            this.flightHomeSearchBtn.setText(flightSearchBtnText);
            this.flightHomeSearchBtn.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(flightHomeSearchBtn, R.color.trip_white_text));
            this.flightHomeStSwitcher.setVisibility(View.VISIBLE);
            this.flightHomeStSwitcher.setFirstText(flightHomeStSwitcher.getResources().getString(R.string.domestic_flight));
            this.flightHomeStSwitcher.setSecondText(flightHomeStSwitcher.getResources().getString(R.string.international_flight));
            this.flightVouchers.setOnClickListener(mCallback12);
            this.flightVouchers.setVisibility(View.GONE);
        }
        // Each view update below is guarded by the same mask that computed its value, so it never
        // applies a local value that is still at its default by mistake.
        if ((dirtyFlags & 0x144L) != 0) {

            this.flightHomeDateSelector.setData(searchValuesViewModelDateLiveDataGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            this.flightHomeDateSelector.setSt_hint(flightHomeDateSelectorHint);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.flightHomeOrgDest.setDestination(searchValuesViewModelDestinationLiveDataGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.flightHomeOrgDest.setError(homeViewModelAirportsErrorSafeUnbox);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.flightHomeOrgDest.setOrigin(searchValuesViewModelOriginLiveDataGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            this.flightHomePassengerSelector.setData(searchValuesViewModelPassengersLiveDataGetValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Receives the flight type read above, or 0 when the model or its SearchValues is
            // null.
            this.flightHomeStSwitcher.setSelected(viewModelSearchValuesSearchValuesFlightType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given when each wrapper was created; any other id does
        // nothing.
        switch(sourceId) {
            // Copies mHomeViewModel into a local so that a setter running between the null check
            // and the call cannot make the call fail. With no model, the click is ignored.
            case 1: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel
                com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel homeViewModel = mHomeViewModel;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.openPurchaseHistory();
                }
                break;
            }
            // Vouchers clicks call the same purchase-history action as the menu icon in case 1.
            case 2: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel
                com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel homeViewModel = mHomeViewModel;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.openPurchaseHistory();
                }
                break;
            }
            // Date-selector clicks let the home model react through dateSelected; the selector's
            // displayed text comes back only through dateLiveData.
            case 3: {
                // localize variables for thread safety
                // homeViewModel != null
                boolean homeViewModelJavaLangObjectNull = false;
                // homeViewModel
                com.fenmetor.flight_module.units.flight.home.FlightHomeViewModel homeViewModel = mHomeViewModel;



                homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
                if (homeViewModelJavaLangObjectNull) {



                    homeViewModel.dateSelected();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
