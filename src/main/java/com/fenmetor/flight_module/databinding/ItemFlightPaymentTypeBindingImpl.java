/*
 * Keeps a payment-option row and its GatewaySelectionModel in two-way sync: the model's
 * itemSelected field drives the checkbox and picks the row background, and ticking the checkbox
 * writes back into that field. Bits in mDirtyFlags record why a rebind is due: 0x1 the observed
 * itemSelected changed, 0x2 a new selection was set, 0x4 a full refresh. setSelection,
 * invalidateAll and onFieldChange set bits, and executeBindings takes and clears them under a
 * lock, re-registers the observed field, then updates the views. The checkbox's inverse listener
 * is attached only on a full refresh; its writes to the model come back through onFieldChange to
 * redraw the background.
 */
package com.fenmetor.flight_module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.book.payment.items.GatewaySelectionModel;

public class ItemFlightPaymentTypeBindingImpl extends ItemFlightPaymentTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for the views found by id are logo 2, title 3 and subtitle 4; slots 0 and 1 hold the
     * tagged root layout and the checkbox.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_payment_logo, 2);
        sViewsWithIds.put(R.id.item_payment_title, 3);
        sViewsWithIds.put(R.id.item_payment_subtitle, 4);
    }

    public ItemFlightPaymentTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled here, before the private constructor casts them into the parent's
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFlightPaymentTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for selection.itemSelected.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatCheckBox) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Tags are cleared only on the two views that were found by tag; the others were found by
        // id.
        this.itemPaymentTypeCheck.setTag(null);
        this.paymentConstraint.setTag(null);
        setRootTag(root);
        // The inverse listener field is already set at this point, because field initialisers run
        // before this body, so the first binding can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects every update, since both masks in executeBindings, 0x7 and
                // 0x4, contain that bit.
                mDirtyFlags = 0x4L;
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
        // Only BR.selection is accepted; other ids return false, and a value of another type fails
        // the cast.
        if (BR.selection == variableId) {
            setSelection((GatewaySelectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelection(@Nullable GatewaySelectionModel Selection) {
        this.mSelection = Selection;
        synchronized(this) {
            // Set under the lock because executeBindings swaps the flags out inside the same
            // monitor.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the itemSelected field registered in executeBindings; changes from any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectionItemSelected(fieldId);
        }
        return false;
    }
    public final boolean onChangeSelectionItemSelected(int fieldId) {
        // Only BR._all, the id reported by a plain ObservableField change, marks the field dirty;
        // returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GatewaySelectionModel selection = mSelection;
        ObservableField<Boolean> selectionItemSelected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelectionItemSelectedGet = false;
        Drawable drawableParamSelection = null;
        Boolean selectionItemSelectedGet = null;

        // Any of the three reasons recomputes the state, because a new selection or a refresh can
        // also change which field is being observed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (selection != null) {
                    // read selection.itemSelected
                    selectionItemSelected = selection.getItemSelected();
                }
                // Called even when the field is null, so the registration moves off the previous
                // selection's field and changes to that old field stop triggering rebinds.
                updateRegistration(0, selectionItemSelected);


                if (selectionItemSelected != null) {
                    // read selection.itemSelected.get()
                    selectionItemSelectedGet = selectionItemSelected.get();
                }


                // read SafeUnbox.unbox(selection.itemSelected.get())
                androidxDatabindingViewDataBindingSafeUnboxSelectionItemSelectedGet = ViewDataBinding.safeUnbox(selectionItemSelectedGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelectionItemSelectedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnboxSelectionItemSelectedGet ? @drawable/drawable_rect_rounded_stroke_trip_accent : @drawable/drawable_rect_rounded_stroke_light_gray
                drawableParamSelection = ((androidxDatabindingViewDataBindingSafeUnboxSelectionItemSelectedGet) ? (AppCompatResources.getDrawable(paymentConstraint.getContext(), R.drawable.drawable_rect_rounded_stroke_trip_accent)) : (AppCompatResources.getDrawable(paymentConstraint.getContext(), R.drawable.drawable_rect_rounded_stroke_light_gray)));
        }
        // Example: a selection whose itemSelected holds true gives a checked box and the accent
        // stroke; if the selection, its field or the value is null, safeUnbox yields false, so the
        // box shows unchecked with the light gray stroke.
        if ((dirtyFlags & 0x7L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.itemPaymentTypeCheck, androidxDatabindingViewDataBindingSafeUnboxSelectionItemSelectedGet);
            ViewBindingAdapter.setBackground(this.paymentConstraint, drawableParamSelection);
        }
        // Attached only on a full refresh; the plain listener is passed as null, so only the
        // inverse listener reacts to checkbox changes.
        if ((dirtyFlags & 0x4L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.itemPaymentTypeCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, itemPaymentTypeCheckandroidCheckedAttrChanged);
        }
    }
    /**
     * Runs when the checkbox changes state and copies isChecked into selection.itemSelected, where
     * model observers and this binding's slot 0 pick it up.
     */
    public InverseBindingListener itemPaymentTypeCheckandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of selection.itemSelected.get()
            boolean itemSelectedGet = false;
            // selection
            GatewaySelectionModel selection = mSelection;
            // selection != null
            boolean selectionJavaLangObjectNull = false;
            // selection.itemSelected
            ObservableField<Boolean> selectionItemSelected = null;
            // selection.itemSelected != null
            boolean selectionItemSelectedJavaLangObjectNull = false;



            itemSelectedGet = itemPaymentTypeCheck.isChecked();
            // selection != null
            selectionJavaLangObjectNull = (selection) != (null);
            // With no selection or no itemSelected field the tick is not stored, and a later
            // rebind sets the box back from the model, which then reads as unchecked.
            if (selectionJavaLangObjectNull) {


                // read selection.itemSelected
                selectionItemSelected = selection.getItemSelected();

                selectionItemSelectedJavaLangObjectNull = (selectionItemSelected) != (null);
                if (selectionItemSelectedJavaLangObjectNull) {

                    // A changed value notifies the field's observers, including slot 0 here, which
                    // leads to a rebind that redraws the background for the new state.
                    selectionItemSelected.set(((boolean) (itemSelectedGet)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selection.itemSelected
        flag 1 (0x2L): selection
        flag 2 (0x4L): null
        flag 3 (0x8L): SafeUnbox.unbox(selection.itemSelected.get()) ? @drawable/drawable_rect_rounded_stroke_trip_accent : @drawable/drawable_rect_rounded_stroke_light_gray
        flag 4 (0x10L): SafeUnbox.unbox(selection.itemSelected.get()) ? @drawable/drawable_rect_rounded_stroke_trip_accent : @drawable/drawable_rect_rounded_stroke_light_gray
    flag mapping end*/
}
