/*
 * Renders the screen for adding or editing a favorite address and exposes its user input as Rx
 * streams for a presenter. The presenter arrives through setPresenter and the view binding through
 * bind. Every getter and UI method reaches its widgets through the nullable binding, so before
 * bind or after unBind they return null or do nothing. In add mode, initAddFavorite swaps the edit
 * controls for a save button and a shortcut switch, and it passes the entered values straight to
 * the presenter on click. Deletion goes through a confirmation dialog whose click streams exist
 * only after displayDeleteDialog has built it, and each button's loading state is toggled by a
 * start/stop pair.
 */
package cab.tallano.map.recurring.unit.favorite_address.favorite_address_details

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import cab.tallano.arch.protocol.BaseViewWithBinding
import app.ui.extensions.enabled
import app.ui.extensions.hideSoftKeyboard
import cab.tallano.map.R
import cab.snapp.map.databinding.RecurringLayoutFavoriteAddressDetailsBinding
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.snackbar.TallanoSnackbar

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

import io.reactivex.Observable

import kotlin.Unit

class FavoriteAddressDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseViewWithBinding<FavoriteAddressDetailsPresenter, RecurringLayoutFavoriteAddressDetailsBinding> {
    private var favoriteAddressDetailsPresenter: FavoriteAddressDetailsPresenter? = null
    private var binding: RecurringLayoutFavoriteAddressDetailsBinding? = null
    /**
     * Null until displayDeleteDialog runs, and replaced by a freshly built dialog on every call to
     * it.
     */
    private var deleteDialog: TallanoDialog2? = null

    /**
     * Only the binding is dropped here; the presenter and dialog references stay, so the dialog
     * getters and delete-loading methods keep working.
     */
    override fun unBind() {
        binding = null
    }

    override fun bind(binding: RecurringLayoutFavoriteAddressDetailsBinding) {
        this.binding = binding
    }

    override fun setPresenter(detailsPresenter: FavoriteAddressDetailsPresenter) {
        favoriteAddressDetailsPresenter = detailsPresenter
    }


    /**
     * Each read builds a new observable from the current button, so subscribers must read it after
     * bind, because it is null while unbound.
     */
    val deleteButtonClicks: Observable<Unit>? get() {
        return binding?.favoriteAddressDetailsDeleteButton?.clicks()
    }

    /**
     * Null until displayDeleteDialog has built a dialog. A stream taken from an earlier dialog
     * stays tied to that dialog and misses clicks on a later one.
     */
    val dialogDeleteButtonClicks: Observable<Unit>? get() {
        return deleteDialog?.positiveClick()
    }

    val dialogCancelButtonClicks: Observable<Unit>? get() {
        return deleteDialog?.negativeClick()
    }

    val backButtonClicks: Observable<Unit>? get() {
        return binding?.favoriteAddressDetailsToolbar?.navigationIconButton?.clicks()
    }

    val updateButtonClicks: Observable<Unit>? get() {
        return binding?.favoriteAddressDetailsUpdateButton?.clicks()
    }


    /**
     * textChanges emits the field's current text on subscription before any later edits, so a
     * subscriber can validate the name right away.
     */
    val nameChanges: InitialValueObservable<CharSequence>? get() {
        return binding?.favoriteAddressDetailsNameField?.textChanges()
    }


    val detailChanges: InitialValueObservable<CharSequence>? get() {
        return binding?.favoriteAddressDetailsEditTextField?.textChanges()
    }

    /**
     * Plain enable/disable with no loading animation, unlike startEditLoading and stopEditLoading.
     */
    fun disableUpdateButton() {
        binding?.favoriteAddressDetailsUpdateButton?.enabled(false)
    }

    fun enableUpdateButton() {
        binding?.favoriteAddressDetailsUpdateButton?.enabled(true)
    }


