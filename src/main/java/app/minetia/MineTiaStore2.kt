/*
 * Keeps a user's pending ride-option edits in memory: boolean toggles, select values, one extra
 * destination and per-dialog option lists, plus a flag for permanent options. The add methods
 * write into these maps, the init-value getters let a recorded edit win over the server's initial
 * value, and the two DTO getters hand the maps to request objects. isDataChanged needs
 * setRalviRenResponse to have been called first, because it walks that response's items and
 * compares each one with the recorded edits.
 */
package app.minetia

import app.gartera.DynamicRalviRenData
import app.gartera.UpdateRalviRenData

import cab.tallano.core.data.model.FormattedAddress
import cab.snapp.core.data.model.MineTia
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.core.data.model.responses.rideoption.RideOptionResponse
import cab.tallano.core.data.model.responses.rideoption.Selection

import com.google.gson.Gson

import javax.inject.Inject

class MineTiaStore2 @Inject constructor() : MineTiaStore {

    private val booleanChanges = mutableMapOf<String, Boolean>()
    private val selectChanges = mutableMapOf<String, String?>()
    private var extraDestination: FormattedAddress? = null
    private val dialogOptions = mutableMapOf<String, List<OptionItem>>()
    /**
     * Set only through setPermanentOptionsChanged, and clear resets it to false.
     */
    private var permanentOptionsChanged = false

    private var ralviRenResponse: RideOptionResponse? = null

    override fun addAllBooleanChange(data: Map<String, Boolean>) {
        booleanChanges.putAll(data)
    }

    override fun addAllDialogOptions(data: Map<String, List<OptionItem>>) {
        dialogOptions.putAll(data)
    }

    override fun addAllSelectChange(data: Map<String, String>) {
        selectChanges.putAll(data)
    }

    override fun addDialogOptions(name: String, options: List<OptionItem>) {
        dialogOptions[name] = options
    }

    override fun addNewBooleanChange(name: String, value: Boolean) {
        booleanChanges[name] = value
    }

    override fun addNewLocationChange(destination: FormattedAddress?) {
        extraDestination = destination
    }

    override fun addNewSelectChange(name: String, value: String?) {
        selectChanges[name] = value
    }

    /**
     * The stored response is left in place, so isDataChanged still compares against it after a
     * clear.
     */
    override fun clear() {
        booleanChanges.clear()
        selectChanges.clear()
        dialogOptions.clear()
        extraDestination = null
        setPermanentOptionsChanged(false)
    }

    override fun getBooleanItemInitValue(name: String, value: String?): Boolean {
        // A recorded change wins. Otherwise the parse is strict and case-sensitive, so "true"
        // gives true, while "TRUE", "1" or null fall through to false.
        return booleanChanges[name] ?: value?.toBooleanStrictOrNull() ?: false
    }

    override fun getDialogItemInitValue(dialogName: String, itemName: String, initValue: String?): Boolean {
        return dialogOptions[dialogName]?.find { it.name == itemName }?.value?.toBooleanStrictOrNull()
            ?: initValue?.toBooleanStrictOrNull()
            ?: false
    }

    override fun getExtraDestination(): FormattedAddress? {
        return extraDestination
    }

    override fun getRequestDTO(): DynamicRalviRenData {
        return DynamicRalviRenData(
            booleanChanges,
            selectChanges,
            extraDestination,
            dialogOptions
        )
    }

    override fun getSelectItemInitValue(
        type: String,
        name: String,
        initValue: String?,
        options: List<Selection>?,
        dialogOptions: List<OptionItem>?,
        commaSeparator: String
    ): Selection? {
        when (type) {
            "select" -> {
                // The recorded value must match an option's value. If it matches none, the initial
                // value is tried instead, and null comes back when neither matches.
                val selectedIndex = selectChanges[name]
                val selectedOption = selectedIndex?.let { selected -> options?.find { it.value == selected } }

                return selectedOption ?: options?.find { it.value == initValue }
            }
            "location" -> {
                val changedValue = extraDestination?.formattedAddress

                if (!changedValue.isNullOrEmpty()) {
                    return Selection(changedValue, "")
                }

                // The initial value may be a JSON-encoded FormattedAddress. If it cannot be
                // parsed, or it parses to an empty address, the raw string is shown. An empty
                // initial value falls through to null.
                if (!initValue.isNullOrEmpty()) {
                    val destination = try {
                        Gson().fromJson(initValue, FormattedAddress::class.java)
                    } catch (e: Exception) {
                        null
                    } ?: return Selection(initValue, "")

                    val destinationAddress = destination.formattedAddress

                    if (destinationAddress?.isNotEmpty() == true) {
                        return Selection(destinationAddress, "")
                    }

                    return Selection(initValue, "")
                }
            }

            "dialog" -> {

                // Only boolean options whose value is exactly "true" count as selected, so an
                // empty result returns null.
                val filteredOptions = dialogOptions?.filter { option -> option.type == "boolean" && option.value?.toBooleanStrictOrNull() == true }

                if (!filteredOptions.isNullOrEmpty())
                    // At most two titles are joined, and any further ones collapse into the "..."
                    // truncation marker. A title of 20 or more characters keeps its first 16, so a
                    // 25-character title becomes 19 characters.
                    return Selection(filteredOptions.joinToString(commaSeparator, limit = 2) {
                        val text = it.title ?: "-"
                        if (text.length < 20) text else text.slice(0..15) + "..."
                    }, "")
            }
        }

        return null
    }

