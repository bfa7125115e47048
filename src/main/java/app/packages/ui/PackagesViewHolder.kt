/*
 * Shows a list of package tiers next to a benefits component. bind picks a default tier and shows
 * its benefits. Tapping a tier in the inner adapter swaps the benefits and forwards the tier to
 * the outer listener.
 */
package app.packages.ui

import adapter.PackagesAdapter
import app.onboarding.decoration.ItemSpacingDecoration
import app.res.ThemeAttr
import app.superapp.model.WelreDorItem
import app.superapp.stream.Subscribable
import app.view.ext.getDimenFromAttribute
import databinding.PackagesBinding
import io.PackageListItem
import io.TieredPackageItem
import base.WelreDorViewHolder

internal class PackagesViewHolder(
    private val binding: PackagesBinding,
    private val packageSelectListener: Subscribable?,
) : WelreDorViewHolder(binding.root) {

    private val itemSpacingStart = binding.root.context.getDimenFromAttribute(
        ThemeAttr.spaceSmall,
    )
    private val itemSpacingEnd = binding.root.context.getDimenFromAttribute(
        ThemeAttr.spaceSmall,
    )

    /**
     * Created once per holder, so the same adapter and callback are reused across binds.
     */
    private val packagesAdapter = PackagesAdapter(object : Subscribable {
        override fun subscribe(packageItem: TieredPackageItem) {
            binding.benefitsComponent.setBenefitItems(packageItem.title, packageItem.benefitItems)
            packageSelectListener?.subscribe(packageItem)
        }
    })

    override fun bind(data: WelreDorItem) {
        if (data is PackageListItem) {
            val packageItems = data.items.filterIsInstance<TieredPackageItem>()
            // The tier marked selected wins, otherwise the first tier. With no tiers the benefits
            // component keeps what it showed before.
            val defaultItem = packageItems.find { it.attr.selected } ?: packageItems.firstOrNull()
            if (defaultItem != null) {
                binding.benefitsComponent.setBenefitItems(
                    defaultItem.title,
                    defaultItem.benefitItems,
                )
            }

            with(binding.packagesRecyclerView) {
                adapter = packagesAdapter
                // This guard stops a rebind from stacking another spacing decoration on the same
                // list.
                if (itemDecorationCount == 0) {
                    addItemDecoration(
                        ItemSpacingDecoration(
                            spaceStart = itemSpacingStart,
                            spaceEnd = itemSpacingEnd,
                        ),
                    )
                }
            }
            // The adapter gets the full item list, including non-tier items that the default
            // choice skipped.
            packagesAdapter.refreshListItems(data.items)
        }
    }
}
