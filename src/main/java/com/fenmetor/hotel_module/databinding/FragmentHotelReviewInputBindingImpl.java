/*
 * Binds the hotel review input form to a HotelReviewInputViewModel in both directions. Edits in
 * the description field are written back into the inputText MutableLiveData, and LiveData changes
 * are pushed back to the views. As in the other screen, setters and observers only set bits in
 * mDirtyFlags, and executeBindings consumes them. isShowWarning is observed in two slots, 1 and 3:
 * one drives the warning icon and text, the other drives the field's error background. The
 * register button's click goes to the view model's validate method.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;

/**
 * Also acts as the click listener target: the register button's listener reports back through
 * _internalCallbackOnClick.
 */
public class FragmentHotelReviewInputBindingImpl extends FragmentHotelReviewInputBinding implements com.fenmetor.hotel_module.generated.callback.OnClickListener.Listener {

    /**
     * Only the close image has no binding expression; it is placed in slot 6 of the bindings
     * array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_hotel_review_input_close, 6);
    }
    // views
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    /**
     * Root layout of the form, taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etHotelReviewInputDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It reads the current string and stores it in
        // inputText, doing nothing if either the view model or its inputText is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText.getValue()
            //         is viewModel.getInputText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etHotelReviewInputDesc);
            // localize variables for thread safety
            com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel viewModel = mViewModel;
            // The view model is copied into a local so that a concurrent setViewModel cannot swap
            // it between the null check and the write.
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inputText
            boolean viewModelInputTextJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {




                    // setValue requires the main thread, which is where the text watcher fires.
                    // The new value then sets bit 0x1 and leads to a setText call for the same
                    // string.
                    viewModelInputText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 7-slot array: slots 0 to 5 from tagged views and slot 6 from
     * sViewsWithIds.
     */
    public FragmentHotelReviewInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentHotelReviewInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches LiveData slots 0 to 3, registered in executeBindings.
        super(bindingComponent, root, 4
            , (com.fenmetor.ui.widgets.STProgButton) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.btnHotelReviewInputRegister.setTag(null);
        this.etHotelReviewInputDesc.setTag(null);
        this.imageNoDestinationSelected.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textNoDestinationSelected.setTag(null);
        this.tvHotelReviewInputTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 1);
        // The click listener must exist before this call, because the first bind (bit 0x40)
        // attaches it to the button.
        invalidateAll();
    }

    /**
     * Bit 0x40 alone selects both every value mask and the one-time setup block for the listener,
     * button text, colour and text watcher.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit awaits executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts both profileViewModel and viewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profileViewModel == variableId) {
            setProfileViewModel((com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the reference, without setting a dirty bit or requesting a rebind, so calling it
     * does not by itself refresh any view.
     */
    @Override
    public void setProfileViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.HotelProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
    }
    /**
     * Bit 0x20 appears in masks 0x61, 0x62, 0x64 and 0x68, so every LiveData is re-read, but the
     * 0x40 setup block is not repeated.
     */
    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots 1 and 3 both observe isShowWarning, so one change to it sets bits 0x2 and 0x8 and
     * refreshes both the visibility and the background.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelInputText(fieldId);
        case 1 :
            return onChangeViewModelIsShowWarning(fieldId);
        case 2 :
            return onChangeViewModelTitle(fieldId);
        case 3 :
            return onChangeViewModelIsShowWarning1(fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, which a LiveData change reports, counts; it marks bit 0x1 for the text.
     */
    public final boolean onChangeViewModelInputText(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShowWarning(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsShowWarning1(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes; setup that has to happen once is separated from values that change,
     * and the split is keyed on bit 0x40.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so that changes made during the pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel viewModel = mViewModel;
        java.lang.String viewModelInputTextGetValue = null;
        android.graphics.drawable.Drawable viewModelIsShowWarningBooleanTrueDrawable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowWarning = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitle = null;
        int viewModelTitleInt0 = 0;
        boolean viewModelIsShowWarningBooleanTrue = false;
        java.lang.Boolean viewModelIsShowWarning1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowWarning11 = null;

        // 0x6f covers bits 0 to 3 plus 0x20 and 0x40; bit 0x10 is never set in this class.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Reads the raw string without unboxing, so a null value reaches setText as null.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.inputText
                    viewModelInputText = (viewModel != null) ? viewModel.getInputText() : null;
                    updateLiveDataRegistration(0, viewModelInputText);
                    // read viewModel.inputText.getValue()
                    viewModelInputTextGetValue = (viewModelInputText != null) ? viewModelInputText.getValue() : null;
            }
            // This value is kept as a nullable Boolean and handed to isVisibleGone without
            // unboxing, so null is left to that adapter to handle.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.isShowWarning
                    viewModelIsShowWarning = (viewModel != null) ? viewModel.isShowWarning() : null;
                    updateLiveDataRegistration(1, viewModelIsShowWarning);

                    // When the LiveData exists, its value is read as-is.
                    if (viewModelIsShowWarning != null) {
                        // read viewModel.isShowWarning.getValue()
                        viewModelIsShowWarning1 = viewModelIsShowWarning.getValue();
                    }
            }
            // The Integer is used as a string resource id; null unboxes to 0.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.title
                    viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
                    updateLiveDataRegistration(2, viewModelTitle);
                    // read viewModel.title.getValue()
                    viewModelTitleInt0 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelTitle != null) ? viewModelTitle.getValue() : null);
            }
            // This second read of isShowWarning is unboxed, so null counts as false and selects no
            // warning background.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.isShowWarning
                    viewModelIsShowWarning11 = (viewModel != null) ? viewModel.isShowWarning() : null;
                    updateLiveDataRegistration(3, viewModelIsShowWarning11);
                    // read viewModel.isShowWarning.getValue()
                    viewModelIsShowWarningBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsShowWarning11 != null) ? viewModelIsShowWarning11.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsShowWarningBooleanTrue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // Example: true loads the rounded error-stroke drawable for the field's
                    // context; false or null leaves the drawable null, so the background is
                    // cleared.
                    if(viewModelIsShowWarningBooleanTrue) {
                        // read viewModel.isShowWarning.getValue() ? @drawable/trip_drawable_rect_rounded_strock_error : null
                        viewModelIsShowWarningBooleanTrueDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.etHotelReviewInputDesc.getContext(), R.drawable.trip_drawable_rect_rounded_strock_error);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on full invalidation, which happens at construction, so the listener,
            // text, colour and watcher are attached once rather than on each change.
            this.btnHotelReviewInputRegister.setOnClickListener(mCallback9);
            this.btnHotelReviewInputRegister.setText(com.fenmetor.hotel_module.R.string.hotel_submit);
            this.btnHotelReviewInputRegister.setTextColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.btnHotelReviewInputRegister, R.color.trip_white_text));
            // Only the after-change inverse listener is installed; the before, on and after
            // callbacks are null, so each edit flows only into
            // etHotelReviewInputDescandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHotelReviewInputDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHotelReviewInputDescandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Sets the field's background to the drawable chosen above, which is null when there
            // is no warning.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etHotelReviewInputDesc, viewModelIsShowWarningBooleanTrueDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // This library text adapter leaves the view unchanged when the text already matches,
            // so the round trip from the inverse listener stops here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHotelReviewInputDesc, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The icon and the text receive the same value, so they are always shown or hidden
            // together.
            com.fenmetor.ui.bindingadapter.ViewBindingsKt.isVisibleGone(this.imageNoDestinationSelected, viewModelIsShowWarning1);
            com.fenmetor.ui.bindingadapter.ViewBindingsKt.isVisibleGone(this.textNoDestinationSelected, viewModelIsShowWarning1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Resolves the integer as a string resource and sets it as the title text.
            this.tvHotelReviewInputTitle.setText(viewModelTitleInt0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.fenmetor.hotel_module.units.hotel.profile.review.submit.reviewinput.HotelReviewInputViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked: every click routed here calls validate, and only when a view
        // model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.validate();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputText
        flag 1 (0x2L): viewModel.isShowWarning
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.isShowWarning
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isShowWarning.getValue() ? @drawable/trip_drawable_rect_rounded_strock_error : null
        flag 8 (0x100L): viewModel.isShowWarning.getValue() ? @drawable/trip_drawable_rect_rounded_strock_error : null
    flag mapping end*/
}
