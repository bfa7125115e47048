/*
 * Keeps a passenger list screen in step with a PassengersListViewModel, in both directions. Three
 * LiveData values are observed through local field ids 0 to 2: the full passenger list, the
 * current passengers and the search query. A change to any of them, to the view model or to the
 * whole binding sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and recomputes only the expressions whose inputs changed,
 * writing visibilities, the search text and the search icon. Edits in the search field flow back
 * into searchQuery through the inverse listener, and a tap on the search icon calls clearSearch on
 * the view model.
 */
package com.fenmetor.flight_module.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel;

import java.util.List;

public class FragmentPassengersListMenuBindingImpl extends FragmentPassengersListMenuBinding implements com.fenmetor.flight_module.generated.callback.OnClickListener.Listener {

    /**
     * Maps layout ids of views that have no binding expressions to slots in the bindings array;
     * slots 7 to 10 are handed to the superclass constructor together with the expression-bound
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.passenger_list_back, 7);
        sViewsWithIds.put(R.id.passenger_list_title, 8);
        sViewsWithIds.put(R.id.passenger_list_search_line, 9);
        sViewsWithIds.put(R.id.not_fount_ill, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A ConstraintLayout Group, so its visibility in executeBindings is applied to every view it
     * references. It is shown only when the full passenger list holds at least one entry.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView1;
    /**
     * A container made visible only when the current passengers are empty while the search query
     * has text.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Fired by the text watcher installed in executeBindings on each edit of the search field. It
     * copies the field's text into searchQuery. If no view model or query LiveData is bound yet,
     * the edit is dropped.
     */
    public InverseBindingListener passengerListSearchEditorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.getValue()
            //         is viewModel.searchQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passengerListSearchEditor);
            // localize variables for thread safety
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel.searchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchQuery = null;
            // viewModel
            com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel viewModel = mViewModel;



