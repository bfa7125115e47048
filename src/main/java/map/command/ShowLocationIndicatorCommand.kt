/*
 * Makes the location indicator visible on the map control. Its execute declares
 * IncompatibleGooglePlayServicesLocationVersion, so callers must be ready to handle it.
 */
package map.command

import app.command.MapCommand
import com.mapbox.common.location.IncompatibleGooglePlayServicesLocationVersion
import map.control.MapControl

internal class ShowLocationIndicatorCommand(
    override val mapId: Int
) : MapCommand {

    @Throws(IncompatibleGooglePlayServicesLocationVersion::class)
    override fun execute(mapView: MapControl) {
        mapView.setLocationIndicatorVisible(true)
    }
}
