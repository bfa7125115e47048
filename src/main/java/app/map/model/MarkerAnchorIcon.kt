/*
 * Holds an anchor point, both coordinates defaulting to 0.0, together with a required alignment.
 */
package app.map.model

import cab.tallano.mapmodule.view.model.MarkerAnchorAlignment

public data class MarkerAnchorIcon(val anchorX: Double = 0.0,
    val anchorY: Double = 0.0,
    val anchorAlignment: MarkerAnchorAlignment)
