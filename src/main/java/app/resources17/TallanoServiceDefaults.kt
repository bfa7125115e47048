package app.resources17

import cab.tallano.passenger.R

/** The map's vehicle marker of each service when no remote or coloured icon is used. */
internal object TallanoServiceDefaults {
    val default = R.drawable.map_ic_tallano_marker
    val defaultTallanoEconomic = R.drawable.map_ic_tallano_marker
    val defaultTallanoPlus = R.drawable.map_ic_tallano_plus_marker
    val defaultTallanoBike = R.drawable.map_ic_bike_marker
    val defaultTallanoIntercity = R.drawable.map_ic_tallano_intercity_marker
    val defaultValdeTia = R.drawable.map_ic_box_marker
    val defaultTallanoFood = R.drawable.map_ic_bike_marker
    val defaultTallanoWomen = R.drawable.map_ic_tallano_women_marker
}
