/*
 * Bind wires the passport page's fields through PassengerForm, fills them from the passenger being
 * edited, and keeps the binding so that the two country properties, which are set from outside the
 * item, can redraw their labels. The countries live on the item rather than in the views, so they
 * survive a rebind and are drawn again by bind. A save checks every text field and both countries
 * and marks each one that is missing. The request is built only when all of them pass, and it
 * always carries document type "Passport", null Persian names, and the countries' codes as birth
 * and issue place.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.Country
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.databinding.FragmentForeignPassengerBinding
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerForm
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.foreign.country.SelectCountryFragmentArgs
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * The passenger editor's page for a foreign passenger: Latin names, the passport with its expiry,
 * the birth date and the countries of birth and of the passport, each chosen on the country
 * search ([selectCountryCallback] runs first). Save hands the passenger to [saveCallback]; for a
 * saved [passenger], delete hands null.
 */
class ForeignPassengerFormItem(
    val saveCallback: (PassengerInfoRequestResponse?) -> Unit,
    val passenger: Passenger? = null,
    val selectCountryCallback: () -> Unit = {}
) : BaseRecyclerItem() {

    // Kept from the last bind so that the country setters can redraw; it stays null until the
    // first bind, and until then the setters only store the value.
    private var binding: FragmentForeignPassengerBinding? = null

    var birthCountry: Country? = null
        set(value) {
            field = value
            // Setting either country redraws both labels; before any bind nothing is drawn, and
            // bind draws the labels later.
            showCountries()
        }

    var issuePlaceCountry: Country? = null
        set(value) {
            field = value
            showCountries()
        }

    private fun showCountries() {
        // A null country shows as empty text.
        binding?.foreignPassengerBirthCountry?.text = birthCountry?.name
        binding?.foreignPassengerIssueCountry?.text = issuePlaceCountry?.name
    }

    private fun selectCountry(view: View, isBirthCountry: Boolean) {
        // The callback runs before navigating to the country search, and the flag passed as its
        // argument says which country is being chosen: true for the birth country, false for the
        // passport's.
        selectCountryCallback()
        view.findNavController().navigate(R.id.selectCountryFragment, SelectCountryFragmentArgs(isBirthCountry).toBundle())
    }

    override fun bind(holder: RecyclerView.ViewHolder) {
        // Expects the holder type that holderType names; any other holder throws
        // ClassCastException.
        val binding = (holder as ForeignPassengerFormHolder).binding
        this.binding = binding
        val context = binding.root.context
        with(binding) {
            // A title is taken from the passenger only when nothing is selected yet, so a rebind
            // keeps the user's choice.
            PassengerForm.title(foreignPassengerTitle, passenger)
            // A field is prefilled only while it is empty, so rebinding never overwrites what the
            // user typed. Names accept only ASCII letters and spaces.
            PassengerForm.field(foreignPassengerFirstName, context.getString(R.string.flight_passenger_first_name), passenger?.firstName, PassengerForm::isLatin)
            PassengerForm.field(foreignPassengerLastName, context.getString(R.string.flight_passenger_last_name), passenger?.lastName, PassengerForm::isLatin)
            // The passport number uses the default check and only needs to be non-blank.
            PassengerForm.field(foreignPassengerPassportNumber, context.getString(R.string.flight_passenger_passport_number), passenger?.documentNumber)
            // Only the first ten characters of the stored date are used; for example,
            // 1990-05-01T00:00:00 becomes 1990-05-01, which isDate accepts.
            PassengerForm.field(foreignPassengerBirthDate, context.getString(R.string.flight_passenger_birth_date), passenger?.birthDate?.take(10), PassengerForm::isDate)
            PassengerForm.field(foreignPassengerExpiryDate, context.getString(R.string.flight_passenger_passport_expiry), passenger?.documentExpiryDate?.take(10), PassengerForm::isDate)
            // Draws any countries that were set before this bind, because the setters had no view
            // to reach then.
            showCountries()
            foreignPassengerBirthCountry.setOnClickListener { selectCountry(it, true) }
            foreignPassengerIssueCountry.setOnClickListener { selectCountry(it, false) }
            // The delete button appears only for an already saved passenger.
            foreignPassengerDelete.visibility = if (passenger != null) View.VISIBLE else View.GONE
            // In the shared callback, null means delete.
            foreignPassengerDelete.setOnClickListener { saveCallback(null) }
            foreignPassengerSave.setOnClickListener {
                val fields = listOf(
                    foreignPassengerFirstName, foreignPassengerLastName, foreignPassengerPassportNumber,
                    foreignPassengerBirthDate, foreignPassengerExpiryDate
                )
                // Both country errors are set before validation, so the country errors and all
                // field errors show up on the same tap.
                val countriesChosen = birthCountry != null && issuePlaceCountry != null
                // Choosing a country clears its earlier error.
                foreignPassengerBirthCountry.error = if (birthCountry == null) context.getString(R.string.flight_passenger_required) else null
                foreignPassengerIssueCountry.error = if (issuePlaceCountry == null) context.getString(R.string.flight_passenger_required) else null
                // validate is the left operand and always runs, so field errors show even when
                // only a country is missing.
                if (PassengerForm.validate(fields) && countriesChosen) {
                    // id and passengerType come from the edited passenger and are null for a new
                    // one. Each text is read through PassengerForm.text, which passes it through
                    // TextUtils.toLatinNumbers and trims it.
                    saveCallback(
                        PassengerInfoRequestResponse(
                            id = passenger?.id,
                            passengerType = passenger?.passengerType,
                            firstName = PassengerForm.text(foreignPassengerFirstName),
                            lastName = PassengerForm.text(foreignPassengerLastName),
                            farsiFirstName = null,
                            farsiLastName = null,
                            title = PassengerForm.titleOf(foreignPassengerTitle),
                            documentType = "Passport",
                            documentNumber = PassengerForm.text(foreignPassengerPassportNumber),
                            birthDate = PassengerForm.text(foreignPassengerBirthDate),
                            birthPlace = birthCountry?.code,
                            issuePlace = issuePlaceCountry?.code,
                            documentExpiryDate = PassengerForm.text(foreignPassengerExpiryDate)
                        )
                    )
                }
            }
        }
    }

    // These three tell the base item which layout, binding and holder to create for this page.
    override fun layoutId(): Int = R.layout.fragment_foreign_passenger

    override fun bindingType(): Class<*> = FragmentForeignPassengerBinding::class.java

    override fun holderType(): Class<*> = ForeignPassengerFormHolder::class.java
}

/**
 * Gives bind typed access to the page's binding.
 */
class ForeignPassengerFormHolder(itemView: View, binding: FragmentForeignPassengerBinding) :
    BaseBindingViewHolder<FragmentForeignPassengerBinding>(itemView, binding)
