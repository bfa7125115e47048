/*
 * Drives a ride options screen: it turns a RideOptionResponse into an ordered list of recycler
 * rows, forwards user actions on those rows to the interactor, and pushes price, loading and error
 * states back to the view. Every view and interactor call is a safe call, so nothing happens while
 * either is absent. addShimmerItems fills the list with placeholders, which
 * mapResponseToRecyclerData removes just before setting the real rows. The price area moves
 * between a counting animation from startCountingPrice and the final state chosen by handlePrice,
 * with hasPositivePrice recording which of the two applies.
 */
package app.zenrimex

import app.option.ButtonCellItem
import app.option.CheckBoxOptionItem
import app.option.DividerItem
import app.option.HeaderOptionData
import app.option.OptionButtonCellData
import app.option.OptionCheckBoxData
import app.option.OptionSwitchCellData
import app.option.OptionSwitchCellItem
import app.option.RalviRenItem
import app.option.SectionHeaderItem
import app.option.SectionTitleItem
import app.option.SeparatorData
import app.option.ShimmerFooterItem
import app.option.ShimmerHeaderItem
import app.option.ShimmerOptionItem
import app.option.ShimmerRowItem
import app.option.WarningOptionData
import app.option.WarningOptionItem
import app.option.getButtonCellOptions
import app.resources7.R
import app.ui.extensions.NetworkUtils
import app.ui.extensions.getString
import cab.tallano.arch.protocol.BasePresenter
import cab.tallano.core.data.model.responses.rideoption.OptionItem
import cab.tallano.core.data.model.responses.rideoption.RideOptionResponse
import cab.tallano.core.data.model.responses.rideoption.Selection
import cab.snapp.passenger.options_impl.presenter.RideDynamicOptionsView

/**
 * Holds one piece of its own state, hasPositivePrice; option defaults are asked of the interactor
 * when rows are built, and everything else is pushed straight to the view.
 */
class RideDynamicOptionsPresenter : BasePresenter<RideDynamicOptionsView, MineTiaInteractor>() {

    /**
     * Tells whether handlePrice has seen a price above zero since the last startCountingPrice,
     * which resets it to false. Only handlePrice sets it to true, and a zero or negative price
     * leaves it unchanged.
     */
    var hasPositivePrice = false

    /**
     * Shows eleven placeholder rows: a header, an option row, then two footer blocks of two rows
     * each, split by dividers. They stay until removeShimmerItems or mapResponseToRecyclerData
     * removes them.
     */
    fun addShimmerItems() {
        view?.setRecyclerItems(
            mutableListOf<RalviRenItem>().apply {
                addAll(
                    listOf(
                        ShimmerHeaderItem(),
                        DividerItem(),
                        ShimmerOptionItem(),
                        DividerItem(),
                        ShimmerFooterItem(),
                        ShimmerRowItem(),
                        ShimmerRowItem(),
                        DividerItem(),
                        ShimmerFooterItem(),
                        ShimmerRowItem(),
                        ShimmerRowItem()
                    )
                )
            }
        )
    }

    fun showFetchOptionsError(errorMessage: String?) {
        view?.showFetchOptionsError(errorMessage)
    }

    /**
     * Swaps the free-ride label for the price area and starts the counter. Because the flag is
     * reset to false first, animatePriceCounting runs upward from 5000 to 15000.
     */
    fun startCountingPrice() {
        view?.hideFreeRide()
        view?.showPrice()
        hasPositivePrice = false
        animatePriceCounting(hasPositivePrice)
    }

    fun showPrice() {
        view?.showPrice()
    }

    /**
     * A price of 1 or more sets the flag and animates the view to that amount. A price of 0 or any
     * negative value hides the price and shows the free-ride state instead.
     */
    fun handlePrice(price: Int) {
        if (price > 0) {
            hasPositivePrice = true
            view?.hideFreeRide()
            view?.showPrice()
            view?.animateAndUpdatePrice(price)
        } else {
            view?.hidePrice()
            view?.showFreeRide()
        }
    }

