package ordercenter

import android.view.ViewStub
import app.ordercenter.view.OrderCenterNoOrderBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import cab.tallano.passenger.R
import com.bumptech.glide.Glide
import ordercenter2.VentureItem

/**
 * This class handle showing & hiding empty state view.
 * @param onClick click listener for go to other venture
 */
internal class EmptyStateHolder(private val onClick: (VentureItem) -> Unit) {

    private var binding: OrderCenterNoOrderBinding? = null

    /**
     * Inflate the view from stub & bind with data.
     *
     * @param viewStub View stub of empty state view.
     * @param data [VentureItem] that will show empty state view.
     */
    fun bind(viewStub: ViewStub, data: VentureItem) {
        // A ViewStub can be inflated only once, so the first call inflates it and caches the
        // binding, and later calls reuse that binding.
        val safeBinding = binding ?: OrderCenterNoOrderBinding.bind(viewStub.inflate()).also { binding = it }
        val imageUrl = data.imageUrl
        // A null URL and an empty URL both count as no image.
        val loaded = imageUrl?.isNotEmpty() ?: false
        if (loaded) {
            Glide.with(safeBinding.ivEmpty).load(imageUrl).into(safeBinding.ivEmpty)
        } else {
            // No image to show, so clear the previous one if it exists.
            safeBinding.ivEmpty.setImageDrawable(null)
        }

        with(safeBinding) {
            val context = root.context
            // A default item uses fixed strings. Otherwise the title and description come from
            // emptyMessage, and a null message leaves both texts empty.
            if (data.isDefault) {
                tvEmptyTitle.text = context.getString(R.string.super_app_order_center_empty_all_filter_title)
                tvEmptyDescription.text = context.getString(R.string.super_app_order_center_empty_all_filter_description)
                btnRedirectVenture.text = context.getString(R.string.super_app_order_center_empty_all_filter_button)
            } else {
                val ventureTitle = data.ventureTitle
                val title = data.emptyMessage?.title
                val description = data.emptyMessage?.description
                tvEmptyTitle.text = title
                tvEmptyDescription.text = description
                btnRedirectVenture.text =
                    String.format(context.getString(R.string.super_app_order_center_empty_filter_button), ventureTitle)
            }
            root.visible()
            // The listener is replaced on every bind, so a click always reports the latest data.
            btnRedirectVenture.setOnClickListener { onClick.invoke(data) }
        }
    }

    /**
     * Hide current empty state view.
     */
    fun gone() {
        // Does nothing until bind has inflated the view.
        binding?.root?.gone()
    }
}
