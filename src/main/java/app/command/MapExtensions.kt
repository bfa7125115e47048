/*
 * Turns map operations into command objects and runs them: each function is a MapModule extension
 * that packs its arguments, often with defaults, into one command and passes it to the receiver's
 * executeCommand. Nothing is kept between calls, so any shared state lives in the MapModule. That
 * state is reached through the mapId every function takes and through ids such as marker tags,
 * route ids, circle ids, polygon ids and gateway ids. Functions that add something and functions
 * that later change or remove it take ids of matching types. Every function carries @JvmStatic,
 * and only some also carry @JvmOverloads, which decides whether Java callers get shorter overloads
 * for the defaulted parameters.
 */
package app.command

import android.animation.Animator
import animation.AnimationValueProvider
import app.map.MapModule
import app.map.model.IconPadding
import app.map.model.InterpolateInfo
import app.map.model.MarkerAnchorIcon
import app.map.model.MarkerContent
import app.map.model.MarkerContent2
import app.map.model.MarkerIcon
import app.map.model.Padding
import app.map.model.PoiContent
import app.map.model.ZoomInfo
import app.mapmarker.AddVehicleMarkerCommand
import app.mapmarker.AnimateVehicleFadeCommand
import app.mapmarker.HideVehicleMarkersCommand
import app.mapmarker.RemoveAllVehiclesCommand
import app.mapmarker.ShowVehicleMarkersCommand
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.mapmodule.view.model.MarkerAnchorAlignment
import kotlin.time.Duration
import map.command.AnimateCameraCommand
import map.command.AnimateCameraCommand2
import map.command.AnimateCameraTiltCommand
import map.command.AnimateCameraTiltZoomCommand
import map.command.ChangeCenterWithLatLngBoundsCommand
import map.command.ClearMapCommand
import map.command.DrawAreaGatewayCommand
import map.command.DrawPolygonCommand
import map.command.DrawPolylineCommand
import map.command.DrawRouteCommand
import map.command.EnableTrafficCommand
import map.command.HideLocationIndicatorCommand
import map.command.HideTrafficCommand
import map.command.LockMapCommand
import map.command.RemoveAreaGatewayCommand
import map.command.RemovePolygonCommand
import map.command.RemovePolyLineCommand
import map.command.RemoveRouteCommand
import map.command.ScrollMapCommand
import map.command.SetMapPaddingCommand
import map.command.SetRotateGestureEnabledCommand
import map.command.SetZoomCommand
import map.command.ShowLocationIndicatorCommand
import map.command.UnlockMapCommand
import map.command.UpdateRouteCommand
import map.command.ZoomToBoundingBoxCommand
import app.command2.MoveLayersAboveCommand
import app.command2.MoveLayersBelowCommand
import map.layers.commands.HidePredefinedLayerCommand
import map.layers.commands.ShowPredefinedLayerCommand
import map.marker.command.MarkerAddCommand
import map.marker.command.MarkerAddOnCenterCommand
import map.marker.command.MarkerAnimatePositionCommand
import map.marker.command.MarkerAnimateRotationCommand
import map.marker.command.MarkerChangeAlphaCommand
import map.marker.command.MarkerChangeRotationCommand
import map.marker.command.MarkerFadeInCommand
import map.marker.command.MarkerFadeOutCommand
import map.marker.command.MarkerRemoveCommand
import mapcommand.RemoveCirclesCommand
import mapcommand.StartCircleRadiusAnimationCommand
import mapcommand.StopCircleRadiusAnimationCommand
import mapcommand.UpsertCircleCommand

object MapExtensions {

