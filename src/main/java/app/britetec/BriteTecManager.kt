/*
 * Builds and refreshes a ride-status notification with custom collapsed and expanded layouts, but
 * only while the remote foreground-service flag is on and POST_NOTIFICATIONS is granted. notify
 * filters each incoming state through isValid, remembers the accepted one in currentState, and
 * rebuilds the notification through AppNotificationManager using a locale- and night-mode-adjusted
 * context. Push types are re-emitted to collectors through a shared flow, and a configuration
 * change replays the last state. reset and checkForStoppingForegroundService clear the per-ride
 * cache and cancel the notification. Taps on the notification come back through
 * handleMainDeepLink, which turns them into analytics events.
 */
package app.britetec

import analytics.AnalyticsReporter
import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RemoteViews
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.buzzing2.BriteTecController
import app.network2.RideService
import cab.tallano.passenger.R.dimen as DimenRes
import app.resources20.LayoutRes
import app.ride.RideStateUtils
import app.ride.state3.RideStateMachine
import cab.tallano.snappuikit.TallanoPlateNumberView as PlateView
import app.ui.extensions.DimensionUtils
import app.ui.extensions.PermissionUtils
import app.ui.extensions.takeScreenShot
import cab.tallano.core.foreground.ForegroundController
import cab.tallano.passenger.ride_api.ride_notification.BriteTecState
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import config.RemoteConfig
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import locale.LocaleManager
import notification.AppNotificationManager
import preferences.SharedPreferencesManager
import result.ResultHandlers.then

/**
 * Only notify is synchronized on the instance; the other methods and the coroutine and Glide
 * callbacks read and write the same mutable fields without that lock.
 */
