/*
 * Routes clicks on option cells to the presenter, choosing the presenter method by the handler's
 * kind and the cell's type string.
 */
package app.zenrimex

import app.option.OptionButtonCellData
import cab.snapp.passenger.options_impl.presenter.RideDynamicOptionsView

/**
 * kind 0 = optionClick, kind 1 = optionBtnClick, any other kind = readOnlyItemClick
 */
class OptionClickHandler(
    val view: RideDynamicOptionsView,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val cellData = p1 as OptionButtonCellData
                // A "location" cell opens the second destination by name, a "dialog" cell opens
                // its dialog, and any other type counts as a plain option click.
                when (cellData.type) {
                    "location" -> view.presenter?.onSecondDestinationClicked(cellData.name)
                    "dialog" -> view.presenter?.onDialogOptionClicked(cellData)
                    else -> view.presenter?.onOptionClicked(cellData)
                }
            }
            1 -> {
                val cellData = p1 as OptionButtonCellData
                // The button of a "dialog" cell removes that dialog's chosen items, passing the
                // name and current items of the cell.
                when (cellData.type) {
                    "location" -> view.presenter?.onSecondDestinationButtonClicked(cellData)
                    "dialog" -> view.presenter?.onRemoveDialogOptionClicked(
                        cellData.name, cellData.items
                    )
                    else -> view.presenter?.onOptionBtnClicked(cellData)
                }
            }
            else -> {
                val cellData = p1 as String
                view.presenter?.onReadOnlyItemClicked(cellData)
            }
        }
    }
}
