/*
 * Manages markers on a Mapbox style, where one tag names the style image, the GeoJSON source and
 * the symbol layer of each marker. addMarker and addVehicleMarker create these three objects on
 * the first call for a tag and restyle the layer on later calls. They record new tags in
 * markerTags or vehicleTags, and the bulk operations (clearing, hiding, zoom filtering, fading)
 * iterate those lists. Movement, rotation and looping fade animations are kept per tag so that a
 * new animation or a removal can cancel the running one. Most calls do nothing while
 * map.getStyle() returns null.
 */
package app.map.mapview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import app.map.model.IconPadding
import app.map.model.MarkerAnchorIcon
import app.map.model.MarkerContent
import app.map.model.MarkerContent2
import app.map.model.MarkerIcon
import app.map.model.ZoomInfo
import app.map.model.toBitmap
import cab.tallano.map.latlng.TallanoLatLng
import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.maps.LayerPosition
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.mapbox.maps.extension.style.sources.generated.geoJsonSource
import com.mapbox.maps.extension.style.sources.getSource
import kotlin.random.Random
import kotlin.time.Duration
import map.control.MarkerControl
import mapping.IconAnchorMapper

internal class MapboxMarkerManager(
  private val context: Context,
  private val map: MapboxMap,
) : MarkerControl {

  /**
   * Tags whose layers were created through addMarker (addMarkerOnCenter included); clearCache and
   * showHideMarkersWithMinimumZoom walk this list.
   */
  private val markerTags: MutableList<String> = mutableListOf()
  /**
   * Tags whose layers were created through addVehicleMarker; the fade loop, the visibility toggle
   * and removeAllVehicles act only on these.
   */
  private val vehicleTags: MutableList<String> = mutableListOf()
  /**
   * One entry per tag: a new move or rotate animation cancels the started one stored here before
   * replacing it.
   */
  private val moveAnimators = mutableMapOf<String, ValueAnimator?>()
  private val rotateAnimators = mutableMapOf<String, ValueAnimator?>()
  /**
   * Fade animators repeat forever, so they must be cancelled explicitly when restarted or when
   * their marker is removed.
   */
  private val fadeAnimators = mutableMapOf<String, ValueAnimator>()


  /**
   * Registers the bitmap under the tag and either creates a source with that id or replaces the
   * features of the existing one.
   */
  private fun updateImageSource(
    markerTag: String,
    featureCollection: FeatureCollection,
    markerImage: MarkerContent,
  ) {
    val layerViewSource =
      geoJsonSource(markerTag) { featureCollection(featureCollection) }

    map.getStyle()?.let {
      // An existing source only gets the new features; the image is added in both cases
      if (it.getSource(markerTag)?.also { source ->
          (source as? GeoJsonSource)?.featureCollection(featureCollection)
        } == null
      ) {
        it.addImage(markerTag, markerImage.toBitmap(context))
        it.addSource(layerViewSource)
      } else {
        it.addImage(markerTag, markerImage.toBitmap(context))
      }
    }
  }

  /**
   * The first call for a tag builds the layer and reorders the layers. Later calls only update the
   * existing layer's properties, and text is reapplied only for WithText, so passing EmptyContent
   * leaves the earlier text in place.
   */
  override fun addMarker(
    markerTag: String,
    markerPosition: TallanoLatLng,
    markerImage: MarkerContent,
    zoomInfo: ZoomInfo,
    markerText: MarkerContent2,
    markerIcon: MarkerIcon,
    markerAnchorIcon: MarkerAnchorIcon,
    iconPadding: IconPadding,
  ) {
    map.getStyle()?.let { mapStyle ->
      val featureCollection = createFeatureCollection(markerPosition, markerTag)

      updateImageSource(markerTag, featureCollection, markerImage)
      if (getSymbolLayer(markerTag) == null) {
        val symbolLayer = MarkerSymbolLayerFactory.of(
          markerTag = markerTag,
          markerText = markerText,
          markerIcon = markerIcon,
          zoomInfo = zoomInfo,
          iconPadding = iconPadding,
          markerAnchorIcon = markerAnchorIcon,
        )

        mapStyle.addLayer(symbolLayer)
        // Origin and destination layers are found by a case-insensitive substring of their id, and
        // the first match in style order is used.
        val originLayerIdOnTop =
          mapStyle.styleLayers.firstOrNull { it.id.contains("MARKER_TAG_ORIGIN", ignoreCase = true) }
        val destLayerIdOnTop =
          mapStyle.styleLayers.firstOrNull { it.id.contains("MARKER_TAG_DESTINATION", ignoreCase = true) }

        if (originLayerIdOnTop != null) {
          // Each pass places the origin layer directly above one symbol layer. It therefore ends
          // above whichever symbol layer comes last in the list read before the loop.
          mapStyle.styleLayers.filter { it.type == "symbol" }.forEach { style ->
            mapStyle.moveStyleLayer(originLayerIdOnTop.id, LayerPosition(style.id, null, null))
          }
        }

        if (originLayerIdOnTop != null && destLayerIdOnTop != null) {
          // This runs only when both exist. The destination layer is placed above each symbol
          // layer but below the origin, so it settles just under the origin.
          mapStyle.styleLayers.filter { it.type == "symbol" }.forEach { style ->
            mapStyle.moveStyleLayer(destLayerIdOnTop.id, LayerPosition(style.id, originLayerIdOnTop.id, null))
          }
        }
        // The tag is recorded only when the layer is created, so repeated calls add no duplicates.
        markerTags.add(markerTag)
      } else {
        getSymbolLayer(markerTag)?.let {
          with(it) {
            iconImage(markerTag)
            iconRotate(markerIcon.rotation)
            iconOpacity(markerIcon.alpha)
            iconSize(markerIcon.iconSize)
            iconAnchor(IconAnchorMapper.of(markerAnchorIcon.anchorAlignment))
            minZoom(zoomInfo.minZoomLevel)
            // Overlap and placement checks are switched off so the marker is drawn even when it
            // collides with other symbols.
            iconAllowOverlap(true)
            iconIgnorePlacement(true)
            if (markerText is MarkerContent2.WithText) {
              textColor(markerText.textColor)
              textField(markerText.text)
              textOffset(markerText.textOffset)
              textFont(listOf("IranSans Regular", "Arial Unicode Regular"))
              textSize(markerText.textSize)
            }
          }
        }
      }
    }
  }

  /**
   * Uses the camera centre at the moment of the call; the marker does not follow later camera
   * moves.
   */
  override fun addMarkerOnCenter(
    markerTag: String,
    markerImage: MarkerContent,
    zoomInfo: ZoomInfo,
    markerText: MarkerContent2,
    markerIcon: MarkerIcon,
    markerAnchorIcon: MarkerAnchorIcon,
    iconPadding: IconPadding,
  ) {
    map.cameraState.center.let {
      addMarker(
        markerTag = markerTag,
        markerPosition = TallanoLatLng(it.latitude(), it.longitude()),
        markerImage = markerImage,
        zoomInfo = zoomInfo,
        markerText = markerText,
        markerIcon = markerIcon,
        markerAnchorIcon = markerAnchorIcon,
        iconPadding = iconPadding,
      )
    }
  }

  /**
   * Vehicle layers never get text. An update resets only the image, rotation, opacity, size and
   * overlap flags, not the anchor or minimum zoom.
   */
  override fun addVehicleMarker(
    markerTag: String,
    markerPosition: TallanoLatLng,
    markerImage: MarkerContent,
    zoomInfo: ZoomInfo,
    markerIcon: MarkerIcon,
    markerAnchorIcon: MarkerAnchorIcon,
    iconPadding: IconPadding,
  ) {
    map.getStyle()?.let { mapStyle ->
      val featureCollection = createFeatureCollection(markerPosition, markerTag)
      updateImageSource(markerTag, featureCollection, markerImage)
      if (getSymbolLayer(markerTag) != null) {
        getSymbolLayer(markerTag)?.let {
          with(it) {
            iconImage(markerTag)
            iconRotate(markerIcon.rotation)
            iconOpacity(markerIcon.alpha)
            iconSize(markerIcon.iconSize)
            iconAllowOverlap(true)
            iconIgnorePlacement(true)
          }
        }
      } else {

        val symbolLayer = MarkerSymbolLayerFactory.of(
          markerTag = markerTag,
          markerText = MarkerContent2.EmptyContent,
          markerIcon = markerIcon,
          zoomInfo = zoomInfo,
          iconPadding = iconPadding,
          markerAnchorIcon = markerAnchorIcon,
        )

        mapStyle.addLayer(symbolLayer)
        vehicleTags.add(markerTag)
      }
    }
  }

  override fun animateFadeInOutVehicles(
    durationTime: ClosedRange<Duration>,
    startDelayTime: ClosedRange<Duration>,
  ) {

    // Stops the earlier fade loops first so that repeated calls do not stack several animators on
    // one layer.
    fadeAnimators.values.forEach { animator ->
      animator.removeAllUpdateListeners()
      animator.cancel()
    }
    fadeAnimators.clear()

    vehicleTags.forEach { layerId ->
      getSymbolLayer(layerId)?.let { vehicleLayer ->
        ValueAnimator.ofFloat(0f, 1f).also { animator ->
          animator.duration = Random.Default.nextLong(
            durationTime.start.inWholeMilliseconds,
            durationTime.endInclusive.inWholeMilliseconds,
          )
          animator.startDelay = Random.Default.nextLong(
            startDelayTime.start.inWholeMilliseconds,
            startDelayTime.endInclusive.inWholeMilliseconds,
          )
          // Together with INFINITE, the value runs 0→1→0 until the animator is cancelled.
          animator.repeatMode = ValueAnimator.REVERSE
          animator.repeatCount = ValueAnimator.INFINITE
          animator.addUpdateListener(SymbolLayerAnimationListener(vehicleLayer, 0))
          fadeAnimators[layerId] = animator
          animator.start()
        }
      }
    }
  }

  /**
   * Cancels a started move for the tag, then animates from currentPosition to newPosition through
   * LatLngEvaluator. The style and tag go to MarkerSourceUpdateListener on each frame. It does not
   * check that the tag's layer exists.
   */
  override fun animateMarkerPosition(
    markerTag: String,
    currentPosition: TallanoLatLng,
    newPosition: TallanoLatLng,
    duration: Long,
    listener: Animator.AnimatorListener,
  ) {
    map.getStyle()?.let {
      moveAnimators[markerTag]?.takeIf { it.isStarted }?.cancel()
      val markerAnimator =
        ValueAnimator.ofObject(LatLngEvaluator, currentPosition, newPosition).setDuration(duration)
          .apply {
            addUpdateListener(MarkerSourceUpdateListener(it, markerTag))
            addListener(listener)
            start()
          }
      moveAnimators.put(markerTag, markerAnimator)
    }
  }

  override fun animateMarkerRotation(
    markerTag: String,
    angle: Float,
    duration: Long,
    listener: Animator.AnimatorListener,
  ) {
    map.getStyle()?.let {
      // This means that marker was add to the map!
      getSymbolLayer(markerTag)?.let { symbolLayer ->
        rotateAnimators[markerTag]?.takeIf { it.isStarted }?.cancel()
        // Starts from the layer's current iconRotate, so a rotation continues from wherever the
        // last one left the icon.
        val rotateAnimator = ValueAnimator.ofObject(
          AngleEvaluator.INSTANCE,
          symbolLayer.iconRotate?.toFloat(),
          angle,
        ).setDuration(duration)
          .apply {
            addUpdateListener(
              SymbolLayerAnimationListener(
                symbolLayer,
                2,
              ),
            )
            addListener(listener)
            start()
          }
        rotateAnimators.put(markerTag, rotateAnimator)
      }
    }
  }

  /**
   * Cancels any started animator for the tag and then drops all three entries, so the maps keep
   * nothing for removed markers.
   */
  private fun cancelAnimators(layerId: String) {
    rotateAnimators[layerId]?.takeIf { it.isStarted }?.cancel()
    moveAnimators[layerId]?.takeIf { it.isStarted }?.cancel()
    fadeAnimators[layerId]?.takeIf { it.isStarted }?.cancel()
    rotateAnimators.remove(layerId)
    moveAnimators.remove(layerId)
    fadeAnimators.remove(layerId)
  }

  /**
   * Returns null when there is no style or no symbol layer with this id.
   */
  private fun getSymbolLayer(markerTag: String) = map.getStyle()?.getLayerAs<SymbolLayer>(markerTag)


  override fun changeMarkerAlpha(markerTag: String, alpha: Float) {
    getSymbolLayer(markerTag)?.iconOpacity(alpha.toDouble())
  }

  override fun changeMarkerRotation(markerTag: String, rotation: Float) {
    getSymbolLayer(markerTag)?.iconRotate(rotation.toDouble())
  }

  /**
   * Removes the layer, image and source of every recorded tag, then cancels their animations and
   * empties both lists; the layer is removed before the source it draws from.
   */
  override fun clearCache() {
    (markerTags + vehicleTags).forEach { markerTag ->
      map.getStyle()?.let {
        it.removeStyleLayer(markerTag)
        it.removeStyleImage(markerTag)
        it.removeStyleSource(markerTag)
      }
    }
    (markerTags + vehicleTags).forEach {
      cancelAnimators(it)
    }
    markerTags.clear()
    vehicleTags.clear()
  }


  /**
   * This 250 ms animator is not stored in any map, so cancelAnimators cannot stop it.
   */
  override fun fadeInMarker(markerTag: String) {
    val symbolLayer = getSymbolLayer(markerTag) ?: return
    ValueAnimator().apply {
      setObjectValues(0f, 1f)
      duration = 250L
      addUpdateListener(SymbolLayerAnimationListener(symbolLayer, 3))
      start()
    }
  }

  override fun fadeOutMarker(markerTag: String) {
    val symbolLayer = getSymbolLayer(markerTag) ?: return
    ValueAnimator().apply {
      setObjectValues(1f, 0f)
      duration = 250L
      addUpdateListener(SymbolLayerAnimationListener(symbolLayer, 1))
      start()
    }
  }

  /**
   * Style objects are removed under the id of the layer actually found. Without a style nothing is
   * removed and vehicleTags is left as it is.
   */
  override fun removeAllVehicles() {
    map.getStyle()?.let {
      vehicleTags.forEach { vehicleTag ->
        getSymbolLayer(vehicleTag)?.layerId?.run {
          it.removeStyleLayer(this)
          it.removeStyleImage(this)
          it.removeStyleSource(this)
        }
      }
      vehicleTags.forEach { vehicleTag -> cancelAnimators(vehicleTag) }
      vehicleTags.clear()
    }
  }

  /**
   * Animations are cancelled even when there is no style; the tag is then dropped from
   * vehicleTags.
   */
  override fun removeMarker(markerTag: String) {
    cancelAnimators(markerTag)
    map.getStyle()?.let {
      getSymbolLayer(markerTag)?.layerId?.run {
        it.removeStyleLayer(this)
        it.removeStyleImage(this)
        it.removeStyleSource(this)
      }
      vehicleTags.remove(markerTag)
    }
  }

  /**
   * This changes opacity and visibility; the layers stay in the style.
   */
  override fun setVehicleMarkersVisible(visible: Boolean) {
    vehicleTags.forEach { vehicleTag ->
      getSymbolLayer(vehicleTag)?.let { layer ->
        layer.iconOpacity(if (visible) 1.0 else 0.0)
        layer.visibility(if (visible) Visibility.VISIBLE else Visibility.NONE)
      }
    }
  }

  /**
   * A layer whose minZoom is above the given zoom gets opacity 0. Otherwise opacity returns to 1
   * only if the layer is VISIBLE, so vehicles hidden by setVehicleMarkersVisible stay hidden. With
   * minZoom 14, zoom 12 hides the marker and zoom 15 shows it. Layers without a minZoom are left
   * unchanged.
   */
  override fun showHideMarkersWithMinimumZoom(zoom: Float) {
    val zoom = zoom.toDouble()
    map.getStyle()?.let {
      (markerTags + vehicleTags).forEach { layerId ->
        getSymbolLayer(layerId)?.let { layer ->
          layer.minZoom?.also { minZoom ->
            if (minZoom > zoom) {
              layer.iconOpacity(0.0)
            } else if (layer.visibility == Visibility.VISIBLE) {
              layer.iconOpacity(1.0)
            }
          }
        }
      }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0

    /**
     * Builds one Point feature whose id is the tag and which has no properties; GeoJSON takes
     * longitude before latitude.
     */
    internal fun createFeatureCollection(markerPosition: TallanoLatLng, layerViewSourceId: String): FeatureCollection =
      FeatureCollection.fromFeature(
        Feature.fromGeometry(
          Point.fromLngLat(
            markerPosition.lng,
            markerPosition.lat,
          ),
          null,
          layerViewSourceId,
        ),
      )
  }
}
