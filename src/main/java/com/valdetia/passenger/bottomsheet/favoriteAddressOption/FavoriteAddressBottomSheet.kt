/*
 * Shows a full-height bottom sheet for creating or editing a favorite address. The optional
 * "Address" argument chooses the mode, and each text-change callback copies its field into
 * favoriteAddressSharedVM.favoriteAddressToServer and re-runs validation. Validation enables
 * btnSubmit, while the update button also needs a changed name, comment or contact name. Server
 * results come back through observed responses, which show a Snackbar, reload the list held by
 * sharedVM and close the sheet. A picked phone contact is written into
 * baseOrderOptionVM.currentTerminal, the object the layout is bound to.
 */
package com.valdetia.passenger.bottomsheet.favoriteAddressOption

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.valdetia.passenger.AppResources
import com.valdetia.passenger.binding.FavoriteAddressBottomSheetBinding
import com.valdetia.passenger.bottomsheet.BaseBottomSheet
import com.valdetia.passenger.bottomsheet.message.GeneralMessageBottomSheet
import com.valdetia.passenger.data.response.FavoriteAddress
import com.valdetia.passenger.sharedviewmodels.FavoriteAddressSharedVM as FavoriteAddressVM
import com.valdetia.passenger.delegates.OrderVMProvider
import com.valdetia.passenger.delegates.ViewModelDelegate
import com.valdetia.passenger.bottomsheet.BaseBottomSheet.StickyViewPair
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.fragments.addFavoriteAddress.AddFavoriteAddressVM
import com.valdetia.passenger.fragments.favoriteAddressList.FavoriteAddressListFragmentVM
import com.valdetia.passenger.util.PhoneUtils
import com.valdetia.passenger.repository.StringResources
import kotlin.reflect.KProperty

class FavoriteAddressBottomSheet : BaseBottomSheet<FavoriteAddressBottomSheetBinding, AddFavoriteAddressVM>() {
    /**
     * Both custom delegates re-resolve on every access from the host activity's ViewModelProvider,
     * so this sheet shares view model instances with other fragments of that activity, and any
     * access before the sheet is attached throws.
     */
    private val favoriteAddressSharedVM by FavoriteAddressSharedVMDelegate(this)
    private val sharedVM by FavoriteAddressListVMDelegate(this)
    private val baseOrderOptionVM by OrderVMProvider.baseOrderVM(this)

    // Initial values
    private var initialName = ""
    private var initialComment = ""
    private var initialContactName = ""
    /**
     * Each flag is true only while the current text differs both from the argument's value and
     * from the captured initial value; updateSubmitButton needs at least one of them.
     */
    private var isNameChanged = false
    private var isCommentChanged = false
    private var isContactNameChanged = false
    override fun layout(): Int {
        return AppResources.Layout2.box_bottomsheet_favorite_address_title
    }
    override fun fillSharedViewModels() {
        binding.setVM(baseOrderOptionVM)
    }

    override fun getStickyViewPairs() = arrayOf<StickyViewPair?>(
        StickyViewPair(binding.btnSubmit)
    )
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // A missing argument yields null, which puts the sheet in create mode below with all
        // initial values empty.
        val address = arguments?.getParcelable<FavoriteAddress>("Address")


        // Set initial values from favorite address if available
        initialName = address?.name ?: ""
        initialComment = address?.comment ?: ""
        initialContactName = address?.contactName ?: ""

        favoriteAddressSharedVM.address = address

