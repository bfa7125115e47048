/*
 * Shows one FavoriteAddress in a data-bound row; on a tap, it converts the address with toLocation
 * and hands the result to an optional callback. Only the constructor taking that callback sets it.
 * The others, including the XML ones, leave taps without effect.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.databinding.FavoriteAddressCellBinding;
import com.valdetia.passenger.data.model.Location2;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.view.BaseCustomView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class FavoriteAddressCell extends BaseCustomView<FavoriteAddressCellBinding> implements BindableCell<FavoriteAddress> {

    @Override
    public int layout() {
        return AppResources.Layout.box_cell_search_favorite;
    }

    /**
     * Declared with ? super Location2 so that a callback accepting any supertype of Location2
     * fits.
     */
    private Function1<? super Location2, Unit> onAddressSelected;

    public FavoriteAddressCell( Context context,  Function1<? super Location2, Unit> onAddressSelected) {
        super(context);
        this.onAddressSelected = onAddressSelected;
    }

    public FavoriteAddressCell( Context context) {
        super(context);
    }

    public FavoriteAddressCell(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteAddressCell(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBind(FavoriteAddress model, int position, @Nullable Object payload) {
        this.getBinding().setAddress(model);
    }

    public final void onClick() {
        Function1<? super Location2, Unit> listener = this.onAddressSelected;
        if (listener != null) {
            @Nullable FavoriteAddress address = this.getBinding().getAddress();
            // When no address is bound, the callback still runs but receives null.
            listener.invoke(address == null ? null : address.toLocation());
        }

    }
}
