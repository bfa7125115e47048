/*
 * Maps numeric service ids to service kinds. The ids have gaps, so an unlisted id such as 3 or 4
 * resolves to UNKNOWN, as does 0.
 */
package cab.tallano.superapp.homepager.data

enum class ServiceType(val id: Long) {
    CAB(1L),
    FLIGHT(2L),
    BOX(5L),
    FOOD(6L),
    BIKE(7L),
    ROOM(8L),
    GAME(10L),
    TRUCK(11L),
    DOMESTIC_HOTEL(12L),
    MALL(13L),
    BUS(15L),
    LINE(19L),
    TRIP(20L),
    TRIP_ROOM_LAUNCHER(33L),
    UNKNOWN(0L);

    companion object {
        fun findByKey(id: Long): ServiceType {
            return values().firstOrNull {
                it.id == id
            } ?: UNKNOWN
        }
    }

}
