/*
 * Binds the hotel search autocomplete layout to a HotelSearchAutoCompleteViewModel. Three of the
 * model's LiveData values drive the search field hint, the search icon image, and whether the
 * results list or the not-found group is shown. Text edits are forwarded to the model's onSearch,
 * and a tap on the search icon calls clearQuery. setViewModel and the three onChange handlers only
 * set bits in mDirtyFlags (0x1 hint, 0x2 icon, 0x4 not-found flag, 0x8 model replaced, 0x10 full
 * rebind) and request a rebind. executeBindings later takes and clears those bits under the lock,
 * re-reads only the values whose bits are set, and writes only the affected views.
 */
package com.fenmetor.hotel_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.generated.callback.OnClickListener;
import com.fenmetor.hotel_module.units.hotel.search.autocomplete.HotelSearchAutoCompleteViewModel;
import com.fenmetor.ui.bindingadapter.ImageViewBindingsKt;

/**
 * Also acts as the click listener target: mCallback4 routes the search icon's clicks back to
 * _internalCallbackOnClick.
 */
public class FragmentHotelSearchAutocompleteBindingImpl extends FragmentHotelSearchAutocompleteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get slots 5–8; slots 0–4 are the tagged, bound
        // views.
        sViewsWithIds.put(R.id.image_close, 5);
        sViewsWithIds.put(R.id.st_divider, 6);
        sViewsWithIds.put(R.id.image_not_found, 7);
        sViewsWithIds.put(R.id.text_not_found, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final Group mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Cached adapter from text changes to viewModel.onSearch. It is created once, on the first
     * bind with a non-null model, and then re-pointed at whichever model is current.
     */
    public OnTextChangedImpl mViewModelOnSearchAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public FragmentHotelSearchAutocompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHotelSearchAutocompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 hintLiveData, 1 searchIcon and 2 resultNotFound, matching
        // the updateLiveDataRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (AppCompatEditText) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[8]
            );
        this.editCitySearch.setTag(null);
        this.imageSearch.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Group) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerSearchResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Forces a first full bind so that the click listener, text watcher and visibilities are
        // all applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 is enough, because every mask in executeBindings (0x19, 0x1a,
                // 0x18, 0x1c, 0x10) includes it.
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
            setViewModel((HotelSearchAutoCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HotelSearchAutoCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every per-value mask except the click-listener one (0x10), so a new
            // model refreshes all LiveData-driven views and the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets only the dirty bit of its own LiveData, so a hint change (0x1) re-reads
        // just the hint and not the icon or the visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHintLiveData(fieldId);
            case 1 :
                return onChangeViewModelSearchIcon(fieldId);
            case 2 :
                return onChangeViewModelResultNotFound(fieldId);
        }
        return false;
    }
    /**
     * Like the two handlers below, this one reacts only to BR._all, which is how a LiveData change
     * is reported. It returns true so that the base class schedules a rebind.
     */
    public final boolean onChangeViewModelHintLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSearchIcon(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelResultNotFound(int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together under the lock, so updates that arrive mid-bind
            // set new bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHintLiveDataGetValue = 0;
        HotelSearchAutoCompleteViewModel viewModel = mViewModel;
        int viewModelResultNotFoundViewVISIBLEViewGONE = 0;
        int viewModelResultNotFoundInvertBindingViewVISIBLEViewGONE = 0;
        int viewModelSearchIconGetValue = 0;
        boolean viewModelResultNotFoundSafeUnbox = false;
        boolean viewModelResultNotFoundInvertBinding = false;
        LiveData<java.lang.Integer> viewModelSearchIcon = null;
        java.lang.Integer viewModelHintLiveDataGetValue1 = null;
        OnTextChangedImpl viewModelOnSearchAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        LiveData<java.lang.Integer> viewModelHintLiveData = null;
        java.lang.Integer viewModelSearchIconGetValue1 = null;
        java.lang.Boolean viewModelResultNotFoundGetValue = null;
        LiveData<java.lang.Boolean> viewModelResultNotFound = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. For example, dirtyFlags 0x1 re-reads the hint, while 0x2
            // or 0x4 alone skip it.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintLiveData
                        viewModelHintLiveData = viewModel.getHintLiveData();
                    }
                updateLiveDataRegistration(0, viewModelHintLiveData);


                if (viewModelHintLiveData != null) {
                    // read viewModel.hintLiveData.getValue()
                    viewModelHintLiveDataGetValue1 = viewModelHintLiveData.getValue();
                }


                // read safeUnbox(viewModel.hintLiveData.getValue())
                viewModelHintLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelHintLiveDataGetValue1);
            }
            // 0x1a is 0x10 | 0x8 | 0x2: the icon is re-read on a full rebind, a model swap, or a
            // searchIcon change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchIcon
                        viewModelSearchIcon = viewModel.getSearchIcon();
                    }
                updateLiveDataRegistration(1, viewModelSearchIcon);


                if (viewModelSearchIcon != null) {
                    // read viewModel.searchIcon.getValue()
                    viewModelSearchIconGetValue1 = viewModelSearchIcon.getValue();
                }


                // read safeUnbox(viewModel.searchIcon.getValue())
                viewModelSearchIconGetValue = ViewDataBinding.safeUnbox(viewModelSearchIconGetValue1);
            }
            // The text watcher depends only on the model itself, so LiveData bits (0x1–0x4) never
            // rebuild it.
            if ((dirtyFlags & 0x18L) != 0) {



                    // setValue returns null when given null, but this path only runs for a
                    // non-null model. With no model, the local stays null, and the watcher written
                    // below is null.
                    if (viewModel != null) {
                        // read viewModel::onSearch
                        viewModelOnSearchAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (((mViewModelOnSearchAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mViewModelOnSearchAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mViewModelOnSearchAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewModel));
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4. The two visibilities are derived together from one unboxed
            // value, so they can never disagree.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultNotFound
                        viewModelResultNotFound = viewModel.getResultNotFound();
                    }
                updateLiveDataRegistration(2, viewModelResultNotFound);


                if (viewModelResultNotFound != null) {
                    // read viewModel.resultNotFound.getValue()
                    viewModelResultNotFoundGetValue = viewModelResultNotFound.getValue();
                }


                // read safeUnbox(viewModel.resultNotFound.getValue())
                viewModelResultNotFoundSafeUnbox = ViewDataBinding.safeUnbox(viewModelResultNotFoundGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelResultNotFoundSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !(safeUnbox(viewModel.resultNotFound.getValue()))
                viewModelResultNotFoundInvertBinding = !(viewModelResultNotFoundSafeUnbox);
                // read safeUnbox(viewModel.resultNotFound.getValue()) ? View.VISIBLE : View.GONE
                viewModelResultNotFoundViewVISIBLEViewGONE = ((viewModelResultNotFoundSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelResultNotFoundInvertBinding) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !(safeUnbox(viewModel.resultNotFound.getValue())) ? View.VISIBLE : View.GONE
                viewModelResultNotFoundInvertBindingViewVISIBLEViewGONE = ((viewModelResultNotFoundInvertBinding) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int is passed to setHint as a resource id. It is 0 when the model, the LiveData
            // or its value is null.
            this.editCitySearch.setHint(viewModelHintLiveDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the on-text-changed slot is used. TextViewBindingAdapter tracks the watcher it
            // added, so a rebind replaces the old watcher instead of stacking another.
            TextViewBindingAdapter.setTextWatcher(this.editCitySearch, null, viewModelOnSearchAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, null, null);
        }
        // Set only on a full rebind, because mCallback4 never changes. It looks up the current
        // model at click time rather than capturing it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageSearch.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Receives 0 when searchIcon or its value is null.
            ImageViewBindingsKt.setResourceToImageView(this.imageSearch, viewModelSearchIconGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The two values are opposites, so exactly one is shown. Trace: resultNotFound true
            // gives the not-found group VISIBLE and the recycler GONE; false or null gives the
            // group GONE and the recycler VISIBLE.
            this.mboundView3.setVisibility(viewModelResultNotFoundViewVISIBLEViewGONE);
            this.recyclerSearchResult.setVisibility(viewModelResultNotFoundInvertBindingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements TextViewBindingAdapter.OnTextChanged{
        /**
         * The model that receives text changes; setValue replaces it on each rebind with a
         * non-null model.
         */
        public HotelSearchAutoCompleteViewModel value;
        /**
         * Passes the text, start, before and count arguments of the text change through to
         * onSearch unchanged.
         */
        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3){
            value.onSearch(p0, p1, p2, p3); 
        }
        /**
         * Returning null for a null model makes the caller install no watcher instead of one that
         * would call through null.
         */
        public OnTextChangedImpl setValue(HotelSearchAutoCompleteViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        HotelSearchAutoCompleteViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so the null check and the clearQuery call use the
        // same reference. sourceId is not checked because 1 is the only callback id created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clearQuery();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
