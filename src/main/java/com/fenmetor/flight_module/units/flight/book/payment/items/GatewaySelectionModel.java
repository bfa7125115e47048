/*
 * Holds an observable selected flag for a gateway item. The flag starts at false, so bound views
 * show an unselected item until it is set.
 */
package com.fenmetor.flight_module.units.flight.book.payment.items;

import androidx.databinding.ObservableField;

public final class GatewaySelectionModel {

    public final ObservableField<Boolean> itemSelected = new ObservableField<>(Boolean.FALSE);

    public GatewaySelectionModel() {
      super();
    }

    public final ObservableField<Boolean> getItemSelected() {
        return itemSelected;
    }
}