internal class BriteTecManager @Inject constructor(
    private val context: Context,
    private val notificationManager: AppNotificationManager,
    private val tallanoDataLayer: RideService,
    private val configDataManager: RemoteConfig,
    private val scope: CoroutineScope,
    private val preferencesManager: SharedPreferencesManager,
    private val rideStatusManager: RideStateMachine,
    private val foregroundServiceController: ForegroundController,
    private val soundManager: SoundPlayer,
    private val analytics: AnalyticsReporter,
) : BriteTecController {

    companion object {
        /**
         * The id passed to NotificationManagerCompat.cancel in reset and
         * checkForStoppingForegroundService.
         */
        private const val NOTIFICATION_ID = 550023
        /**
         * All content intents share this request code, but each state yields different Intent
         * data, so each state gets its own PendingIntent.
         */
        private const val PENDING_REQUEST_CODE = 199706
        /**
         * Preference key that is only deleted here, in reset.
         */
        private const val LATEST_UPDATE_TIME = "LATEST_UPDATE_TIME"

        /**
         * The %s becomes the state's simple class name; for a state class named Arrived, a tap
         * delivers ...ride_notification?state=Arrived&action=content_click, which
         * handleMainDeepLink reports as a content click for "Arrived".
         */
        private const val DEEPLINK_CONTENT_CLICK = "examplecab://open/main/ride_notification?state=%s&action=content_click"

        private fun String.formatDeepLink(stateName: String): String {
            return String.format(this, stateName)
        }
    }

    /**
     * Last state accepted by notify; isValid compares against it, onConfigurationChanged replays
     * it, and it is null after reset.
     */
    private var currentState: BriteTecState? = null
    /**
     * Remembers the last reported eco deep link so that delivering the same link again is not
     * counted twice; reset does not clear it.
     */
    private var lastDeepLink: Uri? = null
    private var retryCount: Int = 0
    private var hasPendingUpdate: Boolean = false
    /**
     * Cancelled and cleared by reset; nothing shown here assigns it.
     */
    private var delayJob: Job? = null
    private var passengerBoardedState: Pair<BriteTecState.PassengerBoarded.State, Float> =
        BriteTecState.PassengerBoarded.State.UNKNOWN to 0F
    private var boardedCounters = RideWaitingTime()

    private val resourceHelper: Lazy<ResourcesHelper> = lazy { ResourcesHelper.getInstance() }
    /**
     * Starts as the injected context and is replaced on each notify that passes the gate;
     * getLocalizedString reads from it.
     */
    private var localizedContext: Context = context
    private val localeManager = lazy { LocaleManager.getInstance() }

    /**
     * Created with no replay and no extra buffer, so emit waits for current subscribers, and a
     * push type emitted while nobody collects is dropped.
     */
    private val pushNotificationFlow: MutableSharedFlow<Int> = MutableSharedFlow()

    private var notificationFlags: NotificationSoundStatus = NotificationSoundStatus()
    private var screenshot: Bitmap? = null

    private var avatarBitmap: Bitmap? = null

    /**
     * Does nothing unless the gate passes; when it does, the localized context is rebuilt even if
     * the state is then rejected. isForceUpdate bypasses isValid entirely. Each accepted update
     * gets fresh RemoteViews and a new content intent.
     */
    @Synchronized
    override fun notify(state: BriteTecState, isForceUpdate: Boolean) {
        if (configDataManager.isForegroundServiceEnabled &&
            PermissionUtils.isPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)
        ) {
            localizedContext = createLocalizedContext()
            if (isForceUpdate || isValid(state)) {
                currentState = state
                notificationManager.updateNotification(state is BriteTecState.ServiceNotification) { builder ->
                    builder.setCustomContentView(createCollapsedRemoteViews())
                    builder.setCustomBigContentView(createExpandedRemoteViews())
                    setContentPendingIntent(builder, state.javaClass.simpleName)
                }
            }
        }
    }

    override fun onRidePushNotificationReceived(notificationPushType: Int) {
        scope.launch {
            pushNotificationFlow.emit(notificationPushType)
        }
    }

    private fun createLocalizedContext(): Context {
        val configuration = Configuration(context.resources.configuration).apply {
            val localeString = localeManager.value.currentActiveLocaleLanguageString
            setLocale(Locale(localeString))
            uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()).or(
                if (isDarkModeBasedOnResourceColors(context)) {
                    Configuration.UI_MODE_NIGHT_YES
                } else {
                    Configuration.UI_MODE_NIGHT_NO
                }
            )
        }
        return context.createConfigurationContext(configuration)
    }

    /**
     * Rules in order: an unforced PassengerBoarded after Ended is rejected. A ServiceNotification
     * following another is accepted only if the service type name differs, so an identical one is
     * dropped. Idle is rejected while a ServiceNotification is shown. Everything else is accepted,
     * including any state while currentState is null.
     */
    fun isValid(newState: BriteTecState): Boolean {
        if (newState is BriteTecState.PassengerBoarded) {
            if (!newState.force && currentState is BriteTecState.Ended) return false
        }
        if (newState is BriteTecState.ServiceNotification) {
            val current = currentState
            if (current is BriteTecState.ServiceNotification) {
                return current.briteTecServiceType.name != newState.briteTecServiceType.name
            }
        }
        // Reached by every state except a ServiceNotification that follows another
        // ServiceNotification, so only Idle-after-ServiceNotification yields false here.
        return newState !is BriteTecState.Idle || currentState !is BriteTecState.ServiceNotification
    }

    override fun collectRidePushNotificationsStatus(): SharedFlow<Int> = pushNotificationFlow.asSharedFlow()

    override fun onConfigurationChanged(newConfiguration: Configuration) {
        // Forced so that the state is redrawn for the new configuration even though isValid would
        // reject it as a repeat, for example the same ServiceNotification type.
        currentState?.let { notify(it, true) }
    }

    /**
     * Clears the per-ride cache (counters, screenshot, avatar, flags) so the next ride starts
     * fresh. Leaves lastDeepLink, localizedContext and passengerBoardedState untouched.
     */
    override fun reset() {
        currentState = null
        hasPendingUpdate = false
        retryCount = 0
        screenshot = null
        avatarBitmap = null
        delayJob?.cancel()
        delayJob = null
        boardedCounters = RideWaitingTime()
        preferencesManager.delete(LATEST_UPDATE_TIME)
        notificationFlags = NotificationSoundStatus()
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
    }

    /**
     * Tears down when the ride state machine is before RIDE_REQUESTED or the ride is finished;
     * this relies on ride states being ordered integers.
     */
    override fun checkForStoppingForegroundService() {
        if (configDataManager.isForegroundServiceEnabled &&
            (rideStatusManager.currentState < RideStateUtils.RIDE_REQUESTED || rideStatusManager.isRideFinished)
        ) {
            foregroundServiceController.stopForeground()
            if (configDataManager.isForegroundServiceEnabled) {
                notificationManager.cancelNotification()
            }
            NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID)
            reset()
        }
    }

    private fun getLocalizedString(@StringRes resId: Int): String {
        return localizedContext.getString(resId)
    }

    /**
     * Fills the resource's format placeholders with arg through String.format in the default
     * locale.
     */
    private fun formatLocalizedString(@StringRes resId: Int, arg: String): String {
        return getLocalizedString(resId).format(arg)
    }

    /**
     * Re-submits the state through notify after 1000 ms; the job is not stored in delayJob, so
     * reset does not cancel it.
     */
    private fun arrivedDelay(notificationState: BriteTecState.Arrived) {
        scope.launch {
            delay(1000L)
            notify(notificationState)
        }
    }

    private fun loadDriverWaitingTime(rideId: String) {
        scope.launch {
            // When the result handler runs the block, the notification is force-updated so the
            // fetched waiting time can be shown.
            then(tallanoDataLayer.fetchDriverWaitingTime(rideId)) {
                notificationManager.forceUpdate()
            }
        }
    }

    /**
     * Renders a plate view off-screen into the screenshot field: it builds the view, measures it
     * with an open width and an exact height, lays it out, then captures it at its measured size.
     */
    private fun captureNumberPlateScreenshot(
        plate: BriteTecState.BriteTecPlate,
        plateDataType: Int,
    ) {
        // plate types 7 and 5 are drawn as motorcycle plates
        val isMotorcycle = plateDataType in arrayOf(7, 5)
        // Motorcycle plates get 60 dp of height and others 36 dp; the pixel value is truncated by
        // toInt wherever it is used.
        val height = DimensionUtils.convertDpToPixel(if (isMotorcycle) 60F else 36F)
        // Positional destructuring: BriteTecPlate's first four components land in part1, part2,
        // alphabet and iranId, so reordering its properties changes the plate.
        val (part1, part2, alphabet, iranId) = plate
        val builder: PlateView.PlateData = PlateView.PlateData()
            .viewFrame(LinearLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height.toInt())
            })
        if (isMotorcycle) {
            builder.bikeSideNumber(part1).bikeMainNumber(part2)
                .isMotorcycle(true)
                .plateViewAttribute(
                    PlateView.PlateViewAttribute(
                        PlateView.NormalPlateViewAttribute(
                            numberFontSize = DimenRes._12rsp,
                            pluginMargins = listOf(DimenRes.normal_plate_number_padding)
                        )
                    )
                )
        } else {
            builder.iranId(iranId)
                .mainNumberPartA(part1)
                .mainCharacter(alphabet)
                .mainNumberPartB(part2)
                .zoneType(2)
        }
        // If the builder returns null, any earlier screenshot is kept unchanged.
        val numberPlateView = builder.build() ?: return
        // The view is never attached to a window, so it must be measured and laid out by hand
        // before it can be drawn.
        numberPlateView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(height.toInt(), View.MeasureSpec.EXACTLY),
        )
        numberPlateView.layout(
            0,
            0,
            numberPlateView.measuredWidth,
            numberPlateView.measuredHeight,
        )
        screenshot = numberPlateView.takeScreenShot(
            numberPlateView.measuredWidth,
            numberPlateView.measuredHeight,
        )
    }

    /**
     * The cache ignores the URL: once a bitmap is stored, a later call with a different avatarUrl
     * still gets the old bitmap until reset clears it.
     */
    private fun withAvatarBitmap(
        avatarUrl: String,
        block: (Bitmap) -> Unit,
    ) {
        avatarBitmap.let {
            if (it == null) {
                loadAvatarBitmap(avatarUrl) { bitmap ->
                    avatarBitmap = bitmap
                    block(bitmap)
                }
            } else {
                block(it)
            }
        }
    }

    /**
     * The load is asynchronous; the callback runs later through BitmapTarget, not within this
     * call.
     */
    private fun loadAvatarBitmap(avatarUrl: String, callback: (Bitmap) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .load(avatarUrl)
            .circleCrop()
            .into(BitmapTarget(callback))
    }

    private inner class BitmapTarget(private val callback: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
        /**
         * Caches the bitmap through the callback first, then force-updates so the next rebuild can
         * use it.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            callback(resource)
            notificationManager.forceUpdate()
        }
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /**
     * Only picks the layout by text direction; nothing here fills the views.
     */
    private fun createCollapsedRemoteViews(): RemoteViews = RemoteViews(
        context.packageName,
        if (localeManager.value.isCurrentLocalRtl()) LayoutRes.zz2_view_ride_notification_collapsed_rtl else LayoutRes.zz1_view_ride_notification_collapsed_ltr,
    )

    private fun createExpandedRemoteViews(): RemoteViews = RemoteViews(
        context.packageName,
        if (localeManager.value.isCurrentLocalRtl()) LayoutRes.zz4_view_ride_notification_expanded_rtl else LayoutRes.zz3_view_ride_notification_expanded_ltr,
    )

    private fun setContentPendingIntent(
        builder: NotificationCompat.Builder,
        stateName: String,
    ) = builder.setContentIntent(
        createContentPendingIntent(
            requestCode = PENDING_REQUEST_CODE,
            deeplink = DEEPLINK_CONTENT_CLICK.formatDeepLink(stateName)
        )
    )

    /**
     * Below Android 12 the intent also carries FLAG_UPDATE_CURRENT; on 12 and above it is
     * immutable only.
     */
    private fun createContentPendingIntent(
        requestCode: Int,
        deeplink: String,
    ) = Intent().apply { data = Uri.parse(deeplink) }
        .run {
            val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            }
            PendingIntent.getActivity(context, requestCode, this, flag)
        }

    override fun handleMainDeepLink(deeplink: Uri?) {
        if (!configDataManager.isForegroundServiceEnabled) return
        try {
            val main = deeplink ?: return

            val state = main.getQueryParameter("state") ?: return
            val action = main.getQueryParameter("action")
            // Eco links are checked before the path test, so they need a state but no action.
            if (main.toString().startsWith("examplecab://eco/")) {
                val from = main.getQueryParameter("from")
                if (lastDeepLink?.toString() != main.toString() && from == "ride_notification") {
                    lastDeepLink = main
                    analytics.onActionClick(state, "request_again")
                }
                return
            }
            // Only links whose last path segment is ride_notification and that carry an action go
            // on to analytics.
            if (main.lastPathSegment != "ride_notification" || action == null) return
            if (action == "content_click") {
                analytics.onContentClick(state)
                return
            }
            analytics.onActionClick(state, action)
        } catch (e: Exception) {
        }
    }
}
