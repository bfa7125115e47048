/*
 * Keeps the device's live position and a persisted per-source cache of past positions, and answers
 * location queries from them. Live fixes come from locationClient and pass through locationSubject
 * to every Rx or Flow consumer, with zero or null fixes dropped. Named subscribers are counted in
 * a set, so the client's updates stop only when the last one cancels. Lookups try the requested
 * sources in order: the last refreshed fix first, then cache entries checked for age, then a fixed
 * fallback.
 */
package location2

import android.annotation.SuppressLint
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import app.location.LocationPermissionView
import app.ui.extensions.PermissionCallback
import app.location3.DisplayPeriod
import app.location3.LocationUtils
import app.location3.ValidityPeriod
import cab.snapp.core.infra.location.LocationRequestType
import cab.snapp.core.infra.location.LocationRequestType.LocationSourceKind
import cab.snapp.core.infra.location.LocationRequestType.RealTimeGpsOption
import cab.snapp.core.infra.location.LocationService
import cab.snapp.core.infra.location.LocationSource
import cab.snapp.core.infra.location.LocationSource.DefaultSource
import cab.snapp.core.infra.location.LocationSource.NullableLocationSource
import cab.snapp.core.infra.location.LocationSource.NullableLocationSource.RealTimeGPS
import cab.snapp.core.infra.location.LocationSource.TimedLocationSource
import cab.tallano.snapplocationkit.model.NullLocation
import crashlytics.CrashlyticsLogger
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow
import location.data.LocationPermissionStore
import location4.LocationProvider
import preferences.SharedPreferencesManager

