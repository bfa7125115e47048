/*
 * Binds one side-menu row, finding each view under the row's root: an icon, a title and an arrow
 * image. The MenuItem being shown and the row view are its variables, read through getters and
 * written through abstract setters.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.model.MenuItem;
import com.valdetia.passenger.view.cell.SideMenuDefaultView;

/**
 * Binding of the layout box_cell_side_menu_view: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellSideMenuViewBinding}.
 */
public abstract class SideMenuDefaultViewBinding extends ViewDataBinding {
    public final ImageView sideMenuRowIconIv;
    public final TextView sideMenuRowTitleTv;
    public final ImageView sideMenuRowArrowIv;
    /**
     * mItem is null until setItem runs, so calling getItem() first returns null.
     */
    protected MenuItem mItem;
    protected SideMenuDefaultView mView;

    /**
     * Three lookups follow the super call. Each field stays null if its id is absent under root,
     * and because all three are final, none can be reassigned after construction.
     */
    protected SideMenuDefaultViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.sideMenuRowIconIv = root.findViewById(R.id.side_menu_row_icon_iv);
        this.sideMenuRowTitleTv = root.findViewById(R.id.side_menu_row_title_tv);
        this.sideMenuRowArrowIv = root.findViewById(R.id.side_menu_row_arrow_iv);
    }

    public MenuItem getItem() {
        return mItem;
    }

    public SideMenuDefaultView getView() {
        return mView;
    }

    public abstract void setItem(MenuItem item);

    public abstract void setView(SideMenuDefaultView view);
}
