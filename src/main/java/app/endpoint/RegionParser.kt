/*
 * Turns region config strings into region objects. Each region and each access level gets a
 * generated view id, and SubmitClickListener later matches these ids against checked radio button
 * ids.
 */
package app.endpoint

import android.view.View

/**
 * Parsed each region config to take the backend urls from it.
 */
object RegionParser {
    /**
     * Parse and split each region by '|'
     */
    @Throws(Exception::class)
    fun splitRegions(regionsArray: Array<String>): List<DynamicEndpointRegion> {
        val regions = ArrayList<DynamicEndpointRegion>()
        for (regionCollection in regionsArray) {
            // Each entry has the form Name|Value|Access1|Access2… For example,
            // "Europe|eu|public|private" gives name Europe, value eu and two access levels; empty
            // trailing pieces are dropped.
            val regionRows = regionCollection.split('|').dropLastWhile { it.isEmpty() }
            .toTypedArray()

            // Fewer than three pieces means no access level, and this aborts the whole parse.
            if (regionRows.size < 3) {
                throw Exception("regionName and regionValue should be separated by a '|' e.g  Region|app.ode.example")
            }

            val accessLevels = ArrayList<DynamicEndpointRegionAccess>()
            for (i in 2 until regionRows.size) {
                // Each access level gets its own fresh id, even when the same name appears under
                // several regions.
                accessLevels.add(DynamicEndpointRegionAccess(View.generateViewId(), regionRows[i]))
            }
            regions.add(
                DynamicEndpointRegion(
                    View.generateViewId(),
                    regionRows[0],
                    regionRows[1],
                    accessLevels
                )
            )
        }
        return regions
    }
}
