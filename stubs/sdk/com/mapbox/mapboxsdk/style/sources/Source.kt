// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): a style's
// source of map data, by id.
package com.mapbox.mapboxsdk.style.sources

abstract class Source(val id: String)
