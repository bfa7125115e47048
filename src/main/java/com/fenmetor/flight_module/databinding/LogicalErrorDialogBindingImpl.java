/*
 * Fills the alert dialog's title, message and confirm texts from three ObservableField<String>
 * values of an AlertSheetDialogViewModel and keeps them current. setViewModel and the field
 * listeners only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the fields whose own bit, the view-model bit or
 * the whole-layout bit is set, re-registers listeners on them and writes the strings into the
 * views. onFieldChange routes listener slots 0, 1 and 2 to the message, confirm and title bits.
 */
package com.fenmetor.flight_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.payment.alert.AlertSheetDialogViewModel;

public class LogicalErrorDialogBindingImpl extends LogicalErrorDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the close icon and the divider are found by id, at slots 4 and 5; the root at 0 and
        // slots 1 to 3 are filled from binding tags, six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_sheet_close, 4);
        sViewsWithIds.put(R.id.bottom_divider, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView2;

    public LogicalErrorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LogicalErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves one listener slot per observed field: message, confirm text and title.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (View) bindings[5]
            );
        this.alertSheetConfirm.setTag(null);
        this.alertSheetTitle.setTag(null);
        // These two views are declared in this class, so they can only be assigned after the
        // superclass constructor returns.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // The root is tagged with this binding, and invalidating afterwards makes the first
        // executeBindings fill every text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout bit and lies in every mask used by executeBindings
                // (0x19, 0x1a, 0x1c), so all three texts are refreshed.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((AlertSheetDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AlertSheetDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new view model re-reads and re-registers every
            // field. For example, dirty 0x8 gives a nonzero result with 0x19, 0x1a and 0x1c alike.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the binding hear about the change at once, while the view update waits for
        // the rebind requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the message, 1
        // the confirm text and 2 the title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage(fieldId);
            case 1 :
                return onChangeViewModelConfirmText(fieldId);
            case 2 :
                return onChangeViewModelTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelMessage(int fieldId) {
        // Only a whole-object notification (BR._all) marks the field dirty; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelConfirmText(int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // bindings run sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessageGet = null;
        ObservableField<String> viewModelConfirmText = null;
        String viewModelConfirmTextGet = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelMessage = null;
        // With a null view model every field and string stays null, so each refreshed text is set
        // to null.
        AlertSheetDialogViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;

        // 0x1f covers every bit. Each inner mask adds one field bit to the view-model and
        // whole-layout bits, for example 0x19 = 0x10 | 0x8 | 0x1 for the message.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Points listener slot 0 at the field just read (null when there is no view
                    // model), so later value changes come back through onFieldChange as slot 0.
                    updateRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.get()
                        viewModelMessageGet = viewModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmText
                        viewModelConfirmText = viewModel.getConfirmText();
                    }
                    updateRegistration(1, viewModelConfirmText);


                    if (viewModelConfirmText != null) {
                        // read viewModel.confirmText.get()
                        viewModelConfirmTextGet = viewModelConfirmText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
        }
        // The write conditions repeat the read masks, so a view is set only when its string was
        // re-read. A title-only change (dirty 0x4) touches just alertSheetTitle.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.alertSheetConfirm, viewModelConfirmTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.alertSheetTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.confirmText
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