    /**
     * Extension functions for adding markers to the map.
     */
    @JvmStatic
    @JvmOverloads
    fun MapModule.addMarker(
        mapId: Int,
        markerTag: String,
        markerPosition: TallanoLatLng,
        markerImage: MarkerContent,
        zoomInfo: ZoomInfo = ZoomInfo(),
        markerText: MarkerContent2 = MarkerContent2.EmptyContent,
        markerIcon: MarkerIcon = MarkerIcon(),
        markerAnchorIcon: MarkerAnchorIcon = MarkerAnchorIcon(anchorAlignment = MarkerAnchorAlignment.BOTTOM),
        iconPadding: IconPadding = IconPadding(),
    ) {
        // Builds one MarkerAddCommand and hands it to executeCommand. With the defaults above, a
        // caller giving only the four required values still sends a command with a BOTTOM anchor,
        // MarkerContent2.EmptyContent as text and default ZoomInfo, MarkerIcon and IconPadding
        // objects.
        this.executeCommand(
            MarkerAddCommand(
                mapId = mapId,
                markerTag = markerTag,
                markerPosition = markerPosition,
                markerImage = markerImage,
                /**
                 * optional params
                 * */
                markerText = markerText,
                markerIcon = markerIcon,
                zoomInfo = zoomInfo,
                markerAnchorIcon = markerAnchorIcon,
                iconPadding = iconPadding,
            ),
        )
    }

    @JvmStatic
    @JvmOverloads
    fun MapModule.addMarkerOnCenter(
        mapId: Int,
        markerTag: String,
        markerImage: MarkerContent,
        zoomInfo: ZoomInfo = ZoomInfo(),
        markerText: MarkerContent2 = MarkerContent2.EmptyContent,
        markerIcon: MarkerIcon = MarkerIcon(),
        markerAnchorIcon: MarkerAnchorIcon = MarkerAnchorIcon(anchorAlignment = MarkerAnchorAlignment.BOTTOM),
        iconPadding: IconPadding = IconPadding(),
    ) {
        // markerTag is passed unchanged. removeMarker, fadeInMarker, fadeOutMarker,
        // changeMarkerAlpha and changeMarkerRotation each take a markerTag String of the same
        // type.
        this.executeCommand(
            MarkerAddOnCenterCommand(
                mapId = mapId,
                markerTag = markerTag,
                markerImage = markerImage,
                /**
                 * optional params
                 * */
                markerText = markerText,
                markerIcon = markerIcon,
                zoomInfo = zoomInfo,
                markerAnchorIcon = markerAnchorIcon,
                iconPadding = iconPadding,
            ),
        )
    }

    @Suppress("LongParameterList")
    @JvmStatic
    @JvmOverloads
    fun MapModule.addVehicleMarker(
        mapId: Int,
        markerTag: String,
        markerPosition: TallanoLatLng,
        markerImage: MarkerContent,
        zoomInfo: ZoomInfo = ZoomInfo(),
        markerIcon: MarkerIcon = MarkerIcon(),
        markerAnchorIcon: MarkerAnchorIcon = MarkerAnchorIcon(anchorAlignment = MarkerAnchorAlignment.CENTER),
        iconPadding: IconPadding = IconPadding(),
    ) {
        // The arguments go into AddVehicleMarkerCommand rather than MarkerAddCommand. The group
        // calls for vehicles in this object (hideVehicleMarkers, showVehicleMarkers,
        // removeAllVehicles, animateFadeInOutVehicles) take no tag at all.
        this.executeCommand(
            AddVehicleMarkerCommand(
                mapId = mapId,
                markerTag = markerTag,
                markerPosition = markerPosition,
                markerImage = markerImage,
                zoomInfo = zoomInfo,
                markerIcon = markerIcon,
                markerAnchorIcon = markerAnchorIcon,
                iconPadding = iconPadding,
            ),
        )
    }

    /**
     * Extension functions for animating vehicle markers.
     */
    @JvmStatic
    fun MapModule.animateFadeInOutVehicles(
        mapId: Int,
        durationTime: AnimationValueProvider<Duration>,
        startDelayTime: AnimationValueProvider<Duration>,
    ) {
        // Both timings are AnimationValueProvider<Duration> objects rather than fixed numbers, and
        // both are forwarded untouched. The command gets no marker tag, so no single vehicle is
        // named by this call.
        this.executeCommand(
            AnimateVehicleFadeCommand(
                mapId = mapId,
                durationTime = durationTime,
                startDelayTime = startDelayTime,
            ),
        )
    }

