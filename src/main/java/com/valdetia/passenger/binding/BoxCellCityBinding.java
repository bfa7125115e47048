/*
 * Binds one city entry. The city name becomes the text, the isSelected flag becomes the text
 * view's selected state, and a click on the text goes to the cell. Setters store a value and
 * invalidate, and the runtime's later executeBindings pass reads the stored values. A lock-guarded
 * dirty flag records whether that pass is owed.
 */
package com.valdetia.passenger.binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.valdetia.passenger.BR;
import com.valdetia.passenger.data.response.City;
import com.valdetia.passenger.databinding.CityCellBinding;
import com.valdetia.passenger.view.cell.CityCell;

/**
 * The data binding of layout box_cell_city, as DataBinderMapperImpl makes it for the root tagged "layout/box_cell_city_0".
 */
public class BoxCellCityBinding extends CityCellBinding {
    private boolean mDirty = true;

    public BoxCellCityBinding(DataBindingComponent bindingComponent, View root) {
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
        switch (variableId) {
            case BR.city:
                setCity((City) variable);
                return true;
            case BR.isSelected:
                // The cast keeps the value as a boxed Boolean, so null is accepted here and stored
                // in the field.
                setIsSelected((Boolean) variable);
                return true;
            case BR.view:
                setView((CityCell) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setCity(City city) {
        this.mCity = city;
        invalidateAll();
    }

    @Override
    public void setIsSelected(Boolean isSelected) {
        this.mIsSelected = isSelected;
        invalidateAll();
    }

    @Override
    public void setView(CityCell view) {
        this.mView = view;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData that the layout reads has changed: bind again.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        final CityCell view = mView;
        text.setText(mCity == null ? null : mCity.getCityName());
        // Boolean.TRUE.equals treats null like false: null or FALSE gives an unselected text, and
        // only TRUE selects it.
        text.setSelected(Boolean.TRUE.equals(mIsSelected));
        // Captures the cell of this pass, so a later setView takes effect only after the next
        // pass.
        text.setOnClickListener(view == null ? null : v -> view.onClick());
    }
}
