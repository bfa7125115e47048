/*
 * Binds the round-trip selection screen: two included rows show the chosen outbound and return
 * flights, two texts give each flight's route and date, one gives the combined price, and an app
 * bar with large and small titles follows state from the screen's view model. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, recomputes only the expressions whose bits are set, and writes the results to
 * the views. Five LiveData sources live in slots 0 to 4, which must stay aligned between
 * updateLiveDataRegistration and onFieldChange.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.FlightMainActivityViewModel;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.Flight;
import com.fenmetor.flight_module.data.model.domestic.response.OriginDestination;
import com.fenmetor.flight_module.data.model.domestic.response.TotalPrice;
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights;
import com.fenmetor.flight_module.units.flight.search.result.items.FlightItemViewModel;
import com.fenmetor.flight_module.units.flight.search.result.selection.FlightRoundTripSelectionViewModel;
import com.fenmetor.utils.DateUtils;
import com.fenmetor.utils.TextUtils;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

public class FragmentFlightRoundTripSelectionBindingImpl extends FragmentFlightRoundTripSelectionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots in all. Slot 4, the LinearLayout, holds two item_flight
        // includes, and their bindings land in slots 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"item_flight", "item_flight"},
            new int[] {9, 10},
            new int[] {R.layout.item_flight,
                R.layout.item_flight});
        // Views that have ids but no binding expressions get the fixed slots 11 to 13. The
        // constructor reads slots 0 to 8 as the views it binds and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flight_round_selection_back, 11);
        sViewsWithIds.put(R.id.round_trip_selection_top_divider, 12);
        sViewsWithIds.put(R.id.selection_for_x_people, 13);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * App bar whose expanded state and offset callback come from the screen view model.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * Bindings of the two included flight rows. The first shows the first flight of the selected
     * pair and the second shows the second flight.
     */
    @Nullable
    public final com.fenmetor.flight_module.databinding.ItemFlightBinding mboundView41;
    @Nullable
    public final com.fenmetor.flight_module.databinding.ItemFlightBinding mboundView42;
    /**
     * Route-and-date texts for the first flight (this view) and the second flight (mboundView6).
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * Locates all fourteen slots in one pass over the inflated tree, using the include and id
     * tables, before the private constructor casts them.
     */
    public FragmentFlightRoundTripSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFlightRoundTripSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 5 is the number of observed LiveData slots, matching ids 0 to 4. The indices
        // must match the static tables: 11, 12 and 13 are the id-only views, while 7, 8 and 2 are
        // the button, the total price and the small title.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.fenmetor.ui.widgets.STProgButton) bindings[7]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each view found this way has its tag cleared once it has been located.
        this.flightSelectionDetailOk.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.fenmetor.flight_module.databinding.ItemFlightBinding) bindings[9];
        // setContainedBinding links the included row binding to this binding as its container.
        setContainedBinding(this.mboundView41);
        this.mboundView42 = (com.fenmetor.flight_module.databinding.ItemFlightBinding) bindings[10];
        setContainedBinding(this.mboundView42);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.selectionTotalPrice.setTag(null);
        this.textSearchTitleSmall.setTag(null);
        // The root tag links the root view back to this binding instance.
        setRootTag(root);
        // Schedules the first binding pass, so the views get their values without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is needed, because every mask tested in
                // executeBindings includes 0x100. This also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // The included rows keep their own flags, so they must be invalidated separately.
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if this binding or either included row still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An id this layout does not use returns false and stores
        // nothing. An object of the wrong type for a known id throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.sharedViewModel == variableId) {
            setSharedViewModel((com.fenmetor.flight_module.FlightMainActivityViewModel) variable);
        }
        else if (BR.searchValuesViewModel == variableId) {
            setSearchValuesViewModel((com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.search.result.selection.FlightRoundTripSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads this field.
     */
    public void setSearchValuesViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.FlightSearchValuesViewModel SearchValuesViewModel) {
        this.mSearchValuesViewModel = SearchValuesViewModel;
    }
    public void setSharedViewModel(@Nullable com.fenmetor.flight_module.FlightMainActivityViewModel SharedViewModel) {
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x20 is in the flight mask 0x124, so a new shared view model re-registers the
            // selected-flights LiveData and recomputes both rows, both route texts and the price.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.sharedViewModel);
        // Schedules a binding pass instead of binding at once, so the views change on the next
        // pass rather than inside this call.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.selection.FlightRoundTripSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask (0x181, 0x180, 0x182, 0x188 and 0x190).
            // Replacing the view model therefore re-reads all four of its LiveData values and its
            // offset callback.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets both rows observe their own LiveData under the same lifecycle
        // as this screen.
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView42.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4, slot 3 sets 0x8
        // and slot 4 sets 0x10. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppbarEndState(fieldId);
            case 1 :
                return onChangeViewModelTitleTextBias(fieldId);
            case 2 :
                return onChangeSharedViewModelSelectedFlights(fieldId);
            case 3 :
                return onChangeViewModelAppBarStateExpanded(fieldId);
            case 4 :
                return onChangeViewModelTitleTextSize(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAppbarEndState(int fieldId) {
        // Marks the bit and returns true only when fieldId equals BR._all. Any other field id
        // returns false and leaves the flags unchanged. The four handlers below follow the same
        // pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleTextBias(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSharedViewModelSelectedFlights(int fieldId) {
        // Bit 0x4 feeds only the flight section, whose mask is 0x124.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppBarStateExpanded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleTextSize(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter or callback that arrives during
        // this pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a setter that runs mid-pass cannot change which
        // view models this pass uses.
        FlightMainActivityViewModel sharedViewModel = mSharedViewModel;
        FlightRoundTripSelectionViewModel viewModel = mViewModel;
        LiveData<SelectedFlights> sharedViewModelSelectedFlights = null;
        SelectedFlights sharedViewModelSelectedFlightsGetValue = null;
        Pair<Flight, Flight> sharedViewModelSelectedFlightsGetValueFlights = null;
        Flight firstFlight = null;
        Flight secondFlight = null;
        OriginDestination firstFlightOrigin = null;
        String firstFlightDeparture = null;
        TotalPrice firstFlightTotalPrice = null;
        OriginDestination firstFlightDestination = null;
        OriginDestination secondFlightOrigin = null;
        String secondFlightDeparture = null;
        TotalPrice secondFlightTotalPrice = null;
        OriginDestination secondFlightDestination = null;
        FlightItemViewModel sharedViewModelFlightItemViewModelFirstFlight = null;
        FlightItemViewModel sharedViewModelFlightItemViewModelSecondFlight = null;
        String firstFlightInfo = null;
        String secondFlightInfo = null;
        String totalPriceToman = null;
        int confirmTextRes = 0;
        LiveData<Boolean> viewModelAppbarEndState = null;
        boolean viewModelAppbarEndStateGetValue = false;
        Function3 viewModelAppBarOffsetChange = null;
        LiveData<Float> viewModelTitleTextBias = null;
        float viewModelTitleTextBiasGetValue = 0.0F;
        LiveData<Boolean> viewModelAppBarStateExpanded = null;
        boolean viewModelAppBarStateExpandedGetValue = false;
        int titleVisibility = 0;
        int titleSmallVisibility = 0;
        LiveData<Float> viewModelTitleTextSize = null;
        float viewModelTitleTextSizeGetValue = 0.0F;

        // Runs on a full refresh, a new shared view model or a selected-flights change. Each step
        // null-checks the one before it, so a missing shared view model, LiveData value or flight
        // pair leaves the flights null and the amounts at zero instead of throwing.
        if ((dirtyFlags & 0x124L) != 0) {

                if (sharedViewModel != null) {
                    // read sharedViewModel.selectedFlights
                    sharedViewModelSelectedFlights = sharedViewModel.getSelectedFlights();
                }
                // When there is no shared view model this registers null, which drops any observer
                // left in slot 2 from an earlier LiveData.
                updateLiveDataRegistration(2, sharedViewModelSelectedFlights);

                if (sharedViewModelSelectedFlights != null) {
                    // read sharedViewModel.selectedFlights.getValue()
                    sharedViewModelSelectedFlightsGetValue = sharedViewModelSelectedFlights.getValue();
                }

                if (sharedViewModelSelectedFlightsGetValue != null) {
                    // read sharedViewModel.selectedFlights.getValue().getFlights()
                    sharedViewModelSelectedFlightsGetValueFlights = sharedViewModelSelectedFlightsGetValue.getFlights();
                }

                if (sharedViewModelSelectedFlightsGetValueFlights != null) {
                    // read sharedViewModel.selectedFlights.getValue().getFlights().getFirst()
                    firstFlight = sharedViewModelSelectedFlightsGetValueFlights.getFirst();
                    // read sharedViewModel.selectedFlights.getValue().getFlights().getSecond()
                    secondFlight = sharedViewModelSelectedFlightsGetValueFlights.getSecond();
                }

                if (firstFlight != null) {
                    // read firstFlight.getOrigin()
                    firstFlightOrigin = firstFlight.getOrigin();
                    // read firstFlight.getDeparture()
                    firstFlightDeparture = firstFlight.getDeparture();
                    // read firstFlight.getTotalPrice()
                    firstFlightTotalPrice = firstFlight.getTotalPrice();
                    // read firstFlight.getDestination()
                    firstFlightDestination = firstFlight.getDestination();
                }

                if (sharedViewModel != null) {
                    // read sharedViewModel.flightItemViewModel(firstFlight)
                    sharedViewModelFlightItemViewModelFirstFlight = sharedViewModel.flightItemViewModel(firstFlight);
                    // read sharedViewModel.flightItemViewModel(secondFlight)
                    sharedViewModelFlightItemViewModelSecondFlight = sharedViewModel.flightItemViewModel(secondFlight);
                }

                if (secondFlight != null) {
                    // read secondFlight.getTotalPrice()
                    secondFlightTotalPrice = secondFlight.getTotalPrice();
                    // read secondFlight.getDeparture()
                    secondFlightDeparture = secondFlight.getDeparture();
                    // read secondFlight.getOrigin()
                    secondFlightOrigin = secondFlight.getOrigin();
                    // read secondFlight.getDestination()
                    secondFlightDestination = secondFlight.getDestination();
                }

                // A missing origin or destination gives a null city name.
                String firstFlightOriginCity = firstFlightOrigin != null ? firstFlightOrigin.getCity() : null;
                // Departure strings are passed on even when they are null.
                String firstFlightDate = DateUtils.shortDateGere(firstFlightDeparture);
                String secondFlightDate = DateUtils.shortDateGere(secondFlightDeparture);
                double firstFlightTotalPriceAmount = firstFlightTotalPrice != null ? firstFlightTotalPrice.getAmount() : 0.0;
                String firstFlightDestinationCity = firstFlightDestination != null ? firstFlightDestination.getCity() : null;
                // A missing price counts as 0.0. For example, amounts of 1,200,000 and 800,000
                // give a sum of 2,000,000 for the conversion call, and if the second flight is
                // absent only the first amount is passed.
                double secondFlightTotalPriceAmount = secondFlightTotalPrice != null ? secondFlightTotalPrice.getAmount() : 0.0;
                String secondFlightOriginCity = secondFlightOrigin != null ? secondFlightOrigin.getCity() : null;
                String secondFlightDestinationCity = secondFlightDestination != null ? secondFlightDestination.getCity() : null;

                // Both info strings fill the same format resource with origin city, destination
                // city and short date, taking the resource from each target view's own resources.
                firstFlightInfo = String.format(mboundView5.getResources().getString(R.string.flight_info_fillable), firstFlightOriginCity, firstFlightDestinationCity, firstFlightDate);
                secondFlightInfo = String.format(mboundView6.getResources().getString(R.string.flight_info_fillable), secondFlightOriginCity, secondFlightDestinationCity, secondFlightDate);
                // read firstFlight.getTotalPrice().getAmount() + secondFlight.getTotalPrice().getAmount()
                totalPriceToman = TextUtils.rialToToman(Double.valueOf(firstFlightTotalPriceAmount + secondFlightTotalPriceAmount));
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // The button text resource is constant, so it is set only on a full refresh.
                confirmTextRes = R.string.flight_confirm_text;
        }

        // The outer mask is the union of the five view-model masks, and each inner block re-checks
        // its own bits.
        if ((dirtyFlags & 0x19bL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.appbarEndState
                            viewModelAppbarEndState = viewModel.getAppbarEndState();
                        }
                        // Slot 0. A null LiveData or a null value unboxes to false.
                        updateLiveDataRegistration(0, viewModelAppbarEndState);

                        // read viewModel.appbarEndState.getValue().booleanValue()
                        viewModelAppbarEndStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppbarEndState != null ? viewModelAppbarEndState.getValue() : null);
                }
                if ((dirtyFlags & 0x180L) != 0) {

                        // The offset callback is not LiveData, so it refreshes only when the view
                        // model itself changes or on a full refresh.
                        if (viewModel != null) {
                            // read viewModel.getAppBarOffsetChange()
                            viewModelAppBarOffsetChange = viewModel.getAppBarOffsetChange();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleTextBias
                            viewModelTitleTextBias = viewModel.getTitleTextBias();
                        }
                        // Slot 1. A missing bias unboxes to 0.0f.
                        updateLiveDataRegistration(1, viewModelTitleTextBias);

                        // read viewModel.titleTextBias.getValue().floatValue()
                        viewModelTitleTextBiasGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextBias != null ? viewModelTitleTextBias.getValue() : null);
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.appBarStateExpanded
                            viewModelAppBarStateExpanded = viewModel.getAppBarStateExpanded();
                        }
                        // Slot 3. Expanded true gives a VISIBLE large title and a GONE small
                        // title. False or no value gives an INVISIBLE large title, which keeps its
                        // layout space, and a VISIBLE small title.
                        updateLiveDataRegistration(3, viewModelAppBarStateExpanded);

                        // read viewModel.appBarStateExpanded.getValue().booleanValue()
                        viewModelAppBarStateExpandedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAppBarStateExpanded != null ? viewModelAppBarStateExpanded.getValue() : null);
                    if((dirtyFlags & 0x188L) != 0) {
                        if(viewModelAppBarStateExpandedGetValue) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read viewModel.appBarStateExpanded.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                        titleVisibility = viewModelAppBarStateExpandedGetValue ? View.VISIBLE : View.INVISIBLE;
                        // read viewModel.appBarStateExpanded.getValue().booleanValue() ? View.GONE : View.VISIBLE
                        titleSmallVisibility = viewModelAppBarStateExpandedGetValue ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.titleTextSize
                            viewModelTitleTextSize = viewModel.getTitleTextSize();
                        }
                        // Slot 4. A missing size unboxes to 0.0f and is still applied.
                        updateLiveDataRegistration(4, viewModelTitleTextSize);

                        // read viewModel.titleTextSize.getValue().floatValue()
                        viewModelTitleTextSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleTextSize != null ? viewModelTitleTextSize.getValue() : null);
                }
        }

        if ((dirtyFlags & 0x100L) != 0) {
                this.flightSelectionDetailOk.setText(confirmTextRes);
                // The colour is resolved through the button itself on each full refresh.
                this.flightSelectionDetailOk.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(flightSelectionDetailOk, R.color.trip_white_text));
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // The app bar is expanded when appbarEndState is true and collapsed when it is
                // false or unset.
                this.mboundView1.setExpanded(viewModelAppbarEndStateGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
                // The adapter receives a null callback when there is no view model.
                com.fenmetor.ui.bindingadapter.AppBarBindingKt.onOffsetChange(this.mboundView1, viewModelAppBarOffsetChange);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                this.mboundView3.setVisibility(titleVisibility);
                this.textSearchTitleSmall.setVisibility(titleSmallVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                // Horizontal bias and text size both go to the large title view.
                com.fenmetor.ui.bindingadapter.ConstraintBindingsKt.setHorizontalBias(this.mboundView3, viewModelTitleTextBiasGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                com.fenmetor.ui.bindingadapter.TextBindingsKt.setTextSizeSP(this.mboundView3, viewModelTitleTextSizeGetValue);
        }
        if ((dirtyFlags & 0x124L) != 0) {
                // The rows receive their view models here but apply them only when their own
                // bindings run below.
                this.mboundView41.setFlightViewModel(sharedViewModelFlightItemViewModelFirstFlight);
                this.mboundView42.setFlightViewModel(sharedViewModelFlightItemViewModelSecondFlight);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, firstFlightInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, secondFlightInfo);
                // The price text is written in the same block as the flight rows, so it changes
                // only when the flight section recomputed it.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectionTotalPrice, totalPriceToman);
        }
        // The included rows run their pending bindings last, after this pass has handed them new
        // view models.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView42);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.appbarEndState
        flag 1 (0x2L): viewModel.titleTextBias
        flag 2 (0x4L): sharedViewModel.selectedFlights
        flag 3 (0x8L): viewModel.appBarStateExpanded
        flag 4 (0x10L): viewModel.titleTextSize
        flag 5 (0x20L): sharedViewModel
        flag 6 (0x40L): searchValuesViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flags 9 to 12 (0x200L to 0x1000L): branches of the viewModel.appBarStateExpanded visibility expressions
    flag mapping end*/
}