    /**
     * Extension functions for animating markers to new positions and rotations.
     */
    @JvmStatic
    fun MapModule.animateMarkerToNewPosition(
        mapId: Int,
        tag: String,
        currentPosition: TallanoLatLng,
        newPosition: TallanoLatLng,
        duration: Long,
        listener: Animator.AnimatorListener,
    ) {
        // duration is forwarded as the command's duration. The listener is passed straight through
        // to receive the animator callbacks.
        this.executeCommand(
            MarkerAnimatePositionCommand(
                mapId = mapId,
                markerTag = tag,
                currentPosition = currentPosition,
                newPosition = newPosition,
                duration = duration,
                listener = listener,
            ),
        )
    }

    /**
     * Rotation counterpart of animateMarkerToNewPosition. No start value is passed, only the
     * target, whereas the position version passes both currentPosition and newPosition. duration
     * is a Long here, while the camera functions take an Int.
     */
    @JvmStatic
    fun MapModule.animateMarkerToNewRotation(
        mapId: Int,
        markerTag: String,
        rotation: Float,
        duration: Long,
        listener: Animator.AnimatorListener,
    ) {
        // duration is forwarded as the command's duration. rotation is the target value, and the
        // listener is passed through unchanged.
        this.executeCommand(
            MarkerAnimateRotationCommand(
                mapId = mapId,
                markerTag = markerTag,
                rotation = rotation,
                duration = duration,
                listener = listener,
            ),
        )
    }

    /**
     * Extension functions for camera operations like change center, zoom, tilt.
     */
    @JvmStatic
    @JvmOverloads
    fun MapModule.changeCenter(
        mapId: Int,
        latitude: Double,
        longitude: Double,
        zoom: Float = -1f,
        tilt: Float? = null,
        padding: Padding = Padding.all(0),
        duration: Int = 250,
        callback: MapCommand.AnimationCallback? = null,
    ) {
        // zoom defaults to -1f and tilt to null; a null tilt is sent as -1f, the camera builder's
        // unset value, so their meaning is decided by AnimateCameraCommand. The default duration is
        // 250 ms.
        executeCommand(
            AnimateCameraCommand(
                mapId = mapId,
                latitude = latitude,
                longitude = longitude,
                zoom = zoom,
                duration = duration,
                padding = padding,
                tilt = tilt ?: -1f,
                listener = callback,
            ),
        )
    }

    /**
     * Unlike changeCenter, zoomInfo is required and has no default. The two bound corners and the
     * target point are passed separately, and nothing here compares minLatLng with maxLatLng, so
     * their order is whatever the caller gives.
     */
    @JvmStatic
    @JvmOverloads
    fun MapModule.changeCenterWithLatLngBounds(
        mapId: Int,
        maxLatLng: TallanoLatLng,
        minLatLng: TallanoLatLng,
        targetLatLng: TallanoLatLng,
        zoomInfo: ZoomInfo,
        padding: Padding = Padding.all(0),
        duration: Int = 250,
        callback: MapCommand.AnimationCallback? = null,
    ) {
        // callback is handed to the command's listener field. With @JvmOverloads, Java gets
        // versions that leave out callback, then duration too, then padding too, taking null, 250
        // and Padding.all(0) in their place.
        this.executeCommand(
            ChangeCenterWithLatLngBoundsCommand(
                mapId = mapId,
                maxLatLng = maxLatLng,
                minLatLng = minLatLng,
                targetLatLng = targetLatLng,
                zoomInfo = zoomInfo,
                padding = padding,
                duration = duration,
                listener = callback,
            ),
        )
    }

    /**
     * Extension functions for marker operations.
     */
    @JvmStatic
    fun MapModule.changeMarkerAlpha(
        mapId: Int,
        alpha: Float,
        markerTag: String,
    ) {
        // alpha is forwarded as given, with no range check in this function. By contrast,
        // fadeInMarker and fadeOutMarker take neither an alpha nor a duration.
        this.executeCommand(
            MarkerChangeAlphaCommand(
                mapId = mapId,
                alpha = alpha,
                markerTag = markerTag,
            ),
        )
    }

