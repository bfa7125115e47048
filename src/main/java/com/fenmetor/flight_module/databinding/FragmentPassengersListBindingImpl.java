/*
 * Binds the passenger list screen to a PassengersListViewModel. It observes five LiveData values
 * of the view model, records which ones changed as bits in mDirtyFlags, and on executeBindings
 * recomputes only the views that depend on those bits. Search editor text flows back into
 * viewModel.searchQuery through an inverse binding listener. The search icon and confirm button
 * route clicks to _internalCallbackOnClick, which calls clearSearch or validate. The constructor
 * must end with invalidateAll, whose flag 0x40 installs the listeners, button text and colour.
 * Every method that reads or changes mDirtyFlags does so under the instance lock.
 */
package com.fenmetor.flight_module.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel;

import java.util.HashSet;
import java.util.List;

public class FragmentPassengersListBindingImpl extends FragmentPassengersListBinding implements com.fenmetor.flight_module.generated.callback.OnClickListener.Listener {

    /**
     * Views found by id occupy slots 9 to 14. Slots 0 to 8 hold the views the constructor clears
     * tags on, including the root at 0 and the not-found box at 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passenger_list_back, 9);
        sViewsWithIds.put(R.id.passenger_list_title, 10);
        sViewsWithIds.put(R.id.passenger_list_search_line, 11);
        sViewsWithIds.put(R.id.passengers_recycler, 12);
        sViewsWithIds.put(R.id.not_fount_ill, 13);
        sViewsWithIds.put(R.id.selection_for_x_people, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility shows the no-search-result state and is set from notFoundBoxVisibility.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * mCallback9 carries source id 2 and is set on the confirm button. mCallback8 carries source
     * id 1 and is set on the search icon. Both call _internalCallbackOnClick with their id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener passengerListSearchEditorandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in the search editor. It copies the current text into
        // viewModel.searchQuery; once that LiveData is observed, this marks flag 0x10 and rebinds
        // the editor with the same text. If the view model or its searchQuery is null, the typed
        // text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery
            //         is viewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passengerListSearchEditor);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel viewModel = mViewModel;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {

                    // setValue must run on the main thread, which holds here because text-change
                    // callbacks arrive there.
                    viewModelSearchQuery.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentPassengersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 8 found by tag, 9 to 14 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentPassengersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed slots, 0 to 4, one per LiveData registered in executeBindings and matched
        // by the cases of onFieldChange. The view arguments must follow the base constructor's
        // order.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.fenmetor.ui.widgets.STProgButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags mapBindings used to find the tagged views, then ties this binding to the
        // root.
        this.group.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.passengerListAddPassenger.setTag(null);
        this.passengerListSearchEditor.setTag(null);
        this.passengerListSearchIcon.setTag(null);
        this.passengersListConfirmBox.setTag(null);
        this.passengersListOk.setTag(null);
        this.selectionTotalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x40, so the first pass installs listeners and computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x64, 0x78,
                // 0x70 and 0x40 itself), so overwriting the flags with it refreshes the whole
                // layout.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set while a pass is in progress.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 also appears in every LiveData mask. A new view model therefore re-reads all
            // five LiveData values and re-points each observed slot at the new model's LiveData.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit 1
        // << slot; for example, slot 3 (currentPassengers) sets 0x8. A true result lets the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsBookingProcess(fieldId);
            case 1 :
                return onChangeViewModelAllPassengersList(fieldId);
            case 2 :
                return onChangeViewModelSelectedPassengers(fieldId);
            case 3 :
                return onChangeViewModelCurrentPassengers(fieldId);
            case 4 :
                return onChangeViewModelSearchQuery(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsBookingProcess(int fieldId) {
        // A LiveData change arrives with fieldId BR._all. Any other fieldId is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAllPassengersList(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPassengers(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPassengers(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchQuery(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Besides the editor text and icon (mask 0x70), this bit feeds mask 0x78, so
                    // typing also re-evaluates the not-found box.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving mid-pass sets fresh bits in
        // mDirtyFlags and schedules another pass instead of being lost. Bits 0x80 and above are
        // set only on this local copy, to record which branch a condition took.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one view model reference even if setViewModel runs
        // meanwhile.
        PassengersListViewModel viewModel = mViewModel;
        // Defaults to 0, which is View.VISIBLE. It becomes GONE only when the full passenger list
        // is null or empty.
        int groupVisibility = 0;
        int passengersListOkAndroidStringFlightConfirmText = 0;
        java.lang.Boolean viewModelIsBookingProcessGetValue = null;
        List<?> viewModelAllPassengersListGetValue = null;
        boolean viewModelAllPassengersListJavaLangObjectNull = false;
        boolean viewModelAllPassengersListGetValueEmpty = false;
        java.lang.String selectionTotalPriceText = null;
        java.lang.String viewModelSearchQueryGetValue = null;
        int notFoundBoxVisibility = 0;
        int addPassengerVisibility = 0;
        Drawable searchIconDrawable = null;

        if ((dirtyFlags & 0x40L) != 0) {
            passengersListOkAndroidStringFlightConfirmText = R.string.flight_confirm_text;
        }
        // 0x7f covers bits 0 to 6, the only bits anything stores in mDirtyFlags after
        // construction.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask joins a value's own bit with 0x20 (new view model) and 0x40 (full
            // refresh). For example, 0x61 = 0x40 | 0x20 | 0x1, so isBookingProcess is re-read when
            // it changes, when the view model is replaced, or on invalidateAll.
            if ((dirtyFlags & 0x61L) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsBookingProcess = null;

                    if (viewModel != null) {
                        // read viewModel.isBookingProcess
                        viewModelIsBookingProcess = viewModel.isBookingProcess();
                    }
                    // Re-registering on every pass keeps slot 0 following whichever LiveData the
                    // current view model returns. A null LiveData clears the slot.
                    updateLiveDataRegistration(0, viewModelIsBookingProcess);

                    if (viewModelIsBookingProcess != null) {
                        // read viewModel.isBookingProcess.getValue()
                        viewModelIsBookingProcessGetValue = viewModelIsBookingProcess.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    LiveData<? extends List<?>> viewModelAllPassengersList = null;

                    if (viewModel != null) {
                        // read viewModel.allPassengersList
                        viewModelAllPassengersList = viewModel.getAllPassengersList();
                    }
                    updateLiveDataRegistration(1, viewModelAllPassengersList);

                    if (viewModelAllPassengersList != null) {
                        // read viewModel.allPassengersList.getValue()
                        viewModelAllPassengersListGetValue = viewModelAllPassengersList.getValue();
                    }

                    // read viewModel.allPassengersList.getValue() == null
                    viewModelAllPassengersListJavaLangObjectNull = (viewModelAllPassengersListGetValue) == (null);
                // Records in the local flags whether the list value was null (0x400) or not
                // (0x200). The later isEmpty call is guarded by 0x200, so it never runs on null.
                if ((dirtyFlags & 0x62L) != 0) {
                    if(viewModelAllPassengersListJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Example: a selected set of 3 passes toPersianNumber(3) into the flight_format_people
            // string via String.format. A null LiveData or value counts as 0.
            if ((dirtyFlags & 0x64L) != 0) {
                    LiveData<? extends HashSet<?>> viewModelSelectedPassengers = null;
                    HashSet<?> viewModelSelectedPassengersGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.selectedPassengers
                        viewModelSelectedPassengers = viewModel.getSelectedPassengers();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedPassengers);

                    if (viewModelSelectedPassengers != null) {
                        // read viewModel.selectedPassengers.getValue()
                        viewModelSelectedPassengersGetValue = viewModelSelectedPassengers.getValue();
                    }

                    // read (viewModel.selectedPassengers.getValue() == null) ? 0 : viewModel.selectedPassengers.getValue().size()
                    java.lang.String viewModelSelectedPassengersGetValueJavaLangObjectNullViewModelGetSizeObString = com.fenmetor.utils.TextUtils.toPersianNumber(((viewModelSelectedPassengersGetValue) == (null) ? 0 : viewModelSelectedPassengersGetValue.size()));
                    // read selectionTotalPrice.getResources().getString(R.string.flight_format_people) formatted with the selected count
                    selectionTotalPriceText = java.lang.String.format(((selectionTotalPrice.getResources().getString(R.string.flight_format_people))), viewModelSelectedPassengersGetValueJavaLangObjectNullViewModelGetSizeObString);
            }
            // currentPassengers and searchQuery are read together because the not-found state
            // needs both. A null value makes its isEmpty flag false.
            if ((dirtyFlags & 0x78L) != 0) {
                    LiveData<? extends List<?>> viewModelCurrentPassengers = null;
                    MutableLiveData<java.lang.String> viewModelSearchQuery = null;
                    List<?> viewModelCurrentPassengersGetValue = null;

                    if (viewModel != null) {
                        // read viewModel.currentPassengers
                        viewModelCurrentPassengers = viewModel.getCurrentPassengers();
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentPassengers);
                    updateLiveDataRegistration(4, viewModelSearchQuery);

                    if (viewModelCurrentPassengers != null) {
                        // read viewModel.currentPassengers.getValue()
                        viewModelCurrentPassengersGetValue = viewModelCurrentPassengers.getValue();
                    }
                    if (viewModelSearchQuery != null) {
                        // read viewModel.searchQuery.getValue()
                        viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                    }

                    // read viewModel.currentPassengers.getValue() == null ? false : viewModel.currentPassengers.getValue().isEmpty()
                    boolean viewModelCurrentPassengersGetValueEmpty = viewModelCurrentPassengersGetValue != null ? viewModelCurrentPassengersGetValue.isEmpty() : false;
                    // read viewModel.searchQuery.getValue() == null ? false : viewModel.searchQuery.getValue().isEmpty()
                    boolean viewModelSearchQueryGetValueEmpty = viewModelSearchQueryGetValue != null ? viewModelSearchQueryGetValue.isEmpty() : false;
                // Local branch bits: 0x4000 for an empty query, 0x2000 otherwise.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelSearchQueryGetValueEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // the query is not empty but matches no passenger
                boolean noSearchResult = !viewModelSearchQueryGetValueEmpty && viewModelCurrentPassengersGetValueEmpty;
                // Branch bits 0x1000 and 0x10000 record no results, and 0x800 and 0x8000 record
                // results. They exist only in this local copy.
                if((dirtyFlags & 0x78L) != 0) {
                    if(noSearchResult) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Example: query "ab" with an empty currentPassengers list shows the not-found box
                // and hides the add-passenger button. Query "" never does, whatever the list
                // holds. A null query counts as non-empty, so null with an empty list also shows
                // the box.
                notFoundBoxVisibility = noSearchResult ? android.view.View.VISIBLE : android.view.View.GONE;
                addPassengerVisibility = noSearchResult ? android.view.View.GONE : android.view.View.VISIBLE;
                // Shows ic_trip_search only for an empty string. Any other text, or a null query,
                // shows ic_trip_clear.
                if((dirtyFlags & 0x70L) != 0) {
                        // read viewModel.searchQuery.getValue().isEmpty() ? R.drawable.ic_trip_search : R.drawable.ic_trip_clear
                        searchIconDrawable = ((viewModelSearchQueryGetValueEmpty) ? (AppCompatResources.getDrawable(passengerListSearchIcon.getContext(), R.drawable.ic_trip_search)) : (AppCompatResources.getDrawable(passengerListSearchIcon.getContext(), R.drawable.ic_trip_clear)));
                }
            }
        }
        // Calling isEmpty only on the non-null branch keeps a null list from throwing.
        if ((dirtyFlags & 0x200L) != 0 && viewModelAllPassengersListGetValue != null) {

                // read viewModel.allPassengersList.getValue().isEmpty()
                viewModelAllPassengersListGetValueEmpty = viewModelAllPassengersListGetValue.isEmpty();
        }
        // Example: a list of 2 passengers leaves groupVisibility at VISIBLE. A null or empty list
        // hides the group.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.allPassengersList.getValue() == null ? true : viewModel.allPassengersList.getValue().isEmpty()
                boolean viewModelAllPassengersListNullOrEmpty = ((viewModelAllPassengersListJavaLangObjectNull) ? (true) : (viewModelAllPassengersListGetValueEmpty));
                dirtyFlags |= viewModelAllPassengersListNullOrEmpty ? 0x100L : 0x80L;
                if (viewModelAllPassengersListNullOrEmpty) {
                    groupVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.group.setVisibility(groupVisibility);
        }
        // Both views flip together from noSearchResult, so exactly one of them is visible after
        // each update.
        if ((dirtyFlags & 0x78L) != 0) {
            this.mboundView5.setVisibility(notFoundBoxVisibility);
            this.passengerListAddPassenger.setVisibility(addPassengerVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Pushes the query back into the editor. TextViewBindingAdapter.setText leaves the
            // editor alone when the text already matches, so the round trip from the inverse
            // listener does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passengerListSearchEditor, viewModelSearchQueryGetValue);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.passengerListSearchIcon, searchIconDrawable);
        }
        // Runs only on invalidateAll. The text watcher gets just the inverse listener, so each
        // edit reaches onChange. Click listeners, button text and colour are set once.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passengerListSearchEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerListSearchEditorandroidTextAttrChanged);
            this.passengerListSearchIcon.setOnClickListener(mCallback8);
            this.passengersListOk.setOnClickListener(mCallback9);
            this.passengersListOk.setText(passengersListOkAndroidStringFlightConfirmText);
            this.passengersListOk.setTextColor(getColorFromResource(this.passengersListOk, R.color.trip_white_text));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the Boolean as read to ViewBindingsKt.isVisibleGone for the confirm box; it
            // is null when the view model or its LiveData is null.
            com.fenmetor.ui.bindingadapter.ViewBindingsKt.isVisibleGone(this.passengersListConfirmBox, viewModelIsBookingProcessGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Updates the selection count text whenever the selected set changes, the view model
            // is replaced or the layout is refreshed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectionTotalPrice, selectionTotalPriceText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the confirm button and 1 is the search icon. Each case copies mViewModel
        // to a local and does nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.validate();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.searchQuery
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
                // viewModel.searchQuery != null
                boolean viewModelSearchQueryJavaLangObjectNull = false;
                // viewModel
                com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel viewModel = mViewModel;
                // viewModel.searchQuery.getValue()
                java.lang.String viewModelSearchQueryGetValue = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.searchQuery
                    viewModelSearchQuery = viewModel.getSearchQuery();

                    viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                    if (viewModelSearchQueryJavaLangObjectNull) {

                        // read viewModel.searchQuery.getValue()
                        viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();

                        // read viewModel.searchQuery.getValue() != null && !viewModel.searchQuery.getValue().isEmpty()
                        if (viewModelSearchQueryGetValue != null && !viewModelSearchQueryGetValue.isEmpty()) {

                            // Only a non-null, non-empty query is cleared, so tapping the icon
                            // while the query is empty or null does nothing.
                            viewModel.clearSearch();
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isBookingProcess
        flag 1 (0x2L): viewModel.allPassengersList
        flag 2 (0x4L): viewModel.selectedPassengers
        flag 3 (0x8L): viewModel.currentPassengers
        flag 4 (0x10L): viewModel.searchQuery
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.allPassengersList.getValue() is neither null nor empty
        flag 8 (0x100L): viewModel.allPassengersList.getValue() is null or empty
        flag 9 (0x200L): viewModel.allPassengersList.getValue() != null
        flag 10 (0x400L): viewModel.allPassengersList.getValue() == null
        flag 11 (0x800L): search has results
        flag 12 (0x1000L): search has no results
        flag 13 (0x2000L): viewModel.searchQuery.getValue() is not empty
        flag 14 (0x4000L): viewModel.searchQuery.getValue() is empty
        flag 15 (0x8000L): search has results
        flag 16 (0x10000L): search has no results
    flag mapping end*/
}
