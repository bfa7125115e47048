@file:JvmName("BriteTecFactory")

package cab.tallano.passenger.ride_api.ride_notification

/**
 * Creates the plate part of a [BriteTecState].
 */
fun plate(
    platePartA: String,
    platePartB: String,
    plateChar: String,
    plateIranId: String,
): BriteTecState.BriteTecPlate = BriteTecState.BriteTecPlate(
    platePartA,
    platePartB,
    plateChar,
    plateIranId,
)