    /**
     * Sets rotation through MarkerChangeRotationCommand, which gets no duration or listener,
     * unlike animateMarkerToNewRotation, which takes both.
     */
    @JvmStatic
    fun MapModule.changeMarkerRotation(
        mapId: Int,
        rotation: Float,
        markerTag: String,
    ) {
        // The argument order differs from animateMarkerToNewRotation: here rotation comes before
        // markerTag. Positional calls from Kotlin or Java must follow this order.
        this.executeCommand(
            MarkerChangeRotationCommand(
                mapId = mapId,
                rotation = rotation,
                markerTag = markerTag,
            ),
        )
    }

    /**
     * Extension functions for camera zoom/tilt operations.
     */
    @JvmStatic
    fun MapModule.changeTilt(
        mapId: Int,
        tilt: Float,
        padding: Padding = Padding.all(0),
        duration: Int = 250,
        callback: MapCommand.AnimationCallback? = null,
    ) {
        // These parameters have defaults but there is no @JvmOverloads, so Java callers must
        // supply padding, duration and callback. duration is passed as duration.
        executeCommand(
            AnimateCameraTiltCommand(
                mapId = mapId,
                tilt = tilt,
                duration = duration,
                padding = padding,
                listener = callback,
            ),
        )
    }

    /**
     * Sends AnimateCameraTiltZoomCommand together with latitude and longitude, so the camera
     * target is part of this call. changeTilt and setZoom send no coordinates at all.
     */
    @JvmStatic
    @JvmOverloads
    fun MapModule.changeZoomAnimated(
        mapId: Int,
        latitude: Double,
        longitude: Double,
        zoom: Float,
        padding: Padding = Padding.all(0),
        tilt: Float = -1f,
        duration: Int = 250,
        callback: MapCommand.AnimationCallback? = null,
    ) {
        // Here tilt is a non-null Float that defaults to -1f, unlike the nullable tilt in
        // changeCenter, and zoom is required. duration is passed as duration, so the default
        // is 250 ms.
        executeCommand(
            AnimateCameraTiltZoomCommand(
                mapId = mapId,
                latitude = latitude,
                longitude = longitude,
                tilt = tilt,
                duration = duration,
                padding = padding,
                listener = callback,
                zoom = zoom,
            ),
        )
    }

    /**
     * Extension functions for map management.
     */
    @JvmStatic
    fun MapModule.clearMap(mapId: Int) {
        // ClearMapCommand gets only mapId. Any marker tags, route ids or shape ids the caller
        // keeps are not touched by this function.
        this.executeCommand(ClearMapCommand(mapId = mapId))
    }

    /**
     * Extension functions for area gateway operations.
     */
    @JvmStatic
    fun MapModule.deleteAreaGateway(
        mapId: Int,
        gatewayId: String,
    ) {
        // gatewayId is the same String type that drawAreaGateway puts into DrawAreaGatewayCommand.
        // The remove command receives only that id and mapId.
        this.executeCommand(
            RemoveAreaGatewayCommand(
                mapId = mapId,
                gatewayId = gatewayId,
            ),
        )
    }

    @Suppress("LongParameterList")
    @JvmStatic
    fun MapModule.drawAreaGateway(
        mapId: Int,
        gatewayId: String,
        areaCoordinates: List<List<Double>>,
        gatewayCoordinates: List<List<Double>>,
        gatewayFillColor: Int,
        areaFillColor: Int,
        areaStrokeWidth: Int? = null,
        bigCircleStrokeWidth: Int,
        gatewayStrokeWidth: Int,
    ) {
        // Stroke colors are not parameters: gatewayStrokeColor takes gatewayFillColor, and
        // areaStrokeColor takes areaFillColor. The circle widths are added by the chained calls,
        // with gatewayStrokeWidth going to withSmallCircleStrokeWidth.
        val command = DrawAreaGatewayCommand(
            areaCoordinates = areaCoordinates,
            gatewayCoordinates = gatewayCoordinates,
            gatewayFillColor = gatewayFillColor,
            gatewayId = gatewayId,
            mapId = mapId,
            areaFillColor = areaFillColor,
            gatewayStrokeColor = gatewayFillColor,
            areaStrokeColor = areaFillColor,
        ).withBigCircleStrokeWidth(bigCircleStrokeWidth).withSmallCircleStrokeWidth(gatewayStrokeWidth)
        // withAreaStrokeWidth is called only for a non-null areaStrokeWidth, so with the default
        // null the call is skipped. Its result is not assigned, so the reference executed below is
        // still command as built above.
        areaStrokeWidth?.let { command.withAreaStrokeWidth(it) }
        // Execution comes after the optional withAreaStrokeWidth call, so that call has already
        // run on command by the time it is handed over.
        this.executeCommand(
            command,
        )
    }

