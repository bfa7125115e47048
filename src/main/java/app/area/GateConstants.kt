package app.area

import area.gateway2.Gate

/**
 * The gates the app adds to an area's own: OPTIONAL_GATE stands first in a gateway's list when the
 * passenger may also keep the pin where it is, and a selection of it means no gate was chosen.
 */
object GateConstants {
    @JvmField
    val OPTIONAL_GATE = Gate(name = "", type = "optional", coordinates = emptyList())
}