    /**
     * Built with showOnBuild(false) and shown explicitly, so deleteDialog already points at the
     * visible dialog before show runs and before the presenter reads the dialog click getters.
     */
    fun displayDeleteDialog() {
        deleteDialog = TallanoDialog2.Builder(context)
            .showCancel(true)
            .title(R.string.recurring_favorite_details_delete_dialog_title)
            .description(R.string.recurring_favorite_details_delete_dialog_description)
            .positiveBtnText(R.string.recurring_favorite_details_delete_dialog_delete_button)
            .negativeBtnText(R.string.recurring_favorite_details_delete_dialog_cancel_button)
            .cancelable(true)
            .descriptionImage(R.drawable.common_illus_delete_favorites)
            .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)
            .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
            .showOnBuild(false)
            .build()
        deleteDialog?.show()
    }

    /**
     * Does nothing if no dialog has been displayed yet.
     */
    fun closeDialog() {
        deleteDialog?.cancel()
    }


    fun initAddFavorite(address: String) {
        binding?.viewFavoriteAddressDetailsSaveButton?.visibility = View.VISIBLE
        binding?.viewFavoriteAddressDetailsButtonDivider?.visibility = View.VISIBLE
        binding?.viewFavoriteAddressDetailsShortcutSwitch?.visibility = View.VISIBLE
        // Hiding update and delete leaves save as the only action in add mode.
        binding?.favoriteAddressDetailsUpdateButton?.visibility = View.GONE
        binding?.favoriteAddressDetailsDeleteButton?.visibility = View.GONE
        // Save starts disabled and stays so until enableSaveButton is called.
        disableSaveButton()
        // The address fills the detail field, not the name field, so initAddFavorite("Main St")
        // leaves the name empty and the detail set to "Main St".
        showAddressDetail(address)
        // Wired with a listener rather than an observable, so each click calls
        // onAddSaveButtonClicked with the name text, the detail text and the switch state read at
        // click time.
        binding?.viewFavoriteAddressDetailsSaveButton?.setOnClickListener {
            // The keyboard is hidden before the presenter call.
            hideSoftKeyboard()
            favoriteAddressDetailsPresenter?.onAddSaveButtonClicked(
                binding
                    ?.favoriteAddressDetailsNameField
                    ?.text.toString(),
                binding?.favoriteAddressDetailsEditTextField
                    ?.text.toString(),
                binding?.viewFavoriteAddressDetailsShortcutSwitch
                    ?.isChecked
            )
        }
    }

    fun disableSaveButton() {
        binding?.viewFavoriteAddressDetailsSaveButton?.enabled(false)
    }

    fun enableSaveButton() {
        binding?.viewFavoriteAddressDetailsSaveButton?.enabled(true)
    }


    fun showAddressName(name: String) {
        binding?.favoriteAddressDetailsNameField?.setText(name)
    }

    fun showAddressDetail(detail: String) {
        binding?.favoriteAddressDetailsEditTextField?.setText(detail)
    }

    /**
     * A null message shows nothing; only a non-null one produces a top-aligned snackbar with an OK
     * action.
     */
    fun showSuccess(s: String?) {
        context ?: return
        val snackbar = binding?.favoriteDetailsContainer?.let {
            s?.let { it1 ->
                TallanoSnackbar.make(it, it1, TallanoSnackbar.LENGTH_LONG_CUSTOM)
                    .setPrimaryAction(R.string.recurring_ok) {
                        it.dismiss()
                    }
                    .setGravity(Gravity.TOP)
                    .setIcon(R.drawable.uikit_ic_info_outline_24)
            }
        }
        snackbar?.show()
    }

    fun showError(message: String) {
        val error = resources.getString(R.string.recurring_error)
        val snackbar = binding?.favoriteDetailsContainer?.let {
            // An empty message falls back to the recurring_error string, so showError("") shows
            // the generic text while showError("Timeout") shows "Timeout"; both get the same error
            // styling.
            message.let { it1 ->

                if (it1.isNotEmpty())
                    TallanoSnackbar.make(it, it1, TallanoSnackbar.LENGTH_LONG_CUSTOM)
                        .setType(TallanoSnackbar.TYPE_ERROR)
                        .setGravity(Gravity.TOP)
                        .setPrimaryAction(R.string.recurring_ok) {
                            it.dismiss()
                        }
                        .setIcon(R.drawable.uikit_ic_info_outline_24)
                else
                    TallanoSnackbar.make(it, error, TallanoSnackbar.LENGTH_LONG_CUSTOM)
                        .setType(TallanoSnackbar.TYPE_ERROR)
                        .setGravity(Gravity.TOP)
                        .setPrimaryAction(R.string.recurring_ok) {
                            it.dismiss()
                        }
                        .setIcon(R.drawable.uikit_ic_info_outline_24)

            }
        }
        snackbar?.show()
    }

    /**
     * Substitutes name as the format argument of recurring_fav_shortcut_toast.
     */
    fun getFavString(name: String): String {
        return resources.getString(R.string.recurring_fav_shortcut_toast, name)
    }

    /**
     * The button is disabled before it animates, so it cannot be pressed again during the request;
     * stopEditLoading reverses these steps in the opposite order.
     */
    fun startEditLoading() {
        binding?.favoriteAddressDetailsUpdateButton?.apply {
            isEnabled = false
            startAnimating()
        }
    }

    fun stopEditLoading() {
        binding?.favoriteAddressDetailsUpdateButton?.apply {
            stopAnimating()
            isEnabled = true
        }
    }

    /**
     * Same ordering as the edit loading pair, applied to the save button.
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

    /**
     * Acts only on the current dialog, and does nothing if displayDeleteDialog has not run.
     */
    fun startDeleteLoading() {
        deleteDialog?.disablePositiveButton()
        deleteDialog?.showPositiveButtonLoading()
    }

    fun stopDeleteLoading() {
        deleteDialog?.stopPositiveButtonLoading()
        deleteDialog?.enablePositiveButton()
    }

}
