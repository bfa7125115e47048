/*
 * Extends the general item selector sheet so that it closes itself when, in edit mode, the order
 * being edited is delivered or cancelled. The edit check and the extra order-event observer are
 * added on top of whatever the parent registers.
 */
package com.valdetia.passenger.bottomsheet.generalitemselector;

import com.valdetia.passenger.data.response.OrderResponseModel;
import com.valdetia.passenger.data.response.OrderStatus;
import com.valdetia.passenger.sharedviewmodels.OrderOptionFlags;
import com.valdetia.passenger.events.OrderEvents;
import com.valdetia.passenger.fragments.FragmentExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OrderAwareItemSelectorBottomSheet<T> extends GeneralItemSelectorBottomSheet<T> {
    /**
     * Reads the shared flag on every call; only its value when registerObservers runs decides
     * whether the order observer is attached.
     */
    public final boolean isEdit(){
        return OrderOptionFlags.INSTANCE.getOrderOptionIsEdit();
    }

    @Override
    public void registerObservers() {
        super.registerObservers();
        // While editing, close the sheet once the order is delivered or cancelled
        if (isEdit())
            FragmentExtensions.observeNullable(this, OrderEvents.INSTANCE.getOrderEvents(), new Function1<OrderResponseModel, Unit>() {
                @Override
                public Unit invoke(OrderResponseModel orderResponseModel) {
                    // Null events and any other status leave the sheet open.
                    if (orderResponseModel != null && (orderResponseModel.getStatus() == OrderStatus.DELIVERED || orderResponseModel.getStatus() == OrderStatus.CANCELLED)) {
                        hide();
                    }
                    return Unit.INSTANCE;
                }
            });
    }
}
