/*
 * Row for a selectable setting that shows a title and a caption with the chosen value. The click
 * listener is set once in the constructor and reads onItemClick when each click happens, so a
 * callback assigned after creation still works. bind hides every icon and the overline.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources4.R
import settingsui.IconCellBinding
import superapp.setting.item.SelectableSetting
import superapp.setting.item.SettingItem

class IconCellViewHolder(private val binding: IconCellBinding) :
    RecyclerView.ViewHolder(binding.root),
    SettingsItemBinder {

    var onItemClick: (() -> Unit)? = null

    init {
        itemView.setOnClickListener {
            onItemClick?.invoke()
        }
    }
    /**
     * The item must be a SelectableSetting, or the cast throws.
     */
    override fun bind(settingsListItem: SettingItem) {
        (settingsListItem as SelectableSetting).run {
            binding.root.run {
                setSecondaryIconVisibility(View.GONE)
                setMainIconVisibility(View.GONE)
                setOverLineVisibility(View.GONE)
                setCaptionVisibility(View.VISIBLE)
                setTitleText(titleStringRes)
                // While loading, a shimmer stands in for the caption instead of the selected text.
                if (loading) {
                    binding.root.showCaptionLoading(R.layout.common_cell_shimmer_on_caption)
                } else {
                    binding.root.hideCaptionLoading()
                    // A null selection hides the caption, so a recycled row never keeps an earlier
                    // value.
                    selectedStringRes?.also {
                        binding.root.run {
                            setCaptionText(it)
                            setCaptionVisibility(View.VISIBLE)
                        }
                    } ?: binding.root.setCaptionVisibility(View.GONE)
                }
            }
        }
    }
}