    /**
     * Extension functions for drawing overlays on the map.
     */
    @JvmStatic
    fun MapModule.drawPolyLine(
        mapId: Int,
        latitudes: List<Double>,
        longitudes: List<Double>,
        lineColor: Int,
        lineWidth: Int,
        zIndex: Int,
    ) {
        // lineWidth is passed as widthPx, and the zIndex argument is what the command receives as
        // polylineId. removePolyLine later takes a polylineId Int, so the value given here as
        // zIndex is the one to pass there.
        this.executeCommand(
            DrawPolylineCommand(
                mapId = mapId,
                latitudes = latitudes,
                longitudes = longitudes,
                lineColor = lineColor,
                widthPx = lineWidth,
                polylineId = zIndex,
            ),
        )
    }

    /**
     * The command receives mapId and polygonId, as removePolygon does.
     */
    @JvmStatic
    fun MapModule.drawPolygon(
        mapId: Int,
        latitudes: List<Double>,
        longitudes: List<Double>,
        polygonId: Int,
        strokeColor: Int?,
        fillColor: Int,
        strokeWidth: Int,
        zIndex: Int,
    ) {
        // strokeColor may be null and is forwarded as it is, while fillColor and strokeWidth are
        // required Ints. polygonId is the same Int type that removePolygon takes.
        this.executeCommand(
            DrawPolygonCommand(
                latitudes = latitudes,
                longitudes = longitudes,
                polygonId = polygonId,
                strokeColor = strokeColor,
                fillColor = fillColor,
                strokeWidth = strokeWidth,
                mapId = mapId,
            ),
        )
    }

    /**
     * Extension functions for route operations.
     */
    @JvmStatic
    @JvmOverloads
    fun MapModule.drawRoute(
        mapId: Int,
        routeId: String,
        wayPoints: List<TallanoLatLng>,
        lineColor: Int,
        lineWidth: Int,
        routeAlpha: Float = 1.0f,
    ) {
        // routeAlpha defaults to 1.0f, and lineWidth becomes widthPx. wayPoints is a list of
        // TallanoLatLng rather than the separate latitude and longitude lists that drawPolyLine
        // takes. With @JvmOverloads, Java also gets a five-argument version without routeAlpha.
        this.executeCommand(
            DrawRouteCommand(
                mapId = mapId,
                routeId = routeId,
                wayPoints = wayPoints,
                lineColor = lineColor,
                widthPx = lineWidth,
                routeAlpha = routeAlpha,
            ),
        )
    }

    /**
     * Extension functions for map state management.
     */
    @JvmStatic
    fun MapModule.enableRotateGesture(
        mapId: Int,
        enabled: Boolean,
    ) {
        // One function covers both directions. The Boolean enabled is sent as
        // rotateGestureEnabled, true to enable the gesture and false to disable it.
        this.executeCommand(
            SetRotateGestureEnabledCommand(
                mapId = mapId,
                rotateGestureEnabled = enabled,
            ),
        )
    }

    /**
     * Extension functions for marker fade operations.
     */
    @JvmStatic
    fun MapModule.fadeInMarker(
        mapId: Int,
        markerTag: String,
    ) {
        // MarkerFadeInCommand receives only mapId and markerTag, so no fade timing is set from
        // this function.
        this.executeCommand(
            MarkerFadeInCommand(
                mapId = mapId,
                markerTag = markerTag,
            ),
        )
    }

    /**
     * Counterpart of fadeInMarker. It takes the same two arguments and sends MarkerFadeOutCommand.
     */
    @JvmStatic
    fun MapModule.fadeOutMarker(
        mapId: Int,
        markerTag: String,
    ) {
        this.executeCommand(
            MarkerFadeOutCommand(
                mapId = mapId,
                markerTag = markerTag,
            ),
        )
    }

