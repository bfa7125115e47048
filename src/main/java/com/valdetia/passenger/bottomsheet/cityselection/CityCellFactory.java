/*
 * Builds a CityCell from a Context for the city-selection adapter. It passes the cell the city
 * currently held in the sheet's order repo and the sheet's shared click handler.
 */
package com.valdetia.passenger.bottomsheet.cityselection;

import android.content.Context;

import com.valdetia.passenger.data.model.Resource;
import com.valdetia.passenger.data.response.City;
import com.valdetia.passenger.view.cell.CityCell;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CityCellFactory extends Lambda<CityCell> implements Function1<Context, CityCell> {
    final CitySelectionBottomSheet sheet;

    @Override
    @NotNull
    public final CityCell invoke(@NotNull Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        // The current value may be null, or may hold null data; in either case the cell receives a
        // null city.
        Resource<City> value = CitySelectionBottomSheet.viewModelOf(sheet).getOrderRepo().getCurrentCity().getValue();
        return new CityCell(ctx, value == null ? null : value.getData(), sheet.getOnItemClick());
    }

    CityCellFactory(CitySelectionBottomSheet sheet) {
        // The 1 is the lambda's arity, since invoke takes one Context argument.
        super(1);
        this.sheet = sheet;
    }
}
