/*
 * Builds and shows two dialogs and returns them, or null when no context is given. The options
 * dialog turns "boolean" and "checkbox" OptionItems into switch and checkbox rows in one mutable
 * itemList. The adapter's toggle callbacks change that list in place, redraw the row and enable
 * the confirm button. ConfirmClickListener later reads the same list back and compares it with
 * checkbox values saved before any toggle. The select dialog shows tappable strings and reports
 * the tapped index.
 */
package app.zenrimex

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.snappuikit.dialog.TallanoDialog2
import databinding.OptionsDialogBinding
import app.ui.extensions.enabled
import app.option.CheckBoxOptionItem
import app.option.OptionCheckBoxData
import app.option.OptionSwitchCellData
import app.option.OptionSwitchCellItem
import app.option.OptionsAdapter
import app.option.RalviRenItem
import io.reactivex.disposables.CompositeDisposable

fun showOptionsDialogWidget(
    context: Context?,
    title: String,
    description: String?,
    optionItems: List<OptionItem>,
    confirmCallBack: (List<OptionItem>, List<String>, Boolean) -> Unit
): TallanoDialog2? {
    // Shared by reference between the toggle callbacks and ConfirmClickListener, so confirm sees
    // every toggle made.
    val itemList = arrayListOf<RalviRenItem>()
    // The callbacks read this variable when they run, by which time it holds the adapter assigned
    // below.
    var optionsAdapter: OptionsAdapter? = null
    // toBooleanStrictOrNull accepts only exactly "true" or "false", so a value such as "yes" or a
    // null value is saved as null.
    val initialStates =
        ArrayList<Pair<String, Boolean?>>(optionItems
                .filter { it.type == "checkbox" }
                .map { it.name to it.value?.toBooleanStrictOrNull() })

    // With a null context, nothing is inflated and no listener is set.
    return context?.run {
        val binding = OptionsDialogBinding.inflate(LayoutInflater.from(this), null, false)
        binding.description.text = description
        optionsAdapter = OptionsAdapter().apply {
            setOnSwitchChange { check, switchCellItem ->
                val item = itemList.firstOrNull {
                    it is OptionSwitchCellItem &&
                        it.optionSwitchCellData.name == switchCellItem.name
                }
                (item as OptionSwitchCellItem).optionSwitchCellData.enabled = check
                optionsAdapter?.apply {
                    // The row's position in itemList is used as the adapter position, because the
                    // adapter is filled from this list.
                    notifyItemChanged(itemList.indexOf(item))
                }
                binding.confirmBtn.enabled()
            }
            setOnCheckBoxChange { check, checkBoxOptionData ->
                val item = itemList.firstOrNull {
                    it is CheckBoxOptionItem &&
                        it.optionCheckBoxData.name == checkBoxOptionData.name
                }
                (item as CheckBoxOptionItem).optionCheckBoxData.enabled = check
                optionsAdapter?.apply {
                    notifyItemChanged(itemList.indexOf(item))
                }
                binding.confirmBtn.enabled()
            }
            setButtonCellItemClickListener {
            }
            setButtonCellButtonClickListener {
            }
            setReadOnlyClickListener {
            }
        }

        binding.list.apply {
            layoutManager = LinearLayoutManager(this@run)
            adapter = optionsAdapter
            // With no item animator, notifyItemChanged redraws the row without the default change
            // animation.
            itemAnimator = null
        }

        // Other types get no row and never reach the confirm result. A switch gets a divider
        // unless it is last or followed by a checkbox; e.g. for [boolean, checkbox, boolean] only
        // the first switch... none gets one, while for [boolean, boolean] the first does.
        optionItems.forEachIndexed { index, optionItem ->
            when (optionItem.type) {
                "boolean" -> OptionSwitchCellItem(
                    OptionSwitchCellData(
                        hasDivider =
                        index != optionItems.size - 1 && optionItems[index + 1].type !=
                            "checkbox",
                        title = optionItem.title,
                        icon = optionItem.icon ?: "",
                        name = optionItem.name,
                        hasPrice = optionItem.hasPrice,
                        enabled = optionItem.value?.toBooleanStrictOrNull() ?: false,
                        isReadOnly = optionItem.readOnly ?: false,
                    )
                ).run { itemList.add(this) }

                "checkbox" -> CheckBoxOptionItem(
                    OptionCheckBoxData(
                        title = optionItem.title,
                        name = optionItem.name,
                        enabled = optionItem.value?.toBooleanStrictOrNull() ?: false,
                        hasPrice =
                        optionItem.hasPrice,
                        isReadOnly = optionItem.readOnly ?: false,
                    )
                ).run { itemList.add(this) }
            }
        }

        // Rows are handed over only after the list is fully built.
        optionsAdapter?.addItems(itemList)
        val dialog = TallanoDialog2.Builder(this)
            .title(title)
            .cancelable(true)
            .showCancel(true)
            .showOnBuild(true)
            .withCustomView()
            .view(binding.root)
            .build()

        binding.cancelBtn.setOnClickListener {
            dialog.dismiss()
        }

        // The listener receives the same itemList and the untouched optionItems, so results are
        // copies of the originals with new values.
        binding.confirmBtn.setOnClickListener(
            ConfirmClickListener(
                itemList,
                confirmCallBack,
                dialog,
                optionItems,
                initialStates
            )
        )
        dialog
    }
}

fun showSelectOptionsDialog(
    context: Context?,
    title: String,
    optionsList: List<String>,
    onItemClickListener: (Int) -> Unit,
): TallanoDialog2? {
    // Holds the item-click subscription so that it ends when the dialog is dismissed.
    val compositeDisposable = CompositeDisposable()
    return context?.run {
        TallanoDialog2.Builder(this)
            .title(title)
            .cancelable(true)
            .showCancel(true)
            .peekHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .showOnBuild(true)
            .withClickableItemList()
            .setData(optionsList)
            .build().also { dialog ->
                dialog.itemClick()?.subscribe { position ->
                    onItemClickListener(position.first)
                    // position.first is the tapped index; the callback runs before the dialog
                    // closes.
                    dialog.dismiss()
                }?.let {
                    compositeDisposable.add(it)
                }
                dialog.setOnDismissListener {
                    // Because dismissal also happens through cancel, the subscription is disposed
                    // on every way the dialog closes.
                    compositeDisposable.dispose()
                }
            }
    }
}
