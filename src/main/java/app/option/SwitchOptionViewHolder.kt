/*
 * Binds a switch-cell row and reports toggles. onBindView sets the divider, title, SVG icon,
 * switch position and enabled state from the data. onAttach subscribes to the cell's switch
 * changes and passes each value, with the attached data, to onSwitchChange; onDetach disposes that
 * subscription. The icon tint follows the on/off state.
 */
package app.option

import android.view.View
import app.databinding.ItemRalviRenSwitchCellBinding
import app.image.glideLoadSvg
import app.resources7.ThemeAttributes
import app.view.ext.getColorFromAttribute
import app.view.ext.getDimenFromAttribute
import io.reactivex.disposables.CompositeDisposable

class SwitchOptionViewHolder(
    private val binding: ItemRalviRenSwitchCellBinding,
    private val onSwitchChange: (Boolean, OptionSwitchCellData) -> Unit
) : RalviRenViewHolder<OptionSwitchCellItem>(binding.root) {

    private var disposables: CompositeDisposable? = null

    /**
     * Each switch value is forwarded with the data given at attach; the subscription lasts until
     * onDetach.
     */
    override fun onAttach(data: OptionSwitchCellItem) {
        super.onAttach(data)
        disposables = CompositeDisposable()
        disposables?.add(binding.cabRalviRenSwitchCell.switchChange()
            .subscribe { value -> onSwitchChange(value, data.optionSwitchCellData) })
    }

    override fun onBindView(data: OptionSwitchCellItem) {
        binding.cabRalviRenSwitchCell.apply {
            setDividerVisibility(if (data.optionSwitchCellData.hasDivider) View.VISIBLE else View.GONE)
            setTitleText(data.optionSwitchCellData.title)
            // The SVG is loaded at the theme's small icon size and set as the main icon in the
            // callback.
            val iconSize = itemView.context.getDimenFromAttribute(ThemeAttributes.iconSizeSmall)
            itemView.context.glideLoadSvg(
                data.optionSwitchCellData.icon,
                iconSize,
                false
            ) { setMainIconDrawable(it) }
            switchState = data.optionSwitchCellData.enabled
            // data.enabled sets the switch position, while isEnabled here controls whether the
            // cell can be used and is off for read-only items.
            isEnabled = !data.readOnly
            setOnClickListener { readOnlyClick?.invoke() }
            updateIconTint(data.optionSwitchCellData.enabled)
        }
    }

    /**
     * Uses the secondary theme color when on and the medium on-surface color when off; it can be
     * called on its own to retint without rebinding.
     */
    fun updateIconTint(currentState: Boolean) {
        binding.cabRalviRenSwitchCell.setMainIconTint(if (currentState) {
            itemView.context.getColorFromAttribute(ThemeAttributes.colorSecondary)
        } else {
            itemView.context.getColorFromAttribute(ThemeAttributes.colorOnSurfaceMedium)
        })
    }

    override fun onDetach(data: OptionSwitchCellItem) {
        super.onDetach(data)
        // Disposing and clearing the reference stops switch changes being forwarded after detach.
        disposables?.dispose()
        disposables = null
    }

    companion object {
        const val initialIndex = 0
    }
}
