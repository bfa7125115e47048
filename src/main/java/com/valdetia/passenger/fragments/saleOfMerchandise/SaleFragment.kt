/*
 * Shows a form for setting the cost and description of merchandise and, when needed, for creating
 * or editing the store it belongs to. Navigation arguments fill the form first. Text watchers then
 * keep three validity flags and the binding's button states in step. Click handlers build Store or
 * Merchandise objects: store requests go to the view model, and its create and edit results come
 * back through observers that update the bound store and leave edit mode. Confirmed merchandise is
 * handed back to the previous screen through its saved state before navigating up.
 */
package com.valdetia.passenger.fragments.saleOfMerchandise

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import com.valdetia.passenger.R
import com.valdetia.passenger.binding.SaleBinding
import com.valdetia.passenger.data.model.Status
import com.valdetia.passenger.data.request.Merchandise
import com.valdetia.passenger.data.response.Store
import com.valdetia.passenger.fragments.BaseFragment
import com.valdetia.passenger.fragments.observe
import com.valdetia.passenger.repository.hideKeyboard
import com.valdetia.passenger.repository.isValidIBAN
import com.valdetia.passenger.repository.isValidNationalCode
import com.valdetia.passenger.repository.removeThousandSeparator
import com.valdetia.passenger.repository.setThousandSeparatorAfterTextChanged
import com.valdetia.passenger.repository.strRes
import com.valdetia.passenger.util.PriceConverter
import com.valdetia.passenger.util.SnackbarHelper
import org.koin.android.ext.android.inject

class SaleFragment : BaseFragment<SaleBinding, SaleViewModel>() {
    /**
     * Carries the optional store list and merchandise that populateFields uses to fill the form.
     */
    val args: SaleFragmentArgs by navArgs()

    private val snackbarNotifier: SnackbarHelper by inject()
    private val priceConverter: PriceConverter by inject()

    /**
     * Validity of the three store inputs. Each watcher updates its own flag and enables the edit
     * button only when the other two are already true, so all three must hold at once.
     */
    private var storeNameValid = false
    private var ibanValid = false
    private var nationalIdValid = false


