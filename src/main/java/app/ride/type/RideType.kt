package app.ride.type

/**
 * Each variant carries an Int; data class equality compares variant and value, so Eco(1) differs
 * from Plus(1).
 */
sealed class RideType {
    abstract val value: Int

    data class Eco(override val value: Int) : RideType()

    data class Plus(override val value: Int) : RideType()

    data class Women(override val value: Int) : RideType()

    data class Box(override val value: Int) : RideType()

    data class Bike(override val value: Int) : RideType()

    data class Food(override val value: Int) : RideType()

    data class Carpooling(override val value: Int) : RideType()

    data class Intercity(override val value: Int) : RideType()

    data class CarBox(override val value: Int) : RideType()

    data class Unknown(override val value: Int) : RideType()
}