    /**
     * With true the counter runs down from 15000 to 5000, and with false it runs up from 5000 to
     * 15000, printed with the plain %s format and a duration of 1000. Start, end, format and
     * listener are all set before animateCountingPriceText so that the animation starts with these
     * values. The listener receives this presenter and the same flag.
     */
    fun animatePriceCounting(hasPositivePrice: Boolean) {
        if (hasPositivePrice) {
            view?.setPriceStartValue(PRICE_ANIMATION_MAX_DISPLAY_VALUE)
            view?.setPriceEndValue(PRICE_ANIMATION_MIN_DISPLAY_VALUE)
        } else {
            view?.setPriceStartValue(PRICE_ANIMATION_MIN_DISPLAY_VALUE)
            view?.setPriceEndValue(PRICE_ANIMATION_MAX_DISPLAY_VALUE)
        }
        view?.setPriceFormat(PRICE_FORMAT)
        view?.setPriceAnimatorListener(AnimationEndListener(this, hasPositivePrice))
        view?.animateCountingPriceText(PRICE_ANIMATION_DURATION)
    }

    fun removeShimmerItems() {
        view?.removeShimmerItems()
    }

    fun onRetryPriceCalculationClicked() {
        interactor?.retryPriceCalculation()
    }

    fun updateSwitchCellItem(widgetName: String, isChecked: Boolean) {
        view?.updateSwitchCellItem(widgetName, isChecked)
    }

    /**
     * Both change handlers report the click by option name before they hand the new state to the
     * interactor.
     */
    fun onBooleanOptionChanged(data: OptionSwitchCellData, isChecked: Boolean) {
        interactor?.reportOnItemClicked(data.name)
        interactor?.onBooleanOptionChanged(data, isChecked)
    }

    fun onCheckBoxOptionChanged(data: OptionCheckBoxData, isChecked: Boolean) {
        interactor?.reportOnItemClicked(data.name)
        interactor?.onCheckBoxOptionChanged(data, isChecked)
    }

    fun retryFetchingOptions() {
        interactor?.retryFetchOptions()
    }

    fun hideConnectionErrorLayout() {
        view?.hideConnectionErrorView()
    }

    /**
     * When a new price could not be fetched, this shows the snackbar and the connection error
     * view, hides the price and disables the buttons.
     */
    fun showNewPriceConnectionErrorSnackBar() {
        view?.showNewPriceConnectionErrorSnackBar()
        view?.showConnectionErrorView()
        view?.hidePrice()
        disableUI()
    }

    /**
     * Unlike the overload without a message, this one shows the text through onFailedRequest
     * instead of the snackbar and leaves the price visible.
     */
    fun showNewPriceConnectionErrorSnackBar(errorMessage: String?) {
        onFailedRequest(errorMessage)
        view?.showConnectionErrorView()
        disableUI()
    }

    fun onCloseClicked() {
        interactor?.finish()
    }

    fun onConfirmOptionsClicked() {
        interactor?.applyEditOptions()
    }

    /**
     * Returns null when no interactor is attached; mapResponseToRecyclerData then turns that null
     * into the text null for an option value.
     */
    fun getDialogOptionsDefaultValue(dialogName: String, name: String, value: String?): Boolean? {
        return interactor?.getDialogOptionsDefaultValue(dialogName, name, value)
    }

    /**
     * Puts the confirm button into a busy state with no text. handleApplyFailed restores the text
     * and turns the buttons back on.
     */
    fun onApplyChangesRequest() {
        view?.showLoading()
        view?.setConfirmOptionsButtonText(null)
    }

    /**
     * Only null or an empty string falls back to the generic server-connection label; a message
     * made only of spaces is shown as it is.
     */
    fun onFailedRequest(errorMessage: String?) {
        if (!errorMessage.isNullOrEmpty()) {
            view?.showErrorMessage(errorMessage)
        } else {
            onShowError(R.string.cab_server_connection_failed_label)
        }
    }

    fun onShowError(stringResId: Int) {
        view?.showError(stringResId)
    }

    /**
     * disableUI and enableUI only toggle the view's buttons; loading and error views are left as
     * they are.
     */
    fun disableUI() {
        view?.enableButtons(false)
    }

