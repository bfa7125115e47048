/*
 * Bind sets up the national-id page's fields through PassengerForm, prefills them from the
 * passenger being edited, and wires both delete and save to the one callback. A save checks every
 * field, keeps showing errors from then on, and builds the request only when all fields pass. The
 * request always carries document type "NationalId" and keeps the edited passenger's birth and
 * issue places, because this page has no country fields. Unlike the passport page, this item keeps
 * no binding, since nothing outside bind redraws it.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.iranian

import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.data.model.domestic.request.PassengerInfoRequestResponse
import com.fenmetor.flight_module.data.model.domestic.response.Passenger
import com.fenmetor.flight_module.databinding.FragmentIranianPassengerEditorBinding
import com.fenmetor.flight_module.units.flight.book.passenger.passengereditor.PassengerForm
import com.fenmetor.ui.recycler.BaseBindingViewHolder
import com.fenmetor.ui.recycler.BaseRecyclerItem

/**
 * The passenger editor's page for an Iranian passenger: names in Persian and Latin letters, the
 * national code and the birth date. Save hands the passenger to [saveCallback]; for a saved
 * [passenger], delete hands null.
 */
class IranianPassengerFormItem(
    val saveCallback: (PassengerInfoRequestResponse?) -> Unit,
    val passenger: Passenger? = null
) : BaseRecyclerItem() {

    override fun bind(holder: RecyclerView.ViewHolder) {
        // Expects the holder type that holderType names; any other holder throws
        // ClassCastException.
        val binding = (holder as IranianPassengerFormHolder).binding
        val context = binding.root.context
        with(binding) {
            // A title already selected survives a rebind; otherwise "MRS" selects the second
            // option, and anything else, including no passenger, selects the first.
            PassengerForm.title(iranianPassengerTitle, passenger)
            // Persian names use the default check and only need to be non-blank. Every field is
            // filled from the passenger only while it is empty.
            PassengerForm.field(iranianPassengerFirstNameFa, context.getString(R.string.flight_passenger_first_name_fa), passenger?.farsiFirstName)
            PassengerForm.field(iranianPassengerLastNameFa, context.getString(R.string.flight_passenger_last_name_fa), passenger?.farsiLastName)
            // Latin names accept only ASCII letters and spaces.
            PassengerForm.field(iranianPassengerFirstName, context.getString(R.string.flight_passenger_first_name), passenger?.firstName, PassengerForm::isLatin)
            PassengerForm.field(iranianPassengerLastName, context.getString(R.string.flight_passenger_last_name), passenger?.lastName, PassengerForm::isLatin)
            // After trimming, the national code must be exactly ten digits: 0012345678 passes,
            // while 12345 and 00123456a8 fail.
            PassengerForm.field(iranianPassengerNationalCode, context.getString(R.string.flight_passenger_national_code), passenger?.documentNumber) {
                it.length == 10 && it.all(Char::isDigit)
            }
            // A numeric keyboard and a ten-character cap match the validator's rule.
            iranianPassengerNationalCode.setInputType(InputType.TYPE_CLASS_NUMBER)
            iranianPassengerNationalCode.setMaxLength(10)
            // Only the yyyy-MM-dd part of a stored date is shown, and isDate requires exactly that
            // form.
            PassengerForm.field(iranianPassengerBirthDate, context.getString(R.string.flight_passenger_birth_date), passenger?.birthDate?.take(10), PassengerForm::isDate)
            // The delete button appears only for an already saved passenger.
            iranianPassengerDelete.visibility = if (passenger != null) View.VISIBLE else View.GONE
            // In the shared callback, null means delete.
            iranianPassengerDelete.setOnClickListener { saveCallback(null) }
            iranianPassengerSave.setOnClickListener {
                val fields = listOf(
                    iranianPassengerFirstNameFa, iranianPassengerLastNameFa, iranianPassengerFirstName,
                    iranianPassengerLastName, iranianPassengerNationalCode, iranianPassengerBirthDate
                )
                // validate marks every field before checking any of them, so all errors appear on
                // the same tap.
                if (PassengerForm.validate(fields)) {
                    // id, passengerType, birthPlace and issuePlace are copied from the edited
                    // passenger and are null for a new one. Names, code and date are read through
                    // PassengerForm.text and trimmed.
                    saveCallback(
                        PassengerInfoRequestResponse(
                            id = passenger?.id,
                            passengerType = passenger?.passengerType,
                            firstName = PassengerForm.text(iranianPassengerFirstName),
                            lastName = PassengerForm.text(iranianPassengerLastName),
                            farsiFirstName = PassengerForm.text(iranianPassengerFirstNameFa),
                            farsiLastName = PassengerForm.text(iranianPassengerLastNameFa),
                            title = PassengerForm.titleOf(iranianPassengerTitle),
                            documentType = "NationalId",
                            documentNumber = PassengerForm.text(iranianPassengerNationalCode),
                            birthDate = PassengerForm.text(iranianPassengerBirthDate),
                            birthPlace = passenger?.birthPlace,
                            issuePlace = passenger?.issuePlace
                        )
                    )
                }
            }
        }
    }

    /**
     * These three tell the base item which layout, binding and holder to create for this page.
     */
    override fun layoutId(): Int = R.layout.fragment_iranian_passenger_editor

    override fun bindingType(): Class<*> = FragmentIranianPassengerEditorBinding::class.java

    override fun holderType(): Class<*> = IranianPassengerFormHolder::class.java
}

/**
 * The typed holder that bind casts to.
 */
class IranianPassengerFormHolder(itemView: View, binding: FragmentIranianPassengerEditorBinding) :
    BaseBindingViewHolder<FragmentIranianPassengerEditorBinding>(itemView, binding)
