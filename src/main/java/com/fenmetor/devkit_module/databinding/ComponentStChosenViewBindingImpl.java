/*
 * Keeps the views of component_st_chosen_view in step with an STChosenViewModel: the data field's
 * value, as a string, fills textStChosen, and the hintSize field sets textStChosenHint's text size
 * in pixels. Changes are recorded as bits in mDirtyFlags under this object's lock. setViewModel,
 * the field callbacks and invalidateAll set bits and request a rebind. executeBindings later takes
 * and clears the bits and updates only the views those bits touch.
 */
package com.fenmetor.devkit_module.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenmetor.devkit_module.BR;
import com.fenmetor.devkit_module.R;
import com.fenmetor.ui.widgets.STChosenViewModel;

public class ComponentStChosenViewBindingImpl extends ComponentStChosenViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The merge layout's first view carries the layout's tag (slot 0); the texts are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_st_chosen, 1);
        sViewsWithIds.put(R.id.text_st_chosen_hint, 2);
    }

    public ComponentStChosenViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Three slots: 0 is the icon, and 1 and 2 are the chosen text and its hint, matching the
        // numbers put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentStChosenViewBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Two observable slots: 0 for viewModel.data and 1 for viewModel.hintSize, numbered as in
        // onFieldChange.
        super(bindingComponent, root[0], 2
            , (AppCompatImageView) bindings[0]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the icon's layout tag once mapBindings has read it; setRootTag then links this
        // binding to the root views.
        this.imageStChosenIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks of executeBindings, so this single bit refreshes both
                // the text and the hint size.
                mDirtyFlags = 0x8L;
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
            // Only BR.viewModel is accepted; any other id changes nothing and returns false.
            setViewModel((STChosenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable STChosenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new view model re-reads both fields and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((ObservableField<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelHintSize((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(ObservableField<Object> ViewModelData, int fieldId) {
        // Only a whole-field notification (BR._all) marks the text dirty and returns true; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintSize(ObservableField<Integer> ViewModelHintSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives mid-pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        STChosenViewModel viewModel = mViewModel;
        ObservableField<Object> viewModelData = null;
        ObservableField<Integer> viewModelHintSize = null;
        String viewModelDataText = null;
        Integer viewModelHintSizeGet = null;

        // 0xd = data (0x1) + viewModel (0x4) + all (0x8): the chosen value as text.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelData = viewModel.getData();
            }
            // Called even with null, so losing the view model also drops the observer on the old
            // field.
            updateRegistration(0, viewModelData);
            if (viewModelData != null && viewModelData.get() != null) {
                viewModelDataText = viewModelData.get().toString();
            }
        }
        // 0xe = hintSize (0x2) + viewModel (0x4) + all (0x8): the hint's size in pixels.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelHintSize = viewModel.getHintSize();
            }
            updateRegistration(1, viewModelHintSize);
            if (viewModelHintSize != null) {
                viewModelHintSizeGet = viewModelHintSize.get();
            }
        }
        // Set even when null, which empties textStChosen if the view model or its data is null.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textStChosen, viewModelDataText);
        }
        // Example: if only hintSize changed, the bits are 0x2; 0x2 & 0xd is 0, so the text is
        // skipped, while 0x2 & 0xe is nonzero and the size is re-applied. A null size leaves the
        // hint at its last size.
        if ((dirtyFlags & 0xeL) != 0 && viewModelHintSizeGet != null) {
            this.textStChosenHint.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewModelHintSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel.hintSize
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
