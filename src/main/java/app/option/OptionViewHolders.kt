package app.option

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.image.glideLoad
import app.resources7.R
import com.google.android.material.button.MaterialButton

/**
 * A select, dialog or location row: its title, its current choice (else its description) and its
 * end button, which shows only while a choice is set. The row and the button report their clicks.
 */
class ButtonCellViewHolder(
    itemView: View,
    private val onItemClick: (OptionButtonCellData) -> Unit,
    private val onButtonClick: (OptionButtonCellData) -> Unit,
) : RalviRenViewHolder<ButtonCellItem>(itemView) {

    override fun onBindView(data: ButtonCellItem) {
        val cell = data.optionButtonCellData
        itemView.findViewById<TextView>(R.id.item_ride_option_button_cell_title)!!.text = cell.title
        itemView.findViewById<TextView>(R.id.item_ride_option_button_cell_value)!!.text =
            cell.selectedSelection?.label ?: cell.description
        itemView.findViewById<MaterialButton>(R.id.item_ride_option_button_cell_btn)!!.apply {
            setText(cell.buttonTitle)
            isVisible = cell.selectedSelection != null
            setOnClickListener { onButtonClick(cell) }
        }
        if (!data.readOnly) itemView.setOnClickListener { onItemClick(cell) } else itemView.setOnClickListener(null)
    }
}

/** A checkbox row: its title and state; a change is reported with the row's data. */
class CheckBoxViewHolder(
    itemView: View,
    private val onCheckBoxChange: (Boolean, OptionCheckBoxData) -> Unit,
) : RalviRenViewHolder<CheckBoxOptionItem>(itemView) {

    override fun onBindView(data: CheckBoxOptionItem) {
        (itemView as CheckBox).apply {
            setOnCheckedChangeListener(null)
            text = data.optionCheckBoxData.title
            isChecked = data.optionCheckBoxData.enabled
            isEnabled = !data.readOnly
            setOnCheckedChangeListener { _, checked -> onCheckBoxChange(checked, data.optionCheckBoxData) }
        }
    }
}

/** A section's title and subtitle. */
class SectionTitleViewHolder(itemView: View) : RalviRenViewHolder<SectionTitleItem>(itemView) {

    override fun onBindView(data: SectionTitleItem) {
        itemView.findViewById<TextView>(R.id.item_ride_option_separator_title)!!.text = data.separatorData.title
        itemView.findViewById<TextView>(R.id.item_ride_option_separator_subtitle)!!.apply {
            text = data.separatorData.subTitle
            isVisible = !data.separatorData.subTitle.isNullOrEmpty()
        }
    }
}

/** The service type's icon and name. */
class SectionHeaderViewHolder(itemView: View) : RalviRenViewHolder<SectionHeaderItem>(itemView) {

    override fun onBindView(data: SectionHeaderItem) {
        itemView.findViewById<TextView>(R.id.item_ride_option_header_title)!!.text = data.headerOptionData.serviceType
        itemView.findViewById<ImageView>(R.id.item_ride_option_header_icon)!!.glideLoad(data.headerOptionData.icon)
    }
}

/** A row with nothing to bind: a divider or a placeholder. */
class StaticViewHolder(itemView: View) : RalviRenViewHolder<RalviRenItem>(itemView) {

    override fun onBindView(data: RalviRenItem) {
    }
}
