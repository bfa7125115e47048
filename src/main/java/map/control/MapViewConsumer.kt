/*
 * Handles items from the map command stream for one map view. The type passed at construction
 * picks the mode. With type 0, each item is a command, which runs only when it is meant for this
 * view. With any other type, the item is an error, and the view opens a new subscription to the
 * command stream.
 */
package map.control

import app.command.MapCommand
import app.map.MapModule
import cab.tallano.mapmodule.view.TallanoMapView
import functions.Consumer

class MapViewConsumer(private val mapView: TallanoMapView, private val type: Int) : Consumer<Any> {

    override fun accept(o: Any) {
        when (type) {
            0 -> {
                // An item that is not a MapCommand makes this cast throw.
                val mapCommand = o as MapCommand
                if (mapCommand.mapId == mapView.id) {
                    // The command is stored on the view even when there is no map control yet to
                    // run it.
                    mapView.mapCommands = mapCommand
                    val mapControl = mapView.mapView
                    if (mapControl != null) {
                        mapCommand.execute(mapControl)
                    }
                }
            }

            else -> {
                val throwable = o as Throwable
                // The new subscription is added to the view's subscriptions and uses the view's
                // own command and error consumers.
                mapView.subscriptions
                    .add(
                        MapModule
                            .instance
                            .commandObservable
                            .subscribe(
                                mapView.commandConsumer,
                                mapView.commandErrorConsumer,
                            ),
                    )
            }
        }
    }
}
