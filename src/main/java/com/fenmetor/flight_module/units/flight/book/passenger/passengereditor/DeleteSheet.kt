/*
 * A confirmation bottom sheet that is fully built in its constructor: init inflates the layout,
 * sets it as content and wires both buttons, so the sheet is ready as soon as it is shown.
 */
package com.fenmetor.flight_module.units.flight.book.passenger.passengereditor

import android.content.Context
import com.fenmetor.flight_module.R
import com.fenmetor.flight_module.databinding.DialogDeletePassengerSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Asks before a saved passenger is deleted: delete runs [deleteCallback], cancel closes.
 */
class DeleteSheet(
    context: Context,
    deleteCallback: () -> Unit,
    passengerName: String
) : BottomSheetDialog(context, R.style.TripAppBottomSheetDialogTheme) {

    /**
     * Inflated with no parent because the dialog hosts it; setContentView attaches it.
     */
    private val binding = DialogDeletePassengerSheetBinding.inflate(layoutInflater, null, false)

    init {
        setContentView(binding.root)
        // The passenger's name fills the question string's format argument.
        binding.deletePassengerText.text = context.getString(R.string.flight_passenger_delete_question, passengerName)
        binding.deletePassengerConfirm.setOnClickListener {
            // The callback runs before the sheet is dismissed.
            deleteCallback()
            dismiss()
        }
        binding.deletePassengerCancel.setOnClickListener { dismiss() }
    }
}
