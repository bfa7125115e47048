/*
 * Finds the list and the retry button by id in the root and declares setters for an error flag and
 * the sheet, which a concrete subclass stores in mIsError and mView.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valdetia.passenger.R;
import com.valdetia.passenger.bottomsheet.cityselection.CitySelectionBottomSheet;
import com.valdetia.passenger.view.ValdeTiaButton;

/**
 * Binding of the layout box_bottomsheet_city_selection: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link BoxBottomsheetCitySelectionBinding}.
 */
public abstract class CitySelectionViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ValdeTiaButton btnretry;
    protected Boolean mIsError;
    protected CitySelectionBottomSheet mView;

    protected CitySelectionViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // findViewById runs only once, here, so a field stays null if the root has no view with
        // that id.
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.btnretry = root.findViewById(R.id.btnretry);
    }

    public abstract void setIsError(Boolean isError);

    public abstract void setView(CitySelectionBottomSheet view);
}