    override fun getUpdateRequestDTO(): UpdateRalviRenData {
        return UpdateRalviRenData(
            booleanChanges,
            selectChanges,
            extraDestination,
            dialogOptions
        )
    }

    override fun isDataChanged(): Boolean {

        var counter = 0

        // Returns false when there is no response or no sections. Otherwise every item in every
        // section is checked.
        ralviRenResponse?.ralviRenSections?.forEach { section ->

            section.optionItems.forEach { item ->
                if (isItemChanged(item)) counter++
            }

        } ?: return false

        return counter > 0
    }

    private fun isItemChanged(item: OptionItem): Boolean {
        when (item.type) {

            "select" -> {

                // No recorded value means the item is unchanged. With an empty original value, any
                // recorded value counts as a change.
                if (selectChanges[item.name] == null) return false
                if (item.value.isNullOrEmpty()) return true
                return selectChanges[item.name] != item.value
            }

            "location" -> {

                // With a destination set and an empty original value, the location counts as
                // changed.
                if (extraDestination == null) return false

                if (!item.value.isNullOrEmpty()) {
                    val destination = try {
                        Gson().fromJson(item.value, FormattedAddress::class.java)
                    } catch (e: Exception) {
                        null
                    }

                    // A parsed address is compared with the extra destination, otherwise the current formatted address is compared
                    if (destination != null) return extraDestination != destination
                    val current: Any? = extraDestination!!.formattedAddress

                    if (current == item.value) return false
                }
                return true
            }

            "dialog" -> {

                if (dialogOptions[item.name] == null) return false

                // Both sides become maps from option name to strictly parsed Boolean, using
                // boolean and checkbox options only. A missing option list on the item counts as
                // unchanged.
                val newChanges = item.options?.filter { option -> arrayOf("boolean", "checkbox").any { it == option.type } }?.associate { it.name to it.value?.toBooleanStrictOrNull() }

                if (newChanges == null) return false

                return !(newChanges == dialogOptions[item.name]?.filter { option -> arrayOf("boolean", "checkbox").any { it == option.type } }?.associate { it.name to it.value?.toBooleanStrictOrNull() })
            }

            "boolean", "checkbox" -> {

                if (booleanChanges[item.name] == null) return false

                val newChange = item.value?.toBooleanStrictOrNull()

                // An original value that is not a strict boolean acts as false. A recorded false
                // is therefore unchanged, while a recorded true falls through, compares true with
                // null and reports a change.
                if (newChange == null && !booleanChanges[item.name]!!) return false

                return !(booleanChanges[item.name] == item.value?.toBooleanStrictOrNull())
            }

            else -> return false
        }
    }

    override fun isPermanentOptionsChanged(): Boolean = permanentOptionsChanged

    override fun isAldeZaDataChanged(aldeZaOptions: MineTia): Boolean {
        // Any recorded edit that differs from the saved snapshot means the data changed.
        return !(extraDestination == aldeZaOptions.extraDestination?.value && selectChanges == aldeZaOptions.selectOptions && booleanChanges == aldeZaOptions.booleanOptions && dialogOptions == aldeZaOptions.dialogOptions)
    }

    override fun removeDialogOptions(name: String, changedOptions: List<OptionItem>?) {
        // The dialog is kept with every option forced to "false" rather than removed, so
        // getDialogItemInitValue yields false for those items. A null list stores an empty list.
        dialogOptions[name] = changedOptions?.let { list -> list.map { it.copy(value = "false") } } ?: emptyList()
    }

    override fun setPermanentOptionsChanged(isChanged: Boolean) {
        permanentOptionsChanged = isChanged
    }

    override fun setRalviRenResponse(ralviRenResponse: RideOptionResponse) {
        this.ralviRenResponse = ralviRenResponse
    }
}
