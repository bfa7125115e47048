/*
 * Implements many single-method listener interfaces on one object that holds two untyped
 * references, `first` and `second`, and casts them to whatever types the called method needs.
 * Several entry points (`accept`, `execute`, `onCheckedChanged`, `yn`, `run`) branch on `kind`, so
 * the constructor's `kind` and references must match the interface the instance is registered
 * under, or a cast throws ClassCastException. Most methods either forward both references to
 * another helper or act on them directly: deleting or keeping Sentry cache files, writing an ANR
 * marker, reading transport events from SQLite, recording remote-config fetch status, or
 * completing emitters and task sources. No state changes after construction.
 */
package app.common.callbacks

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import app.common.dispatch.DispatchingHandler
import app.location.LocationAwareActivity
import app.location.source.LocationSource
import app.main.MainInteractor
import app.mapsearch.ui.RecentSearchItem
import app.search.list.FrequentPointViewHolder
import app.search.list.RecentSearchViewHolder
import cab.tallano.map.recurring.api.data.FrequentPointModel
import cab.tallano.snappuikit.button.TallanoCheckableButton
import cab.tallano.snappuikit.cell.SwitchCell
import com.bumptech.glide.Glide
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.huawei.location.lite.common.http.E5_2
import com.huawei.location.lite.common.http.HttpService
import com.huawei.location.lite.common.http.SubmitEx
import com.huawei.location.lite.common.http.callback.IHttpCallback
import com.huawei.location.lite.common.http.dC
import com.huawei.location.lite.common.http.response.ResponseInfo
import com.mapbox.bindgen.Expected
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.LocationServiceImpl
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.J9_2
import io.appmetrica.analytics.impl.We_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.U_2
import io.sentry.a1_2
import io.sentry.android.core.AnrV2Integration
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.f0_2
import io.sentry.h1_2
import io.sentry.n0_2
import io.sentry.o0_2
import io.sentry.o1_2
import io.sentry.o2_2
import io.sentry.p1_2
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import vz.K_2
import vz.M_2

/**
 * One callback object serving many small listeners; [kind] selects the behaviour
 * where a single method is shared by several of them.
 */
class DispatchingCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : vz.e_2,
    NavigationView.b_2,
    St.a_2.a_3<Any?>,
    M_2<Any>,
    Rt.m_2.a_2<SQLiteDatabase, Any>,
    bv.c_2<Any, Any>,
    sw.a_2.a_3,
    T1.j_2,
    TallanoCheckableButton.OnCheckedChangeListener,
    E5_2.Vw_2,
    Expected.Transformer<BaseLiveTrackingClient.LifecycleMode, Any?>,
    QueryFeaturesCallback,
    Ft.g_2,
    ActivationBarrierCallback,
    io.sentry.util.k_2.a_2<Any>,
    n0_2.b_2,
    o1_2.c_2,
    p1_2,
    o1_2.a_2,
    Nv.a_2<Any>,
    bv.e_2<Any> {

    /**
     * Kind 17 deletes a captured file unless the hint marks a retry. Kind 19 hands the file and
     * hint to `a1_2.c`. Kind 22 writes an ANR timestamp marker. Every other kind stores an
     * envelope submission result on the hint.
     */
    override fun accept(hint: Any) {
        when (kind) {
            17 -> {
                val file = second as File
                val retryable = hint as io.sentry.hints.j_2
                val processor = first as io.sentry.A_2
                val logger = processor.g
                // A retry-marked hint keeps the file on disk so a later attempt can still read it;
                // only a non-retry hint leads to deletion.
                if (!retryable.isRetry()) {
                    try {
                        // A false return from delete() and a thrown exception are both logged at
                        // ERROR, and neither stops the method.
                        if (!file.delete()) {
                            logger.log(
                                SentryLevel.ERROR,
                                "Failed to delete '%s' %s",
                                file.absolutePath,
                                "after trying to capture it",
                            )
                        }
                    } catch (e: Throwable) {
                        logger.log(
                            SentryLevel.ERROR,
                            e,
                            "Failed to delete '%s' %s",
                            file.absolutePath,
                            "after trying to capture it",
                        )
                    }
                    logger.log(SentryLevel.DEBUG, "Deleted file %s.", file.absolutePath)
                } else {
                    logger.log(SentryLevel.INFO, "File not deleted since retry was marked. %s.", file.absolutePath)
                }
            }
            19 -> {
                val file = second as File
                val retryable = hint as io.sentry.hints.j_2
                a1_2.c(first as a1_2, file, retryable)
            }
            22 -> {
                val anrHint = hint as AnrV2Integration.b_2
                val envelopeCache = first as io.sentry.android.core.cache.a_2
                // The timestamp is read before the directory check, so it is logged even when no
                // marker can be written.
                val timestamp = anrHint.timestamp()
                val logger = (second as SentryAndroidOptions).getLogger()
                val level = SentryLevel.DEBUG
                logger.log(level, "Writing last reported ANR marker with timestamp %d", timestamp)
                val options = envelopeCache.a
                val cacheDirPath = options.getCacheDirPath()
                // Without a cache directory there is nowhere to put the marker, so it is skipped
                // with a DEBUG message rather than an error.
                if (cacheDirPath == null) {
                    options.getLogger().log(level, "Cache dir path is null, the ANR marker will not be written")
                } else {
                    // The marker holds only the decimal text of the timestamp, e.g. 1700 is
                    // written as the characters "1700" in the charset `io.sentry.cache.a_2.e`.
                    // FileOutputStream replaces any earlier content, and `use` closes the stream
                    // even if the write throws.
                    val file = File(cacheDirPath, "last_anr_report")
                    try {
                        FileOutputStream(file).use { stream ->
                            stream.write(timestamp.toString().toByteArray(io.sentry.cache.a_2.e))
                            stream.flush()
                        }
                    } catch (e: Throwable) {
                        // Write failures are logged and swallowed, so an I/O error does not leave
                        // this callback.
                        options.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", e)
                    }
                }
            }
            else -> {
                val result = second as io.sentry.transport.r_2
                val submissionHint = hint as io.sentry.hints.o_2
                val logger = (first as io.sentry.transport.b_2.b_3).`this$0`.c.getLogger()
                // The same `isSuccess()` value is logged and then set on the hint.
                logger.log(SentryLevel.DEBUG, "Marking envelope submission result: %s", result.isSuccess())
                submissionHint.setResult(result.isSuccess())
            }
        }
    }

    /**
     * Loads the events stored for one transport context and attaches their metadata rows. The
     * events query is limited by `store.d.c()`. Its cursor goes to a DispatchingHandler of kind 5
     * together with `events`, which is read back afterwards.
     */
    override fun apply(database: SQLiteDatabase): Any {
        val store = first as Rt.m_2
        val events = ArrayList<Rt.k_2>()
        val transportContext = second as It.o_2
        // A null id skips the events query, and the method goes on with an empty list.
        val contextId = Rt.m_2.c(database, transportContext)
        if (contextId != null) {
            Rt.m_2.f(
                database.query(
                    "events",
                    arrayOf(
                        "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                        "code", "inline",
                    ),
                    "context_id = ?",
                    arrayOf(contextId.toString()),
                    null,
                    null,
                    null,
                    store.d.c().toString(),
                ),
                DispatchingHandler(store, events, 5, transportContext),
            )
        }
        val metadata = HashMap<Long, Set<Rt.m_2.b_2>>()
        // Builds the IN clause from event ids, e.g. ids 3, 7 and 9 give "event_id IN (3,7,9)".
        // With no events it becomes "event_id IN ()".
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            builder.append(events[i].getId())
            // Adds a comma only between ids, never after the last one.
            if (i < events.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        // The metadata cursor goes to `Qt.c_2` with kind 6 together with the map keyed by event
        // id.
        Rt.m_2.f(
            database.query(
                "event_metadata",
                arrayOf("event_id", "name", "value"),
                selection.toString(),
                null,
                null,
                null,
                null,
            ),
            Qt.c_2(metadata, 6),
        )
        // A list iterator lets each event be replaced in place, keeping the order of `events`.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            // Events without metadata stay as they are.
            if (!metadata.containsKey(event.getId())) {
                continue
            }
            val eventBuilder = event.getEvent().toBuilder()
            // The `!!` holds because containsKey was checked just above for the same id.
            for (entry in metadata[event.getId()]!!) {
                eventBuilder.addMetadata(entry.a, entry.b)
            }
            // The replacement keeps the same id and transport context; only the event payload
            // gains the metadata entries.
            iterator.set(Rt.k_2.create(event.getId(), event.getTransportContext(), eventBuilder.build()))
        }
        return events
    }

    /**
     * Both branches return null. Kind 2 passes the events in `second` to `recordSuccess`. Any
     * other kind reports dropped-event counts.
     */
    override fun execute(): Any? {
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (first as Qt.g_2).c.recordSuccess(second as Iterable<Rt.k_2>)
                return null
            }
            else -> {
                val uploader = first as Qt.g_2
                for (entry in (second as HashMap<*, *>).entries) {
                    // Each map entry pairs a String key with an Int count. For example, key "x"
                    // with 4 records 4 dropped events under "x" with reason INVALID_PAYLOD.
                    val count = (entry.value as Int).toLong()
                    val reason = LogEventDropped.Reason.INVALID_PAYLOD
                    val key = entry.key as String
                    uploader.i.recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Sends one event to two handlers, `first` before `second`.
     */
    override fun handle(event: sw.b_2) {
        (first as sw.a_2.a_3).handle(event)
        (second as sw.a_2.a_3).handle(event)
    }

    override fun invoke(mode: BaseLiveTrackingClient.LifecycleMode): Any? {
        return LocationServiceImpl.b(first as LocationServiceImpl, second as String, mode)
    }

    @Throws(IOException::class)
    override fun nextValue(): Any? {
        val reader = second as o0_2
        first as n0_2
        // Try the narrowest numeric type first.
        return try {
            // Tries nextInt first. If that throws any exception it tries nextDouble. If that
            // throws too, it calls nextLong, and an exception from nextLong propagates to the
            // caller.
            reader.nextInt()
        } catch (e: Exception) {
            try {
                reader.nextDouble()
            } catch (e2: Exception) {
                reader.nextLong()
            }
        }
    }

    /**
     * Kind 9 passes the frequent-point model to its holder's favorite callback. Every other kind
     * passes the `data` of a recent-search item. The button and checked state are not used.
     */
    override fun onCheckedChanged(button: ImageButton?, isChecked: Boolean) {
        when (kind) {
            9 -> (first as FrequentPointViewHolder).onFavoriteClick.invoke(second as FrequentPointModel)
            else -> (first as RecentSearchViewHolder).onFavoriteClick.invoke((second as RecentSearchItem).data)
        }
    }

    override fun onComplete(task: Nv.d_2<Any>) {
        val interactor = first as MainInteractor
        // The review flow starts only if the task succeeded and the interactor still has an
        // activity; otherwise the result is dropped without an error.
        if (interactor.activity != null && task.isSuccessful) {
            val info = task.result as ReviewInfo
            val activity = interactor.activity
            (second as ReviewManager).launchReviewFlow(activity, info)
        }
    }

    /**
     * Returns whatever `onNavDestinationSelected` returned. After a successful selection, a parent
     * of type `a2.c_2` is closed. Otherwise a bottom-sheet behavior found for the view, if any,
     * gets state 5.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = first as androidx.navigation.d_2
        val navigationView = second as NavigationView
        val selected = H2.k_2.onNavDestinationSelected(item, navController)
        if (selected) {
            val parent = navigationView.parent
            if (parent is a2.c_2) {
                parent.close()
                return selected
            }
            val behavior = H2.k_2.findBottomSheetBehavior(navigationView)
            behavior?.setState(5)
        }
        return selected
    }

    /**
     * An error takes precedence: the exception is set and the result in `second` is never set. A
     * null error sets that result.
     */
    override fun onSchedule(error: Exception?) {
        @Suppress("UNCHECKED_CAST")
        val completionSource = first as bv.j_2<Zv.A_2>
        if (error != null) {
            completionSource.trySetException(error)
            return
        }
        completionSource.trySetResult(second as Zv.A_2)
    }

    override fun onWaitFinished() {
        We_2.a(first as We_2, second as J9_2)
    }

    override fun perform(view: View, arguments: T1.j_2.a_2?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val listener = first as kotlin.jvm.functions.Function1<Boolean, Any?>
        val cell = second as SwitchCell
        // Calls the listener with the opposite of the switch's current state, e.g. a checked
        // switch sends false. The switch itself is not changed here, and the method always returns
        // false.
        listener.invoke(!cell.switchMaterial.isChecked)
        return false
    }

    override fun run(features: Expected<String, List<QueriedFeature>>) {
        AnnotationManagerImpl.a(
            first as AnnotationManagerImpl<*, *, *, *, *, *, *, *>,
            second as tA.p_2,
            features,
        )
    }

    /**
     * Preloads the image at the URL in `second` through Glide, using cache strategy `Ws.k_2.ALL`.
     * ImagePreloadListener completes the emitter whether the load succeeds or fails.
     */
    override fun subscribe(emitter: vz.c_2) {
        Glide.with(first as Context)
            .load(second as String)
            .diskCacheStrategy(Ws.k_2.ALL)
            .listener(ImagePreloadListener(emitter))
            .preload()
    }

    /**
     * Records the fetch outcome in the metadata preferences and returns the same task unchanged,
     * whatever the outcome.
     */
    override fun then(task: Task<Any>): Any {
        val fetchHandler = first as com.google.firebase.remoteconfig.internal.b_2
        val fetchTime = second as Date
        // last_fetch_status: -1 success, 2 throttled, 1 failure
        if (task.isSuccessful) {
            val metadataClient = fetchHandler.h
            // Every edit is made while holding `metadataClient.b`; only the success path also
            // stores the fetch time taken from `second`.
            synchronized(metadataClient.b) {
                metadataClient.a.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time)
                    .apply()
                return task
            }
        }
        // A failed task with no exception leaves the stored status untouched.
        val exception = task.exception ?: return task
        // Throttling is checked before the general failure case so it is stored as status 2 rather
        // than 1.
        if (exception is FirebaseRemoteConfigFetchThrottledException) {
            val metadataClient = fetchHandler.h
            synchronized(metadataClient.b) {
                metadataClient.a.edit().putInt("last_fetch_status", 2).apply()
                return task
            }
        }
        val metadataClient = fetchHandler.h
        synchronized(metadataClient.b) {
            metadataClient.a.edit().putInt("last_fetch_status", 1).apply()
            return task
        }
    }

    /**
     * Kind 11 forwards to HttpService.a. Other kinds go to SubmitEx.a, whose argument order
     * differs: the response comes before the callback.
     */
    override fun yn(info: ResponseInfo) {
        when (kind) {
            11 -> HttpService.a(first as HttpService, second as dC, info)
            else -> SubmitEx.a(first as SubmitEx, info, second as IHttpCallback)
        }
    }

    /**
     * Kind 23 passes a DispatchingHandler of kind 14 to the scope's withTransaction. Other kinds
     * store the result of maybeUpdateBaggage for this scope and the options in field `a` of
     * `first`.
     */
    override fun run(scope: U_2) {
        when (kind) {
            23 -> {
                val gestureListener = first as io.sentry.android.core.internal.gestures.c_2
                scope.withTransaction(DispatchingHandler(gestureListener, scope, 14, second as f0_2?))
            }
            else -> {
                val propagationContext = io.sentry.util.C_2.maybeUpdateBaggage(scope, second as SentryOptions)
                (first as io.sentry.util.C_2.a_2).a = propagationContext
            }
        }
    }

    /**
     * The task can be null and its outcome is not checked: every completion passes the intent in
     * `second` to `first`.
     */
    override fun onComplete(task: Task<Any>?) {
        (first as zw.e_2).a(second as Intent)
    }

    /**
     * A null or finishing activity fails the emitter with a Throwable that has no message, and a
     * missing location permission fails it with a message. With permission, the location result
     * reaches the emitter through a DispatchingFunction of kind 27.
     */
    override fun subscribe(emitter: K_2<Any>) {
        val activity = first as LocationAwareActivity?
        if (activity != null && !activity.isFinishing) {
            if (activity.hasLocationPermissionGranted()) {
                val locationClient = (second as LocationSource).locationClient
                // If the source has no location client, nothing is requested and the emitter gets
                // no signal from this method.
                locationClient?.getLocation(DispatchingFunction(emitter, 27))
                return
            }
            emitter.onError(Throwable("Location permission not granted."))
            return
        }
        emitter.onError(Throwable())
    }

    override fun accept(propagationContext: h1_2) {
        val baggage = propagationContext.getBaggage()
        // Only a mutable baggage is filled from the scope and options and then frozen; an
        // immutable one is left as it is.
        if (baggage.isMutable()) {
            baggage.setValuesFromScope(first as U_2, second as SentryOptions)
            baggage.freeze()
        }
    }

    /**
     * Clears the scope's transaction only when the given transaction is the same object by
     * identity, not equals: `first` for kinds 20 and 21, and the `e` field of `first` otherwise. A
     * null transaction can match for kind 21 or the default branch when the compared reference is
     * null.
     */
    override fun accept(transaction: f0_2?) {
        when (kind) {
            20 -> {
                val tracer = first as o2_2
                if (transaction === tracer) {
                    (second as U_2).clearTransaction()
                }
            }
            21 -> if (transaction === first as f0_2?) {
                (second as U_2).clearTransaction()
            }
            else -> if (transaction === (first as io.sentry.android.core.internal.gestures.c_2).e) {
                (second as U_2).clearTransaction()
            }
        }
    }
}
