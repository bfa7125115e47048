/*
 * Holds the payment-type row binding so GatewayItem.bind can cast the holder and fill its views.
 */
package com.fenmetor.flight_module.units.flight.book.payment.items

import android.view.View
import com.fenmetor.flight_module.databinding.ItemFlightPaymentTypeBinding
import com.fenmetor.ui.recycler.BaseBindingViewHolder

class GatewayHolder(
    itemView: View,
    binding: ItemFlightPaymentTypeBinding
) : BaseBindingViewHolder<ItemFlightPaymentTypeBinding>(itemView, binding)
