/*
 * Shows a horizontal list of packages inside one feed row. The constructor builds a nested adapter
 * whose subscribe callback goes to the outer listener, and it sets up a horizontal layout once.
 * Each bind attaches that adapter and uses the first package's multiPackage flag to size or
 * decorate the inner list. It then hands the items to the adapter.
 */
package viewholder2

import android.content.res.Resources
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.PackageItemsAdapter
import base.WelreDorViewHolder
import databinding.PackageItemBinding
import app.onboarding.decoration.SpacingItemDecoration
import cab.tallano.snappuikit.utils.getDimenFromAttribute
import listeners.CardListener
import listeners.PackageListListener
import app.superapp.model.WelreDorItem
import io.FlatPackageItem
import io.PackageListItem
import app.res.ThemeAttr

class PackageListViewHolder(
    private val binding: PackageItemBinding,
    private val packageListener: PackageListListener?
) : WelreDorViewHolder(binding.root) {

    val packageAdapter: PackageItemsAdapter
    /**
     * Both spacings are resolved from the theme once, when the holder is created, and are reused
     * by the item decoration.
     */
    private val spaceLarge: Int =
        binding.root.context.getDimenFromAttribute(ThemeAttr.spaceLarge)
    private val spaceXLarge: Int =
        binding.root.context.getDimenFromAttribute(ThemeAttr.spaceXLarge)

    init {
        packageAdapter = PackageItemsAdapter(object : CardListener {
            override fun subscribe(flatPackageItem: FlatPackageItem) {
                packageListener?.subscribe(flatPackageItem)
            }
        })
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun bind(data: WelreDorItem) {
        (data as? PackageListItem)?.let { item ->
            // A single package takes the full screen width.
            if (item.items.firstOrNull()?.multiPackage == false) {
                // The width comes from the whole system display rather than from the parent, so
                // parent padding does not reduce it.
                binding.recyclerView.layoutParams = RelativeLayout.LayoutParams(
                    Resources.getSystem().displayMetrics.widthPixels,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            }
            binding.recyclerView.apply {
                adapter = packageAdapter
                // The count check stops a recycled holder from adding another spacing decoration
                // on every bind; an empty list adds none, because firstOrNull gives null.
                if (item.items.firstOrNull()?.multiPackage == true && itemDecorationCount == 0) {
                    addItemDecoration(
                        SpacingItemDecoration(
                            spaceLarge,
                            spaceXLarge
                        )
                    )
                }
            }
            packageAdapter.refreshListItems(item.items)
        }
    }
}
