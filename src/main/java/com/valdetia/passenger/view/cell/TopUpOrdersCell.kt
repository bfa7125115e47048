/*
 * Shows one top-up order card and lets the user switch its payment method. onBind sizes the card
 * from the display width: 80% for orders that are not single, 90% for single ones.
 * changePaymentType toggles the bound order between CREDIT and CASH, rebinds it and reports it to
 * the callback.
 */
package com.valdetia.passenger.view.cell

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.WindowManager
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.BindableCell
import com.valdetia.passenger.binding.TopUpOrdersCellBinding
import com.valdetia.passenger.data.response.OrderResponseModel
import com.valdetia.passenger.data.response.PaymentType
import com.valdetia.passenger.view.BaseCustomView

class TopUpOrdersCell : BaseCustomView<TopUpOrdersCellBinding>, BindableCell<OrderResponseModel> {

    override fun layout(): Int = AppResources.Layout.box_cell_topup_orders
    /**
     * Set only by the callback constructor. When it is null, payment changes are applied to the
     * order but not reported.
     */
    private var callback: ((OrderResponseModel) -> Unit)? = null

    /**
     * Constructor called when view programmatically inflated
     */
    constructor(context: Context) : super(context)

    /**
     * Constructor called when view programmatically inflated
     */
    constructor(context: Context, callback: ((OrderResponseModel) -> Unit)?) : super(context) {
        this.callback = callback
    }

    /**
     * Constructor called when view inflated from xml
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Constructor called when view inflated from xml
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onBind(model: OrderResponseModel, position: Int, payload: Any?) {

        binding.order = model

        // The width is read from the default display in pixels. For example, a 1080 px width gives
        // 864 px for multi-order cards and 972 px for single ones, with toInt truncating any
        // fraction.
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        if (!model.isSingleOrder) {
            binding.topupOrder.layoutParams.width = (width * 0.8).toInt()
        } else {
            binding.topupOrder.layoutParams.width = (width * 0.9).toInt()
        }

    }

    fun changePaymentType() {
        val item = binding.order

        // The bound object is changed in place, so any other holder of the same reference sees the
        // new payment type.
        when (item?.paymentType) {

            PaymentType.CREDIT -> {
                item.paymentType = PaymentType.CASH
            }
            PaymentType.CASH -> {
                item.paymentType = PaymentType.CREDIT
            }
            // A null payment type is left unchanged, yet the order is still rebound and passed to
            // the callback.
            null -> {}
        }
        binding.order = item

        // The callback is skipped only when no order has been bound.
        item?.let {
            callback?.invoke(item)
        }

    }
}
