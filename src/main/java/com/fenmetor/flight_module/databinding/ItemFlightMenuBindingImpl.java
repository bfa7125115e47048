/*
 * Binds a FlightMenuData to a menu row: the model's icon and title resource ids go into an image
 * view and a text view, and a click on the row's root layout calls the model's menuClick. Pending
 * work is tracked in mDirtyFlags, where 0x1 marks a new view model and 0x2 a full refresh.
 * setViewModel and invalidateAll set bits and request a rebind; executeBindings later takes and
 * clears them under the same lock and updates only the views those bits cover. The click listener
 * routes through _internalCallbackOnClick, which reads the current model at click time.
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
import androidx.databinding.ViewDataBinding;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.generated.callback.OnClickListener;
import com.fenmetor.flight_module.units.flight.menu.item.FlightMenuData;
import com.fenmetor.ui.bindingadapter.ImageViewBindingsKt;

public class ItemFlightMenuBindingImpl extends ItemFlightMenuBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the chevron is found by id and lands in slot
     * 3, while slots 0 to 2 come from tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flight_menu_item_chevron_imv, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback24;

    public ItemFlightMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 the root layout, 1 the icon, 2 the title, 3 the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFlightMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved because the model is read as a plain object, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        // The tags used to locate these views during mapping are cleared once the views are held
        // in fields.
        this.flightMenuItemIconImv.setTag(null);
        this.flightMenuItemTitleTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds it instead of
        // creating another.
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        // The callback has to exist before the first binding, because executeBindings attaches it
        // on the full refresh that this call schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone selects every update in executeBindings,
                // since both masks used there, 0x3 and 0x2, contain that bit.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted; any other id returns false, and a value that is not a
        // FlightMenuData fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FlightMenuData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FlightMenuData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags inside the
            // same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightMenuData viewModel = mViewModel;
        int viewModelGetMenuTitle = 0;
        int viewModelGetMenuIcon = 0;

        // Runs for a new model (0x1) or a full refresh (0x2); with a null model both ids stay 0
        // and are still pushed to the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.menuTitle
                    viewModelGetMenuTitle = viewModel.getMenuTitle();
                    // read viewModel.menuIcon
                    viewModelGetMenuIcon = viewModel.getMenuIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingsKt.setResourceToImageView(this.flightMenuItemIconImv, viewModelGetMenuIcon);
            this.flightMenuItemTitleTv.setText(viewModelGetMenuTitle);
        }
        // Only a full refresh attaches the listener; because the callback reads mViewModel on
        // every click, swapping the model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
    }
    /**
     * sourceId is not checked, since this binding creates just one callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FlightMenuData viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.menuClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
