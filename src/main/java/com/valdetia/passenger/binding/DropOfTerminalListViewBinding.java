/*
 * Finds a title, a list and a footer by id once at construction. It holds three layout variables:
 * a drop-off flag, the sheet and its view model. The getters read the protected fields, and the
 * abstract setters are implemented by a concrete subclass that stores the values and rebinds.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.dropOfList.DropOfTerminalListBottomSheet;
import com.valdetia.passenger.bottomsheet.dropOfList.DropOfTerminalListViewModel;

/**
 * Binding of the layout box_bottomsheet_drop_of_terminal_list: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxBottomsheetDropOfTerminalListBinding}.
 */
public abstract class DropOfTerminalListViewBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final RecyclerView recyclerView;
    public final View footer;
    /**
     * This is a primitive, so it reads false until setIsDropOffList stores a value, while the
     * object fields start as null.
     */
    protected boolean mIsDropOffList;
    protected DropOfTerminalListBottomSheet mView;
    protected DropOfTerminalListViewModel mVm;

    protected DropOfTerminalListViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = root.findViewById(R.id.tv_title);
        // The id here is recycler_view, not the recyclerView id that the city selection binding
        // looks up.
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.footer = root.findViewById(R.id.footer);
    }

    public boolean getIsDropOffList() {
        return mIsDropOffList;
    }

    public DropOfTerminalListBottomSheet getView() {
        return mView;
    }

    public DropOfTerminalListViewModel getVm() {
        return mVm;
    }

    public abstract void setIsDropOffList(boolean isDropOffList);

    public abstract void setView(DropOfTerminalListBottomSheet view);

    public abstract void setVm(DropOfTerminalListViewModel vm);
}
