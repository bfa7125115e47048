/*
 * Binds a flight time-and-price-change layout to two view models: a per-screen model that supplies
 * LiveData for prices, passenger counts, departure dates, expand flags, title, alpha and height,
 * and a shared activity model that supplies the selected flights. Setters and LiveData change
 * handlers only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, re-reads and re-registers only the LiveData whose bits are set, and writes
 * the results into the views. Derived values, such as per-passenger totals or date-row visibility,
 * are rebuilt whenever the bit of any of their inputs is set. Three click listeners call back into
 * _internalCallbackOnClick, which toggles the time or price section on the current view model.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.FlightMainActivityViewModel;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.Flight;
import com.fenmetor.flight_module.data.model.domestic.response.OriginDestination;
import com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeViewModel;
import com.fenmetor.flight_module.units.flight.search.result.entity.SelectedFlights;
import com.fenmetor.ui.bindingadapter.ViewBindingsKt;
import com.fenmetor.utils.TextUtils;

import kotlin.Pair;

public class TimePriceChangeFragmentBindingImpl extends TimePriceChangeFragmentBinding implements com.fenmetor.flight_module.generated.callback.OnClickListener.Listener {

    /**
     * Binding slots 15 to 18 hold views that are only exposed as fields and never bound to
     * expressions. mapBindings finds them by id and places them in the 19-slot array beside the
     * bound views in slots 0 to 14.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index read back in the private constructor; for
        // example, slot 15 comes back as bindings[15] and is cast to AppCompatImageView.
        sViewsWithIds.put(R.id.flight_time_price_change_close, 15);
        sViewsWithIds.put(R.id.flight_time_change_title, 16);
        sViewsWithIds.put(R.id.flight_time_change_icon, 17);
        sViewsWithIds.put(R.id.flight_time_price_change_price_title, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Receives the view model's background alpha.
     */
    @NonNull
    public final android.view.View mboundView1;
    /**
     * Visibility follows isPriceChanged directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView13;
    /**
     * Visible only when the price has changed and the price section is expanded.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView14;
    /**
     * Its height comes from the view model's height value through setHeightInFrame.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * A click here goes through mCallback5 (source id 1) to toggleTimeChange.
     */
    @NonNull
    public final android.view.View mboundView4;
    /**
     * Visibility follows isTimeChanged.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView7;
    /**
     * A click here goes through mCallback6 (source id 2) to togglePriceChange.
     */
    @NonNull
    public final android.view.View mboundView8;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 2 is attached to mboundView8.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * Source id 1 is attached to mboundView4.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Resolves all 19 view slots from root in one pass and hands the array to the private
     * constructor. If any slot holds a view of another type, the casts there throw
     * ClassCastException.
     */
    public TimePriceChangeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * Passes the typed views to the base class, keeps the other bound views in the mboundView
     * fields, clears their lookup tags, creates the three click listeners and schedules the first
     * full bind.
     */
    private TimePriceChangeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 19
            , (com.fenmetor.ui.widgets.STTitleDoubleValueView) bindings[10]
            , (com.fenmetor.ui.widgets.STTitleDoubleValueView) bindings[11]
            , (com.fenmetor.ui.widgets.STTitleDoubleValueView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.fenmetor.ui.widgets.STTitleValueView) bindings[6]
            , (com.fenmetor.ui.widgets.STTitleValueView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each view that carries an expression has its tag cleared once it has been located. Slots
        // 15 to 18 are skipped because mapBindings found them by id.
        this.flightOutPriceTitleAdult.setTag(null);
        this.flightOutPriceTitleChild.setTag(null);
        this.flightOutPriceTitleInfant.setTag(null);
        this.flightTimeChangeInValue.setTag(null);
        this.flightTimeChangeOutValue.setTag(null);
        this.flightTimePriceChangePriceIcon.setTag(null);
        this.flightTimePriceChangeTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        // Associates this binding with root, so it can be retrieved from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback7 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees every field and listener already assigned. Bit
        // 0x200000 is in every base mask of executeBindings, so that pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the dirty bits instead of ORing into them. The single bit is enough
                // because each base mask tested in executeBindings contains 0x200000.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any setter or change handler sets a bit until
            // executeBindings resets mDirtyFlags to 0 at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers can tell the variable
        // was not applied. A value of the wrong type for a known id throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.sharedViewModel == variableId) {
            setSharedViewModel((com.fenmetor.flight_module.FlightMainActivityViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSharedViewModel(@Nullable com.fenmetor.flight_module.FlightMainActivityViewModel SharedViewModel) {
        // Null is accepted. It unregisters the selected-flights observer at the next pass and
        // leaves both cities null.
        this.mSharedViewModel = SharedViewModel;
        synchronized(this) {
            // Bit 0x80000 appears only in mask 0x280100, so swapping the shared model rebuilds
            // just the two route titles.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding that the variable changed. This is separate from the
        // rebind requested next.
        notifyPropertyChanged(BR.sharedViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeViewModel ViewModel) {
        // With null, every value read in the next pass falls back to 0, false, 0f or null through
        // safeUnbox and the null checks, and clicks are ignored.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100000 is in every mask that reads a view-model LiveData, so a new model
            // re-reads them all. The price-expanded flag is the exception: it is still read only
            // when isPriceChanged turns out true.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id of each observed LiveData, the same number passed to
        // updateLiveDataRegistration in executeBindings, to dirty bit 1 << id. For example, id 8
        // maps to 0x100 and id 18 to 0x40000. Ids outside 0 to 18 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOutInfantPrice(fieldId);
            case 1 :
                return onChangeViewModelOutAdultPrice(fieldId);
            case 2 :
                return onChangeViewModelFlightPriceChangeExpanded(fieldId);
            case 3 :
                return onChangeViewModelFlightTimeChangeExpanded(fieldId);
            case 4 :
                return onChangeViewModelTitle(fieldId);
            case 5 :
                return onChangeViewModelOutDepartureDate(fieldId);
            case 6 :
                return onChangeViewModelInAdultPrice(fieldId);
            case 7 :
                return onChangeViewModelInfantCount(fieldId);
            case 8 :
                return onChangeSharedViewModelSelectedFlights(fieldId);
            case 9 :
                return onChangeViewModelInChildPrice(fieldId);
            case 10 :
                return onChangeViewModelIsTimeChanged(fieldId);
            case 11 :
                return onChangeViewModelBackgroundAlpha(fieldId);
            case 12 :
                return onChangeViewModelOutChildPrice(fieldId);
            case 13 :
                return onChangeViewModelAdultCount(fieldId);
            case 14 :
                return onChangeViewModelChildCount(fieldId);
            case 15 :
                return onChangeViewModelInInfantPrice(fieldId);
            case 16 :
                return onChangeViewModelInDepartureDate(fieldId);
            case 17 :
                return onChangeViewModelHeight(fieldId);
            case 18 :
                return onChangeViewModelIsPriceChanged(fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows this pattern. Only the whole-object id BR._all marks the bit and
     * returns true, and true makes the base class schedule a rebind. LiveData updates arrive with
     * that id; any other id is ignored. Bit 0x1 feeds mask 0x300081, which rebuilds only the
     * outbound infant total.
     */
    public final boolean onChangeViewModelOutInfantPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds mask 0x302002, which re-reads the adult count and rebuilds only the outbound
     * adult total.
     */
    public final boolean onChangeViewModelOutAdultPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested only inside mask 0x340004. A change here therefore re-reads isPriceChanged
     * first, and the expanded flag itself is read only when that is true.
     */
    public final boolean onChangeViewModelFlightPriceChangeExpanded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives both date rows: mask 0x310008 covers the inbound row and mask 0x300028 covers
     * the outbound row.
     */
    public final boolean onChangeViewModelFlightTimeChangeExpanded(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-sets only the title text.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-sets the outbound date text and, through mask 0x300028, that row's visibility.
     */
    public final boolean onChangeViewModelOutDepartureDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 rebuilds only the inbound adult total, though it also causes the adult count to be
     * read again.
     */
    public final boolean onChangeViewModelInAdultPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 touches three bindings at once: the infant title (0x300080), the outbound infant
     * total (0x300081) and the inbound infant total (0x308080).
     */
    public final boolean onChangeViewModelInfantCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is only in mask 0x280100, so a new flight selection rebuilds the two route titles
     * and nothing else.
     */
    public final boolean onChangeSharedViewModelSelectedFlights(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 rebuilds the inbound child total through mask 0x304200.
     */
    public final boolean onChangeViewModelInChildPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 updates only the visibility of mboundView7.
     */
    public final boolean onChangeViewModelIsTimeChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 updates only the alpha of mboundView1.
     */
    public final boolean onChangeViewModelBackgroundAlpha(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rebuilds the outbound child total through mask 0x305000.
     */
    public final boolean onChangeViewModelOutChildPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 rebuilds the adult title and both adult totals.
     */
    public final boolean onChangeViewModelAdultCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 rebuilds the child title and both child totals.
     */
    public final boolean onChangeViewModelChildCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 rebuilds the inbound infant total and re-reads the infant count it multiplies.
     */
    public final boolean onChangeViewModelInInfantPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is in masks 0x310000 and 0x310008. It drives the hidden second price column on
     * all three passenger rows, the inbound date text and that row's visibility.
     */
    public final boolean onChangeViewModelInDepartureDate(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 updates only the frame height of mboundView2.
     */
    public final boolean onChangeViewModelHeight(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 updates the visibility of mboundView13 and decides whether the price-expanded
     * flag is read at all.
     */
    public final boolean onChangeViewModelIsPriceChanged(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs in three phases: it reads and registers the LiveData whose bits are set, derives
        // visibility booleans, then writes into views only where the matching mask hits. Setters
        // and handlers never set bits above 0x200000. Those higher bits are added to the local
        // copy during this pass to record branch results, such as expanded or null, and they
        // choose which dependent values are read later.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that lands while this
            // pass runs sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if a setter swaps a model at the same time.
        FlightMainActivityViewModel sharedViewModel = mSharedViewModel;
        TimePriceChangeViewModel viewModel = mViewModel;
        String flightTimeChangeOutValueTitle = null;
        String flightTimeChangeInValueTitle = null;
        boolean viewModelFlightTimeChangeExpanded = false;
        boolean viewModelIsTimeChanged = false;
        boolean viewModelIsPriceChanged = false;
        boolean viewModelInDepartureDateNull = false;
        LiveData<String> viewModelOutDepartureDate = null;
        String viewModelOutDepartureDateValue = null;
        LiveData<String> viewModelInDepartureDate = null;
        String viewModelInDepartureDateValue = null;
        int viewModelTitle = 0;
        float viewModelBackgroundAlpha = 0.0F;
        float viewModelHeight = 0.0F;
        String adultTitle = null;
        String childTitle = null;
        String infantTitle = null;
        String outAdultTotal = null;
        String inAdultTotal = null;
        String outChildTotal = null;
        String inChildTotal = null;
        String outInfantTotal = null;
        String inInfantTotal = null;

        // Runs when the flights change, the shared model is replaced, or on a full invalidate. For
        // example, if the first flight goes from city A to city B, the outbound title is formatted
        // with (A, B) and the inbound one with (B, A). A null anywhere in the chain leaves the
        // cities null, and they are still passed to String.format.
        if ((dirtyFlags & 0x280100L) != 0) {
            LiveData<SelectedFlights> sharedViewModelSelectedFlights = null;
            if (sharedViewModel != null) {
                // read sharedViewModel.selectedFlights()
                sharedViewModelSelectedFlights = sharedViewModel.getSelectedFlights();
            }
            // Registering at slot 8 routes later selection changes back as onFieldChange(8).
            // Passing null drops the observer for that slot.
            updateLiveDataRegistration(8, sharedViewModelSelectedFlights);

            SelectedFlights sharedViewModelSelectedFlightsGetValue = null;
            if (sharedViewModelSelectedFlights != null) {
                sharedViewModelSelectedFlightsGetValue = sharedViewModelSelectedFlights.getValue();
            }
            Pair<Flight, Flight> sharedViewModelSelectedFlightsFlights = null;
            if (sharedViewModelSelectedFlightsGetValue != null) {
                sharedViewModelSelectedFlightsFlights = sharedViewModelSelectedFlightsGetValue.getFlights();
            }
            Flight sharedViewModelSelectedFlightsFlightsFirst = null;
            if (sharedViewModelSelectedFlightsFlights != null) {
                sharedViewModelSelectedFlightsFlightsFirst = sharedViewModelSelectedFlightsFlights.getFirst();
            }
            OriginDestination firstDestination = null;
            OriginDestination firstOrigin = null;
            if (sharedViewModelSelectedFlightsFlightsFirst != null) {
                firstDestination = sharedViewModelSelectedFlightsFlightsFirst.getDestination();
                firstOrigin = sharedViewModelSelectedFlightsFlightsFirst.getOrigin();
            }
            String destinationCity = null;
            if (firstDestination != null) {
                destinationCity = firstDestination.getCity();
            }
            String originCity = null;
            if (firstOrigin != null) {
                originCity = firstOrigin.getCity();
            }
            // the inbound leg goes the opposite way of the first flight
            flightTimeChangeOutValueTitle = String.format(flightTimeChangeOutValue.getResources().getString(R.string.outbound_flight_with_extra_with_city), originCity, destinationCity);
            flightTimeChangeInValueTitle = String.format(flightTimeChangeInValue.getResources().getString(R.string.inbound_flight_with_extra_with_city), destinationCity, originCity);
        }

        // The outer mask covers every view-model field bit except 0x100, plus the view-model
        // variable bit and the invalidate bit. Nothing inside runs when only the flight selection
        // or the shared model changed.
        if ((dirtyFlags & 0x37feffL) != 0) {
            int viewModelOutInfantPriceValue = 0;
            // The outbound infant price is read when its own bit or the infant-count bit is set,
            // because both feed the outbound infant total.
            if ((dirtyFlags & 0x300081L) != 0) {
                LiveData<Integer> viewModelOutInfantPrice = null;
                if (viewModel != null) {
                    // read viewModel.outInfantPrice()
                    viewModelOutInfantPrice = viewModel.getOutInfantPrice();
                }
                updateLiveDataRegistration(0, viewModelOutInfantPrice);
                viewModelOutInfantPriceValue = ViewDataBinding.safeUnbox(viewModelOutInfantPrice != null ? viewModelOutInfantPrice.getValue() : null);
            }
            int viewModelOutAdultPriceValue = 0;
            // Read when the price or the adult count changed, because both feed the outbound adult
            // total.
            if ((dirtyFlags & 0x302002L) != 0) {
                LiveData<Integer> viewModelOutAdultPrice = null;
                if (viewModel != null) {
                    // read viewModel.outAdultPrice()
                    viewModelOutAdultPrice = viewModel.getOutAdultPrice();
                }
                updateLiveDataRegistration(1, viewModelOutAdultPrice);
                viewModelOutAdultPriceValue = ViewDataBinding.safeUnbox(viewModelOutAdultPrice != null ? viewModelOutAdultPrice.getValue() : null);
            }
            // Read when the expand flag, either departure date or the model changes, because the
            // visibility of both date rows depends on it.
            if ((dirtyFlags & 0x310028L) != 0) {
                LiveData<Boolean> viewModelFlightTimeChangeExpandedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.flightTimeChangeExpanded()
                    viewModelFlightTimeChangeExpandedLiveData = viewModel.getFlightTimeChangeExpanded();
                }
                updateLiveDataRegistration(3, viewModelFlightTimeChangeExpandedLiveData);
                viewModelFlightTimeChangeExpanded = ViewDataBinding.safeUnbox(viewModelFlightTimeChangeExpandedLiveData != null ? viewModelFlightTimeChangeExpandedLiveData.getValue() : null);
                // pick which dependent expressions still have to be read
                if ((dirtyFlags & 0x310008L) != 0) {
                    // For example, when expanded is true and bit 0x8 is set, bits 0x8000000 and
                    // 0x80000000 are added. These later make the inbound date be checked for null
                    // and the outbound date be read again. Only these true-side bits are tested
                    // further down.
                    if (viewModelFlightTimeChangeExpanded) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x300028L) != 0) {
                    if (viewModelFlightTimeChangeExpanded) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                LiveData<Integer> viewModelTitleLiveData = null;
                if (viewModel != null) {
                    // read viewModel.title()
                    viewModelTitleLiveData = viewModel.getTitle();
                }
                updateLiveDataRegistration(4, viewModelTitleLiveData);
                viewModelTitle = ViewDataBinding.safeUnbox(viewModelTitleLiveData != null ? viewModelTitleLiveData.getValue() : null);
            }
            // The value read here also feeds the outbound date text written near the end.
            if ((dirtyFlags & 0x300020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.outDepartureDate()
                    viewModelOutDepartureDate = viewModel.getOutDepartureDate();
                }
                updateLiveDataRegistration(5, viewModelOutDepartureDate);
                if (viewModelOutDepartureDate != null) {
                    viewModelOutDepartureDateValue = viewModelOutDepartureDate.getValue();
                }
            }
            int viewModelInAdultPriceValue = 0;
            if ((dirtyFlags & 0x302040L) != 0) {
                LiveData<Integer> viewModelInAdultPrice = null;
                if (viewModel != null) {
                    // read viewModel.inAdultPrice()
                    viewModelInAdultPrice = viewModel.getInAdultPrice();
                }
                updateLiveDataRegistration(6, viewModelInAdultPrice);
                viewModelInAdultPriceValue = ViewDataBinding.safeUnbox(viewModelInAdultPrice != null ? viewModelInAdultPrice.getValue() : null);
            }
            int viewModelInfantCountValue = 0;
            // The infant count is needed by the outbound total (0x1), the inbound total (0x8000)
            // and the title (0x80), so any of those bits leads here. A null count unboxes to 0 and
            // makes both totals 0.
            if ((dirtyFlags & 0x308081L) != 0) {
                LiveData<Integer> infantCount = null;
                if (viewModel != null) {
                    // read viewModel.infantCount()
                    infantCount = viewModel.getInfantCount();
                }
                updateLiveDataRegistration(7, infantCount);
                Integer infantCountGetValue = null;
                if (infantCount != null) {
                    infantCountGetValue = infantCount.getValue();
                }
                viewModelInfantCountValue = ViewDataBinding.safeUnbox(infantCountGetValue);
                if ((dirtyFlags & 0x300081L) != 0) {
                    // For example, an outbound infant price of 1200000 and 2 infants hand 2400000
                    // to TextUtils.rialToToman.
                    outInfantTotal = TextUtils.rialToToman(viewModelOutInfantPriceValue * viewModelInfantCountValue);
                }
                if ((dirtyFlags & 0x300080L) != 0) {
                    // Formatted from the boxed count, so a missing count reaches String.format as
                    // null rather than 0 before toPersianNumber runs.
                    infantTitle = TextUtils.toPersianNumber(String.format(flightOutPriceTitleInfant.getResources().getString(R.string.flight_for_formatted_infants), infantCountGetValue));
                }
            }
            int viewModelInChildPriceValue = 0;
            if ((dirtyFlags & 0x304200L) != 0) {
                LiveData<Integer> viewModelInChildPrice = null;
                if (viewModel != null) {
                    // read viewModel.inChildPrice()
                    viewModelInChildPrice = viewModel.getInChildPrice();
                }
                updateLiveDataRegistration(9, viewModelInChildPrice);
                viewModelInChildPriceValue = ViewDataBinding.safeUnbox(viewModelInChildPrice != null ? viewModelInChildPrice.getValue() : null);
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                LiveData<Boolean> viewModelIsTimeChangedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isTimeChanged()
                    viewModelIsTimeChangedLiveData = viewModel.isTimeChanged();
                }
                updateLiveDataRegistration(10, viewModelIsTimeChangedLiveData);
                viewModelIsTimeChanged = ViewDataBinding.safeUnbox(viewModelIsTimeChangedLiveData != null ? viewModelIsTimeChangedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                LiveData<Float> viewModelBackgroundAlphaLiveData = null;
                if (viewModel != null) {
                    // read viewModel.backgroundAlpha()
                    viewModelBackgroundAlphaLiveData = viewModel.getBackgroundAlpha();
                }
                updateLiveDataRegistration(11, viewModelBackgroundAlphaLiveData);
                viewModelBackgroundAlpha = ViewDataBinding.safeUnbox(viewModelBackgroundAlphaLiveData != null ? viewModelBackgroundAlphaLiveData.getValue() : null);
            }
            int viewModelOutChildPriceValue = 0;
            if ((dirtyFlags & 0x305000L) != 0) {
                LiveData<Integer> viewModelOutChildPrice = null;
                if (viewModel != null) {
                    // read viewModel.outChildPrice()
                    viewModelOutChildPrice = viewModel.getOutChildPrice();
                }
                updateLiveDataRegistration(12, viewModelOutChildPrice);
                viewModelOutChildPriceValue = ViewDataBinding.safeUnbox(viewModelOutChildPrice != null ? viewModelOutChildPrice.getValue() : null);
            }
            // Mask 0x302042 adds both adult price bits to the count bit, because either total
            // needs the count.
            if ((dirtyFlags & 0x302042L) != 0) {
                LiveData<Integer> viewModelAdultCount = null;
                if (viewModel != null) {
                    // read viewModel.adultCount()
                    viewModelAdultCount = viewModel.getAdultCount();
                }
                updateLiveDataRegistration(13, viewModelAdultCount);
                Integer viewModelAdultCountGetValue = null;
                if (viewModelAdultCount != null) {
                    viewModelAdultCountGetValue = viewModelAdultCount.getValue();
                }
                // Each result is rebuilt only under its own narrower mask. If only the inbound
                // adult price changed (0x40), the count is re-read, but the title and the outbound
                // total keep their earlier view values.
                if ((dirtyFlags & 0x302000L) != 0) {
                    adultTitle = TextUtils.toPersianNumber(String.format(flightOutPriceTitleAdult.getResources().getString(R.string.flight_for_formatted_adult), viewModelAdultCountGetValue));
                }
                int viewModelAdultCountValue = ViewDataBinding.safeUnbox(viewModelAdultCountGetValue);
                if ((dirtyFlags & 0x302002L) != 0) {
                    outAdultTotal = TextUtils.rialToToman(viewModelOutAdultPriceValue * viewModelAdultCountValue);
                }
                if ((dirtyFlags & 0x302040L) != 0) {
                    inAdultTotal = TextUtils.rialToToman(viewModelInAdultPriceValue * viewModelAdultCountValue);
                }
            }
            // Mask 0x305200 combines the child count bit with both child price bits.
            if ((dirtyFlags & 0x305200L) != 0) {
                LiveData<Integer> viewModelChildCount = null;
                if (viewModel != null) {
                    // read viewModel.childCount()
                    viewModelChildCount = viewModel.getChildCount();
                }
                updateLiveDataRegistration(14, viewModelChildCount);
                Integer viewModelChildCountGetValue = null;
                if (viewModelChildCount != null) {
                    viewModelChildCountGetValue = viewModelChildCount.getValue();
                }
                // A null child count becomes 0, so both child totals become rialToToman(0).
                int viewModelChildCountValue = ViewDataBinding.safeUnbox(viewModelChildCountGetValue);
                if ((dirtyFlags & 0x305000L) != 0) {
                    outChildTotal = TextUtils.rialToToman(viewModelOutChildPriceValue * viewModelChildCountValue);
                }
                if ((dirtyFlags & 0x304200L) != 0) {
                    inChildTotal = TextUtils.rialToToman(viewModelInChildPriceValue * viewModelChildCountValue);
                }
                if ((dirtyFlags & 0x304000L) != 0) {
                    childTitle = TextUtils.toPersianNumber(String.format(flightOutPriceTitleChild.getResources().getString(R.string.flight_for_formatted_child), viewModelChildCountGetValue));
                }
            }
            // Uses the infant count read above. Mask 0x308081 contains every bit of 0x308080, so
            // the count has been refreshed whenever this runs.
            if ((dirtyFlags & 0x308080L) != 0) {
                LiveData<Integer> viewModelInInfantPrice = null;
                if (viewModel != null) {
                    // read viewModel.inInfantPrice()
                    viewModelInInfantPrice = viewModel.getInInfantPrice();
                }
                updateLiveDataRegistration(15, viewModelInInfantPrice);
                inInfantTotal = TextUtils.rialToToman(ViewDataBinding.safeUnbox(viewModelInInfantPrice != null ? viewModelInInfantPrice.getValue() : null) * viewModelInfantCountValue);
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.inDepartureDate()
                    viewModelInDepartureDate = viewModel.getInDepartureDate();
                }
                updateLiveDataRegistration(16, viewModelInDepartureDate);
                if (viewModelInDepartureDate != null) {
                    viewModelInDepartureDateValue = viewModelInDepartureDate.getValue();
                }
                // The null check here decides whether the emptiness test is needed: bit 0x10000000
                // asks for it, and 0x20000000 marks the missing-date case.
                viewModelInDepartureDateNull = viewModelInDepartureDateValue == null;
                if (viewModelInDepartureDateNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // A missing height unboxes to 0f before it reaches setHeightInFrame.
            if ((dirtyFlags & 0x320000L) != 0) {
                LiveData<Float> viewModelHeightLiveData = null;
                if (viewModel != null) {
                    // read viewModel.height()
                    viewModelHeightLiveData = viewModel.getHeight();
                }
                updateLiveDataRegistration(17, viewModelHeightLiveData);
                viewModelHeight = ViewDataBinding.safeUnbox(viewModelHeightLiveData != null ? viewModelHeightLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x340004L) != 0) {
                LiveData<Boolean> viewModelIsPriceChangedLiveData = null;
                if (viewModel != null) {
                    // read viewModel.isPriceChanged()
                    viewModelIsPriceChangedLiveData = viewModel.isPriceChanged();
                }
                updateLiveDataRegistration(18, viewModelIsPriceChangedLiveData);
                viewModelIsPriceChanged = ViewDataBinding.safeUnbox(viewModelIsPriceChangedLiveData != null ? viewModelIsPriceChangedLiveData.getValue() : null);
                // Only a true result adds 0x800000, which is the bit that lets the price-expanded
                // flag be read below.
                if (viewModelIsPriceChanged) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }

        boolean viewModelFlightPriceChangeExpanded = false;
        // Reached only after isPriceChanged was read as true in this pass. A change to the
        // expanded flag alone still gets here, because its bit 0x4 is in the mask that re-reads
        // isPriceChanged.
        if ((dirtyFlags & 0x800000L) != 0) {
            LiveData<Boolean> viewModelFlightPriceChangeExpandedLiveData = null;
            if (viewModel != null) {
                // read viewModel.flightPriceChangeExpanded()
                viewModelFlightPriceChangeExpandedLiveData = viewModel.getFlightPriceChangeExpanded();
            }
            updateLiveDataRegistration(2, viewModelFlightPriceChangeExpandedLiveData);
            viewModelFlightPriceChangeExpanded = ViewDataBinding.safeUnbox(viewModelFlightPriceChangeExpandedLiveData != null ? viewModelFlightPriceChangeExpandedLiveData.getValue() : null);
        }
        boolean viewModelOutDepartureDateNotNull = false;
        // Set only when the time section is expanded. The date may already have been read above
        // under bit 0x20; here it is needed to decide the outbound row's visibility.
        if ((dirtyFlags & 0x80000000L) != 0) {
            if (viewModel != null) {
                viewModelOutDepartureDate = viewModel.getOutDepartureDate();
            }
            updateLiveDataRegistration(5, viewModelOutDepartureDate);
            if (viewModelOutDepartureDate != null) {
                viewModelOutDepartureDateValue = viewModelOutDepartureDate.getValue();
            }
            viewModelOutDepartureDateNotNull = viewModelOutDepartureDateValue != null;
        }
        boolean viewModelInDepartureDateNotNull = false;
        boolean viewModelInDepartureDateEmpty = false;
        // Entered when the time section is expanded (0x8000000) or the inbound date is known to be
        // non-null (0x10000000). The first case computes non-null for the row's visibility; the
        // second computes emptiness for the hidden price column.
        if ((dirtyFlags & 0x18000000L) != 0) {
            if (viewModel != null) {
                viewModelInDepartureDate = viewModel.getInDepartureDate();
            }
            updateLiveDataRegistration(16, viewModelInDepartureDate);
            if (viewModelInDepartureDate != null) {
                viewModelInDepartureDateValue = viewModelInDepartureDate.getValue();
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                viewModelInDepartureDateNotNull = viewModelInDepartureDateValue != null;
            }
            if ((dirtyFlags & 0x10000000L) != 0 && viewModelInDepartureDateValue != null) {
                viewModelInDepartureDateEmpty = viewModelInDepartureDateValue.isEmpty();
            }
        }
        // price details are shown only when the price changed and the section is expanded
        if ((dirtyFlags & 0x340004L) == 0 || !viewModelIsPriceChanged) {
            viewModelFlightPriceChangeExpanded = false;
        }
        // Forces the inbound row's non-null result to false while the section is collapsed. It
        // then records the outcome in 0x2000000 or 0x1000000, so emptiness is only checked when
        // the row could still be shown.
        if ((dirtyFlags & 0x310008L) != 0) {
            if (!viewModelFlightTimeChangeExpanded) {
                viewModelInDepartureDateNotNull = false;
            }
            if (viewModelInDepartureDateNotNull) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        else {
            // Without a related bit this value goes unused, because the inbound visibility write
            // is gated by the same mask.
            viewModelInDepartureDateNotNull = false;
        }
        // second price column is hidden for one-way trips
        boolean goneSecondValue = false;
        // A null date gives true, "" gives true through isEmpty, and a non-empty date gives false.
        // The null case is tested first because emptiness was computed only for a non-null date.
        if ((dirtyFlags & 0x310000L) != 0) {
            goneSecondValue = viewModelInDepartureDateNull ? true : viewModelInDepartureDateEmpty;
        }
        // The outbound row needs only expanded plus a non-null date, so an empty outbound string
        // still shows the row. The inbound row also requires non-empty.
        if ((dirtyFlags & 0x300028L) == 0 || !viewModelFlightTimeChangeExpanded) {
            viewModelOutDepartureDateNotNull = false;
        }
        boolean viewModelInDepartureDateNotEmpty = false;
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (viewModel != null) {
                viewModelInDepartureDate = viewModel.getInDepartureDate();
            }
            updateLiveDataRegistration(16, viewModelInDepartureDate);
            if (viewModelInDepartureDate != null) {
                viewModelInDepartureDateValue = viewModelInDepartureDate.getValue();
            }
            viewModelInDepartureDateNotEmpty = !(viewModelInDepartureDateValue != null ? viewModelInDepartureDateValue.isEmpty() : viewModelInDepartureDateEmpty);
        }
        // For example: expanded with date "X" gives true; expanded with "" gives false; collapsed
        // gives false whatever the date.
        boolean showInDepartureDate = (dirtyFlags & 0x310008L) != 0 && viewModelInDepartureDateNotNull && viewModelInDepartureDateNotEmpty;

        // Each view setter runs only under the mask of its own inputs, so untouched views keep
        // their last values. All three passenger rows share one goneSecondValue.
        if ((dirtyFlags & 0x310000L) != 0) {
            this.flightOutPriceTitleAdult.setGoneSecondValue(goneSecondValue);
            this.flightOutPriceTitleChild.setGoneSecondValue(goneSecondValue);
            this.flightOutPriceTitleInfant.setGoneSecondValue(goneSecondValue);
            this.flightTimeChangeInValue.setValue(viewModelInDepartureDateValue);
        }
        // Each passenger row takes the inbound total as its second value, the outbound total as
        // its value, and its title from the passenger count.
        if ((dirtyFlags & 0x302040L) != 0) {
            this.flightOutPriceTitleAdult.setSecondValue(inAdultTotal);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.flightOutPriceTitleAdult.setTitle(adultTitle);
        }
        if ((dirtyFlags & 0x302002L) != 0) {
            this.flightOutPriceTitleAdult.setValue(outAdultTotal);
        }
        if ((dirtyFlags & 0x304200L) != 0) {
            this.flightOutPriceTitleChild.setSecondValue(inChildTotal);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            this.flightOutPriceTitleChild.setTitle(childTitle);
        }
        if ((dirtyFlags & 0x305000L) != 0) {
            this.flightOutPriceTitleChild.setValue(outChildTotal);
        }
        if ((dirtyFlags & 0x308080L) != 0) {
            this.flightOutPriceTitleInfant.setSecondValue(inInfantTotal);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            this.flightOutPriceTitleInfant.setTitle(infantTitle);
        }
        if ((dirtyFlags & 0x300081L) != 0) {
            this.flightOutPriceTitleInfant.setValue(outInfantTotal);
        }
        if ((dirtyFlags & 0x310008L) != 0) {
            // Passes the combined expanded, non-null and non-empty result to isVisibleGone for the
            // inbound date row.
            ViewBindingsKt.isVisibleGone(this.flightTimeChangeInValue, showInDepartureDate);
        }
        if ((dirtyFlags & 0x280100L) != 0) {
            this.flightTimeChangeInValue.setTitle(flightTimeChangeInValueTitle);
            this.flightTimeChangeOutValue.setTitle(flightTimeChangeOutValueTitle);
        }
        if ((dirtyFlags & 0x300028L) != 0) {
            ViewBindingsKt.isVisibleGone(this.flightTimeChangeOutValue, viewModelOutDepartureDateNotNull);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.flightTimeChangeOutValue.setValue(viewModelOutDepartureDateValue);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. They
        // read mViewModel at click time, so replacing the model needs no re-attach.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.flightTimePriceChangePriceIcon.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // The int title goes to setText(int), which treats it as a string resource id.
            this.flightTimePriceChangeTitle.setText(viewModelTitle);
        }
        // setAlpha exists from API 11, hence the build check. Alpha falls to 0f when the model or
        // value is null.
        if ((dirtyFlags & 0x300800L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView1.setAlpha(viewModelBackgroundAlpha);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            ViewBindingsKt.isVisibleGone(this.mboundView13, viewModelIsPriceChanged);
        }
        // Uses the flag already forced to false whenever the price did not change.
        if ((dirtyFlags & 0x340004L) != 0) {
            ViewBindingsKt.isVisibleGone(this.mboundView14, viewModelFlightPriceChangeExpanded);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            ViewBindingsKt.setHeightInFrame(this.mboundView2, viewModelHeight);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            ViewBindingsKt.isVisibleGone(this.mboundView7, viewModelIsTimeChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        // sourceId is the number given to each listener in the constructor: 1 from mCallback5 on
        // mboundView4, 2 from mCallback6 on mboundView8, and 3 from mCallback7 on the price icon.
        // Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeViewModel viewModel = mViewModel;



                // A click that arrives while no view model is set is ignored instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleTimeChange();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.togglePriceChange();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.fenmetor.flight_module.units.flight.book.payment.timepricechange.TimePriceChangeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Like source id 2, the price icon also leads to togglePriceChange, so both
                // controls flip the same state.
                if (viewModelJavaLangObjectNull) {




                    viewModel.togglePriceChange();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
