/*
 * Kind 0 returns the source's service type; other kinds return its ride status. The argument is
 * ignored.
 */
package map.adapters

class RideAttributeSelector(private val source: QuaraVanDataSource, private val kind: Int) : (Int) -> Any? {
    override fun invoke(value: Int): Any? = when (kind) {
        0 -> source.serviceType
        else -> source.rideStatus
    }
}
