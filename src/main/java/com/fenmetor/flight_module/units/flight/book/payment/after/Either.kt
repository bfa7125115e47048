package com.fenmetor.flight_module.units.flight.book.payment.after

/**
 * A request's outcome as AfterPaymentViewModel reads it: the failure on the left, the value on the right.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}
