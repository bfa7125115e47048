package com.fenmetor.flight_module.units.flight.book.payment.alert

import androidx.databinding.ObservableField

/**
 * What the payment's logical-error sheet shows: its title, message and the confirm button's text.
 */
class AlertSheetDialogViewModel {
    val title = ObservableField<String>()
    val message = ObservableField<String>()
    val confirmText = ObservableField<String>()
}
