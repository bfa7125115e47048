/*
 * Holds the home list's footer row, whose go-to-top button forwards each tap to the adapter's
 * OnClickItem callback, wired once when the holder is created.
 */
package cab.snapp.superapp.units.home.adapter.sections.other

import androidx.recyclerview.widget.RecyclerView
import cab.snapp.superapp.databinding.SuperAppItemHomeFooterBinding
import cab.tallano.superapp.units.home.adapter.HomeContentAdapter

class FooterSectionViewHolder(val binding: SuperAppItemHomeFooterBinding, onClickItem: HomeContentAdapter.OnClickItem) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.btnGoToTop.setOnClickListener {
            onClickItem.onGoToTopClicked()
        }
    }
}
