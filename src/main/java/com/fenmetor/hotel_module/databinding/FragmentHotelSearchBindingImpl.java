/*
 * Keeps the search form's views in step with two view models through a bit set of dirty flags.
 * Setters and LiveData callbacks set bits under a lock and request a rebind. executeBindings later
 * takes and clears the bits and redoes only the updates whose masks they hit. The destination and
 * stay-dates LiveData are registered as local fields 0 and 1, so a change in either returns
 * through onFieldChange as flag 0x1 or 0x10. The fixed texts hang on flag 0x8, which only
 * invalidateAll sets.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchValuesViewModel;
import com.fenmetor.hotel_module.units.hotel.search.HotelSearchViewModel;
import com.fenmetor.hotel_module.units.hotel.search.SearchValues;
import com.fenmetor.utils.DateUtils;

/**
 * The search form's bindings: the nation switcher's two tabs and each selector's hint from the module's strings,
 * the chosen destination's name in the city field and the stay's dates in the date selector (both observed), and
 * the search button, which asks the search view model to search for that destination.
 */
public class FragmentHotelSearchBindingImpl extends FragmentHotelSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of seven plain views to their slots in the bindings array; slots 8 and 9 (the
     * city field and the search button) are not listed here and are located by mapBindings some
     * other way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hotel_image_user, 1);
        sViewsWithIds.put(R.id.hotel_my_vouchers, 2);
        sViewsWithIds.put(R.id.hotel_nation_st_switcher, 3);
        sViewsWithIds.put(R.id.hotel_promotions_recycler, 4);
        sViewsWithIds.put(R.id.image_hotel_search_banner, 5);
        sViewsWithIds.put(R.id.stchoosen_date_selector, 6);
        sViewsWithIds.put(R.id.stchoosen_room_passenger_selector, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Collects ten views into one array, with the root LinearLayout at slot 0, and hands it to the
     * private constructor.
     */
    public FragmentHotelSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHotelSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two slots used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.fenmetor.ui.widgets.switcher.STSwitcher) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.fenmetor.ui.widgets.STChosenView) bindings[8]
            , (com.fenmetor.ui.widgets.STChosenView) bindings[6]
            , (com.fenmetor.ui.widgets.STChosenView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stchoosenCitySearch.setTag(null);
        this.hotelSearchBtn.setTag(null);
        // The root gets this binding as its tag, so a later lookup of the binding from the same
        // root view finds this instance.
        setRootTag(root);
        // The first pass must run every branch, so the all-ones start value is replaced by 0x18.
        // That is enough: 0x8 hits masks 0xd, 0xe and 0x8, and 0x10 hits 0x14.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x18L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a setter or LiveData change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((HotelSearchViewModel) variable);
        }
        else if (BR.searchValuesViewModel == variableId) {
            setSearchValuesViewModel((HotelSearchValuesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears only in the button mask 0xe, so replacing this view model rebuilds
            // just the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSearchValuesViewModel(@Nullable HotelSearchValuesViewModel SearchValuesViewModel) {
        this.mSearchValuesViewModel = SearchValuesViewModel;
        synchronized(this) {
            // Bit 0x4 is in 0xd, 0x14 and 0xe, so a new values view model re-reads both LiveData,
            // moves both registrations and rebuilds the listener; only the fixed strings stay
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchValuesViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateLiveDataRegistration, and a LiveData change
        // arrives as BR._all. Any other id returns false, meaning nothing to rebind.
        switch (localFieldId) {
            case 0 :
                // searchValuesViewModel.destLiveData
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // searchValuesViewModel.searchValuesLiveData
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change landing mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HotelSearchViewModel viewModel = mViewModel;
        final HotelSearchValuesViewModel searchValuesViewModel = mSearchValuesViewModel;
        LiveData<String> destLiveData = null;
        String dest = null;

        // 0xd is 0x1 | 0x4 | 0x8: the destination text is redone when its LiveData fires, when the
        // values view model is replaced, or on a full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
            if (searchValuesViewModel != null) {
                // read searchValuesViewModel.destLiveData
                destLiveData = searchValuesViewModel.getDestLiveData();
            }
            // Registering null drops the observer on a previous view model's LiveData, so a
            // replaced view model stops driving this field.
            updateLiveDataRegistration(0, destLiveData);
            if (destLiveData != null) {
                dest = destLiveData.getValue();
            }
            this.stchoosenCitySearch.setData(dest);
        }
        // 0x14 is 0x4 | 0x10: the date text follows the stay-dates LiveData in slot 1 and a
        // replaced values view model.
        if ((dirtyFlags & 0x14L) != 0) {
            LiveData<SearchValues> searchValuesLiveData = searchValuesViewModel != null ? searchValuesViewModel.getSearchValuesLiveData() : null;
            updateLiveDataRegistration(1, searchValuesLiveData);
            // A missing view model or unset value yields null for the whole text, so both dates
            // are read only from a non-null SearchValues.
            SearchValues values = searchValuesLiveData != null ? searchValuesLiveData.getValue() : null;
            // the stay as "check-in - check-out" in the Persian calendar, as the result and profile pages show it
            this.stchoosenDateSelector.setData(values == null ? null
                    : DateUtils.shortDate(values.getCheckInDate()) + " - " + DateUtils.shortDate(values.getCheckOutDate()));
        }
        // Nothing but invalidateAll sets 0x8, so these resource strings are read once per full
        // invalidate, never on data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.hotelNationStSwitcher.setFirstText(hotelNationStSwitcher.getResources().getString(R.string.hotel_iran));
            this.hotelNationStSwitcher.setSecondText(hotelNationStSwitcher.getResources().getString(R.string.hotel_abroad));
            this.stchoosenCitySearch.setSt_hint(stchoosenCitySearch.getResources().getString(R.string.hotel_search_for_destination));
            this.stchoosenDateSelector.setSt_hint(stchoosenDateSelector.getResources().getString(R.string.hotel_stay_dates));
            this.stchoosenRoomPassengerSelector.setSt_hint(stchoosenRoomPassengerSelector.getResources().getString(R.string.hotel_rooms_and_guests));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // destLiveData is filled only if the 0xd branch ran; when only the view model changed
            // (flags 0x2), it is read again here. The listener becomes null when either view model
            // is missing, and otherwise hands searchHotel the LiveData object itself, not its
            // value at bind time.
            final LiveData<String> destination = destLiveData != null ? destLiveData
                    : searchValuesViewModel != null ? searchValuesViewModel.getDestLiveData() : null;
            // viewModel.searchHotel(searchValuesViewModel.destLiveData)
            this.hotelSearchBtn.setOnClickListener(viewModel == null || destination == null ? null
                    : v -> viewModel.searchHotel(destination));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchValuesViewModel.destLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): searchValuesViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): searchValuesViewModel.searchValuesLiveData
    flag mapping end*/
}
