package com.valdetia.passenger.view.cell;

import android.content.Context;
import android.util.AttributeSet;

import com.valdetia.passenger.AppResources;
import com.valdetia.passenger.adapter.BindableCell;
import com.valdetia.passenger.data.response.FavoriteAddress;
import com.valdetia.passenger.databinding.FavoriteAddressListCellBinding;
import com.valdetia.passenger.repository.StringResources;
import com.valdetia.passenger.view.BaseCustomView;

/**
 * Cell for displaying a favorite address in a list.
 *
 * <p>It provides an option button for the address, reported to the listener.</p>
 */
public final class FavoriteAddressInListCell extends BaseCustomView<FavoriteAddressListCellBinding>
     implements BindableCell<FavoriteAddress> {

    /**
     * Only the two-argument constructor sets this. Cells built any other way keep it null, so
     * option clicks do nothing.
     */
    private ItemClickListener listener;

    @Override
    public int layout() {
        return AppResources.Layout2.box_cell_address_favorite_list;
    }

    public FavoriteAddressInListCell(Context context) {
        super(context);
    }

    /**
     * Constructor to create the cell with a listener.
     */
    public FavoriteAddressInListCell(Context context, ItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public FavoriteAddressInListCell(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FavoriteAddressInListCell(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     *
     * onBind method overridden from the BindableCell interface, This method is called when the
     * cell is bound to a FavoriteAddress model.
     *
     * Sets the model address to the inner address property of binding.
     *
     * sets the value of tvAddressValue to the address of model, it also adds plate and
     * unit if they are existing.
     */
    @Override
    public void onBind(FavoriteAddress model, int position, Object payload) {
        // The binding keeps this model, and addressOptionClicked reports it. A click therefore
        // always refers to the last bound address.
        getBinding().setAddress(model);

        String address = model.getAddress();
        String plate = model.getPlate();
        String unit = model.getUnit();

        // The plate is appended only when it is non-empty. When an address is present, a space
        // separates the two.
        if (plate != null && !plate.isEmpty()) {
            String currentAddress = model.getAddress();
            address = (currentAddress == null ? "" : currentAddress + " ")
                    + StringResources.strRes(AppResources.StringRes.box_fPlate, plate);
        }

        // The unit goes after the plate text with a space. For example, address "Main St", plate
        // "12" and unit "3" give "Main St" + " " + formatted plate for "12" + " " + formatted unit
        // for "3".
        if (unit != null && !unit.isEmpty()) {
            address = (address == null ? "" : address + " ")
                    + StringResources.strRes(AppResources.StringRes.box_fUnit, unit);
        }

        // Update the text view with the address, including plate and unit (if provided)
        getBinding().tvAddressValue.setText(address);
    }

    /**
     * Handles clicks on the address option.
     *
     * This method is called when the user clicks on the address option within the cell. It triggers
     * the `onItemOptionClick` callback of the listener, passing the bound FavoriteAddress model.
     */
    public final void addressOptionClicked() {
        // The listener is null unless the cell was built with it, and then the click is dropped.
        if (listener != null) {
            listener.onItemOptionClick(getBinding().getAddress());
        }
    }

    /**
     * Interface for handling item clicks on the cell.
     *
     * Provides methods for handling clicks on the cell itself and on the address option.
     */
    public interface ItemClickListener {
        /** Called when the user clicks on the cell. */
        void onItemClick(FavoriteAddress property);

        /** Called when the user clicks on the address option. */
        void onItemOptionClick(FavoriteAddress property);
    }
}
