/*
 * Shows one delivery category as a selectable list cell. onBind stores the item in the binding and
 * passes its normal, selected and disabled icon items to Picasso through the cache extension. The
 * click and info handlers then read the item back from the binding.
 */
package com.valdetia.passenger.view.cell

import android.content.Context
import android.util.AttributeSet
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.BindableCell
import com.valdetia.passenger.binding.BoxCellServiceTypeBinding
import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.extensions.cache
import com.valdetia.passenger.view.BaseCustomView
import com.squareup.picasso.Picasso

class ServiceTypeCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomView<BoxCellServiceTypeBinding>(context, attributeSet, defStyle),
    BindableCell<DeliveryCategoriesItem> {

    /**
     * Set only through the secondary constructor.
     */
    private var infoCallback: ((DeliveryCategoriesItem) -> Unit)? = null
    var onItemClick: ((DeliveryCategoriesItem) -> Unit)? = null

    override fun layout() = AppResources.layout.box_cell_service_type

    override fun onBind(model: DeliveryCategoriesItem, position: Int, payload: Any?) {
        binding.deliveryCategory = model
        Picasso.get().cache(
            model.deliveryCategoryNormalIconItem,
            model.deliveryCategorySelectedIconItem,
            model.deliveryCategoryDisableIconItem
        )
    }

    fun showDeliveryCategoryInfo() {
        // Both handlers act on the item last stored by onBind, and do nothing while their callback
        // is null.
        infoCallback?.invoke(binding.deliveryCategory)
    }

    fun onClick() {
         onItemClick?.invoke(binding.deliveryCategory)
    }

    constructor(context: Context, onItemClick: ((DeliveryCategoriesItem) -> Unit)?,
                infoCallback: ((DeliveryCategoriesItem) -> Unit)?
    ) : this(context) {
        this.onItemClick = onItemClick
        this.infoCallback = infoCallback
    }
}