    /**
     * Extension functions for layer operations.
     */
    @JvmStatic
    fun MapModule.hidePredefinedLayer(
        mapId: Int,
        predefinedLayerId: String,
    ) {
        // hidePredefinedLayer takes a String id, while showPredefinedLayer takes a whole
        // PoiContent. The two calls do not receive the same kind of value.
        this.executeCommand(
            HidePredefinedLayerCommand(
                mapId = mapId,
                predefinedLayerId = predefinedLayerId,
            ),
        )
    }

    /**
     * Extension functions for traffic and location indicators.
     */
    @JvmStatic
    fun MapModule.hideTraffic(mapId: Int) {
        // Pairs with showTraffic, which sends EnableTrafficCommand. Each of the two carries only
        // mapId.
        this.executeCommand(HideTrafficCommand(mapId = mapId))
    }

    /**
     * Pairs with showUserLocationIndicator. No position or style is passed here, only mapId.
     */
    @JvmStatic
    fun MapModule.hideUserLocationIndicator(mapId: Int) {
        this.executeCommand(HideLocationIndicatorCommand(mapId = mapId))
    }

    /**
     * Acts on vehicle markers as a group: HideVehicleMarkersCommand gets mapId alone.
     * showVehicleMarkers sends the matching Show command with the same single argument.
     */
    @JvmStatic
    fun MapModule.hideVehicleMarkers(mapId: Int) {
        this.executeCommand(HideVehicleMarkersCommand(mapId = mapId))
    }

    /**
     * Extension functions for map interaction control.
     */
    @JvmStatic
    fun MapModule.lockMap(mapId: Int) {
        // LockMapCommand and UnlockMapCommand both carry only mapId. To pair a lock with an
        // unlock, the caller passes the same mapId to lockMap and unlockMap.
        this.executeCommand(LockMapCommand(mapId = mapId))
    }

    @JvmStatic
    @JvmOverloads
    fun MapModule.moveAnimated(
        mapId: Int,
        latitude: Double,
        longitude: Double,
        tilt: Float? = null,
        padding: Padding = Padding.all(0),
        zoom: Float = -1f,
        duration: Int = 250,
        callback: MapCommand.AnimationCallback? = null,
    ) {
        // A null tilt becomes -1f, as in changeCenter. zoom keeps its -1f default when the caller
        // omits it.
        executeCommand(
            AnimateCameraCommand2(
                mapId = mapId,
                latitude = latitude,
                longitude = longitude,
                zoom = zoom,
                duration = duration,
                padding = padding,
                tilt = tilt ?: -1f,
                listener = callback,
            ),
        )
    }

    /**
     * Extension functions for layer ordering operations.
     */
    @JvmStatic
    fun MapModule.moveLayersAbove(
        mapId: Int,
        targetLayers: List<String>,
        aboveToLayers: List<String>,
    ) {
        // Both lists of layer names are forwarded unchanged. Nothing in this function checks for
        // empty lists or for a name that appears in both lists.
        this.executeCommand(
            MoveLayersAboveCommand(
                mapId = mapId,
                targetLayers = targetLayers,
                aboveToLayers = aboveToLayers,
            ),
        )
    }

    /**
     * Mirror of moveLayersAbove. It sends MoveLayersBelowCommand, with belowToLayers in place of
     * aboveToLayers.
     */
    @JvmStatic
    fun MapModule.moveLayersBelow(
        mapId: Int,
        targetLayers: List<String>,
        belowToLayers: List<String>,
    ) {
        this.executeCommand(
            MoveLayersBelowCommand(
                mapId = mapId,
                targetLayers = targetLayers,
                belowToLayers = belowToLayers,
            ),
        )
    }

    /**
     * Extension functions for removing vehicles, circles, markers, polylines and polygons.
     */
    @JvmStatic
    fun MapModule.removeAllVehicles(mapId: Int) {
        // RemoveAllVehiclesCommand gets only mapId, so no vehicle tag is chosen here. Compare
        // removeMarker, which needs a markerTag.
        this.executeCommand(RemoveAllVehiclesCommand(mapId = mapId))
    }

