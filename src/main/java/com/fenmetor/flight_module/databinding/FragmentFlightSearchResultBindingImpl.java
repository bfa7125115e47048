/*
 * Binds a flight search result screen's views to a FlightSearchResultViewModel, turning its
 * LiveData values into text, colors, visibilities and enabled states. Each observed LiveData gets
 * a numbered slot and a bit in mDirtyFlags; a change arrives through onFieldChange, which sets
 * that bit, and the next executeBindings pass copies and clears the bits, re-reads only the values
 * whose masks match, and writes the results to the views. mDirtyFlags is the state shared between
 * these paths and is touched only under synchronized(this). setFlightViewModel and invalidateAll
 * raise broad bits that every mask contains, so a new view model or a full invalidation re-reads
 * everything and re-registers every observer. A click on the outbound edit view goes through
 * mCallback1 to _internalCallbackOnClick, which asks the current view model to reset the outbound
 * selection.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.Airline;
import com.fenmetor.flight_module.data.model.domestic.response.Flight;
import com.fenmetor.flight_module.data.model.domestic.response.TotalPrice;
import com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel;
import com.fenmetor.flight_module.units.flight.search.result.filter.entity.FilterOptions;
import com.fenmetor.ui.bindingadapter.AppBarBindingKt;
import com.fenmetor.ui.bindingadapter.ConstraintBindingsKt;
import com.fenmetor.ui.bindingadapter.TextBindingsKt;
import com.fenmetor.ui.bindingadapter.ViewBindingsKt;
import com.fenmetor.ui.recycler.RecyclerBindingsKt;
import com.fenmetor.utils.DateUtils;
import com.fenmetor.utils.TextUtils;
import com.fenmetor.utils.livedata.eventlivedata.Event;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Implements the callback Listener so the single click callback created in the constructor lands
 * in _internalCallbackOnClick on this binding.
 */
public class FragmentFlightSearchResultBindingImpl extends FragmentFlightSearchResultBinding implements com.fenmetor.flight_module.generated.callback.OnClickListener.Listener {

