package a.a.a.l

import com.valdetia.passenger.data.model.Location2

/** A place found by the address search: its title and address, where it is, and how far from the customer. */
class GeoSearchItem {
    var title: String? = null
    var address: String? = null
    var location: Location2? = null
    var distance: Float = 0f
}
