/*
 * Shows one City in a data-bound row, marks it when it equals the city passed in as selected, and
 * reports taps to the supplied callback with the bound city.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.databinding.CityCellBinding;
import com.valdetia.passenger.data.response.City;
import com.valdetia.passenger.view.BaseCustomView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CityCell extends BaseCustomView<CityCellBinding> implements BindableCell<City> {
    private final Function1<City, Unit> clickListener;
    /**
     * Fixed for the cell's lifetime, so a change of selection needs new cells to be built.
     */
    private final City selectedCity;

    @Override
    public int layout() {
        return AppResources.Layout.box_cell_city;
    }

    public CityCell(@NonNull Context context, City selectedCity, @NotNull Function1<? super City, Unit> onClick) {
        super(context);
        this.selectedCity = selectedCity;
        // The unchecked cast holds here because the callback is only ever invoked with a City.
        this.clickListener = (Function1<City, Unit>) onClick;
    }


    @Override
    public void onBind(@NotNull City model, int position, @Nullable Object payload) {
        Intrinsics.checkNotNullParameter(model, "model");

        this.getBinding().setCity(model);
        // areEqual is null-safe and falls back to City.equals, so a null selectedCity leaves every
        // row unselected.
        this.getBinding().setIsSelected( Intrinsics.areEqual(model , this.selectedCity));
    }

    public final Function1<City, Unit> getOnClick() {
        return this.clickListener;
    }

    public final City getSelectedCity() {
        return this.selectedCity;
    }

    /**
     * Returns Unit after invoking the callback, or null without calling it when no city has been
     * bound yet.
     */
    public final Unit onClick() {
        @Nullable City city = this.getBinding().getCity();
        Unit result;
        if (city != null) {
            this.getOnClick().invoke(city);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }
}