    /**
     * Maps view ids of views that carry no bound expression to fixed slots 19 to 24 of the 25-slot
     * bindings array, so the constructor can hand them to the superclass by index (for example
     * slot 24 is the inner fragment container, slot 21 the back button).
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flight_result_selected_ooutbound_title, 19);
        sViewsWithIds.put(R.id.flight_result_outbound_price_currency, 20);
        sViewsWithIds.put(R.id.search_result_back_btn, 21);
        sViewsWithIds.put(R.id.search_result_change_filters_btn, 22);
        sViewsWithIds.put(R.id.search_result_clear_filters_btn, 23);
        sViewsWithIds.put(R.id.flight_result_inner_frag_container, 24);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * App bar whose expanded state follows appbarEndState and whose offset listener comes from the
     * view model's appBarOffsetChange.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mboundView1;
    /**
     * Swipe-refresh layout driven by isLoading: it shows the refresh indicator while loading and
     * is disabled, so the pull gesture is off, while idle.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView11;
    /**
     * Progress bar shown only while isNextPageLoading is true and removed from layout otherwise.
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar mboundView13;
    /**
     * Layout made visible only in the no-results case computed in executeBindings; it swaps
     * visibility with constraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    /**
     * Shows the selected outbound flight's title, built as airline name, " - ", prepared departure
     * time.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel flightViewModel = mFlightViewModel;
        // sourceId is not checked because mCallback1, created with id 1, is the only callback
        // routed here; with no view model set the click does nothing.
        if (flightViewModel != null) {
            flightViewModel.resetOutbound();
        }
    }

    /**
     * mapBindings walks the inflated root and fills a 25-slot array (indices 0 to 24) with the
     * views found, using sViewsWithIds for the views that are located by id.
     */
    public FragmentFlightSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private FragmentFlightSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, matching onFieldChange cases 0 to 17 and the ids
        // passed to updateLiveDataRegistration in executeBindings; the views follow in the
        // superclass's parameter order, taken by slot index.
        super(bindingComponent, root, 18
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Each bound view's tag is reset to null after mapBindings has used it to locate the view,
        // so the tag no longer holds the lookup marker.
        this.changeDateBtn.setTag(null);
        this.constraintLayout.setTag(null);
        this.flightResultFilterBtn.setTag(null);
        this.flightResultNext.setTag(null);
        this.flightResultOutboundEdit.setTag(null);
        this.flightResultOutboundPrice.setTag(null);
        this.flightResultPrevious.setTag(null);
        this.flightResultRecycler.setTag(null);
        this.flightResultSelectedOutboundCard.setTag(null);
        // Slot 0 is the root FrameLayout; the mboundView fields are the bound views that the
        // superclass does not expose by name.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.core.widget.ContentLoadingProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textSearchDate.setTag(null);
        this.textSearchDateSmall.setTag(null);
        this.textSearchTitle.setTag(null);
        this.textSearchTitleSmall.setTag(null);
        // Associates the root view with this binding so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback1 exists, because the first binding pass attaches that
        // listener under the "all" bit that invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the all-ones initial value with only the
                // "all" bit (0x100000), which every mask tested in executeBindings contains, so
                // the next pass refreshes every view.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings rather than running it inline, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits raised by onFieldChange between passes, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the BR id the layout uses for each variable; the cast assumes the caller
        // passes the matching type.
        if (BR.flightViewModel == variableId) {
            setFlightViewModel((com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel) variable);
        }
        else if (BR.priceTableViewModel == variableId) {
            setPriceTableViewModel((com.fenmetor.flight_module.units.flight.search.result.pricetable.PriceTableViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id, so
            // nothing was stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceTableViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.pricetable.PriceTableViewModel PriceTableViewModel) {
        // Only records the reference: unlike setFlightViewModel it raises no dirty bit, sends no
        // property notification and requests no rebind.
        this.mPriceTableViewModel = PriceTableViewModel;
    }
    @Override
    public void setFlightViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.FlightSearchResultViewModel FlightViewModel) {
        this.mFlightViewModel = FlightViewModel;
        synchronized(this) {
            // Bit 0x40000 is in every view-model-dependent mask, so the next pass re-reads every
            // LiveData from the new view model and moves each observer registration over to it (or
            // clears it when the view model is null).
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.flightViewModel);
        // Requests the pass that applies the bit just raised; notifyPropertyChanged only informs
        // observers of this binding itself.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot id given to updateLiveDataRegistration; each case sets the one
        // dirty bit for that LiveData, and an id outside 0 to 17 is ignored by returning false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlightViewModelIsLoading(fieldId);
            case 1 :
                return onChangeFlightViewModelSelectedOutBound(fieldId);
            case 2 :
                return onChangeFlightViewModelCurrentFlights(fieldId);
            case 3 :
                return onChangeFlightViewModelSearchDateText(fieldId);
            case 4 :
                return onChangeFlightViewModelChangeDateTitle(fieldId);
            case 5 :
                return onChangeFlightViewModelPreviousClickable(fieldId);
            case 6 :
                // Slot 6 observes the same isLoading LiveData as slot 0 but raises a separate bit
                // (0x40), which drives the idle-dependent enabled states instead of the results,
                // recycler and refresh views.
                return onChangeFlightViewModelIsLoading1(fieldId);
            case 7 :
                return onChangeFlightViewModelCurrentState(fieldId);
            case 8 :
                return onChangeFlightViewModelNextClickable(fieldId);
            case 9 :
                return onChangeFlightViewModelSearchDateTextBias(fieldId);
            case 10 :
                return onChangeFlightViewModelAppBarStateExpanded(fieldId);
            case 11 :
                return onChangeFlightViewModelIsNextPageLoading(fieldId);
            case 12 :
                return onChangeFlightViewModelSearchTitleTextSize(fieldId);
            case 13 :
                return onChangeFlightViewModelSearchTitleTextBias(fieldId);
            case 14 :
                return onChangeFlightViewModelFilterOption(fieldId);
            case 15 :
                return onChangeFlightViewModelFlightCities(fieldId);
            case 16 :
                return onChangeFlightViewModelAppbarEndState(fieldId);
            case 17 :
                return onChangeFlightViewModelResultTitle(fieldId);
        }
        return false;
    }

    /**
     * Like every onChange method below, marks its bit only for a whole-value change (BR._all, the
     * id a LiveData update reports) and returns true so the base class schedules a rebind; here
     * bit 0x400 toggles the expanded and collapsed header views.
     */
    public final boolean onChangeFlightViewModelAppBarStateExpanded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 only feeds setExpanded on the app bar.
     */
    public final boolean onChangeFlightViewModelAppbarEndState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 only refreshes the change-date button text.
     */
    public final boolean onChangeFlightViewModelChangeDateTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 re-runs the no-results decision, which needs the list size together with the loading
     * and filter values.
     */
    public final boolean onChangeFlightViewModelCurrentFlights(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 re-reads currentState, which decides whether the selected-outbound card is shown.
     */
    public final boolean onChangeFlightViewModelCurrentState(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 also re-runs the no-results decision, because a null filter option alone keeps
     * the results container visible.
     */
    public final boolean onChangeFlightViewModelFilterOption(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 only refreshes the small title text with the cities string.
     */
    public final boolean onChangeFlightViewModelFlightCities(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 re-runs the no-results decision and the recycler and swipe-refresh updates.
     */
    public final boolean onChangeFlightViewModelIsLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-derives idle and, through the masks that include it, the enabled state of the
     * change-date, filter, edit, previous and next views.
     */
    public final boolean onChangeFlightViewModelIsLoading1(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 toggles the next-page progress bar.
     */
    public final boolean onChangeFlightViewModelIsNextPageLoading(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 recomputes the next button's color and enabled state.
     */
    public final boolean onChangeFlightViewModelNextClickable(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 recomputes the previous button's color and enabled state.
     */
    public final boolean onChangeFlightViewModelPreviousClickable(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 re-applies the title string resource to textSearchTitle.
     */
    public final boolean onChangeFlightViewModelResultTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 refreshes both date texts, the plain one and the converted small one.
     */
    public final boolean onChangeFlightViewModelSearchDateText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 moves the date text horizontally and recomputes the change-date button's alpha
     * from the same bias.
     */
    public final boolean onChangeFlightViewModelSearchDateTextBias(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 moves the title text horizontally.
     */
    public final boolean onChangeFlightViewModelSearchTitleTextBias(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 re-applies the title text size.
     */
    public final boolean onChangeFlightViewModelSearchTitleTextSize(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 rebuilds the selected outbound title and price texts.
     */
    public final boolean onChangeFlightViewModelSelectedOutBound(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared in one locked step, so a change arriving while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass works against the same view model
        // even if setFlightViewModel runs meanwhile.
        FlightSearchResultViewModel flightViewModel = mFlightViewModel;
        boolean loading = false;
        boolean notLoading = false;
        int resultsVisibility = 0;
        int emptyResultVisibility = 0;
        String outboundPrice = null;
        String outboundTitle = null;
        Function3 appBarOffsetChange = null;
        String searchDateText = null;
        String searchDateTextPersian = null;
        int changeDateTitle = 0;
        boolean previousClickable = false;
        int previousTextColor = 0;
        boolean idle = false;
        boolean enabledWhenIdle = false;
        boolean previousEnabled = false;
        int selectedOutboundVisibility = 0;
        int nextTextColor = 0;
        boolean nextEnabled = false;
        float searchDateTextBias = 0f;
        float changeDateAlpha = 0f;
        int expandedVisibility = 0;
        int collapsedVisibility = 0;
        int nextPageLoadingVisibility = 0;
        float searchTitleTextSize = 0f;
        float searchTitleTextBias = 0f;
        String flightCities = null;
        boolean appbarEndState = false;
        int resultTitle = 0;

        // 0x17ffff covers bits 0 to 18 plus the "all" bit 20; when none of them is set no value is
        // read and only the view-update checks below run, all of which then fail.
        if ((dirtyFlags & 0x17ffffL) != 0) {

            // Mask 0x144005 combines isLoading, currentFlights, filterOption, the view model and
            // "all", because the no-results decision depends on all three values at once.
            if ((dirtyFlags & 0x144005L) != 0) {
                LiveData isLoadingData = null;
                LiveData currentFlightsData = null;
                LiveData filterOptionData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.isLoading
                    isLoadingData = flightViewModel.isLoading();
                    // read flightViewModel.currentFlights
                    currentFlightsData = flightViewModel.getCurrentFlights();
                    // read flightViewModel.filterOption
                    filterOptionData = flightViewModel.getFilterOption();
                }
                // Registers this binding as observer of each LiveData under its slot id; a null
                // LiveData clears that slot's registration.
                updateLiveDataRegistration(0, isLoadingData);
                updateLiveDataRegistration(2, currentFlightsData);
                updateLiveDataRegistration(14, filterOptionData);

                // safeUnbox turns a null Boolean into false, so a not-yet-set isLoading counts as
                // not loading.
                Boolean isLoadingValue = isLoadingData != null ? (Boolean) isLoadingData.getValue() : null;
                Event currentFlightsValue = currentFlightsData != null ? (Event) currentFlightsData.getValue() : null;
                FilterOptions filterOptionValue = filterOptionData != null ? (FilterOptions) filterOptionData.getValue() : null;
                loading = ViewDataBinding.safeUnbox(isLoadingValue);
                // A null event or null content gives a null list, which the size test below counts
                // as 0 flights.
                List flights = currentFlightsValue != null ? (List) currentFlightsValue.peekContent() : null;
                notLoading = !loading;
                // filters are applied, nothing is loading and no flight is left to show
                boolean noResults = (flights != null ? flights.size() : 0) == 0 && notLoading && filterOptionValue != null;
                // Example: 0 flights, loading false, a filter option set gives the empty view
                // VISIBLE and results GONE; the same empty list while loading, or with a null
                // filter option, keeps the results container VISIBLE.
                if (noResults) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x200000000L;
                }
                emptyResultVisibility = noResults ? View.VISIBLE : View.GONE;
                resultsVisibility = noResults ? View.GONE : View.VISIBLE;
            }
            // Mask 0x140002 ties the selected outbound texts to bit 0x2 plus the broad bits.
            if ((dirtyFlags & 0x140002L) != 0) {
                LiveData selectedOutBoundData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.selectedOutBound
                    selectedOutBoundData = flightViewModel.getSelectedOutBound();
                }
                updateLiveDataRegistration(1, selectedOutBoundData);

                Flight selectedOutBound = selectedOutBoundData != null ? (Flight) selectedOutBoundData.getValue() : null;
                TotalPrice totalPrice = null;
                String departure = null;
                Airline airline = null;
                if (selectedOutBound != null) {
                    totalPrice = selectedOutBound.getTotalPrice();
                    departure = selectedOutBound.getDeparture();
                    airline = selectedOutBound.getAirline();
                }
                // With no selected flight or no total price the amount falls back to 0.0 before
                // conversion to the displayed price.
                double amount = totalPrice != null ? totalPrice.getAmount() : 0.0;
                String departureTime = DateUtils.prepareTime(departure);
                String airlineName = airline != null ? airline.getName() : null;
                outboundPrice = TextUtils.rialToToman(Double.valueOf(amount));
                // Example: airline name "X" and prepared departure time "10:30" give "X - 10:30".
                outboundTitle = airlineName + " - " + departureTime;
            }
            // appBarOffsetChange is a plain getter value, not a LiveData, so it is read only on a
            // new view model or full invalidation and is not observed for later changes.
            if ((dirtyFlags & 0x140000L) != 0) {
                    if (flightViewModel != null) {
                        // read flightViewModel.appBarOffsetChange
                        appBarOffsetChange = flightViewModel.getAppBarOffsetChange();
                    }
            }
            if ((dirtyFlags & 0x140008L) != 0) {
                LiveData searchDateTextData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.searchDateText
                    searchDateTextData = flightViewModel.getSearchDateText();
                }
                updateLiveDataRegistration(3, searchDateTextData);

                if (searchDateTextData != null) {
                    searchDateText = (String) searchDateTextData.getValue();
                }
                // The same date string is shown as is in the large text and after
                // TextUtils.toPersianNumber in the small text.
                searchDateTextPersian = TextUtils.toPersianNumber(searchDateText);
            }
            if ((dirtyFlags & 0x140010L) != 0) {
                LiveData<Integer> changeDateTitleData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.changeDateTitle
                    changeDateTitleData = flightViewModel.getChangeDateTitle();
                }
                updateLiveDataRegistration(4, changeDateTitleData);

                // The value is an int used as a string resource id by setText(int); a null value
                // unboxes to 0.
                changeDateTitle = ViewDataBinding.safeUnbox(changeDateTitleData != null ? changeDateTitleData.getValue() : null);
            }
            // The mask includes the loading bit 0x40 so previousClickable is fresh when a loading
            // change recomputes previousEnabled further down.
            if ((dirtyFlags & 0x140060L) != 0) {
                LiveData previousClickableData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.previousClickable
                    previousClickableData = flightViewModel.getPreviousClickable();
                }
                updateLiveDataRegistration(5, previousClickableData);

                previousClickable = ViewDataBinding.safeUnbox(previousClickableData != null ? (Boolean) previousClickableData.getValue() : null);
                // The color is chosen only when previousClickable itself (0x20) or a broad bit
                // changed; a loading change alone does not recolor the button.
                if ((dirtyFlags & 0x140020L) != 0) {
                    if (previousClickable) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if ((dirtyFlags & 0x140020L) != 0) {
                    previousTextColor = getColorFromResource(this.flightResultPrevious, previousClickable ? R.color.trip_dark_text : R.color.trip_light_gray_text);
                }
            }
            // Mask 0x140160 also fires on previous or next clickable changes, because
            // previousEnabled and nextEnabled both need idle, and this block must run before the
            // next-clickable block reads it.
            if ((dirtyFlags & 0x140160L) != 0) {
                LiveData isLoadingData1 = null;
                if (flightViewModel != null) {
                    // read flightViewModel.isLoading
                    isLoadingData1 = flightViewModel.isLoading();
                }
                updateLiveDataRegistration(6, isLoadingData1);

                // A null loading value unboxes to false, so idle starts as true.
                idle = !ViewDataBinding.safeUnbox(isLoadingData1 != null ? (Boolean) isLoadingData1.getValue() : null);
                if ((dirtyFlags & 0x140040L) != 0) {
                    // Assigned only for a loading or broad change, matching the check that applies
                    // it to the three buttons; otherwise the buttons keep their current state.
                    enabledWhenIdle = idle;
                }
                if ((dirtyFlags & 0x140060L) != 0) {
                    // Example: previousClickable true while loading gives false, so the previous
                    // button is disabled until loading ends.
                    previousEnabled = previousClickable && idle;
                }
            }
            if ((dirtyFlags & 0x140080L) != 0) {
                LiveData currentStateData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.currentState
                    currentStateData = flightViewModel.getCurrentState();
                }
                updateLiveDataRegistration(7, currentStateData);

                Event currentState = currentStateData != null ? (Event) currentStateData.getValue() : null;
                // Only a state value of 2 shows the selected-outbound card; a null event or null
                // content unboxes to 0 and hides it.
                boolean showSelectedOutbound = ViewDataBinding.safeUnbox(currentState != null ? (Integer) currentState.peekContent() : null) == 2;
                if (showSelectedOutbound) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                selectedOutboundVisibility = showSelectedOutbound ? View.VISIBLE : View.GONE;
            }
            // Mask includes 0x40 so a loading change also refreshes nextEnabled with the idle
            // value computed above.
            if ((dirtyFlags & 0x140140L) != 0) {
                LiveData nextClickableData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.nextClickable
                    nextClickableData = flightViewModel.getNextClickable();
                }
                updateLiveDataRegistration(8, nextClickableData);

                boolean nextClickable = ViewDataBinding.safeUnbox(nextClickableData != null ? (Boolean) nextClickableData.getValue() : null);
                if ((dirtyFlags & 0x140100L) != 0) {
                    if (nextClickable) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x140100L) != 0) {
                    nextTextColor = getColorFromResource(this.flightResultNext, nextClickable ? R.color.trip_dark_text : R.color.trip_light_gray_text);
                }
                // Example: nextClickable true and idle false gives a disabled next button; both
                // must be true to enable it.
                nextEnabled = idle && nextClickable;
            }
            if ((dirtyFlags & 0x140200L) != 0) {
                LiveData searchDateTextBiasData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.searchDateTextBias
                    searchDateTextBiasData = flightViewModel.getSearchDateTextBias();
                }
                updateLiveDataRegistration(9, searchDateTextBiasData);

                searchDateTextBias = ViewDataBinding.safeUnbox(searchDateTextBiasData != null ? (Float) searchDateTextBiasData.getValue() : null);
                // Example: bias 0 gives alpha 1.0, bias 0.25 gives 0.5, bias 0.5 gives 0.0, so the
                // button fades as the date text moves right.
                changeDateAlpha = 1.0F - 2.0F * searchDateTextBias;
            }
            if ((dirtyFlags & 0x140400L) != 0) {
                LiveData appBarStateExpandedData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.appBarStateExpanded
                    appBarStateExpandedData = flightViewModel.getAppBarStateExpanded();
                }
                updateLiveDataRegistration(10, appBarStateExpandedData);

                boolean expanded = ViewDataBinding.safeUnbox(appBarStateExpandedData != null ? (Boolean) appBarStateExpandedData.getValue() : null);
                if (expanded) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
                // INVISIBLE keeps the expanded views' layout space while collapsed, whereas the
                // collapsed views use GONE and take no space while expanded.
                expandedVisibility = expanded ? View.VISIBLE : View.INVISIBLE;
                collapsedVisibility = expanded ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x140800L) != 0) {
                LiveData nextPageLoadingData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.isNextPageLoading
                    nextPageLoadingData = flightViewModel.isNextPageLoading();
                }
                updateLiveDataRegistration(11, nextPageLoadingData);

                boolean nextPageLoading = ViewDataBinding.safeUnbox(nextPageLoadingData != null ? (Boolean) nextPageLoadingData.getValue() : null);
                if (nextPageLoading) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // The progress bar is removed from layout (GONE) whenever no next page is loading,
                // including when the value is null.
                nextPageLoadingVisibility = nextPageLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x141000L) != 0) {
                LiveData searchTitleTextSizeData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.searchTitleTextSize
                    searchTitleTextSizeData = flightViewModel.getSearchTitleTextSize();
                }
                updateLiveDataRegistration(12, searchTitleTextSizeData);

                // A null size unboxes to 0f, which is then passed to setTextSizeSP.
                searchTitleTextSize = ViewDataBinding.safeUnbox(searchTitleTextSizeData != null ? (Float) searchTitleTextSizeData.getValue() : null);
            }
            if ((dirtyFlags & 0x142000L) != 0) {
                LiveData searchTitleTextBiasData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.searchTitleTextBias
                    searchTitleTextBiasData = flightViewModel.getSearchTitleTextBias();
                }
                updateLiveDataRegistration(13, searchTitleTextBiasData);

