/*
 * Binds two kinds of order card into one preview layout. Each bind overload first sets up the two
 * icon-and-text rows and the call-to-action button for its card kind, then calls bindCommonFields
 * for the service title, date, price, thumbnail, status chip and card click. Because holders are
 * recycled, each bind sets or hides these views again instead of keeping them from a previous
 * item.
 */
package app.ordercenter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ordercenter.view.OrderCenterPreviewCardBinding
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.formatDouble
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.invisible
import app.ui.extensions.visible
import app.view.ext.getColorFromAttribute
import com.bumptech.glide.Glide
import cab.tallano.passenger.R.attr as AttrIds
import ordercenter.DrawableIds
import cab.tallano.passenger.PassengerStringResources
import ordercenter2.OrderCardTypeOne
import ordercenter2.OrderCardTypeTwo
import ordercenter2.OrderItem
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class OrderItemViewHolder(
    private val binding: OrderCenterPreviewCardBinding,
    private val onClick: (OrderItem, Int) -> Unit,
    private val onCtaClick: (OrderItem, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        const val DEFAULT_VIEW_TYPE = 0
    }

    fun bind(orderItem: OrderCardTypeTwo, adapterPosition: Int) {
        with(binding.root) {
            // Both row icons share this tint here, while the other overload clears the first row's
            // filter, so the tint is set again on every bind.
            val tintColor = itemView.context.getColorFromAttribute(AttrIds.colorOnSurfaceMedium)
            ivSecondRow.setColorFilter(tintColor)
            ivFirstRow.setColorFilter(tintColor)
            ivSecondRow.setImageResource(DrawableIds.uikit_ic_location_on)
            ivFirstRow.setImageResource(DrawableIds.uikit_ic_store_front)

            val title = orderItem.title
            if (title.isNullOrEmpty()) {
                setFirstRowVisibility(View.GONE)
            } else {
                setFirstRowVisibility(View.VISIBLE)
                setFirstRowText(title)
            }

            // A blank address counts as missing, so the row is hidden instead of showing the
            // template with an empty value.
            val address = orderItem.address?.takeIf { it.isNotEmpty() }?.let {
                itemView.context.getString(PassengerStringResources.super_app_order_center_order_address, it)
            }
            if (address.isNullOrEmpty()) {
                setSecondRowVisibility(View.GONE)
            } else {
                setSecondRowVisibility(View.VISIBLE)
                setSecondRowText(address)
            }

            ctaBtn.invisible()
        }

        bindCommonFields(orderItem, adapterPosition)
    }

    /**
     * Fills the parts that both card kinds share. Each bind overload calls it last, after the
     * kind-specific rows are set.
     */
    fun bindCommonFields(orderCardType: OrderItem, adapterPosition: Int) {
        with(binding.root) {
            val title = orderCardType.ventureTitle.orEmpty()
            setServiceTitle(title)
            val date = orderCardType.date
            setDateText(date.orEmpty())

            // A null price gives empty text and zero shows the free label. Any other value is
            // divided by 10 before formatting: for example, 12340 becomes 1234.0, which goes to
            // formatDouble and is followed by a space and the currency label, and then its digits
            // are converted for the current locale.
            val price = orderCardType.price?.run {
                if (this == 0L) {
                    context.getString(PassengerStringResources.super_app_order_center_free)
                } else {
                    val priceText = (this.toDouble() / 10).formatDouble() + " " + itemView.resources.getString(PassengerStringResources.common_currency_toman)
                    priceText.changeNumbersBasedOnCurrentLocale(itemView.context)
                }
            }.orEmpty()
            setPriceText(price)

            // With no icon the thumbnail is hidden. Otherwise Glide loads the icon into the same
            // view with a center crop and a cross-fade.
            if (orderCardType.ventureIcon == null) {
                ivServiceThumbnail.gone()
            } else {
                ivServiceThumbnail.visible()
                Glide.with(ivServiceThumbnail)
                    .load(orderCardType.ventureIcon)
                    .centerCrop()
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(ivServiceThumbnail)
            }

            // Status 1 picks the success style and 2 the error style. Any other value hides the
            // chip.
            val statusStatusStyle = when (orderCardType.status) {
                1 -> StatusStyle.SuccessStatusStyle.INSTANCE
                2 -> StatusStyle.ErrorStatusStyle.INSTANCE
                else -> null
            }
            if (statusStatusStyle == null) {
                chipStatus.gone()
            } else {
                with(binding.root) {
                    chipStatus.visible()
                    // The background colour is resolved with emphasisDisabledLowAlpha as a second
                    // attribute, while the text uses the style colour alone.
                    val colorStatusBack = context.getColorFromAttribute(statusStatusStyle.colorAttrRes, AttrIds.emphasisDisabledLowAlpha)
                    setStatusBackColor(colorStatusBack)
                    val colorStatusText = context.getColorFromAttribute(statusStatusStyle.colorAttrRes)
                    setStatusTextColor(colorStatusText)

                    // Only the two known card kinds are accepted. Any other OrderItem subtype with
                    // status 1 or 2 throws IllegalStateException.
                    val titleRes =
                        when (orderCardType) {
                            is OrderCardTypeOne -> PassengerStringResources.super_app_order_center_request_word
                            is OrderCardTypeTwo -> PassengerStringResources.super_app_order_center_order_word
                            else -> throw IllegalStateException()
                        }
                    // The style's template is filled with the word for the card kind, for example
                    // the request word for OrderCardTypeOne.
                    val status = String.format(getString(statusStatusStyle.textResTemplate), getString(titleRes))
                    setStatusText(status)
                }
            }

            setOnClickListener {
                onClick(orderCardType, adapterPosition)
            }
        }
    }

    fun bind(orderItem: OrderCardTypeOne, adapterPosition: Int) {
        with(binding.root) {
            // The first row's tint is cleared so the origin icon keeps its own colours, while the
            // destination icon takes the primary colour.
            ivFirstRow.clearColorFilter()
            ivFirstRow.setImageResource(DrawableIds.uikit_ic_origin_tallano_16)
            ivSecondRow.setImageResource(DrawableIds.uikit_ic_destination_tallano_16)
            ivSecondRow.setColorFilter(itemView.context.getColorFromAttribute(AttrIds.colorPrimary))

            // Each address is prefixed with its localized label and a space. A null or empty
            // address hides its row.
            val originAddress = orderItem.sourceAddress?.takeIf { it.isNotEmpty() }?.let {
                "${getString(PassengerStringResources.super_app_order_center_origin_prefix)} $it"
            }
            if (originAddress.isNullOrEmpty()) {
                setFirstRowVisibility(View.GONE)
            } else {
                setFirstRowVisibility(View.VISIBLE)
                setFirstRowText(originAddress)
            }

            val destinationAddress = orderItem.destinationAddress?.takeIf { it.isNotEmpty() }?.let {
                "${getString(PassengerStringResources.super_app_order_center_destination_prefix)} $it"
            }
            if (destinationAddress.isNullOrEmpty()) {
                setSecondRowVisibility(View.GONE)
            } else {
                setSecondRowVisibility(View.VISIBLE)
                setSecondRowText(destinationAddress)
            }
        }

        with(binding.root) {
            val ctaButtonText = orderItem.reorderText
            // The button is shown only when reorder is not hidden, is allowed and has non-empty
            // text. Otherwise it is made invisible.
            if (orderItem.hideReorder || !orderItem.canReorder || ctaButtonText == null || ctaButtonText.isEmpty()) {
                ctaBtn.invisible()
            } else {
                ctaBtn.visible()
                // The loading state is applied on every bind, which stops any animation a recycled
                // button may still be running.
                if (orderItem.reorderLoading) ctaBtn.startAnimating() else ctaBtn.stopAnimating()
                ctaBtn.text = orderItem.reorderText
                ctaBtn.setOnClickListener {
                    onCtaClick(orderItem, adapterPosition)
                }
            }
        }

        bindCommonFields(orderItem, adapterPosition)
    }
}
