/*
 * Shows a paged form for adding or editing a flight passenger, with one page for national-id
 * passengers and one for passport passengers. The form items are kept on the fragment-scoped
 * editor view model, so an existing item is reused rather than rebuilt when the view is recreated.
 * Nav-graph-scoped view models carry the passenger list, country picks, errors and the changed
 * passenger to and from other screens. Both form items share one save callback: a non-null result
 * is stored and sent, while null on an existing passenger opens a delete confirmation, and the
 * completed value pops the screen once the editor finishes.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.fenmetor.flight_module.FlightMainActivityViewModel
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.base.FlightBaseActivity
import com.fenmetor.flight_module.base.FlightBaseFragment
import com.fenmetor.flight_module.data.model.domestic.request.DeletePassengerRequestBody
import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.databinding.FragmentPassengerEditorBinding
import com.fenmetor.flight_module.di.DaggerInjector
import com.fenmetor.flight_module.units.flight.book.passenger.PassengersViewModel
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.ForeignPassengerFormItem
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.iranian.IranianPassengerFormItem
import com.fenmetor.flight_module.utils.ViewModelProviderFactory
import com.fenmetor.ui.bindingadapter.hideKeyboard
import com.fenmetor.ui.dialog.AlertSheetDialog
import com.fenmetor.ui.recycler.GeneralBindableAdapter
import dagger.Lazy
import javax.inject.Inject

class FlightPassengerEditorFragment : FlightBaseFragment() {

    @Inject
    lateinit var viewModelProvider: Lazy<ViewModelProviderFactory>

    /**
     * Scoped to the passengers nav graph, so other screens in that graph see the same passenger
     * list, country picks and changedPassenger written here.
     */
    val passengersViewModel: PassengersViewModel by navGraphViewModels(R.id.flight_passengers_nav) { viewModelProvider.get() }

    /**
     * Scoped to the main nav graph; this screen only writes its errorMessage.
     */
    private val mainActivityViewModel by navGraphViewModels<FlightMainActivityViewModel>(R.id.flight_main_nav) {
        viewModelProvider.get()
    }
    private lateinit var passengerEditorViewModel: PassengerEditorViewModel
    lateinit var args: FlightPassengerEditorFragmentArgs
    lateinit var binding: com.fenmetor.flight_module.databinding.FragmentPassengerEditorBinding
    /**
     * Pager adapter whose item list is rebuilt on every onCreateView from the form items held by
     * the editor view model.
     */
    val adapter = GeneralBindableAdapter()

    override fun initializeViewModel() {
        // Scoped to this fragment, so the form items stored on it stay alive while this fragment
        // does; viewModelProvider is lateinit, so inject must have run before this.
        passengerEditorViewModel = ViewModelProvider(this, viewModelProvider.get())
            .get(PassengerEditorViewModel::class.java)
    }

    override fun inject() {
        DaggerInjector.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        passengersViewModel.allPassengers.observe(viewLifecycleOwner, {
            // Keeps the editor's passenger list in step with the shared list whenever it changes.
            passengerEditorViewModel.setAllPassengers(it)
        })
        passengerEditorViewModel.duplicatePassenger.observe(viewLifecycleOwner, {
            // A documentType of exactly "NationalId" picks the Persian title, message and
            // national-code button; any other value, Passport included, picks the English ones.
            val title: String = when {
                it.documentType == "NationalId" -> {
                    getString(R.string.flight_duplicate_persian_passenger_title)
                }
                else -> {
                    getString(R.string.flight_duplicate_english_passenger_title)
                }
            }
            val message: String
            // The save callback sets passenger before calling putPassengerInfo, so a duplicate
            // reported for that request finds a value here.
            val request = passengerEditorViewModel.passenger.value!!
            message = when {
                it.documentType == "NationalId" -> {
                    // The format receives the existing passenger's names first and the entered
                    // passenger's names second, in the same order for both branches.
                    String.format(
                        getString(R.string.flight_duplicate_persian_passenger_info),
                        it.farsiFirstName, it.farsiLastName, request.farsiFirstName, request.farsiLastName
                    )
                }
                else -> {
                    String.format(
                        getString(R.string.flight_duplicate_english_passenger_info),
                        it.firstName, it.lastName, request.firstName, request.lastName
                    )
                }
            }
            val mainBtnText: String = when {
                it.documentType == "NationalId" -> {
                    getString(R.string.flight_change_national_code)
                }
                else -> {
                    getString(R.string.flight_change_passport_number)
                }
            }
            // The main button callback is empty, so pressing it only dismisses the sheet.
            val sheetDialog = AlertSheetDialog(
                requireContext(),
                title,
                message,
                mainBtnText = mainBtnText,
                mainBtnCallback = { }
            )
            sheetDialog.show()
        })

        binding = FragmentPassengerEditorBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = passengerEditorViewModel

        // Both exception streams end up in the main activity's errorMessage as a resolved string,
        // so either error shows the same way.
        passengerEditorViewModel.exception.observe(viewLifecycleOwner, {
            mainActivityViewModel.errorMessage.value = getString(it.userMessage)
        })
        passengersViewModel.exception.observe(viewLifecycleOwner, {
            mainActivityViewModel.errorMessage.value = getString(it.userMessage)
        })

        binding.passengerEditViewPager.adapter = adapter
        // Swiping is off, so the page changes only through the page value observed below.
        binding.passengerEditViewPager.isUserInputEnabled = false
        args = FlightPassengerEditorFragmentArgs.fromBundle(requireArguments())
        passengerEditorViewModel.page.observe(viewLifecycleOwner, {
            binding.passengerEditViewPager.currentItem = it
        })
        passengerEditorViewModel.completed.observe(viewLifecycleOwner, {
            if (it) {
                // A null updatedPassenger leaves changedPassenger untouched; the screen still pops
                // back either way.
                if (passengerEditorViewModel.updatedPassenger.value != null) {
                    passengersViewModel.changedPassenger.value =
                        passengerEditorViewModel.updatedPassenger.value
                }
                findNavController().popBackStack()
            }
        })
        passengersViewModel.passengerBirthCountry.observe(viewLifecycleOwner, {
            // A country picked elsewhere arrives through this shared value and is reset to null
            // after use, so it is applied once and not again when the observer reattaches; if
            // there is no foreign form item the pick is still cleared.
            if (it != null) {
                passengerEditorViewModel.foreignPassengerFormItem?.birthCountry = it
                passengersViewModel.passengerBirthCountry.value = null
            }
        })
        passengersViewModel.passengerIssuePlaceCountry.observe(viewLifecycleOwner, {
            if (it != null) {
                passengerEditorViewModel.foreignPassengerFormItem?.issuePlaceCountry = it
                passengersViewModel.passengerIssuePlaceCountry.value = null
            }
        })
        val passenger = args.passenger
        val saveUserInfoCallback: (user: PassengerInfoRequestResponse?) -> Unit =
            { user: PassengerInfoRequestResponse? ->
                if (user == null) {
                    if (passenger != null) {
                        // deleteBody is set before the sheet shows, from the passenger's
                        // issuePlace and documentNumber, so it is already in place when the
                        // sheet's delete callback calls delete().
                        passengerEditorViewModel.deleteBody.value =
                            DeletePassengerRequestBody(
                                passenger.issuePlace,
                                passenger.documentNumber
                            )

                        DeleteSheet(
                            requireContext(),
                            deleteCallback = {
                                // delete action
                                passengerEditorViewModel.delete()
                            },
                            passengerName = passengerEditorViewModel.getPassengerName(passenger)
                        ).show()
                    }
                } else {
                    passengerEditorViewModel.passenger.value = user
                    passengerEditorViewModel.putPassengerInfo()
                }
            }

        if (passenger == null) {
            // New passenger: both pages are built. If either item is missing, both are replaced,
            // which discards any entries in the other.
            if (passengerEditorViewModel.iranianPassengerFormItem == null ||
                passengerEditorViewModel.foreignPassengerFormItem == null
            ) {
                passengerEditorViewModel.iranianPassengerFormItem =
                    IranianPassengerFormItem(saveUserInfoCallback)
                passengerEditorViewModel.foreignPassengerFormItem =
                    ForeignPassengerFormItem(
                        saveUserInfoCallback,
                        selectCountryCallback = { binding.root.hideKeyboard() }
                    )
            }
        } else {
            // Existing passenger: only the page matching the document type is built, and a
            // documentType other than "NationalId" or "Passport" gets no page.
            passengerEditorViewModel.id.value = passenger.id
            // national id
            if (passenger.documentType == "NationalId") {
                if (passengerEditorViewModel.iranianPassengerFormItem == null) {
                    passengerEditorViewModel.iranianPassengerFormItem =
                        IranianPassengerFormItem(saveUserInfoCallback, passenger)
                }
                // english passenger
            } else if (passenger.documentType == "Passport") {
                if (passengerEditorViewModel.foreignPassengerFormItem == null) {
                    passengerEditorViewModel.foreignPassengerFormItem = ForeignPassengerFormItem(
                        saveUserInfoCallback,
                        passenger,
                        { binding.root.hideKeyboard() }
                    )
                    // Birth and issue places are stored as country codes and need the country list
                    // to resolve. If the list is empty it is fetched, and each later emission of
                    // the list applies the codes again.
                    if (passengersViewModel.listOfCountries.value.isNullOrEmpty()) {
                        passengersViewModel.getCountries()
                        passengersViewModel.listOfCountries.observe(viewLifecycleOwner, {
                            setCitiesValue(passenger)
                        })
                    } else {
                        setCitiesValue(passenger)
                    }
                }
            }
            // Hidden so an existing passenger's document type cannot be switched.
            binding.nationalitySwitcher.visibility = View.INVISIBLE
        }

        // Iranian item first, then foreign, so with both present page 0 is the national-id form
        // and page 1 the passport form.
        adapter.items = ArrayList()
        passengerEditorViewModel.iranianPassengerFormItem?.let { adapter.items.add(it) }
        passengerEditorViewModel.foreignPassengerFormItem?.let { adapter.items.add(it) }

        binding.passengerEditorBack.setOnClickListener {
            binding.root.hideKeyboard()
            findNavController().popBackStack()
        }
        (requireActivity() as FlightBaseActivity).setCurrentNav(findNavController())
        return binding.root
    }

    fun setCitiesValue(passenger: Passenger) {
        // Writes into the shared country values; the observers in onCreateView copy them into the
        // foreign form item and then clear them.
        passengersViewModel.passengerBirthCountry.value =
            passengersViewModel.findCountryByCode(passenger.birthPlace)
        passengersViewModel.passengerIssuePlaceCountry.value =
            passengersViewModel.findCountryByCode(passenger.issuePlace)
    }
}
