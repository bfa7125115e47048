/*
 * Shows a favorite address in a map-screen list and forwards taps to an optional Kotlin callback.
 * onBind fills in the model's icon and name from its type, turns the icon into a drawable and
 * stores the model in the binding, where onClick later reads it back for the callback.
 */
package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.databinding.FavoriteAddressMapCellBinding;
import com.valdetia.passenger.repository.StringResources;
import com.valdetia.passenger.view.BaseCustomView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoriteAddressInMapCell extends BaseCustomView<FavoriteAddressMapCellBinding>
        implements BindableCell<FavoriteAddress> {

    /**
     * Tap callback, set by the two-argument constructor or setOnItemClick; while it is null, taps
     * are ignored.
     */
    private Function1<? super FavoriteAddress, Unit> onItemClick;

    @SuppressWarnings("unchecked")
    public final Function1<FavoriteAddress, Unit> getOnItemClick() {
        // The stored function accepts FavoriteAddress or any supertype, so invoking the cast
        // result with a FavoriteAddress works.
        return (Function1<FavoriteAddress, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super FavoriteAddress, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public int layout() {
        return AppResources.Layout2.box_cell_address_favorite_map;
    }

    public FavoriteAddressInMapCell(Context context) {
        super(context);
    }

    public FavoriteAddressInMapCell(Context context, Function1<? super FavoriteAddress, Unit> onItemClick) {
        super(context);
        this.onItemClick = onItemClick;
    }

    public FavoriteAddressInMapCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteAddressInMapCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBind(FavoriteAddress model, int position, Object payload) {
        // Writes into the model itself, so the getIcon call below and the layout see these values;
        // a null type leaves the icon and name as they were.
        FavoriteAddress.FavoriteType type = model.getType();
        if (type != null) {
            switch (type) {
                case ADD:
                    model.setIcon(AppResources.Drawable2.box_ic_plus_fav_address);
                    model.setName(StringResources.strRes(AppResources.StringRes.box_add_favorite_address));
                    break;
                case FAVORITE:
                    model.setIcon(AppResources.Drawable2.box_search_ic_favorite_item);
                    break;
                default:
                    break;
            }
        }

        // When the model has no icon, the binding's icon is cleared.
        Integer icon = model.getIcon();
        if (icon != null) {
            getBinding().setIcon(ContextCompat.getDrawable(getContext(), icon));
        } else {
            // Both are cleared so that an icon from an earlier bind does not stay visible.
            getBinding().setIcon(null);
            getBinding().ivFavoriteIcon.setImageDrawable(null);
        }

        // Set only after the icon and name have been filled in.
        getBinding().setAddress(model);
    }

    public final void onClick() {
        // Null before the first bind, in which case the tap is dropped.
        FavoriteAddress address = getBinding().getAddress();
        if (address != null) {
            Function1<FavoriteAddress, Unit> onItemClick = getOnItemClick();
            if (onItemClick != null) {
                onItemClick.invoke(address);
            }
        }
    }
}
