/*
 * Maps a car colour's six-digit hex code to a pair of ready-made marker drawables, one economic
 * and one plus. The companion's of() finds the entry for a code and returns null for any colour
 * that has no entry.
 */
package cab.tallano.map.vehicle_icon.impl.in_ride.car_icon_color

import cab.tallano.passenger.R

/**
 * The driver's car colours that have ready-made marker drawables, by the colour's hex code as the
 * ride's driver info gives it (without '#').
 */
enum class PreDefinedCarIconColor(val hexCode: String, val tallanoEconomicDrawable: Int, val tallanoPlusDrawable: Int) {
    /**
     * Each entry holds its RGB code in upper case without '#', then the economic drawable and then
     * the plus drawable.
     */
    BLACK("000000", R.drawable.map_ic_tallano_eco_black_marker, R.drawable.map_ic_tallano_plus_black_marker),
    BLUE("0000FF", R.drawable.map_ic_tallano_eco_blue_marker, R.drawable.map_ic_tallano_plus_blue_marker),
    BROWN("8B4513", R.drawable.map_ic_tallano_eco_brown_marker, R.drawable.map_ic_tallano_plus_brown_marker),
    CREAM("FFFDD0", R.drawable.map_ic_tallano_eco_cream_marker, R.drawable.map_ic_tallano_plus_cream_marker),
    CYAN("00FFFF", R.drawable.map_ic_tallano_eco_cyan_marker, R.drawable.map_ic_tallano_plus_cyan_marker),
    GREEN("008000", R.drawable.map_ic_tallano_eco_green_marker, R.drawable.map_ic_tallano_plus_green_marker),
    GREY("808080", R.drawable.map_ic_tallano_eco_grey_marker, R.drawable.map_ic_tallano_plus_grey_marker),
    LIGHT_PURPLE("B19CD9", R.drawable.map_ic_tallano_eco_light_purple_marker, R.drawable.map_ic_tallano_plus_light_purple_marker),
    MAGENTA("FF00FF", R.drawable.map_ic_tallano_eco_magenta_marker, R.drawable.map_ic_tallano_plus_magenta_marker),
    ORANGE("FFA500", R.drawable.map_ic_tallano_eco_orange_marker, R.drawable.map_ic_tallano_plus_orange_marker),
    PINK("FFC0CB", R.drawable.map_ic_tallano_eco_pink_marker, R.drawable.map_ic_tallano_plus_pink_marker),
    PURPLE("800080", R.drawable.map_ic_tallano_eco_purple_marker, R.drawable.map_ic_tallano_plus_purple_marker),
    RED("FF0000", R.drawable.map_ic_tallano_eco_red_marker, R.drawable.map_ic_tallano_plus_red_marker),
    WHITE("FFFFFF", R.drawable.map_ic_tallano_eco_white_marker, R.drawable.map_ic_tallano_plus_white_marker),
    YELLOW("FFFF00", R.drawable.map_ic_tallano_eco_yellow_marker, R.drawable.map_ic_tallano_plus_yellow_marker);

    /**
     * Scans the entries in declaration order and ignores case, so both "ff0000" and "FF0000" give
     * RED. A leading '#' is not stripped, so "#FF0000" gives null. No two entries share a code, so
     * at most one entry matches.
     */
    companion object {
        /** The predefined colour of this hex code, or null for any other colour (it is tinted). */
        fun of(hexCode: String): PreDefinedCarIconColor? = entries.firstOrNull { it.hexCode.equals(hexCode, ignoreCase = true) }
    }
}