    override fun layout() = R.layout.box_fragment_sale


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateFields()
        setupInputListeners()
    }

    /**
     * Cost and description come from the passed merchandise, with 0 and an empty text when its
     * fields are null; nothing is filled when no merchandise was passed.
     */
    private fun populateFields() = binding.apply {
        val storeList = args.storeList
        val sale = args.merchandise
        sale?.let { sale ->
            costOfMerchandise = (sale.cost ?: 0L).toString()
            reasonOfMerchandise = sale.description ?: ""
        }
        hasStore = !storeList.isNullOrEmpty()
        // True only for a non-null empty list. A null list gives hasStore false and needForEdit
        // false. An empty list gives hasStore false and needForEdit true, so the store form is
        // shown. A list with entries gives hasStore true and needForEdit false, and binds its
        // first store.
        needForEdit = storeList?.isEmpty() ?: false
        if (!storeList.isNullOrEmpty()) {
            store = storeList[0]
        }
    }

    /**
     * Puts an existing store into edit mode and disables the edit button until the watchers see
     * valid input again.
     */
    fun clickOnEditStore() {
        binding.apply {
            isEnableEditButton = false
            needForEdit = true
        }
    }


    private fun setupInputListeners() = binding.apply {
        toolbar.setNavigationOnClickListener {
            // While an existing store is being edited, back only leaves edit mode; otherwise it
            // leaves the screen.
            if (needForEdit && hasStore) {
                needForEdit = false
            } else {
                navigateUp()
            }
        }
        editTextStoreName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(input: Editable?) {
                if (input?.isNotEmpty() == true) {
                    storeNameValid = true
                    isEnableEditButton = ibanValid && nationalIdValid
                } else {
                    storeNameValid = false
                    isEnableEditButton = false
                }
            }

            override fun beforeTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        editTextIban.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(input: Editable?) {
                // The field holds only the part after the fixed IR prefix, so the prefix is added
                // before validation, the same way the store requests build iban.
                if (isValidIBAN("IR$input") && input?.isNotEmpty() == true) {
                    isEnableEditButton = storeNameValid && nationalIdValid
                    ibanValid = true
                } else {
                    isEnableEditButton = false
                    ibanValid = false
                }
            }

            override fun beforeTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        editTextNationalId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(input: Editable?) {
                // The text is validated first, and the non-empty check then also rules out a null
                // Editable.
                if (isValidNationalCode(input.toString()) && input?.isNotEmpty() == true) {
                    isEnableEditButton = ibanValid && storeNameValid
                    nationalIdValid = true
                } else {
                    isEnableEditButton = false
                    nationalIdValid = false
                }
            }

            override fun beforeTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        termsConditions.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://delivery.example/policy/"))) }

        textInputEditTextSaleMerchandiseCost.setThousandSeparatorAfterTextChanged()
            textInputEditTextSaleMerchandiseCost.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(input: Editable?) {
                // Confirm is enabled only for a non-empty cost above zero once the separators are
                // stripped. For example, 12,000 becomes 12000 and enables it, while 0 keeps it
                // disabled.
                isEnableConfirmButton =
                    input?.isNotEmpty() == true && input.toString()
                        .removeThousandSeparator()
                        .toLong() > 0
                // The helper text below the field shows the amount after priceConverter converts
                // it, and it is only updated while the field has text.
                if (input?.isNotEmpty() == true) {
                    textInputLayoutSaleMerchandiesCost.helperText = priceConverter.convertToToman(input.toString().removeThousandSeparator().toLong())
                }
            }

            override fun beforeTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun onTextChanged(input: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Builds a new store with no id or phone from the three inputs and asks the view model to
     * create it; the result arrives through createStoreLiveData.
     */
    fun clickOnButtonCreateStore() {
        hideKeyboard()
        viewModel.createStore(
            Store(
                id = null,
                name = binding.editTextStoreName.text.toString(),
                phone = null,
                nationalCode = binding.editTextNationalId.text.toString(),
                iban = "IR${binding.editTextIban.text}"
            )
        )
    }

    /**
     * Works like creation but keeps the bound store's id, so the view model edits that store; the
     * result arrives through editStoreLiveData.
     */
    fun clickOnButtonEditStore() {
        hideKeyboard()
        viewModel.editStore(
            Store(
                id = binding.store?.id,
                name = binding.editTextStoreName.text.toString(),
                phone = null,
                nationalCode = binding.editTextNationalId.text.toString(),
                iban = "IR${binding.editTextIban.text}"
            )
        )
    }

    fun clickOnButtonConfirm() {
        hideKeyboard()
        // The merchandise's store id is the id of the bound store, or null when there is no store.
        val merchandise = Merchandise(
            storeId = binding.store?.id,
            cost = binding.textInputEditTextSaleMerchandiseCost.text.toString().removeThousandSeparator().toLong(),
            description = binding.textInputEditTextSaleMerchandiseReason.text.toString()
        )
        // The merchandise is stored under the key merchandise in the previous entry's saved state
        // before leaving, so that screen can read it once it is back on top.
        findNavController()?.previousBackStackEntry?.savedStateHandle?.set("merchandise", merchandise)
        navigateUp()

    }

    override fun registerObservers() {
        super.registerObservers()
        // On success, the returned store becomes the bound one and hasStore turns true, which lets
        // back cancel later edits. LOADING shows progress, and any other status only hides it.
        observe(viewModel.createStoreLiveData) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    binding.hasStore = true
                    binding.store = response.data
                    binding.needForEdit = false
                    binding.isLoading = false
                    snackbarNotifier.showSnackbarNotify(requireView(), strRes(R.string.box_create_or_edit_store_successful))
                }

                Status.LOADING -> binding.isLoading = true
                else -> binding.isLoading = false
            }

        }
        observe(viewModel.editStoreLiveData) { response ->
            when (response.status) {
                Status.SUCCESS -> {
                    // Unlike creation, hasStore is left unchanged here because the store already
                    // existed.
                    binding.store = response.data
                    binding.needForEdit = false
                    binding.isLoading = false
                    snackbarNotifier.showSnackbarNotify(requireView(), strRes(R.string.box_create_or_edit_store_successful))
                }

                Status.LOADING -> binding.isLoading = true
                else -> binding.isLoading = false
            }
        }
    }
}