    fun enableUI() {
        view?.enableButtons(true)
    }

    /**
     * The click is reported before the network check, so it is counted even when offline. The
     * connectivity test is false only when a view with a context is attached and has no
     * connection; with no view or context the else branch runs. Offline, the interactor gets an
     * action holding this presenter, the cell and the number 1. Online, a cell with at least one
     * selection opens the dialog, and any other cell shows the cannot-select message.
     */
    fun onOptionClicked(cellBtnData: OptionButtonCellData) {
        interactor?.reportOnItemClicked(cellBtnData.name)
        if (view?.context?.let { NetworkUtils.isUserConnectedToNetwork(it) } == false) {
            interactor?.onNoInternetConnection(
                MineTiaClickAction(
                    this,
                    cellBtnData,
                    1
                )
            )
        } else {
            if (!cellBtnData.selections.isNullOrEmpty()) {
                view?.showOptionDialog(cellBtnData)
            } else {
                view?.showCantSelectItemMessage()
            }
        }
    }

    /**
     * Reporting and connectivity work as in onOptionClicked, but here the offline action carries
     * the number 2.
     */
    fun onOptionBtnClicked(cellBtnData: OptionButtonCellData) {
        interactor?.reportOnItemClicked(cellBtnData.name)
        if (view?.context?.let { NetworkUtils.isUserConnectedToNetwork(it) } == false) {
            interactor?.onNoInternetConnection(
                MineTiaClickAction(
                    this,
                    cellBtnData,
                    2
                )
            )
        } else {
            // In-ride cells open the selection dialog, or show a message when nothing can be
            // picked. Other cells are sent on with a null selection.
            if (cellBtnData.isGallaRoData) {
                if (!cellBtnData.selections.isNullOrEmpty()) {
                    view?.showOptionDialog(cellBtnData)
                } else {
                    view?.showCantSelectItemMessage()
                }
            } else {
                interactor?.onSelectOptionChanged(cellBtnData, null)
            }
        }
    }

    fun onRemoveDialogOptionClicked(dialogName: String, list: List<OptionItem>?) {
        interactor?.onRemoveDialogOptionClicked(dialogName, list)
    }

    fun onDialogOptionsChanged(dialogName: String, data: List<OptionItem>, selectedOptionsTitle: List<String>, isChanged: Boolean) {
        interactor?.onDialogOptionsChanged(dialogName, data, selectedOptionsTitle, isChanged)
    }

    /**
     * A null or empty list sends null to the view. Otherwise at most two titles are joined with
     * the resource separator, or a comma and space when there is no view, and any further titles
     * are cut off with the default ellipsis: A, B and C become A, B, ...
     */
    fun updateDialogCellItem(cellName: String, list: List<String>?) {
        view?.updateDialogCellItem(
            cellName,
            list?.takeIf { it.isNotEmpty() }?.joinToString(
                separator = view?.getString(R.string.comma_separator) ?: ", ",
                limit = 2
            )
        )
    }

    fun updateLocationCellItem(address: String) {
        view?.updateLocationCellItem(address)
    }

    fun updateButtonCellItem(cellName: String, selection: Selection?) {
        view?.updateSelectCellItem(cellName, selection)
    }

    fun onSelectOptionChanged(cellBtnData: OptionButtonCellData, selectedSelection: Selection) {
        interactor?.onSelectOptionChanged(cellBtnData, selectedSelection)
    }

    /**
     * Reports the click and opens the options dialog widget. Unlike onOptionClicked, it does not
     * check the network first.
     */
    fun onDialogOptionClicked(cellBtnData: OptionButtonCellData) {
        interactor?.reportOnItemClicked(cellBtnData.name)
        view?.showOptionsDialogWidget(cellBtnData)
    }

