/*
 * A ConstraintLayout that draws the favorite address form and hands its controls to the presenter.
 * Every method works through the nullable binding, so nothing happens before bind stores it or
 * after unBind clears it, and the observable getters return null outside that window. The
 * presenter, passed in through setPresenter, receives input in two ways. Some input is pushed to
 * it: the save click listener and afterTextChanged on the name field. The rest it pulls as click
 * and text-change observables. The delete dialog exists only after displayDeleteDialog, and its
 * click observables and loading methods target whichever dialog that call built last.
 */
package cab.tallano.map.recurring.impl.unit.favorite_address_details

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cab.tallano.arch.protocol.BaseViewWithBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import app.favorite.view.FavoriteAddressDetailsBinding
import app.favorite.details.FavoriteAddressDetailsPresenter
import app.favorite.details.FavoriteDetailsFocusListener
import com.jakewharton.rxbinding3.InitialValueObservable
import app.ui.extensions.afterTextChanged
import app.ui.extensions.enabled
import app.ui.extensions.getString
import favorites2.R
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import cab.tallano.snappuikit.snackbar.TallanoSnackbar
import io.reactivex.Observable

class FavoriteAddressDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<FavoriteAddressDetailsPresenter, FavoriteAddressDetailsBinding> {

    /**
     * Non-null only between bind and unBind; every use is a safe call, so calls outside that
     * window do nothing.
     */
    var binding: FavoriteAddressDetailsBinding? = null
    private var presenter: FavoriteAddressDetailsPresenter? = null
    private var dialog: TallanoDialog2? = null

    /**
     * Switches the form into add mode: save button, divider and shortcut switch shown, update and
     * delete buttons hidden, and save starting disabled until the presenter enables it.
     */
    fun initAddFavorite(address: String) {
        binding?.viewFavoriteAddressDetailsSaveButton?.visibility = View.VISIBLE
        binding?.viewFavoriteAddressDetailsButtonDivider?.visibility = View.VISIBLE
        binding?.viewFavoriteAddressDetailsShortcutSwitch?.visibility = View.VISIBLE
        binding?.favoriteAddressDetailsUpdateButton?.visibility = View.GONE
        binding?.favoriteAddressDetailsDeleteButton?.visibility = View.GONE
        disableSaveButton()
        showAddressDetail(address)
        // Field values are read at click time, so the presenter receives nulls for them if the
        // binding has been cleared by then.
        binding?.viewFavoriteAddressDetailsSaveButton?.setOnClickListener {
            presenter?.onAddSaveButtonClicked(
                binding?.favoriteAddressDetailsNameField?.text?.toString(),
                binding?.favoriteAddressDetailsEditTextField?.text?.toString(),
                binding?.viewFavoriteAddressDetailsShortcutSwitch?.isChecked
            )
        }
        // Gives the toolbar's navigation icon an accessible label for screen readers.
        binding?.favoriteAddressDetailsToolbar?.getNavigationIconButton()?.contentDescription =
            getString(R.string.description_action_prev_page)
        // 0 marks the name field, 1 the detail field
        binding?.favoriteAddressDetailsNameField?.onFocusChangeListener = FavoriteDetailsFocusListener(this, 0)
        binding?.favoriteAddressDetailsEditTextField?.onFocusChangeListener =
            FavoriteDetailsFocusListener(this, 1)
    }

    override fun setPresenter(detailsPresenter: FavoriteAddressDetailsPresenter) {
        presenter = detailsPresenter
    }

    /**
     * The button is disabled before it animates so it ignores taps while loading; stopSaveLoading
     * undoes the two steps in reverse order.
     */
    fun startSaveLoading() {
        binding?.viewFavoriteAddressDetailsSaveButton?.apply {
            isEnabled = false
            startAnimating()
        }
    }

    fun stopSaveLoading() {
        binding?.viewFavoriteAddressDetailsSaveButton?.apply {
            stopAnimating()
            isEnabled = true
        }
    }

    fun enableSaveButton() {
        binding?.viewFavoriteAddressDetailsSaveButton?.enabled(true)
    }

    fun disableSaveButton() {
        binding?.viewFavoriteAddressDetailsSaveButton?.enabled(false)
    }

    /**
     * Same loading pattern as the save button, applied to the update button used in edit mode.
     */
    fun startEditLoading() {
        binding?.favoriteAddressDetailsUpdateButton?.isEnabled = false
        binding?.favoriteAddressDetailsUpdateButton?.startAnimating()
    }

    fun stopEditLoading() {
        binding?.favoriteAddressDetailsUpdateButton?.stopAnimating()
        binding?.favoriteAddressDetailsUpdateButton?.isEnabled = true
    }

    fun enableUpdateButton() {
        binding?.favoriteAddressDetailsUpdateButton?.enabled(true)
    }

    fun disableUpdateButton() {
        binding?.favoriteAddressDetailsUpdateButton?.enabled(false)
    }

    /**
     * Inserts the name into the shortcut toast string as its format argument.
     */
    fun getFavString(name: String): String {
        return resources.getString(R.string.recurring_fav_shortcut_toast, name)
    }

    fun showAddressName(name: String) {
        binding?.favoriteAddressDetailsNameField?.setText(name)
    }

    fun showAddressDetail(detail: String) {
        binding?.favoriteAddressDetailsEditTextField?.setText(detail)
    }

