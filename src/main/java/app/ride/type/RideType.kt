package app.ride.type

/**
 * Each variant carries an Int; data class equality compares variant and value, so ECO(1) differs
 * from PLUS(1).
 */
sealed class RideType {
    abstract val value: Int

    data class ECO(override val value: Int) : RideType()

    data class PLUS(override val value: Int) : RideType()

    data class WOMEN(override val value: Int) : RideType()

    data class BOX(override val value: Int) : RideType()

    data class BIKE(override val value: Int) : RideType()

    data class FOOD(override val value: Int) : RideType()

    data class CARPOOLING(override val value: Int) : RideType()

    data class INTERCITY(override val value: Int) : RideType()

    data class CarBox(override val value: Int) : RideType()

    data class Unknown(override val value: Int) : RideType()
}