    /**
     * Builds the full row list in order. An optional header comes first, then a divider and
     * warning row that are added on every call, then each section with a non-empty title as a
     * divider, a title row and its option rows. A section with an empty title is skipped along
     * with all of its options.
     */
    fun mapResponseToRecyclerData(
        gallaRo: Boolean,
        serviceName: String?,
        iconUrl: String?,
        ralviRenResponse: RideOptionResponse
    ) {
        val items = mutableListOf<RalviRenItem>()

        // The header is added only when both the service name and the icon URL are non-blank.
        if (!serviceName.isNullOrBlank() && !iconUrl.isNullOrBlank()) {
            items.add(SectionHeaderItem(HeaderOptionData(iconUrl, serviceName, true, "")))
        }
        items.add(DividerItem())
        items.add(WarningOptionItem(WarningOptionData(gallaRo)))

        ralviRenResponse.ralviRenSections.forEach { section ->
            if (section.title.isNotEmpty()) {
                items.add(DividerItem())
                items.add(
                    SectionTitleItem(
                        SeparatorData(
                            section.name,
                            section.title,
                            section.subTitle,
                            section.description
                        )
                    )
                )

                val rowItems = mutableListOf<RalviRenItem>()
                // Option types other than dialog, select, location, boolean and checkbox add no
                // row. The index counts every option in the section, so divider placement follows
                // the response order and not the rows actually built.
                section.optionItems.forEachIndexed { index, sectionClass ->
                    when (sectionClass.type) {
                        "dialog",
                        "select",
                        "location" -> {
                            // Every option except the last in its section gets a divider: with
                            // three options, indices 0 and 1 get one and index 2 does not.
                            val hasDivider = index != section.optionItems.size - 1
                            val editText: Int
                            // An option that already has a value gets the in-ride end button title
                            // and is marked for validation. An option without a value gets the
                            // remove title and no validation.
                            if (!sectionClass.value.isNullOrEmpty()) {
                                editText =
                                    R.string.cab_ride_option_stop_time_cell_end_button_title_in_ride
                            } else {
                                editText = R.string.cab_ride_option_remove
                            }
                            val needToValidationApi = !sectionClass.value.isNullOrEmpty()

                            // In each dialog option, a null name, type or title becomes an empty
                            // string. Its value becomes the interactor's Boolean default as text:
                            // true, false, or null when there is no default.
                            val selectionOptionList = sectionClass.options?.map {
                                val options: OptionItem = OptionItem(
                                    it.name ?: "",
                                    it.type ?: "",
                                    it.title ?: "",
                                    icon = it.icon,
                                    value = getDialogOptionsDefaultValue(sectionClass.name, it.name ?: "", it.value)
                                        .toString()
                                )
                                options
                            }

                            // The cell's default value comes from the interactor, which gets the
                            // raw options, a second copy of the mapped option list and the
                            // separator; it is null when no interactor is attached. A missing icon
                            // becomes an empty string, and missing read-only and new flags become
                            // false.
                            val cellData: OptionButtonCellData = OptionButtonCellData(
                                hasDivider,
                                sectionClass.type,
                                editText,
                                needToValidationApi,
                                sectionClass.title,
                                sectionClass.description,
                                sectionClass.icon ?: "",
                                sectionClass.name,
                                getButtonCellOptions(
                                    sectionClass.name,
                                    sectionClass.value,
                                    sectionClass.options
                                ),
                                selectionOptionList as ArrayList<OptionItem>?,
                                sectionClass.hasPrice,
                                interactor?.getButtonCellItemDefaultValue(
                                    sectionClass.type,
                                    sectionClass.name,
                                    sectionClass.value,
                                    sectionClass.options,
                                    sectionClass.options?.map {
                                        OptionItem(
                                            it.name ?: "",
                                            it.type ?: "",
                                            it.title ?: "",
                                            icon = it.icon,
                                            value = getDialogOptionsDefaultValue(sectionClass.name, it.name ?: "", it.value)
                                                .toString()
                                        )
                                    },
                                    view?.getString(R.string.comma_separator) ?: ", "
                                ),
                                sectionClass.readOnly ?: false,
                                "",
                                sectionClass.isNew ?: false
                            )
                            rowItems.add(ButtonCellItem(cellData))
                        }

                        "boolean" -> {
                            // Switch and checkbox rows take their checked state from the
                            // interactor's Boolean default and fall back to false when there is no
                            // default or no interactor. Checkbox rows carry no divider flag.
                            rowItems.add(
                                OptionSwitchCellItem(
                                    OptionSwitchCellData(
                                        index != section.optionItems.size - 1,
                                        sectionClass.title,
                                        sectionClass.icon ?: "",
                                        sectionClass.name,
                                        sectionClass.hasPrice,
                                        interactor?.getBooleanItemDefaultValue(
                                            sectionClass.name,
                                            sectionClass.value
                                        ) ?: false,
                                        sectionClass.readOnly ?: false,
                                        ""
                                    )
                                )
                            )
                        }

                        "checkbox" -> {
                            rowItems.add(
                                CheckBoxOptionItem(
                                    OptionCheckBoxData(
                                        sectionClass.title,
                                        sectionClass.name,
                                        interactor?.getBooleanItemDefaultValue(
                                            sectionClass.name,
                                            sectionClass.value
                                        ) ?: false,
                                        sectionClass.hasPrice,
                                        sectionClass.readOnly ?: false,
                                        ""
                                    )
                                )
                            )
                        }
                    }
                }
                // A section's option rows are added after its title row, in response order.
                items.addAll(rowItems)
            }
        }

        // The placeholders are removed before the real rows are set.
        view?.apply {
            removeShimmerItems()
            setRecyclerItems(items)
        }
    }

