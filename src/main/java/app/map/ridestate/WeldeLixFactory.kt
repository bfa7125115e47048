package app.map.ridestate

import app.map.event.MarkerRenderer
import app.map.event.RenderContext

/** Makes the personalized places' renderer for a ride for a friend (RFF) or for the passenger (RFM). */
interface WeldeLixFactory {
    fun createRFFState(context: RenderContext): MarkerRenderer

    fun createRFMState(context: RenderContext): MarkerRenderer
}
