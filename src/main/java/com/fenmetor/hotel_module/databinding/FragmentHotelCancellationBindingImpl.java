/*
 * Keeps the email field and its error text in step with two LiveData values of
 * HotelCancellationViewModel, and sends typed text back into the email. Bits 0 and 1 of the dirty
 * mask mark the email and the error visibility, 0x4 a new model and 0x8 a full refresh.
 * executeBindings takes and clears the mask, rewrites the views whose bits are set and
 * re-registers the LiveData it reads. A text watcher added once in the constructor carries edits
 * from the field to the model.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenmetor.hotel_module.BR;

/**
 * Binds the cancellation's email both ways with HotelCancellationViewModel, and shows its error while the address is refused; the screen sets the back and confirm clicks.
 */
public class FragmentHotelCancellationBindingImpl extends FragmentHotelCancellationBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHotelCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, then 1 the back text, 2 the email field, 3 the error
        // text and 4 the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentHotelCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field per bound value of the view model, in the order executeBindings reads them.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hotelCancellationBackBtn.setTag(null);
        this.hotelCancellationEmailEt.setTag(null);
        this.hotelCancellationEmailErrorTv.setTag(null);
        this.hotelCancellationConfirmBtn.setTag(null);
        setRootTag(root);
        // The email is bound both ways: what is typed goes back into the view model's email.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hotelCancellationEmailEt, null, null, null,
            () -> {
                // mViewModel is read at each edit, so text typed before a model is set, or after
                // it is cleared, is not stored.
                if (mViewModel != null) {
                    // Setting the email changes observed slot 0, which sets bit 0x1 and leads back
                    // to executeBindings. There, the equality check stops this write from being
                    // echoed into the field.
                    mViewModel.getEmail().setValue(this.hotelCancellationEmailEt.getText().toString());
                }
            });
        // Runs after the watcher is attached. With no model yet, the watcher ignores the first
        // pass's write to the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in both masks, so the next pass rewrites the email and the error
                // visibility.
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
            setViewModel((com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 appears in both masks, so a new model, or null, refreshes both views and moves
            // both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes count: slot 0 (email) sets 0x1 and slot 1 (error visibility)
        // sets 0x2. Anything else returns false and no rebind follows.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenmetor.hotel_module.units.hotel.purchasehistory.domestic.purchases.cancellation.HotelCancellationViewModel viewModel = mViewModel;
        java.lang.String value0 = null;
        // 0xd is 0x8 full refresh, 0x4 new model and 0x1 email; 0xe swaps 0x1 for 0x2, the error
        // visibility.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> field0 = viewModel != null ? viewModel.getEmail() : null;
            updateLiveDataRegistration(0, field0);
            value0 = field0 != null ? field0.getValue() : null;
        }
        java.lang.Boolean value1 = null;
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> field1 = viewModel != null ? viewModel.getEmailErrorVisibility() : null;
            updateLiveDataRegistration(1, field1);
            value1 = field1 != null ? field1.getValue() : null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            java.lang.String value = value0;
            // Writing only when the text differs keeps the cursor and ends the loop: typing 'a'
            // stores 'a', and the rebind finds 'a' already shown and stops. A null value never
            // equals the field's string, so it sets null, which empties the field.
            if (!java.util.Objects.equals(value, this.hotelCancellationEmailEt.getText().toString())) this.hotelCancellationEmailEt.setText(value);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            java.lang.Boolean value = value1;
            // safeUnbox turns a null Boolean into false, so the error stays GONE until the
            // LiveData holds true, including while no model is set.
            this.hotelCancellationEmailErrorTv.setVisibility(ViewDataBinding.safeUnbox(value) ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Every bit is set at construction, so the binding is pending until the constructor's
     * invalidateAll sets the mask to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
