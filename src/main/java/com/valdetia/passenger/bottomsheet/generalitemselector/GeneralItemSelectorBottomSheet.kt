package com.valdetia.passenger.bottomsheet.generalitemselector

import android.widget.RadioButton
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.binding.BoxBottomsheetGeneralItemSelectorBinding
import com.valdetia.passenger.bottomsheet.BaseBottomSheet
import com.valdetia.passenger.viewmodel.BottomSheetViewModel
import com.valdetia.passenger.viewmodel.VMStore

/** What the item selector lists: its items, the one picked at first, and the sheet's title. */
data class ItemSelectorData<T>(
    val items: List<GeneralSelectableItem<T>>,
    val defaultIndex: Int,
    val title: String
)

/**
 * Lists [dataInfo]'s items by their titles, the default one picked; confirming hands the picked item's place,
 * the item and its value to [onItemSelected] and closes the sheet.
 */
open class GeneralItemSelectorBottomSheet<T> : BaseBottomSheet<BoxBottomsheetGeneralItemSelectorBinding, BottomSheetViewModel>() {

    var dataInfo: ItemSelectorData<T>? = null
    var onItemSelected: ((Int, GeneralSelectableItem<T>, T) -> Unit)? = null

    override fun layout(): Int = AppResources.Layout2.box_bottomsheet_general_item_selector

    override fun getVMStore(): VMStore = VMStore.Activity

    override fun onCreateView(savedInstanceState: android.os.Bundle?) {
        val data = dataInfo ?: return
        binding.tvTitle.text = data.title
        data.items.forEachIndexed { index, item ->
            binding.rgItems.addView(RadioButton(requireContext()).apply {
                id = index + 1
                text = item.getGeneralSelectableTitle()
            })
        }
        if (data.defaultIndex in data.items.indices) binding.rgItems.check(data.defaultIndex + 1)
        binding.btnSubmit.setOnClickListener { submit() }
    }

    /** The picked item goes to [onItemSelected]; with none picked the sheet stays. */
    fun submit() {
        val data = dataInfo ?: return
        val index = binding.rgItems.checkedRadioButtonId - 1
        val item = data.items.getOrNull(index) ?: return
        onItemSelected?.invoke(index, item, item.getGeneralSelectableValue())
        hide()
    }
}
