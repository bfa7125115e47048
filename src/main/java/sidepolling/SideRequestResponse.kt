package sidepolling

import app.ack.RideEventResponse

/**
 * The side request poll's answer: the events of the ride's side requests, in the ride events' form.
 */
class SideRequestResponse : RideEventResponse()
