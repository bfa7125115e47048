/*
 * Fills the empty-list view with a title, a description and an image that Glide loads from a URL,
 * with a bundled illustration as the fallback when loading fails. The completion callback fires
 * after the image is set or replaced, but only while isBindingValid is true, so clearing the flag
 * stops a stale load from reporting.
 */
package time2

import android.graphics.drawable.Drawable
import app.promotion.VoucherCategory
import app.cydanor.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import promotion.binding.ViewEmptyListBinding

class EmptyStateBinder(
    val binding: ViewEmptyListBinding,
) {
    /**
     * Reset to true at the start of every bind; this class never sets it to false, so its owner
     * does.
     */
    var isBindingValid: Boolean  = true

    fun bindEmptyStateData(emptyStateData: VoucherCategory.EmptyState, onBindCompleted: () -> Unit) {
        isBindingValid = true
        binding.apply {
            // The image arrives asynchronously, so either callback may run after the title and
            // description below are already set.
            Glide.with(emptyVoucherListIcon)
                .load(emptyStateData.imageUrl)
                .apply(RequestOptions.centerInsideTransform())
                .into(object : CustomTarget<Drawable>() {
                    // Nothing to release when Glide clears the target, because the drawable was
                    // handed straight to the view.
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding.emptyVoucherListIcon.setImageResource(DrawableRes.common_illus_empty_voucher_list)
                        if (isBindingValid) onBindCompleted()
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        binding.emptyVoucherListIcon.setImageDrawable(resource)
                        if (isBindingValid) onBindCompleted()
                    }
                })

            emptyListTitle.text = emptyStateData.title
            emptyListDescription.text = emptyStateData.description
        }
    }
}
