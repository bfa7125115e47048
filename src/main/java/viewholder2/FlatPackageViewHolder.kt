/*
 * Fills the package view with a FlatPackageItem's title and benefit items, with no price or tap
 * handling; other item types are ignored.
 */
package viewholder2

import base.WelreDorViewHolder
import databinding.FlatPackageBinding
import app.superapp.model.WelreDorItem
import io.FlatPackageItem

class FlatPackageViewHolder(private val binding: FlatPackageBinding) :
    WelreDorViewHolder(binding.root) {

    override fun bind(data: WelreDorItem) {
        (data as? FlatPackageItem)?.let {
            binding.packageView.apply {
                setTitle(it.title)
                setBenefitItems(it.benefitItems)
            }
        }
    }
}