open class LocationProviderImpl(
    private val locationManager: LocationManager?,
    private val locationClient: LocationProvider?,
    private val sharedPrefManager: SharedPreferencesManager,
    private val locationRepository: LocationPermissionStore,
    private val crashlytics: CrashlyticsLogger
) : LocationService {
    /**
     * Set only by the getLocation callback in refreshLocation; it is read as the real-time GPS
     * layer in getPreciseLocationOrNull.
     */
    private var lastLocation: Location? = null
    /**
     * The one shared upstream subscription to the client's stream, created lazily by
     * getLocationFlow and cleared when its subscriber set empties.
     */
    private var subscription: Disposable? = null
    /**
     * Callers that passed a null or empty name are stored under DEFAULT, so they all share one
     * slot.
     */
    private val subscribers = mutableSetOf<String>()

    private val lazySubscribers = lazy { mutableSetOf<String>() }

    /**
     * A PublishSubject replays nothing, so a new consumer sees only fixes published after it
     * subscribes.
     */
    private val locationSubject = io.reactivex.subjects.PublishSubject.create<Location>()

    @Deprecated(
        "This property will be removed by end of Q1-1403. Use this.getPreciseLocation() function instead.",
        ReplaceWith("this.getPreciseLocation()")
    )
    /**
     * Returns lastLocation when it is a real non-zero fix; otherwise it reads the
     * LastRideDestinationKind cache entry at any age, or the default location, so the result is
     * never null.
     */
    override val location: Location
        get() = lastLocation?.takeIf { !LocationUtils.isZeroOrNullValue(it) && it !is NullLocation }
            ?: getPreciseLocationOrDefault(
                ValidityPeriod.Unlimited,
                LocationSourceKind.LastRideDestinationKind
            ).location

    /**
     * Each fix from the client is copied into locationSubject as a side effect, which is why
     * getLocationFlow only needs to subscribe to this stream once.
     */
    private fun createLocationStream(): Observable<Location> = locationClient
        ?.locationStream
        ?.hide()!!
        .doOnNext { publishLocation(it) }

    private fun publishLocation(location: Location) {
        if (!LocationUtils.isZeroOrNullValue(location)) {
            locationSubject.onNext(location)
        }
    }

    /**
     * Mirrors startGettingLocationUpdates: a null or empty name removes the DEFAULT slot, and the
     * client is told to stop only once no names are left.
     */
    override fun cancelLocationUpdates(subscriber: String?) {
        if (!subscriber.isNullOrEmpty()) {
            subscribers.remove(subscriber)
        } else {
            subscribers.remove(DEFAULT)
        }

        if (subscribers.isEmpty()) {
            locationClient?.stopLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    override fun fetchCurrentlyShowingLocation(view: LocationPermissionView?): io.reactivex.Single<Location> {
        // If locationClient is null, no callback is registered and this Single never emits; a
        // result or error is also dropped once the subscriber has disposed.
        return io.reactivex.Single.create<Location> {
            locationClient?.getLocation { locationModel ->
                when (locationModel) {
                    is LocationModelWithError -> {
                        if (!it.isDisposed) {
                            it.onError(locationModel.error)
                        }
                    }

                    else -> {
                        if (!it.isDisposed) {
                            it.onSuccess(locationModel.location)
                        }
                    }
                }
            }
        }
    }

    override fun getApproximateLocationOrDefault(
        expirationPolicy: ValidityPeriod,
        vararg sources: LocationRequestType
    ): LocationSource {
        // Same lookup as the Or-null variant, with LocationService.centerOfTehranLocation used
        // when nothing usable is found.
        return getApproximateLocationOrNull(expirationPolicy, *sources) ?: DefaultSource(LocationService.centerOfTehranLocation)
    }

    override fun getApproximateLocationOrNull(
        expirationPolicy: ValidityPeriod,
        vararg sources: LocationRequestType
    ): LocationSource? {
        // The found source's location is rounded in place. The return null inside the inline apply
        // returns from the whole function, so a zero or null location yields null rather than a
        // source.
        return getPreciseLocationOrNull(expirationPolicy, *sources)
            ?.apply {
                if (!LocationUtils.isZeroOrNullValue(location)) {
                    location.apply {
                        // With CEILING rounding, 35.6812 becomes 35.69 and -51.3891 becomes
                        // -51.38, since both move toward positive infinity.
                        latitude = roundToTwoDecimals(latitude)
                        longitude = roundToTwoDecimals(longitude)
                    }
                } else {
                    return null
                }
            }
    }

    override fun getLocationFlow(
        lifeCycleView: LocationPermissionView?,
        shouldRequestPermission: Boolean,
        subscriberName: String,
        lifeTime: DisplayPeriod
    ): Flow<Location> {

        // Updates start right away only with permission; otherwise they start from the grant
        // callback, and a finishing or null view starts nothing.
        if (lifeCycleView != null && !lifeCycleView.isFinishing) {
            if (lifeCycleView.hasLocationPermissionGranted()) {
                startGettingLocationUpdates(subscriberName)
            } else if (shouldRequestPermission) {
                requestLocationPermission(lifeCycleView) { startGettingLocationUpdates(subscriberName) }
            }
        }

        lazySubscribers.value.add(subscriberName)
        // doOnDispose removes the name from subscribers; when that set becomes empty, the shared
        // upstream is disposed and nulled, so the next call creates a new one.
        var observable = locationSubject
            .hide()
            .doOnDispose {
                subscribers.remove(subscriberName)
                if (subscribers.isEmpty()) {
                    subscription?.dispose()
                    subscription = null
                }
            }

        if (subscription == null) {
            subscription = createLocationStream().subscribe()
        }

        // Timed keeps emitting until its duration in whole seconds has passed, so a 90.7 second
        // duration gives 90 seconds; OneShot completes after the first fix.
        when (lifeTime) {
            is DisplayPeriod.Timed -> observable = observable.take(lifeTime.duration.inWholeSeconds, TimeUnit.SECONDS)
            DisplayPeriod.OneShot -> observable = observable.take(1)
        }

        return observable.asFlow()
    }

    override fun getLocationObservable(view: LocationPermissionView?, shouldRequestPermission: Boolean, isChickenLocation: Boolean): Observable<Location> {
        // This path returns the client stream directly, and every subscriber to it also publishes
        // its fixes to locationSubject.
        if (isChickenLocation) {
            return createLocationStream()
        }
        return getLocationObservable(view, shouldRequestPermission)
    }

    override fun getPreciseLocationOrDefault(expirationPolicy: ValidityPeriod, vararg sources: LocationRequestType): LocationSource {
        return getPreciseLocationOrNull(expirationPolicy, *sources)
            ?: DefaultSource(LocationService.centerOfTehranLocation)
    }

    override fun getPreciseLocationOrNull(expirationPolicy: ValidityPeriod, vararg sources: LocationRequestType): LocationSource? {
        return try {
            // With no sources given, every LocationRequestType is tried in declaration order; the
            // first layer that yields a result wins.
            val copyLayers = sources.ifEmpty {
                LocationRequestType.values()
            }
            val cachedLocations: MutableMap<Int, CachedLocation> =
                sharedPrefManager[LOCATION_MULTI_LAYER_CACHE_KEY] ?: mutableMapOf()
            for (layer in copyLayers) {
                val immediateLocation = lastLocation
                // The live fix is used only for a real-time layer and only when lastLocation is
                // non-zero; otherwise the layer falls through to the cache branch below.
                if (layer is RealTimeGpsOption && !LocationUtils.isZeroOrNullValue(immediateLocation)) {
                    return when {
                        immediateLocation !is NullLocation -> {
                            // A copy is returned, so changes to it, such as the rounding in
                            // getApproximateLocationOrNull, leave lastLocation untouched.
                            RealTimeGPS(Location(immediateLocation!!))
                        }

                        // A NullLocation is returned only if the layer accepts it; otherwise the
                        // loop moves on to the next layer.
                        immediateLocation is NullLocation && layer.acceptNullLocation -> {
                            NullableLocationSource.NoLocation(immediateLocation)
                        }

                        else -> continue
                    }
                } else {
                    // A layer that is not a LocationSourceKind gives a null key, and since no
                    // cache entry matches it, that layer finds nothing.
                    val cacheKey = (layer as? LocationSourceKind)?.id
                    // A cached entry is usable while it is not older than the allowed validity period
                    val cachedLocation = cachedLocations[cacheKey]?.let { cachedEntry ->
                        cachedEntry.toLocationSource()
                            .takeIf { !LocationUtils.isZeroOrNullValue(it.location) }
                            ?.takeIf {
                                when (expirationPolicy) {
                                    is ValidityPeriod.Limited -> {
                                        // This value is the entry's age in milliseconds: with a
                                        // 10-minute limit (600000 ms), an entry saved 300000 ms
                                        // ago passes and one saved 700000 ms ago is skipped.
                                        val expireTimeInMillis =
                                            System.currentTimeMillis() - cachedEntry.timeToPersist

                                        expireTimeInMillis <= expirationPolicy.validDuration.inWholeMilliseconds
                                    }

                                    ValidityPeriod.Unlimited -> true
                                }
                            }
                    }

                    if (cachedLocation != null) {
                        return cachedLocation
                    }
                }
            }
            null
        } catch (ex: Throwable) {
            crashlytics.logNonFatalException(ex)
            null
        }
    }

    override fun getLocationObservable(view: LocationPermissionView?, shouldRequestPermission: Boolean): Observable<Location> {
        // This triggers a refresh, but the returned subject emits only fixes published after
        // subscription.
        refreshLocation(view, shouldRequestPermission)
        return locationSubject.hide()
    }

    override fun hasDefaultLocation(): Boolean = location == LocationService.centerOfTehranLocation

    override fun isLocationEnabled(): Boolean {
        return locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false
    }

    /**
     * Only the granted path stores the fetched fix in lastLocation; the path through a permission
     * request just refreshes the client.
     */
    override fun refreshLocation(lifeCycleView: LocationPermissionView?, shouldRequestPermission: Boolean) {
        if (lifeCycleView != null && !lifeCycleView.isFinishing) {
            if (lifeCycleView.hasLocationPermissionGranted()) {
                locationClient?.refreshLocation()
                locationClient?.getLocation { lastLocation = it.location }
            } else if (shouldRequestPermission) {
                requestLocationPermission(lifeCycleView) { locationClient?.refreshLocation() }
            }
        }
    }

    override fun requestEditLocationSetting(lifeCycle: LocationPermissionView?, exception: Exception?, resultCode: Int) {
        // This acts only when an exception is given and the view is still live; a
        // SendIntentException from the resolution is printed and then swallowed.
        if (exception != null && lifeCycle != null && !lifeCycle.isFinishing) {
            try {
                lifeCycle.handleResolutionForResultOfLocation(exception, resultCode)
            } catch (idException: IntentSender.SendIntentException) {
                idException.printStackTrace()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun startGettingLocationUpdates(subscriber: String?) {
        if (!subscriber.isNullOrEmpty()) {
            subscribers.add(subscriber)
        } else {
            subscribers.add(DEFAULT)
        }
        // startLocationUpdates is called on every add, even when the name is already in the set.
        locationClient?.startLocationUpdates()
    }

    override fun updateCachedLocation(
        locationToSave: Location,
        locType: LocationSourceKind
    ) {
        // Zero, null and NullLocation fixes are never written, so the cache holds only real
        // positions.
        if (LocationUtils.isZeroOrNullValue(locationToSave) || locationToSave is NullLocation) {

            locationToSave.toString()
            return
        }

        // The whole map is read, changed and written back under one key; each source kind keeps
        // one entry, and a newer save overwrites the older one.
        val cachedLocations: MutableMap<Int, CachedLocation> =
            sharedPrefManager[LOCATION_MULTI_LAYER_CACHE_KEY] ?: mutableMapOf()

        cachedLocations[locType.id] = CachedLocation(
            TimedLocationSource.fromSourceType(
                locType,
                locationToSave,
                System.currentTimeMillis()
            )
        )
        sharedPrefManager.put(LOCATION_MULTI_LAYER_CACHE_KEY, cachedLocations)
    }

    private fun roundToTwoDecimals(value: Double): Double {
        val symbol = DecimalFormatSymbols(Locale.ROOT)
        val decimalFormat = DecimalFormat("#.##", symbol)
        decimalFormat.roundingMode = RoundingMode.CEILING
        val roundedValueString = decimalFormat.format(value)
        return roundedValueString.toDouble()
    }

    private fun requestLocationPermission(view: LocationPermissionView, updateLocation: () -> Unit) {
        view.getLocationPermission(
            object : PermissionCallback {
                override fun onPermissionGranted() = updateLocation()
                // A denied permission does nothing, so the pending update never runs.
                override fun onPermissionDenied(paramArrayList: ArrayList<String>) {}
            }
        )
    }

    private companion object {
        /**
         * This is the slot name shared by subscribers that passed no name.
         */
        const val DEFAULT = "DEFAULT"
        const val LOCATION_MULTI_LAYER_CACHE_KEY = "LOCATION_MULTI_LAYER_CACHE_KEY"
    }
}