                searchTitleTextBias = ViewDataBinding.safeUnbox(searchTitleTextBiasData != null ? (Float) searchTitleTextBiasData.getValue() : null);
            }
            if ((dirtyFlags & 0x148000L) != 0) {
                LiveData flightCitiesData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.flightCities
                    flightCitiesData = flightViewModel.getFlightCities();
                }
                updateLiveDataRegistration(15, flightCitiesData);

                // flightCities stays null when the view model or its LiveData is absent, and that
                // null is passed on to the small title.
                if (flightCitiesData != null) {
                    flightCities = (String) flightCitiesData.getValue();
                }
            }
            if ((dirtyFlags & 0x150000L) != 0) {
                LiveData appbarEndStateData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.appbarEndState
                    appbarEndStateData = flightViewModel.getAppbarEndState();
                }
                updateLiveDataRegistration(16, appbarEndStateData);

                // A null value unboxes to false, which collapses the app bar when applied.
                appbarEndState = ViewDataBinding.safeUnbox(appbarEndStateData != null ? (Boolean) appbarEndStateData.getValue() : null);
            }
            if ((dirtyFlags & 0x160000L) != 0) {
                LiveData<Integer> resultTitleData = null;
                if (flightViewModel != null) {
                    // read flightViewModel.resultTitle
                    resultTitleData = flightViewModel.getResultTitle();
                }
                updateLiveDataRegistration(17, resultTitleData);

                // Like changeDateTitle, this int is used as a string resource id; a null value
                // unboxes to 0.
                resultTitle = ViewDataBinding.safeUnbox(resultTitleData != null ? resultTitleData.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x140200L) != 0) {
            // View.setAlpha exists only from API level 11, so older platforms skip the alpha and
            // still get the bias update.
            if (getBuildSdkInt() >= 11) {
                this.changeDateBtn.setAlpha(changeDateAlpha);
            }
            ConstraintBindingsKt.setHorizontalBias(this.textSearchDate, searchDateTextBias);
        }
        // The change-date, filter and outbound edit views share the same idle flag, so they are
        // all enabled or all disabled together.
        if ((dirtyFlags & 0x140040L) != 0) {
            this.changeDateBtn.setEnabled(enabledWhenIdle);
            this.flightResultFilterBtn.setEnabled(enabledWhenIdle);
            this.flightResultOutboundEdit.setEnabled(enabledWhenIdle);
        }
        if ((dirtyFlags & 0x140010L) != 0) {
            this.changeDateBtn.setText(changeDateTitle);
        }
        // The large title and date pair with the change-date button show when expanded, while the
        // small pair shows when collapsed.
        if ((dirtyFlags & 0x140400L) != 0) {
            this.changeDateBtn.setVisibility(expandedVisibility);
            this.textSearchDate.setVisibility(expandedVisibility);
            this.textSearchDateSmall.setVisibility(collapsedVisibility);
            this.textSearchTitle.setVisibility(expandedVisibility);
            this.textSearchTitleSmall.setVisibility(collapsedVisibility);
        }
        // Uses the same mask as the no-results computation, so the two containers are always
        // updated together and never both hidden by a partial pass.
        if ((dirtyFlags & 0x144005L) != 0) {
            this.constraintLayout.setVisibility(resultsVisibility);
            this.mboundView18.setVisibility(emptyResultVisibility);
        }
        if ((dirtyFlags & 0x140140L) != 0) {
            this.flightResultNext.setEnabled(nextEnabled);
        }
        if ((dirtyFlags & 0x140100L) != 0) {
            this.flightResultNext.setTextColor(nextTextColor);
        }
        // Runs only on a full invalidation, not on a view model change: the click listener and the
        // recycler's end bottom decoration margin of 144 are set once in the first pass.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.flightResultOutboundEdit.setOnClickListener(mCallback1);
            RecyclerBindingsKt.setDecorEndBottomMargin(this.flightResultRecycler, 144);
        }
        if ((dirtyFlags & 0x140002L) != 0) {
            TextViewBindingAdapter.setText(this.flightResultOutboundPrice, outboundPrice);
            TextViewBindingAdapter.setText(this.mboundView3, outboundTitle);
        }
        if ((dirtyFlags & 0x140060L) != 0) {
            this.flightResultPrevious.setEnabled(previousEnabled);
        }
        if ((dirtyFlags & 0x140020L) != 0) {
            this.flightResultPrevious.setTextColor(previousTextColor);
        }
        // The recycler follows notLoading, and loading both enables the swipe layout and shows its
        // refresh indicator.
        if ((dirtyFlags & 0x140001L) != 0) {
            ViewBindingsKt.isVisibleGone(this.flightResultRecycler, notLoading);
            this.mboundView11.setEnabled(loading);
            this.mboundView11.setRefreshing(loading);
        }
        if ((dirtyFlags & 0x140080L) != 0) {
            this.flightResultSelectedOutboundCard.setVisibility(selectedOutboundVisibility);
        }
        if ((dirtyFlags & 0x150000L) != 0) {
            // Applies the expanded or collapsed end state from appbarEndState to the app bar.
            this.mboundView1.setExpanded(appbarEndState);
        }
        if ((dirtyFlags & 0x140000L) != 0) {
            // Installs whatever offset function the view model supplied; it is refreshed only
            // together with the view model.
            AppBarBindingKt.onOffsetChange(this.mboundView1, appBarOffsetChange);
        }
        if ((dirtyFlags & 0x140800L) != 0) {
            this.mboundView13.setVisibility(nextPageLoadingVisibility);
        }
        if ((dirtyFlags & 0x140008L) != 0) {
            TextViewBindingAdapter.setText(this.textSearchDate, searchDateText);
            TextViewBindingAdapter.setText(this.textSearchDateSmall, searchDateTextPersian);
        }
        if ((dirtyFlags & 0x160000L) != 0) {
            // Sets the title from a string resource id rather than from a string.
            this.textSearchTitle.setText(resultTitle);
        }
        if ((dirtyFlags & 0x142000L) != 0) {
            ConstraintBindingsKt.setHorizontalBias(this.textSearchTitle, searchTitleTextBias);
        }
        if ((dirtyFlags & 0x141000L) != 0) {
            // The size is passed on as a float through TextBindingsKt.setTextSizeSP.
            TextBindingsKt.setTextSizeSP(this.textSearchTitle, searchTitleTextSize);
        }
        if ((dirtyFlags & 0x148000L) != 0) {
            TextViewBindingAdapter.setText(this.textSearchTitleSmall, flightCities);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightViewModel.isLoading
        flag 1 (0x2L): flightViewModel.selectedOutBound
        flag 2 (0x4L): flightViewModel.currentFlights
        flag 3 (0x8L): flightViewModel.searchDateText
        flag 4 (0x10L): flightViewModel.changeDateTitle
        flag 5 (0x20L): flightViewModel.previousClickable
        flag 6 (0x40L): flightViewModel.isLoading
        flag 7 (0x80L): flightViewModel.currentState
        flag 8 (0x100L): flightViewModel.nextClickable
        flag 9 (0x200L): flightViewModel.searchDateTextBias
        flag 10 (0x400L): flightViewModel.appBarStateExpanded
        flag 11 (0x800L): flightViewModel.isNextPageLoading
        flag 12 (0x1000L): flightViewModel.searchTitleTextSize
        flag 13 (0x2000L): flightViewModel.searchTitleTextBias
        flag 14 (0x4000L): flightViewModel.filterOption
        flag 15 (0x8000L): flightViewModel.flightCities
        flag 16 (0x10000L): flightViewModel.appbarEndState
        flag 17 (0x20000L): flightViewModel.resultTitle
        flag 18 (0x40000L): flightViewModel
        flag 20 (0x100000L): all
    flag mapping end*/
}
