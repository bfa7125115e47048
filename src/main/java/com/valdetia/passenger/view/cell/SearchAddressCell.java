/*
 * Shows one address search result and, on click, passes that result's location to an optional
 * click function. The function comes from the two-argument constructor or the setter; without it,
 * or without a bound result with a location, clicks do nothing.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.data.model.Location2;
import com.valdetia.passenger.databinding.SearchAddressCellBinding;
import com.valdetia.passenger.geo.GeoAddress;
import com.valdetia.passenger.view.BaseCustomView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchAddressCell extends BaseCustomView<SearchAddressCellBinding> implements BindableCell<GeoAddress> {

    /**
     * Narrows the stored wildcard function type to the exact one callers invoke with a Location2.
     */
    @Nullable
    public final Function1<Location2, Unit> getOnItemClick() {
        return (Function1<Location2, Unit>) this.onItemClickListener;
    }

    public final void setOnItemClick(@Nullable Function1<? super Location2, Unit> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int layout() {
        return AppResources.Layout.box_cell_search_result;
    }

    /**
     * Null after every constructor except the one taking the click function, unless setOnItemClick
     * fills it later.
     */
    @Nullable
    private Function1<? super Location2, Unit> onItemClickListener;

    public SearchAddressCell(@NotNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public SearchAddressCell(@NotNull Context context, @Nullable Function1<? super Location2, Unit> onItemClickListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context,"context");
        this.onItemClickListener = onItemClickListener;
    }

    public SearchAddressCell(@NotNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    public SearchAddressCell(@NotNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        Intrinsics.checkNotNullParameter(context,"context");
    }

    @Override
    public void onBind(@NotNull GeoAddress model, int position, @Nullable Object extra) {
        Intrinsics.checkNotNullParameter(model,"model");
        getBinding().setResult(model);
    }

    /**
     * Reads the result back from the binding at click time, so a click always acts on the most
     * recently bound address; a null result, location or function ends the chain without a call.
     */
    public final void onClick() {
        GeoAddress result = this.getBinding().getResult();
        if (result != null) {
                Location2 location = result.getLocation();
                if (location != null) {
                        Function1<Location2, Unit> onItemClick = this.getOnItemClick();
                        if (onItemClick != null) {
                                onItemClick.invoke(location);
                        }
                }
        }
    }

}