    /**
     * circleIds is a list, so several ids go into one command. An empty list is passed on as it
     * is.
     */
    @JvmStatic
    fun MapModule.removeCircles(
        mapId: Int,
        circleIds: List<String>,
    ) {
        this.executeCommand(
            RemoveCirclesCommand(
                mapId = mapId,
                circleIds = circleIds,
            ),
        )
    }

    /**
     * markerTag is passed unchanged. Nothing in this function checks whether a marker with that
     * tag was added earlier.
     */
    @JvmStatic
    fun MapModule.removeMarker(
        mapId: Int,
        markerTag: String,
    ) {
        this.executeCommand(
            MarkerRemoveCommand(
                mapId = mapId,
                markerTag = markerTag,
            ),
        )
    }

    /**
     * Takes an Int id, unlike removeRoute's String routeId. The parameter polylineId is handed to
     * the command's polyLineId field.
     */
    @JvmStatic
    fun MapModule.removePolyLine(
        mapId: Int,
        polylineId: Int,
    ) {
        this.executeCommand(
            RemovePolyLineCommand(
                mapId = mapId,
                polyLineId = polylineId,
            ),
        )
    }

    /**
     * Takes the same Int polygonId type that drawPolygon receives, together with mapId.
     */
    @JvmStatic
    fun MapModule.removePolygon(
        mapId: Int,
        polygonId: Int,
    ) {
        this.executeCommand(
            RemovePolygonCommand(
                mapId = mapId,
                polygonId = polygonId,
            ),
        )
    }

    /**
     * Extension functions for route cleanup.
     */
    @JvmStatic
    fun MapModule.removeRoute(
        mapId: Int,
        routeId: String,
    ) {
        // routeId is a String, the same type that drawRoute and updateRoute take.
        this.executeCommand(
            RemoveRouteCommand(
                mapId = mapId,
                routeId = routeId,
            ),
        )
    }

    /**
     * Extension functions for scroll operations.
     */
    @JvmStatic
    fun MapModule.scrollMap(
        mapId: Int,
        deltaX: Float,
        deltaY: Float,
        duration: Int = 250,
        callback: MapCommand.AnimationCallback? = null,
    ) {
        // There is no @JvmOverloads, so Java callers must pass duration and callback explicitly.
        // deltaX and deltaY are forwarded unchanged, and duration is passed as duration.
        executeCommand(
            ScrollMapCommand(
                mapId = mapId,
                x = deltaX,
                y = deltaY,
                duration = duration,
                listener = callback,
            ),
        )
    }

    @JvmStatic
    fun MapModule.setMapPadding(
        mapId: Int,
        padding: Padding,
        duration: Int = 250,
    ) {
        this.executeCommand(
            SetMapPaddingCommand(
                mapId = mapId,
                padding = padding,
                duration = duration,
            ),
        )
    }

    /**
     * Extension functions for zoom operations.
     */
    @JvmStatic
    fun MapModule.setZoom(
        mapId: Int,
        zoom: Float,
        padding: Padding = Padding.all(0),
        duration: Int = 250,
        callback: MapCommand.AnimationCallback? = null,
    ) {
        // There is no @JvmOverloads, so Java callers must pass padding, duration and callback.
        // zoom and duration are passed as the command names them.
        executeCommand(
            SetZoomCommand(
                mapId = mapId,
                zoom = zoom,
                duration = duration,
                padding = padding,
                listener = callback,
            ),
        )
    }

    /**
     * Extension functions for predefined layers, traffic and indicators.
     */
    @JvmStatic
    fun MapModule.showPredefinedLayer(
        mapId: Int,
        predefinedLayer: PoiContent,
    ) {
        // The PoiContent is handed over whole as predefinedLayer. Compare hidePredefinedLayer,
        // which takes only an id String.
        this.executeCommand(
            ShowPredefinedLayerCommand(
                mapId = mapId,
                predefinedLayer = predefinedLayer,
            ),
        )
    }

    @JvmStatic
    fun MapModule.showTraffic(mapId: Int) {
        // Sends EnableTrafficCommand, the counterpart of HideTrafficCommand in hideTraffic.
        this.executeCommand(EnableTrafficCommand(mapId = mapId))
    }

