package com.valdetia.passenger.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.valdetia.passenger.R;
import com.valdetia.passenger.data.response.City;
import com.valdetia.passenger.view.cell.CityCell;

/**
 * Binding of the layout box_cell_city: the views that it names by id and its variables. Made by
 * {@link com.valdetia.passenger.DataBinderMapperImpl} as {@link com.valdetia.passenger.binding.BoxCellCityBinding}.
 */
public abstract class CityCellBinding extends ViewDataBinding {
    public final TextView text;
    protected City mCity;
    protected Boolean mIsSelected;
    protected CityCell mView;

    protected CityCellBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.text = root.findViewById(R.id.text);
    }

    public City getCity() {
        return mCity;
    }

    public abstract void setCity(City city);

    public abstract void setIsSelected(Boolean isSelected);

    public abstract void setView(CityCell view);
}
