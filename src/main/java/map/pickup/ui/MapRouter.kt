package map.pickup.ui

import cab.tallano.arch.protocol.BaseRouter

/** Adds no navigation of its own; it gives the map unit its router type. */
class MapRouter : BaseRouter<MapPickupInteractor>()
