package app.map.event

/** One state of the personalized places on the map, for a ride of the passenger's own or a friend's. */
interface MarkerRenderer {
    fun initialize()

    fun renderAction(action: MapEvent)

    fun terminate()
}
