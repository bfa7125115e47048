/*
 * Renders one delivery category in a list cell. onBind either shows a shimmer placeholder drawable
 * chosen by position, or passes the category's three icon values to the cache extension on Picasso
 * and sets the name and description text and color from the active and selected flags. Taps go
 * through onClick, which reads the category that onBind stored in binding.deliveryCategory. An
 * active category goes to the click callback. An inactive or missing one produces an error
 * snackbar instead, so onBind must run before taps are meaningful.
 */
package com.valdetia.passenger.view.cell

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.adapter.BindableCell
import com.valdetia.passenger.binding.ServiceTypeSmallCellBinding
import com.valdetia.passenger.data.response.DeliveryCategoriesItem
import com.valdetia.passenger.repository.cache
import com.valdetia.passenger.repository.deliveryCategoryIsInactive
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.util.SnackbarUtils
import com.valdetia.passenger.view.BaseCustomView
import com.squareup.picasso.Picasso

class ServiceTypeSmallCell : BaseCustomView<ServiceTypeSmallCellBinding>, BindableCell<DeliveryCategoriesItem> {

    override fun layout(): Int = AppResources.Layout.box_cell_service_type_small

    private lateinit var ctx: Context

    private var onItemClickCallback: ((DeliveryCategoriesItem) -> Unit)? = null

    /**
     * Delegates to the private callback field. When it is null, taps on active categories do
     * nothing.
     */
    var onItemClick: ((DeliveryCategoriesItem) -> Unit)?
        get() = onItemClickCallback
        set(value) {
            onItemClickCallback = value
        }

    /**
     * Constructor called when view programmatically inflated
     */
    constructor(context: Context) : super(context)

    /**
     * Constructor called when view programmatically inflated
     */
    constructor(context: Context, onItemClick: ((DeliveryCategoriesItem) -> Unit)?) : super(context) {
        this.onItemClick = onItemClick
        this.ctx = context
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

    override fun onBind(model: DeliveryCategoriesItem, position: Int, payload: Any?) {
        binding.deliveryCategory = model

        // Placeholder items get only a drawable, not texts or colors. Even positions use the bike
        // shimmer and odd ones the van shimmer; for example, position 3 gives 3 % 2 = 1, so van.
        if (model.isShimmer) {
            binding.shimmerRes =
                    if (position % 2 == 0) {
                        AppResources.Drawable.box_shimmer_delivery_category_bike
                    } else {
                        AppResources.Drawable.box_shimmer_delivery_category_van
                    }
        } else {
            Picasso.get().cache(arrayOf(model.deliveryCategoryNormalIconItem,
                    model.deliveryCategorySelectedIconItem, model.deliveryCategoryDisableIconItem))

            var dcName: String?
            var dcDescription: String?
            @ColorRes var dcColor = AppResources.ColorRes.box_white_five

            if (model.active) {
                dcColor = when {
                    model.selected -> AppResources.ColorRes.box_carbon_gray
                    else -> AppResources.ColorRes.box_gray_light
                }

                dcName = model.name
                dcDescription = model.description
            } else {
                // For an inactive category, the disable string is appended straight after the name
                // with no separator. The description is set to empty, so a recycled cell cannot
                // keep an earlier description.
                dcName = "${model.name}${strRes(AppResources.StringRes.box_disable)}"
                dcDescription = ""
            }

            // Name and description always share one color, resolved through the view's own
            // context.
            with(binding.tvDCName) {
                text = dcName
                setTextColor(ContextCompat.getColor(context, dcColor))
            }

            with(binding.deliveryCategoryDescription) {
                text = dcDescription
                setTextColor(ContextCompat.getColor(context, dcColor))
            }
        }
    }

    fun onClick() {
        // The `== true` check treats a category that was never bound as inactive. In that case the
        // snackbar is built with a null name.
        if (binding.deliveryCategory?.active == true) {
            onItemClick?.invoke(binding.deliveryCategory)
        } else {
            SnackbarUtils.showErrorSnackbar(this, deliveryCategoryIsInactive(context, binding.deliveryCategory?.name))
        }
    }
}
