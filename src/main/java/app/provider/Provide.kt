package app.provider

import app.map.MapModule

/** The map module, looked up where it is first read (its configuration comes with the map's start). */
fun provide(): Lazy<MapModule> = lazy { MapModule.getInstance() }