        // An address without an id is treated as new. In edit mode the id is copied into the
        // outgoing object so the server updates the existing entry, and the unit, plaque and
        // address fields are locked.
        if (favoriteAddressSharedVM.address?.id == null) {
            binding.setIsEdit(false)
        } else {
            favoriteAddressSharedVM.favoriteAddressToServer.id = favoriteAddressSharedVM.address!!.id
            binding.setIsEdit(true)
            binding.etUnit.isEnabled = false
            binding.etPlaque.isEnabled = false
            binding.tilAddress.isEnabled = false
        }
        binding.setSharedVM(favoriteAddressSharedVM)
        setupToolbarNavigation()
        disableDragging()
        // Stays disabled until one of the change flags turns true through a text callback.
        binding.favoriteAddressDetailsUpdateButton.isEnabled = false // Disable by default
    }

    private fun setupToolbarNavigation() {
        binding.favoriteAddressDetailsToolbar.setNavigationOnClickListener {
            hide()
        }
    }

    fun submitTitle() {
        favoriteAddressSharedVM.favoriteTerminalDetailsConfirmed()
    }

    fun onTitleAddressChanged(text: CharSequence) {
        favoriteAddressSharedVM.favoriteAddressToServer.name = text.toString()
        // Called here for its side effect on btnSubmit; the returned value is ignored, and
        // updateSubmitButton evaluates it again.
        isFormValid()
        // In create mode address is null and initialName is "", so any non-empty title sets the
        // flag and clearing it resets the flag. When editing "Home", typing "Homes" gives true and
        // returning to "Home" gives false.
        isNameChanged = favoriteAddressSharedVM.address?.name != text.toString() && initialName != text.toString()

        updateSubmitButton()
    }

    fun onCommentChanged(text: CharSequence) {
        favoriteAddressSharedVM.favoriteAddressToServer.comment = text.toString()
        isFormValid()
        isCommentChanged = favoriteAddressSharedVM.address?.comment != text.toString() && initialComment != text.toString()

        updateSubmitButton()
    }

    fun onNameTextChanged(text: CharSequence) {
        favoriteAddressSharedVM.favoriteAddressToServer.contactName = text.toString()
        isFormValid()
        isContactNameChanged = text.toString() != favoriteAddressSharedVM.address?.contactName && initialContactName != text.toString()
        updateSubmitButton()
    }

    private fun updateSubmitButton() {
        // Short-circuits, so with no flag set isFormValid is not evaluated again and the button is
        // simply disabled.
        binding.favoriteAddressDetailsUpdateButton.isEnabled = (isNameChanged || isCommentChanged || isContactNameChanged) && isFormValid()
    }


    override fun registerObservers() {
        super.registerObservers()
        // The delete dialog observes the same response, so on success both fire: the dialog's
        // observer reloads the list and this one hides the sheet.
        observe(sharedVM.deleteAddressResponse) { response ->
            if (response.isSuccess) {
                hide()
                Snackbar.make(requireView(), StringResources.strRes(AppResources.StringRes.box_favorite_address_remove_success), Snackbar.LENGTH_LONG).show()
            }
        }
        observe(favoriteAddressSharedVM.updateFavoriteAddressResponse) { response ->
            if (response.isSuccess) {
                // The Snackbar is built before the dismiss, while requireView() still returns this
                // sheet's view.
                Snackbar.make(requireView(), StringResources.strRes(AppResources.StringRes.box_favorite_address_update_success), Snackbar.LENGTH_LONG).show()
                sharedVM.reloadAddressList()
                dismissAllowingStateLoss()
            }
        }
        observe(favoriteAddressSharedVM.addFavoriteAddressResponse) { response ->
            if (response.isSuccess) {
                Snackbar.make(requireView(), StringResources.strRes(AppResources.StringRes.box_favorite_address_create_success), Snackbar.LENGTH_LONG).show()
                sharedVM.reloadAddressList()
                dismissAllowingStateLoss()
                // Only a successful create also navigates up; a successful update only dismisses.
                navigateUp()
            }
        }
    }





    /**
     * The Remove action calls deleteAddress only when the edited address has an id, so in create
     * mode it does nothing. Cancel only hides the dialog.
     */
    fun displayDeleteDialog() {
        val sheet =
            GeneralMessageBottomSheet { me ->
                me.observe(sharedVM.deleteAddressResponse) { resource ->
                    if (resource?.isSuccess == true) {
                        sharedVM.reloadAddressList()
                        me.hide()
                    }
                }
            }
        val ActionButton1 = GeneralMessageBottomSheet.ActionButton(
            requireActivity(),
            AppResources.StringRes.box_remove,
            AppResources.ColorRes.box_error_red,
            null, {
                favoriteAddressSharedVM.address?.id?.let { sharedVM.deleteAddress(it) }
            },
            AppResources.Drawable2.box_bottomsheet_cancel_background_selector
        )

        val ActionButton2 = GeneralMessageBottomSheet.ActionButton(
            requireActivity(),
            AppResources.StringRes.box_Cancel,
            AppResources.ColorRes.box_carbon_gray,
            null, { sheet.hide() },
            AppResources.Drawable2.box_bottomsheet_return_background_selector
        )
        sheet.config(AppResources.Drawable2.box_ic_circle_close, StringResources.strRes(AppResources.StringRes.box_delete_favorite_address_title), StringResources.strRes(AppResources.StringRes.box_delete_favorite_address_confirm_message), ActionButton1, ActionButton2)
        // parentFragmentManager throws when the fragment is not attached, so the dialog is shown
        // only while added.
        if (isAdded)
            sheet.show(parentFragmentManager)

    }

    /**
     * Picking from the phone data URI returns a URI to a single phone row, which onActivityResult
     * reads under CONTACT_PICKER_REQUEST.
     */
    fun selectContact() {
        val contactPickerIntent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI
        )
        startActivityForResult(contactPickerIntent, CONTACT_PICKER_REQUEST)
    }

    /**
     * Title and contact name need at least three characters each, and the mobile must pass either
     * PhoneUtils check. A two-letter title such as "Ab" disables btnSubmit whatever the phone is.
     * The result is also written to btnSubmit.isEnabled.
     */
    private fun isFormValid(): Boolean {
        val etMobile = binding.etMobile.text.toString()
        val etName = binding.etName.text.toString()
        val etAddressTitle = binding.etAddressTitle.text.toString()
        binding.btnSubmit.isEnabled = (etAddressTitle.length > 2)
                && (etName.length > 2)
                && (PhoneUtils.isValidPhoneNumber(etMobile) || PhoneUtils.isValidCityPhoneNumber(
            etMobile
        ))
        return binding.btnSubmit.isEnabled
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Cancelled picks, other request codes and a null intent are ignored.
        if ((requestCode == CONTACT_PICKER_REQUEST) and (resultCode == Activity.RESULT_OK) && intent != null) {
            val contactData: Uri? = intent.data
            try {
                contactData?.let {
                    // Only the number and display-name columns are requested, and only the first
                    // row is read.
                    val cursor: Cursor? = context?.contentResolver?.query(
                        contactData,
                        arrayOf(
                            ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                        ),
                        null,
                        null,
                        null
                    )
                    cursor?.let {
                        if (cursor.moveToFirst()) {
                            val phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            if (phoneIndex < 0) return@let
                            // Whitespace is removed before normalizing, so "12 34 56" reaches
                            // normalizePhone as "123456".
                            var phoneNumber =
                                cursor.getString(phoneIndex)?.replace("\\s".toRegex(), "")

                            phoneNumber?.let{
                                phoneNumber = PhoneUtils.normalizePhone(it)
                            }
                            val nameIndex =
                                cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)
                            // A missing display-name column falls back to an empty name, which the
                            // blank check below then skips.
                            val contactName = if (nameIndex >= 0) {
                                cursor.getString(nameIndex)
                            } else {
                                ""
                            }

                            // Nothing is applied unless the number is non-blank. A blank contact
                            // name leaves the existing contactName untouched while the number is
                            // still set.
                            phoneNumber?.let {
                                if (it.isNotBlank()) {
                                    contactName?.let { name ->
                                        if (name.isNotBlank()) {

                                            baseOrderOptionVM.currentTerminal.contactName = name
                                        }
                                    }
                                    binding.invalidateAll()

                                    baseOrderOptionVM.currentTerminal.contactPhoneNumber = it
                                }
                            }
                        }
                        cursor.close()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This callback and the three below only update the outgoing object and validity. They set no
     * change flag, so edits to these fields alone never enable the update button.
     */
    fun onMobileTextChanged(text: CharSequence) {
        favoriteAddressSharedVM.favoriteAddressToServer.contactPhoneNumber = text.toString()
        isFormValid()
    }

    fun onAddressChanged(text: CharSequence) {
        favoriteAddressSharedVM.favoriteAddressToServer.address = text.toString()
        isFormValid()
    }

    fun onUnitChanged(text: CharSequence) {
        favoriteAddressSharedVM.favoriteAddressToServer.unit = text.toString()
        isFormValid()
    }

    fun onPlaqueChanged(text: CharSequence) {
        favoriteAddressSharedVM.favoriteAddressToServer.plate = text.toString()
        isFormValid()
    }

    override fun shouldExpandFully(): Boolean {
        return true
    }

    override fun isDimmed(): Boolean {
        return false
    }


    companion object {
        /**
         * Matched in onActivityResult to recognise the contact picker's result.
         */
        private const val CONTACT_PICKER_REQUEST = 8714
    }

    /**
     * Throws a plain Exception when the fragment has no activity instead of returning a fallback.
     */
    private class FavoriteAddressSharedVMDelegate(fragment: Fragment) : ViewModelDelegate<FavoriteAddressVM>() {
        private val fragment: Fragment = fragment

        override fun getValue(thisRef: Any?, property: KProperty<*>): FavoriteAddressVM {
            val activity = fragment.getActivity() ?: throw Exception("Invalid Activity")
            return ViewModelProvider(activity).get(FavoriteAddressVM::class.java)
        }
    }

    /**
     * Same activity-scoped lookup, giving the list view model that also owns delete and reload.
     */
    private class FavoriteAddressListVMDelegate(fragment: Fragment) : ViewModelDelegate<FavoriteAddressListFragmentVM>() {
        private val fragment: Fragment = fragment

        override fun getValue(thisRef: Any?, property: KProperty<*>): FavoriteAddressListFragmentVM {

            val activity = fragment.getActivity() ?: throw Exception("Invalid Activity")

            return ViewModelProvider(activity).get(FavoriteAddressListFragmentVM::class.java)
        }
    }

}