    /**
     * A null message shows nothing; otherwise a top-anchored snackbar appears on the container,
     * with an OK action whose callback body is empty.
     */
    fun showSuccess(successMessage: String?) {
        if (context != null) {
            binding?.favoriteDetailsContainer?.let { rootView ->
                successMessage?.run {
                    TallanoSnackbar.make(
                        rootView,
                        successMessage,
                        8000,
                    ).setGravity(Gravity.TOP)
                        .setPrimaryAction(R.string.recurring_ok) {
                        }
                        .setIcon(R.drawable.uikit_ic_info_outline_24)
                        .show()
                }
            }
        }
    }

    fun showError(message: String) {

        val defaultError = resources.getString(R.string.recurring_error)
        // An empty message falls back to the generic error text, so showError("") shows
        // recurring_error while showError("Timeout") shows "Timeout".
        val shownMessage = if (message.length > 0) message else defaultError

        binding?.favoriteDetailsContainer?.let { rootView ->
            shownMessage.run {
                // Same layout as showSuccess, but it is marked as the error type.
                TallanoSnackbar.make(
                    rootView,
                    shownMessage,
                    8000,
                ).setGravity(Gravity.TOP)
                    .setType(TallanoSnackbar.TYPE_ERROR)
                    .setPrimaryAction(R.string.recurring_ok) {
                    }
                    .setIcon(R.drawable.uikit_ic_info_outline_24)
                    .show()
            }
        }
    }

    /**
     * Each call builds a new dialog and overwrites the reference, so the click observables must be
     * fetched after this call to belong to the dialog on screen.
     */
    fun displayDeleteDialog() {
        dialog = TallanoDialog2.Builder(context)
            .title(R.string.recurring_favorite_details_delete_dialog_title)
            .showCancel(true)
            .cancelable(true)
            .description(R.string.recurring_favorite_details_delete_dialog_description)
            .descriptionImage(R.drawable.common_illus_delete_favorites)
            .positiveBtnText(R.string.recurring_favorite_details_delete_dialog_delete_button)
            .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)
            .negativeBtnText(R.string.recurring_favorite_details_delete_dialog_cancel_button)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .showOnBuild(false)
            .build()

        dialog?.show()
    }

    /**
     * The positive button is disabled before its spinner starts, so repeated taps during a delete
     * are ignored.
     */
    fun startDeleteLoading() {
        dialog?.disablePositiveButton()
        dialog?.showPositiveButtonLoading()
    }

    fun stopDeleteLoading() {
        dialog?.stopPositiveButtonLoading()
        dialog?.enablePositiveButton()
    }

    /**
     * Cancelling keeps the reference, so the loading methods and click getters still point at the
     * closed dialog until another one is built.
     */
    fun closeDialog() {
        dialog?.cancel()
    }

    /**
     * Each call creates a new observable from the view; callers subscribe to it themselves.
     */
    fun getBackButtonClicks(): Observable<Unit>? {
        return binding?.favoriteAddressDetailsToolbar?.getNavigationIconButton()?.clicks()
    }

    fun getDeleteButtonClicks(): Observable<Unit>? {
        return binding?.favoriteAddressDetailsDeleteButton?.clicks()
    }

    /**
     * Returns null until displayDeleteDialog has run at least once.
     */
    fun getDialogCancelButtonClicks(): Observable<Unit>? {
        return dialog?.negativeClick()
    }

    fun getDialogDeleteButtonClicks(): Observable<Unit>? {
        return dialog?.positiveClick()
    }

    fun getUpdateButtonClicks(): Observable<Unit>? {
        return binding?.favoriteAddressDetailsUpdateButton?.clicks()
    }

    /**
     * textChanges emits the current text as soon as it is subscribed, then every later change.
     */
    fun getNameChanges(): InitialValueObservable<CharSequence>? {
        return binding?.favoriteAddressDetailsNameField?.textChanges()
    }

    fun getDetailChanges(): InitialValueObservable<CharSequence>? {
        return binding?.favoriteAddressDetailsEditTextField?.textChanges()
    }

    /**
     * Replaces any existing filters with a single length limit, so input past maxTextLength
     * characters is cut off.
     */
    fun setLengthFilterForAddressName(maxTextLength: Int) {
        binding?.favoriteAddressDetailsNameField?.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxTextLength))
    }

    /**
     * Paired with the length filter so the layout's counter shows the same maximum.
     */
    fun setCounterForAddressName(maxTextLength: Int) {
        binding?.favoriteAddressDetailsNameFieldLayout?.apply {
            isCounterEnabled = true
            setCounterMaxLength(maxTextLength)
        }
    }

    fun addressNameLengthError() {
        binding?.favoriteAddressDetailsNameFieldLayout?.isErrorEnabled = true
    }

    fun addressNameLengthIsMaximum() {
        binding?.favoriteAddressDetailsNameFieldLayout?.isErrorEnabled = true
        binding?.favoriteAddressDetailsNameFieldLayout?.error = ""
    }

    /**
     * Clears the error text and turns the error state off, undoing both addressNameLengthError and
     * addressNameLengthIsMaximum.
     */
    fun addressNameLengthChanged() {
        binding?.favoriteAddressDetailsNameFieldLayout?.error = null
        binding?.favoriteAddressDetailsNameFieldLayout?.isErrorEnabled = false
    }

    /**
     * The presenter is looked up on each text change, so setPresenter may run after bind and still
     * receive name edits.
     */
    override fun bind(binding: FavoriteAddressDetailsBinding) {

        this.binding = binding
        binding.favoriteAddressDetailsNameField.afterTextChanged {
            presenter?.onFavoriteAddressNameChanged(it)
        }
        // Focus goes to the name field's inner edit text once binding completes.
        binding.favoriteAddressDetailsNameFieldLayout.editText?.requestFocus()
    }

    /**
     * Only the reference is dropped; listeners already attached to the views stay in place.
     */
    override fun unBind() {
        binding = null
    }
}