    /**
     * Unlike the other cell handlers, this one reports the click only when online, and only after
     * the action. Offline, the action carries the number 0. Online, a cell without the
     * isGallaRoData flag disables its second-destination option by name, and a cell with the flag
     * starts choosing a second destination.
     */
    fun onSecondDestinationButtonClicked(cellBtnData: OptionButtonCellData) {
        if (view?.context?.let { NetworkUtils.isUserConnectedToNetwork(it) } == false) {
            interactor?.onNoInternetConnection(
                MineTiaClickAction(
                    this,
                    cellBtnData,
                    0
                )
            )
        } else {
            interactor?.run {
                if (!cellBtnData.isGallaRoData) {
                    disableSecondDestinationOption(cellBtnData.name)
                } else {
                    chooseSecondDestination()
                }
                reportOnItemClicked(cellBtnData.name)
            }
        }
    }

    fun onSecondDestinationClicked(eventKey: String) {
        if (view?.context?.let { NetworkUtils.isUserConnectedToNetwork(it) } == false) {
            // This path retries with eventKey, because it has no cell data to carry.
            interactor?.onNoInternetConnection { onSecondDestinationClicked(eventKey) }
        } else {
            // Online, the second destination is chosen first and the click is then reported under
            // eventKey.
            interactor?.run {
                chooseSecondDestination()
                reportOnItemClicked(eventKey)
            }
        }
    }

    fun clearSecondDestinationCurrentData(cellName: String) {
        view?.clearCellButtonCurrentData(cellName)
    }

    /**
     * This String overload shows the text in a snackbar, while the resource-id overload goes
     * through showError.
     */
    fun onShowError(message: String) {
        view?.showSnackbarError(message)
    }

    fun onReadOnlyItemClicked(eventKey: String) {
        interactor?.reportOnReadOnlyItemClicked(eventKey)
    }

    /**
     * Undoes onApplyChangesRequest: it turns the buttons back on, hides the loading state and
     * restores the confirm label, formatted with an empty argument.
     */
    fun handleApplyFailed() {
        enableUI()
        view?.hideLoading()
        view?.setConfirmOptionsButtonText(view?.getString(R.string.cab_ride_option_confirm, ""))
    }

    /**
     * Bounds, format and duration for the counting animation in animatePriceCounting. The
     * direction of the count depends on hasPositivePrice.
     */
    companion object {
        const val PRICE_ANIMATION_MAX_DISPLAY_VALUE = 15000
        const val PRICE_ANIMATION_MIN_DISPLAY_VALUE = 5000
        const val PRICE_FORMAT = "%s"
        const val PRICE_ANIMATION_DURATION = 1000
    }
}