            viewModelSearchQueryJavaLangObjectNull = (viewModel) != (null);
            if (viewModelSearchQueryJavaLangObjectNull) {



                viewModelSearchQuery = viewModel.getSearchQuery();

                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {




                    // Setting the value marks flag 0x4, and executeBindings then writes the same
                    // text back into the field. TextViewBindingAdapter.setText skips text that is
                    // unchanged, which keeps this round trip from looping.
                    viewModelSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree into an array of 11 slots (indices 0 to 10). Views come
     * from binding tags or from the ids in sViewsWithIds.
     */
    public FragmentPassengersListMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentPassengersListMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observer slots for local field ids 0, 1 and 2. These are the ids used by
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags were needed only by mapBindings to find these views, so they are
        // cleared once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.passengerListAddPassenger.setTag(null);
        this.passengerListSearchEditor.setTag(null);
        this.passengerListSearchIcon.setTag(null);
        this.passengersRecycler.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.fenmetor.flight_module.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x10 so that the first executeBindings also installs the text watcher, the
        // click listener and the recycler margin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping other bits. Nothing is lost, because 0x10 is
                // part of every mask tested in executeBindings (0x1f, 0x19, 0x1e, 0x1c, 0x10), so
                // all values are recomputed.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the next executeBindings reads the
        // new model. Bit 0x8 is in every data mask, so all three LiveData registrations are moved
        // to the new model's values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration: 0 is
        // allPassengersList, 1 is currentPassengers and 2 is searchQuery. Unknown ids return
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAllPassengersList(fieldId);
            case 1 :
                return onChangeViewModelCurrentPassengers(fieldId);
            case 2 :
                return onChangeViewModelSearchQuery(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAllPassengersList(int fieldId) {
        // LiveData updates arrive with BR._all. Returning true tells the base class to schedule a
        // rebind for the bit set here; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentPassengers(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchQuery(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy is extended below with branch bits (0x20 to 0x4000) that only steer later
        // steps within this pass.
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits and triggers another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<? extends List<?>> viewModelAllPassengersList = null;
        List<?> viewModelAllPassengersListGetValue = null;
        boolean viewModelAllPassengersListGetValueJavaLangObjectNull = false;
        boolean viewModelAllPassengersListGetValueIsEmpty = false;
        boolean viewModelAllPassengersListNullOrEmpty = false;
        int viewModelAllPassengersListNullOrEmptyViewGONEViewVISIBLE = 0;
        LiveData<? extends List<?>> viewModelCurrentPassengers = null;
        List<?> viewModelCurrentPassengersGetValue = null;
        boolean viewModelCurrentPassengersGetValueIsEmpty = false;
        MutableLiveData<String> viewModelSearchQuery = null;
        String viewModelSearchQueryGetValue = null;
        boolean viewModelSearchQueryGetJavaLangStringIsEmpty = false;
        Drawable passengerListSearchIconAndroidDrawableIcTripClearPassengerListSearchIconAndroidDrawableIcTripSearch = null;
        boolean viewModelCurrentPassengersEmptyAndSearchQueryNotEmpty = false;
        int viewModelCurrentPassengersEmptyViewVISIBLEViewGONE = 0;
        int viewModelCurrentPassengersEmptyViewGONEViewVISIBLE = 0;
        PassengersListViewModel viewModel = mViewModel;

        // 0x1f is the OR of the five input bits 0x1, 0x2, 0x4, 0x8 and 0x10; with none of them
        // set, no LiveData is read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers allPassengersList (0x1), the view model (0x8) and a full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allPassengersList
                        viewModelAllPassengersList = viewModel.getAllPassengersList();
                    }
                // Re-points observer slot 0 at the current model's list, or at null when there is
                // no model, so the previous model's list stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelAllPassengersList);


                if (viewModelAllPassengersList != null) {
                    // read viewModel.allPassengersList.getValue()
                    viewModelAllPassengersListGetValue = viewModelAllPassengersList.getValue();
                }


                // read viewModel.allPassengersList.getValue() == null
                viewModelAllPassengersListGetValueJavaLangObjectNull = (viewModelAllPassengersListGetValue) == (null);
                // Records which side of the null test was taken. 0x2000 (non-null) later gates the
                // isEmpty call, so isEmpty is never called on a null list.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelAllPassengersListGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x1e covers currentPassengers (0x2), searchQuery (0x4), the view model and a full
            // invalidation. Both values are read together because the not-found test combines
            // them.
            if ((dirtyFlags & 0x1eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPassengers
                        viewModelCurrentPassengers = viewModel.getCurrentPassengers();
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                // Both slots are registered again even when only one value changed, keeping slots
                // 1 and 2 tied to the current model.
                updateLiveDataRegistration(1, viewModelCurrentPassengers);
                updateLiveDataRegistration(2, viewModelSearchQuery);


                if (viewModelCurrentPassengers != null) {
                    // read viewModel.currentPassengers.getValue()
                    viewModelCurrentPassengersGetValue = viewModelCurrentPassengers.getValue();
                }
                if (viewModelSearchQuery != null) {
                    // read viewModel.searchQuery.getValue()
                    viewModelSearchQueryGetValue = viewModelSearchQuery.getValue();
                }


                // read viewModel.currentPassengers.getValue().isEmpty()
                if (viewModelCurrentPassengersGetValue != null) {
                    // A null current list leaves this false, so it counts as non-empty and the
                    // not-found container stays hidden.
                    viewModelCurrentPassengersGetValueIsEmpty = viewModelCurrentPassengersGetValue.isEmpty();
                }
                // read viewModel.searchQuery.getValue().isEmpty()
                if (viewModelSearchQueryGetValue != null) {
                    // A null query also leaves this false, so it is treated as non-empty: the icon
                    // becomes ic_trip_clear.
                    viewModelSearchQueryGetJavaLangStringIsEmpty = viewModelSearchQueryGetValue.isEmpty();
                }
                // 0x1c leaves out bit 0x2, so a change to currentPassengers alone neither reloads
                // the icon drawable nor rewrites the field text.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSearchQueryGetJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                        // read viewModel.searchQuery.getValue().isEmpty() ? @drawable/ic_trip_search : @drawable/ic_trip_clear
                        passengerListSearchIconAndroidDrawableIcTripClearPassengerListSearchIconAndroidDrawableIcTripSearch = AppCompatResources.getDrawable(passengerListSearchIcon.getContext(), viewModelSearchQueryGetJavaLangStringIsEmpty ? R.drawable.ic_trip_search : R.drawable.ic_trip_clear);
                }


                // read viewModel.currentPassengers.getValue().isEmpty() && !viewModel.searchQuery.getValue().isEmpty()
                viewModelCurrentPassengersEmptyAndSearchQueryNotEmpty = (viewModelCurrentPassengersGetValueIsEmpty) & (!viewModelSearchQueryGetJavaLangStringIsEmpty);
                if((dirtyFlags & 0x1eL) != 0) {
                    // Example: current list [] with query "ab" gives true, so the container is
                    // VISIBLE and the add button is GONE. Current list [] with query "" gives
                    // false, so the container is GONE and the add button is VISIBLE.
                    if(viewModelCurrentPassengersEmptyAndSearchQueryNotEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // nothing matches the search: show the "not found" view, hide the add button
                viewModelCurrentPassengersEmptyViewVISIBLEViewGONE = ((viewModelCurrentPassengersEmptyAndSearchQueryNotEmpty) ? (View.VISIBLE) : (View.GONE));
                // Always the opposite of the not-found visibility, so the add button and the
                // not-found container are never shown together.
                viewModelCurrentPassengersEmptyViewGONEViewVISIBLE = ((viewModelCurrentPassengersEmptyAndSearchQueryNotEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x2000 was set above only when the list value was non-null.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.allPassengersList.getValue().isEmpty()
                if (viewModelAllPassengersListGetValue != null) {
                    viewModelAllPassengersListGetValueIsEmpty = viewModelAllPassengersListGetValue.isEmpty();
                }
        }

        // Example: a null list or [] yields true and the Group is GONE; a list with 3 entries
        // yields false and the Group is VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {


                // read viewModel.allPassengersList.getValue() == null ? true : viewModel.allPassengersList.getValue().isEmpty()
                viewModelAllPassengersListNullOrEmpty = ((viewModelAllPassengersListGetValueJavaLangObjectNull) ? (true) : (viewModelAllPassengersListGetValueIsEmpty));
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelAllPassengersListNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.allPassengersList.getValue() == null ? true : viewModel.allPassengersList.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelAllPassengersListNullOrEmptyViewGONEViewVISIBLE = ((viewModelAllPassengersListNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Only a change to the full list, the view model or a full invalidation touches the
            // Group.
            this.mboundView1.setVisibility(viewModelAllPassengersListNullOrEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            this.mboundView6.setVisibility(viewModelCurrentPassengersEmptyViewVISIBLEViewGONE);
            this.passengerListAddPassenger.setVisibility(viewModelCurrentPassengersEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The field text and the icon are written only under 0x1c, i.e. after a query change,
            // a new view model or a full invalidation.
            TextViewBindingAdapter.setText(this.passengerListSearchEditor, viewModelSearchQueryGetValue);
            ImageViewBindingAdapter.setImageDrawable(this.passengerListSearchIcon, passengerListSearchIconAndroidDrawableIcTripClearPassengerListSearchIconAndroidDrawableIcTripSearch);
        }
        // Bit 0x10 comes only from invalidateAll and the all-ones initial value. Listeners and
        // decoration are therefore installed once per full invalidation, not on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passengerListSearchEditor, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passengerListSearchEditorandroidTextAttrChanged);
            this.passengerListSearchIcon.setOnClickListener(mCallback4);
            com.fenmetor.ui.recycler.RecyclerBindingsKt.setDecorEndBottomMargin(this.passengersRecycler, 16);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenmetor.flight_module.units.flight.book.passenger.passengerlist.PassengersListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback4 is the only click source. With no view model
        // bound, the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clearSearch();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.allPassengersList
        flag 1 (0x2L): viewModel.currentPassengers
        flag 2 (0x4L): viewModel.searchQuery
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): allPassengersList value null or empty ? View.GONE : View.VISIBLE (false)
        flag 6 (0x40L): allPassengersList value null or empty ? View.GONE : View.VISIBLE (true)
        flag 7 (0x80L): currentPassengers empty && searchQuery not empty ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): currentPassengers empty && searchQuery not empty ? View.VISIBLE : View.GONE (true)
        flag 9 (0x200L): searchQuery empty ? ic_trip_search : ic_trip_clear (false)
        flag 10 (0x400L): searchQuery empty ? ic_trip_search : ic_trip_clear (true)
        flag 11 (0x800L): currentPassengers empty && searchQuery not empty ? View.GONE : View.VISIBLE (false)
        flag 12 (0x1000L): currentPassengers empty && searchQuery not empty ? View.GONE : View.VISIBLE (true)
        flag 13 (0x2000L): allPassengersList value == null ? true : allPassengersList value isEmpty() (false)
        flag 14 (0x4000L): allPassengersList value == null ? true : allPassengersList value isEmpty() (true)
    flag mapping end*/
}
