/*
 * Hosts the ride-options screen as a LinearLayout: it keeps a view binding and an OptionsAdapter,
 * and exposes methods the presenter calls to show the price, loading state, errors and dialogs,
 * and to update single cells in the options list. bind creates the adapter and connects list and
 * button events to handler objects. Each handler gets this view and a numeric code that tells the
 * events apart. Dialog results go straight to presenter callbacks. Methods that use currentBinding
 * need bind to have run and unBind not yet. Adapter-based methods silently do nothing while the
 * adapter is null.
 */
package cab.snapp.passenger.options_impl.presenter

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.core.data.model.responses.rideoption.Selection
import cab.tallano.snappuikit.dialog.TallanoDialog2
import databinding.RideDynamicOptionsBinding
import app.ui.extensions.getString
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.option.ButtonCellItem
import app.option.OptionButtonCellData
import app.option.OptionSwitchCellItem
import app.option.OptionsAdapter
import app.option.RalviRenItem
import resources.R
import app.zenrimex.BooleanOptionChangeHandler
import app.zenrimex.OptionClickHandler
import app.zenrimex.RideDynamicOptionsClickListener
import app.zenrimex.showOptionsDialogWidget
import app.zenrimex.showSelectOptionsDialog
import app.zenrimex.RideDynamicOptionsPresenter
import cab.tallano.snappuikit.snackbar.TallanoSnackbar

class RideDynamicOptionsView : LinearLayout, BaseViewWithBinding<RideDynamicOptionsPresenter, RideDynamicOptionsBinding> {

    /**
     * Set in bind and cleared in unBind.
     */
    private var binding: RideDynamicOptionsBinding? = null
    /**
     * Uses a non-null assertion, so any price, button or visibility method called before bind or
     * after unBind throws NullPointerException.
     */
    private val currentBinding: RideDynamicOptionsBinding
        get() = binding!!
    /**
     * Created in bind. Every cell update reaches it through a safe call, so updates made after
     * unBind are dropped.
     */
    private var adapter: OptionsAdapter? = null
    /**
     * Exposed as a plain Java field and assigned through setPresenter. Every call on it is a safe
     * call, so dialog and retry callbacks do nothing while it is null.
     */
    @JvmField
    var presenter: RideDynamicOptionsPresenter? = null
    /**
     * Keeps the last selection dialog so that showOptionDialog can dismiss it before opening
     * another.
     */
    private var dialog: TallanoDialog2? = null

    /**
     * Passing a null selection clears the chosen value on every button cell with this name.
     */
    fun clearCellButtonCurrentData(cellName: String) {
        updateSelectCellItem(cellName, null)
    }

