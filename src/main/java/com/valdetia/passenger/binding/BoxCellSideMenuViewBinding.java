/*
 * Draws one side-menu row from a MenuItem: its icon resource, its title and whether the arrow
 * shows. Both setters store their value and request a rebind. executeBindings copies the item's
 * values to the three views under the same dirty-flag handling the other cell bindings use.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.model.MenuItem;
import com.valdetia.passenger.view.cell.SideMenuDefaultView;

/**
 * The data binding of layout box_cell_side_menu_view, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_side_menu_view_0".
 */
public class BoxCellSideMenuViewBinding extends SideMenuDefaultViewBinding {
    private boolean mDirty = true;

    public BoxCellSideMenuViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than item and view return false.
        switch (variableId) {
            case BR.item:
                setItem((MenuItem) variable);
                return true;
            case BR.view:
                setView((SideMenuDefaultView) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setItem(MenuItem item) {
        this.mItem = item;
        invalidateAll();
    }

    @Override
    public void setView(SideMenuDefaultView view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final MenuItem item = mItem;
        // A null item skips every view, so the row keeps whatever icon, title and arrow it showed
        // at the previous bind.
        if (item != null) {
            // getIcon is used as a drawable resource id.
            sideMenuRowIconIv.setImageResource(item.getIcon());
            sideMenuRowTitleTv.setText(item.getTitle());
            // A getAction of true shows the arrow; false removes it from the layout with GONE.
            sideMenuRowArrowIv.setVisibility(item.getAction() ? View.VISIBLE : View.GONE);
        }
    }
}
