/*
 * Holds the display data for one option cell with a button: its texts and icon, the selections or
 * items it offers, its read-only state and the chosen selection.
 */
package app.option

import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.core.data.model.responses.rideoption.Selection

/**
 * Only selectedSelection is a var, so the chosen selection can change on an existing instance.
 */
data class OptionButtonCellData(
    val hasDivider: Boolean,
    val type: String,
    val buttonTitle: Int,
    val isGallaRoData: Boolean,
    val title: String,
    val description: String?,
    val icon: String,
    val name: String,
    val selections: List<Selection>?,
    val items: List<OptionItem>?,
    val hasPrice: Boolean?,
    var selectedSelection: Selection?,
    val readOnly: Boolean,
    val readOnlyDescription: String,
    val isNew: Boolean
)