    /**
     * error.toString() turns a null error into the literal text "null". With onAction the action
     * is labelled retry and runs it; without it the label is okay and tapping does nothing.
     */
    fun showSnackbarError(error: String?, onAction: (() -> Unit)? = null) {
        TallanoSnackbar.make(this, error.toString(), TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setGravity(Gravity.TOP)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .setPrimaryAction(
                if (onAction != null) R.string.cab_ride_option_retry else R.string.okay,
            ) { onAction?.invoke() }.show()
    }

    /**
     * error is a string resource id, resolved through the view's context.
     */
    fun showError(error: Int) {
        showSnackbarError(context.getString(error))
    }

    fun showFreeRide() {
        currentBinding.cabRalviRenFreeRideTv.visible()
    }

    fun hideFreeRide() {
        currentBinding.cabRalviRenFreeRideTv.gone()
    }

    /**
     * A null format is stored as an empty string.
     */
    fun setPriceFormat(format: String?) {
        currentBinding.cabRalviRenCountingPriceTv.format = format.orEmpty()
    }

    fun setPriceEndValue(endValue: Int) {
        currentBinding.cabRalviRenCountingPriceTv.endValue = endValue
    }

    fun setPriceStartValue(startValue: Int) {
        currentBinding.cabRalviRenCountingPriceTv.startValue = startValue
    }

    fun setPriceAnimatorListener(listener: Animator.AnimatorListener?) {
        currentBinding.cabRalviRenCountingPriceTv.setAnimatorListener(listener)
    }

    fun animateAndUpdatePrice(price: Int) {
        currentBinding.cabRalviRenCountingPriceTv.animateFromZero(price)
    }

    fun animateCountingPriceText(price: Int) {
        currentBinding.cabRalviRenCountingPriceTv.animateText(price)
    }

    /**
     * The price and its currency label are always shown and hidden together.
     */
    fun showPrice() {
        currentBinding.cabRalviRenCountingPriceTv.visible()
        currentBinding.viewMineTiaPriceCurrencyTv.visible()
    }

    fun hidePrice() {
        currentBinding.cabRalviRenCountingPriceTv.gone()
        currentBinding.viewMineTiaPriceCurrencyTv.gone()
    }

    /**
     * Loading is shown only as the confirm button's animation.
     */
    fun showLoading() {
        currentBinding.cabRalviRenConfirmBtn.startAnimating()
    }

    fun hideLoading() {
        currentBinding.cabRalviRenConfirmBtn.stopAnimating()
    }

    /**
     * Posted on the view's handler with the same 500 ms delay as setRecyclerItems, so the two run
     * in the order they were called. The adapter is read when the runnable fires.
     */
    fun removeShimmerItems() {
        handler.postDelayed({ adapter?.removeShimmerItems() }, 500)
    }

    fun setConfirmOptionsButtonText(text: String?) {
        currentBinding.cabRalviRenConfirmBtn.text = text
    }

    fun showCantSelectItemMessage() {
        TallanoSnackbar.make(this, getString(R.string.cab_selected_options_are_disabled_in_ride), TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setType(TallanoSnackbar.TYPE_NEUTRAL)
            .setGravity(Gravity.TOP)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .show()
    }

    /**
     * Each dialog item is copied, and its value is replaced by the presenter's default for the
     * cell name, item name and current value. The .toString() means a null presenter gives the
     * value "null".
     */
    fun showOptionsDialogWidget(cellBtnData: OptionButtonCellData) {
        val title = cellBtnData.title
        val description = cellBtnData.description
        var dialogItems = cellBtnData.items?.map {
            it.copy(
                value = presenter?.getDialogOptionsDefaultValue(
                    cellBtnData.name,
                    it.name,
                    it.value,
                ).toString(),
            )
        }
        // A cell with no items opens the dialog with an empty list rather than failing.
        if (dialogItems == null) dialogItems = emptyList()

        // The chosen options, their titles and the changed flag are sent back together with the
        // cell name.
        showOptionsDialogWidget(
            context,
            title,
            description,
            dialogItems,
        ) { options, titles, changed ->
            presenter?.onDialogOptionsChanged(cellBtnData.name, options, titles, changed)
        }
    }

    /**
     * Opens nothing when the cell has no selections. The picked position indexes the same list the
     * labels were built from, so label and selection stay aligned.
     */
    fun showOptionDialog(cellBtnData: OptionButtonCellData) {
        cellBtnData.selections?.let { selections ->
            dialog?.dismiss()
            dialog = showSelectOptionsDialog(
                context,
                cellBtnData.title,
                selections.map { it.label.orEmpty() },
            ) { position: Int ->
                presenter?.onSelectOptionChanged(cellBtnData, selections[position])
            }
        }
    }

    /**
     * A null or empty error shows the generic fetch-failure text with a retry action that asks the
     * presenter to fetch again. Any other text is shown with only an okay action.
     */
    fun showFetchOptionsError(error: String? = null) {
        if (error.isNullOrEmpty()) {
            showSnackbarError(context.getString(R.string.cab_server_fetch_init_data_failed_label)) {
                presenter?.retryFetchingOptions()
            }
        } else {
            showSnackbarError(error)
        }
    }

    fun showErrorMessage(message: String) {
        // The empty action block gives the snackbar an okay button that triggers nothing else.
        TallanoSnackbar.make(this@RideDynamicOptionsView, message, TallanoSnackbar.LENGTH_LONG_CUSTOM)
            .setGravity(Gravity.TOP)
            .setIcon(R.drawable.uikit_ic_info_outline_24)
            .setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(R.string.okay) {}.show()
    }

    /**
     * Swaps the price and currency for the retry button. hideConnectionErrorView reverses exactly
     * these three views.
     */
    fun showConnectionErrorView() {
        currentBinding.cabRalviRenCountingPriceTv.gone()
        currentBinding.viewMineTiaPriceCurrencyTv.gone()
        currentBinding.cabRalviRenCalculatePriceRetryBtn.visible()
    }

    fun hideConnectionErrorView() {
        currentBinding.cabRalviRenCountingPriceTv.visible()
        currentBinding.viewMineTiaPriceCurrencyTv.visible()
        currentBinding.cabRalviRenCalculatePriceRetryBtn.gone()
    }

    fun showNewPriceConnectionErrorSnackBar() {
        // Uses a fixed 8000 duration instead of a named length constant, and its action handler is
        // empty.
        TallanoSnackbar.make(
            this,
            R.string.cab_ride_option_price_calculation_error,
            8000,
        ).setIcon(R.drawable.uikit_ic_info_outline_24).setType(TallanoSnackbar.TYPE_ERROR)
            .setPrimaryAction(R.string.cab_ride_option_price_calculation_error_action_text) {}
            .setGravity(Gravity.TOP).show()
    }

    /**
     * The whole list is replaced after 500 ms, and the adapter is read when the runnable fires.
     */
    fun setRecyclerItems(items: List<RalviRenItem>) {
        handler.postDelayed({ adapter?.recyclerItems = items }, 500)
    }

    /**
     * index counts every item, not just button cells, so it matches the item's position for
     * notifyItemChanged. Every button cell whose name matches is updated, duplicates included.
     */
    fun updateSelectCellItem(cellName: String, selection: Selection?) {
        adapter?.apply {
            var index = 0
            recyclerItems.forEach {
                if (it is ButtonCellItem) {
                    if (cellName == it.optionButtonCellData.name) {
                        it.optionButtonCellData.selectedSelection = selection
                        notifyItemChanged(index)
                    }
                }
                index += 1
            }
        }
    }

    /**
     * First resets the value of every dialog item in the matching cell to "false". The cell then
     * shows the given text as both label and value: "Pet" gives Selection(label = "Pet", value =
     * "Pet"). A null or empty value clears the selection.
     */
    fun updateDialogCellItem(cellName: String, value: String?) {
        adapter?.apply {
            var index = 0
            recyclerItems.forEach {
                if (it is ButtonCellItem) {
                    if (cellName == it.optionButtonCellData.name) {
                        it.optionButtonCellData.items?.forEach { item ->
                            item.value = "false"
                        }
                        if (value.isNullOrEmpty()) {
                            it.optionButtonCellData.selectedSelection = null
                        } else {
                            it.optionButtonCellData.selectedSelection = Selection(
                                label = value,
                                value = value,
                            )
                        }
                        notifyItemChanged(index)
                    }
                }
                index += 1
            }
        }
    }

    /**
     * Matches by the cell type "location" rather than by name, so every location cell receives the
     * same address.
     */
    fun updateLocationCellItem(address: String) {
        adapter?.apply {
            var index = 0
            recyclerItems.forEach {
                if (it is ButtonCellItem) {
                    if (it.optionButtonCellData.type == "location") {
                        it.optionButtonCellData.selectedSelection = Selection(
                            label = address,
                            value = address,
                        )
                        notifyItemChanged(index)
                    }
                }
                index += 1
            }
        }
    }

    /**
     * Writes the checked state into the cell data's enabled field, then redraws that row.
     */
    fun updateSwitchCellItem(cellName: String, checked: Boolean) {
        adapter?.apply {
            var index = 0
            recyclerItems.forEach {
                if (it is OptionSwitchCellItem) {
                    if (cellName == it.optionSwitchCellData.name) {
                        it.optionSwitchCellData.enabled = checked
                        notifyItemChanged(index)
                    }
                }
                index += 1
            }
        }
    }

    /**
     * Affects only the confirm button; the cancel and retry buttons are untouched.
     */
    fun enableButtons(enable: Boolean) {
        currentBinding.cabRalviRenConfirmBtn.isEnabled = enable
    }

    override fun bind(binding: RideDynamicOptionsBinding) {
        this.binding = binding
        adapter = OptionsAdapter()
        adapter?.run {
            // Codes 0 and 1 separate switch changes from checkbox changes, which share one handler
            // class.
            setOnSwitchChange(BooleanOptionChangeHandler(this@RideDynamicOptionsView, 0))
            setOnCheckBoxChange(BooleanOptionChangeHandler(this@RideDynamicOptionsView, 1))
            // Codes 0, 1 and 2 separate a cell click, a click on the cell's button and a click on
            // a read-only cell.
            buttonCellItemClickListener = OptionClickHandler(this@RideDynamicOptionsView, 0)
            buttonCellButtonClickListener = OptionClickHandler(this@RideDynamicOptionsView, 1)
            readOnlyClickListener = OptionClickHandler(this@RideDynamicOptionsView, 2)
        }
        binding.viewMineTiaRv.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualified this is needed because, inside run, a bare adapter would refer to the
            // RecyclerView's own adapter.
            adapter = this@RideDynamicOptionsView.adapter
            // With no item animator, the notifyItemChanged calls above redraw rows without change
            // animations.
            itemAnimator = null
        }
        binding.cabRalviRenToolbar.elevation = 0f
        // The click codes are 1 for toolbar back, 2 for confirm, 3 for cancel and 0 for price
        // retry.
        binding.cabRalviRenToolbar.navigationIconButton?.setOnClickListener(RideDynamicOptionsClickListener(this, 1))
        binding.cabRalviRenToolbar.navigationIconButton?.contentDescription =
            getString(R.string.description_action_prev_page)
        binding.cabRalviRenConfirmBtn.setOnClickListener(RideDynamicOptionsClickListener(this, 2))
        binding.cabRalviRenCancelBtn.setOnClickListener(RideDynamicOptionsClickListener(this, 3))
        binding.cabRalviRenCalculatePriceRetryBtn.setOnClickListener(RideDynamicOptionsClickListener(this, 0))
    }

    /**
     * Runnables posted earlier still fire but find a null adapter and do nothing.
     */
    override fun unBind() {
        adapter = null
        binding = null
    }

    override fun setPresenter(basePresenter: RideDynamicOptionsPresenter?) {
        this.presenter = basePresenter
    }

    /**
     * The three constructors pass straight to LinearLayout, so the view can be built from code or
     * inflated from XML with or without a default style attribute.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
