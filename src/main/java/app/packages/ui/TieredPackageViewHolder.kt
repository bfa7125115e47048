/*
 * Binds one package tier card with the duration as title, plus price and badge. Its click handler
 * tells the owner which position was chosen, then forwards the tier to the listener. The selection
 * highlight is set separately through updateSelectionState.
 */
package app.packages.ui

import app.superapp.model.WelreDorItem
import app.superapp.stream.Subscribable
import databinding.TieredPackageBinding
import io.TieredPackageItem
import base.WelreDorViewHolder

internal class TieredPackageViewHolder(
    private val binding: TieredPackageBinding,
    private val packageSelectListener: Subscribable?,
    private val selectPackage: (Int) -> Unit,
) : WelreDorViewHolder(binding.root) {

    override fun bind(data: WelreDorItem) {
        if (data is TieredPackageItem) {
            with(binding) {
                packageView.apply {
                    hideItems()
                    setTitle(data.duration)
                    setPrice(data.price)
                    setBadge(data.attr.badge)
                    onClicked {
                        // The position is read at click time and is RecyclerView.NO_POSITION when
                        // the holder is no longer bound.
                        selectPackage(bindingAdapterPosition)
                        packageSelectListener?.subscribe(data)
                    }
                }
            }
        }
    }

    fun updateSelectionState(isSelected: Boolean) {
        binding.packageView.isSelected = isSelected
    }
}
