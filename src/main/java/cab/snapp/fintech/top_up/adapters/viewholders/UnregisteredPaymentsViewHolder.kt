/*
 * Binds one unregistered payment entry to a banner card in a RecyclerView and reports the banner's
 * button press as that entry's Gateway. The companion factory inflates the layout and can fix the
 * item width to a given width minus twice a theme spacing. bind then stores the item and sets the
 * trailing margin, text, tinted icon and loading state. The click listener is installed once in
 * init and reads whatever item the latest bind stored, so a recycled holder reports the entry it
 * currently shows.
 */
package cab.snapp.fintech.top_up.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.res.ColorStateList

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import cab.tallano.core.helper.TextResource
import cab.tallano.fintech.R
import cab.snapp.fintech.data.models.UnRegisteredPayment
import cab.snapp.fintech.databinding.PaymentViewUnregisteredPaymentItemBinding
import cab.tallano.fintech.payment_manager.models.Gateway
import cab.tallano.snappuikit.utils.getDimensionPixelSizeFromThemeAttribute

import com.google.android.material.color.MaterialColors

internal class UnregisteredPaymentsViewHolder(
    private val binding: PaymentViewUnregisteredPaymentItemBinding,
    clickCallBack: (Gateway) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last bound entry. It is null until the first bind, and a button press before then does
     * nothing.
     */
    private var item: UnRegisteredPayment? = null

    init {
        // Registered once per holder rather than on every bind, so recycling never stacks
        // listeners.
        binding.banner.setOnButtonClickListener {
            item?.let { item ->
                clickCallBack.invoke(item.type)
            }
        }
    }

    fun bind(item: UnRegisteredPayment, isLastItem: Boolean) {
        this.item = item

        // The margin is reassigned on every bind because a recycled holder keeps the layout params
        // from its previous position. The last item ends flush, and every other item gets the
        // theme's spaceMedium gap.
        if (isLastItem) {
            (binding.banner.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0
        } else {
            val space: Int = binding.banner.context.getDimensionPixelSizeFromThemeAttribute(R.attr.spaceMedium, 12)
            (binding.banner.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = space
        }
        binding.banner.setTitle(item.title)
        val description: TextResource = item.description
        // The description is a TextResource, resolved to text against the view's context.
        binding.banner.setSubtitle(description.getText(binding.root.context))

        (binding.banner.iconImageView)?.setImageResource(item.icon)
        (binding.banner.iconImageView as? AppCompatImageView)?.let {
            // The tint uses the theme's colorOnPrimary and is applied only when the icon view is
            // an AppCompatImageView. Otherwise the icon keeps its own colours.
            ImageViewCompat.setImageTintList(
                it,
                ColorStateList.valueOf(
                    MaterialColors.getColor(
                        binding.root,
                        R.attr.colorOnPrimary
                    )
                )
            )
        }
        // Set from the item on every bind, so a recycled holder never keeps a stale loading
        // indicator.
        binding.banner.setButtonLoadingVisible(item.showActivationLoading)
    }

    companion object {
        /**
         * create view holder for binding
         */
        fun from(parent: ViewGroup, integer: Int? = null, clickCallBack: (Gateway) -> Unit): UnregisteredPaymentsViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the view itself, while parent
            // still supplies the layout params.
            val binding = PaymentViewUnregisteredPaymentItemBinding.inflate(layoutInflater, parent, false)
            // A null or zero width keeps the layout's own width. For example, a width of 1080 with
            // spaceXLarge at 24 px gives 1080 - 2 * 24 = 1032 px.
            integer?.takeIf { it != 0 }
                ?.let {
                    val params = binding.root.layoutParams
                    val space: Int = parent.context.getDimensionPixelSizeFromThemeAttribute(R.attr.spaceXLarge, 24)
                    params.width = it - 2 * space
                    binding.root.layoutParams = params
                }
            return UnregisteredPaymentsViewHolder(binding, clickCallBack)
        }
    }
}