    @JvmStatic
    fun MapModule.showUserLocationIndicator(mapId: Int) {
        // ShowLocationIndicatorCommand gets only mapId, matching hideUserLocationIndicator.
        this.executeCommand(ShowLocationIndicatorCommand(mapId = mapId))
    }

    @JvmStatic
    fun MapModule.showVehicleMarkers(mapId: Int) {
        // Counterpart of hideVehicleMarkers, with the same single mapId argument.
        this.executeCommand(ShowVehicleMarkersCommand(mapId = mapId))
    }

    /**
     * Extension functions for circle radius animation.
     */
    @JvmStatic
    fun MapModule.startCircleRadiusAnimation(
        mapId: Int,
        circleId: String,
        duration: Duration,
        fromRadius: Float,
        toRadius: Float,
        zoomRadiusInterpolate: List<InterpolateInfo<Double, Double>>,
    ) {
        // duration here is a kotlin.time.Duration, not the Int used by the camera functions.
        // fromRadius and toRadius are Floats, while upsertCircle's radius is a Double. The
        // zoomRadiusInterpolate list is forwarded unchanged.
        this.executeCommand(
            StartCircleRadiusAnimationCommand(
                mapId = mapId,
                circleId = circleId,
                duration = duration,
                fromRadius = fromRadius,
                toRadius = toRadius,
                zoomRadiusInterpolate = zoomRadiusInterpolate,
            ),
        )
    }

    /**
     * Stops by circleId and mapId alone. The start command carries the timing, radii and
     * interpolation, and this one carries none of them.
     */
    @JvmStatic
    fun MapModule.stopCircleRadiusAnimation(
        mapId: Int,
        circleId: String,
    ) {
        this.executeCommand(
            StopCircleRadiusAnimationCommand(
                mapId = mapId,
                circleId = circleId,
            ),
        )
    }

    /**
     * Extension functions for map control.
     */
    @JvmStatic
    fun MapModule.unlockMap(mapId: Int) {
        // Counterpart of lockMap. Both send a command carrying only mapId.
        this.executeCommand(UnlockMapCommand(mapId = mapId))
    }

    /**
     * Extension functions for route management.
     */
    @JvmStatic
    fun MapModule.updateRoute(
        mapId: Int,
        routeId: String,
        wayPoints: List<TallanoLatLng>,
    ) {
        // Sends new wayPoints for a routeId without color, width or alpha. Among these functions,
        // only drawRoute passes those values.
        this.executeCommand(
            UpdateRouteCommand(
                mapId = mapId,
                routeId = routeId,
                wayPoints = wayPoints,
            ),
        )
    }

    /**
     * Extension functions for circles and bounding box zoom.
     */
    @JvmStatic
    @JvmOverloads
    fun MapModule.upsertCircle(
        mapId: Int,
        circleId: String,
        circleCenter: TallanoLatLng,
        color: Int,
        radius: Double,
        zoomInfo: ZoomInfo = ZoomInfo(),
        zoomRadiusInterpolate: List<InterpolateInfo<Double, Double>>,
    ) {
        // zoomInfo has a default but comes before the required zoomRadiusInterpolate, so Kotlin
        // callers who skip it must name zoomRadiusInterpolate. @JvmOverloads gives Java an extra
        // six-argument version that drops zoomInfo.
        this.executeCommand(
            UpsertCircleCommand(
                mapId = mapId,
                circleId = circleId,
                circleCenter = circleCenter,
                color = color,
                radius = radius,
                zoomRadiusInterpolate = zoomRadiusInterpolate,
                zoomInfo = zoomInfo,
            ),
        )
    }

    @JvmStatic
    fun MapModule.zoomToBoundingBox(
        mapId: Int,
        latitudes: List<Double>,
        longitudes: List<Double>,
        padding: Padding = Padding.all(0),
        duration: Int = 250,
        callback: MapCommand.AnimationCallback? = null,
    ) {
        // latitudes and longitudes arrive as two lists and are forwarded unchanged. Nothing in
        // this function checks that they have the same size or are non-empty.
        executeCommand(
            ZoomToBoundingBoxCommand(
                mapId = mapId,
                latitudes = latitudes,
                longitudes = longitudes,
                padding = padding,
                duration = duration,
                listener = callback,
            ),
        )
    }
}
