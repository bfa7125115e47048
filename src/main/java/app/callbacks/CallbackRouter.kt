/*
 * Routes many unrelated callbacks through one object that holds three untyped slots, owner,
 * callback and extra, and casts them to whatever the invoked interface method expects. The caller
 * must fill the slots with matching types, or the casts throw ClassCastException. The only method
 * that reads kind is apply. There, 3 writes an event into SQLite, 4 builds client metrics from
 * dropped-event counts, 5 reads stored events back, and any other value delegates to a screenshot
 * helper. The other overrides handle location results, scheduling, remote config, messaging
 * tokens, map annotations and Sentry sessions and transactions. No state is shared between calls
 * beyond the three slots and the collections passed in through them.
 */
package app.callbacks

import android.app.ActivityManager
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.Location
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup

import cab.tallano.snapplocationkit.model.NullLocation

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hmf.tasks.OnCompleteListener
import com.mapbox.bindgen.Expected
import com.mapbox.common.location.BaseLiveTrackingClient
import com.mapbox.common.location.GoogleLiveTrackingClient
import com.mapbox.common.location.LocationClientStartStopCallback
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.ViewAnnotationManagerImpl
import com.mapbox.maps.ViewAnnotationOptions
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl

import encoding.PayloadEncoding
import events.EncodedData
import events.EventRecord
import events.TransportInfo
import inflater.AsyncInflater

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.screenshot.impl.a0_2
import io.appmetrica.analytics.screenshot.impl.d0_2
import io.sentry.A_2
import io.sentry.G_2
import io.sentry.J1_2
import io.sentry.SentryLevel
import io.sentry.Session
import io.sentry.U1_2
import io.sentry.U_2
import io.sentry.b1_2
import io.sentry.f0_2
import io.sentry.o1_2
import io.sentry.o2_2
import io.sentry.s2_2
import io.sentry.v2_2

import logging.TransportLog
import metrics.ClientStats
import metrics.GlobalStats
import metrics.SourceStats
import metrics.StorageStats
import metrics.TimeRange
import persistence.MetricsStore
import persistence.StoreConfig
import persistence.StoredEvent
import priority.PriorityMapper
import remoteconfig.ActivationContinuation
import remoteconfig.ConfigActivator
import scheduling.EventScheduler
import synchronization.StoreLock
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskFailureListener
import tasks.TaskResults
import tasks.TaskSuccessContinuation

import java.io.File
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.ceil
import kotlin.math.min

/**
 * The meaning of owner, callback and extra changes with each overridden method. Each method reads
 * only the slots it needs, and a slot holding the wrong type fails at the cast inside that method,
 * not at construction.
 */
class CallbackRouter(
    val owner: Any?,
    val callback: Any?,
    val kind: Int,
    val extra: Any?
) : TaskCompleteListener<Location>,
    OnCompleteListener<Location>,
    StoreLock.CriticalSection<Any?>,
    MetricsStore.StoreFunction<Any?, Any?>,
    TaskContinuation<Any?, Any?>,
    TaskFailureListener,
    AsyncInflater.InflateFinishedListener,
    QueryFeaturesCallback,
    FunctionWithThrowable<Any?, Any?>,
    io.sentry.util.k_2.a_2<io.sentry.hints.j_2>,
    o1_2.b_2,
    v2_2,
    o1_2.c_2,
    TaskSuccessContinuation<String, String> {

    /**
     * Fixes kind at 8, so a router built here never takes the 3, 4 or 5 branches of apply. The
     * parameter order differs from the primary constructor; the values are put back into owner,
     * callback and extra order when forwarded.
     */
    constructor(
        callback: (View) -> Unit,
        owner: ViewAnnotationManagerImpl,
        extra: ViewAnnotationOptions
    ) : this(owner, callback, 8, extra)

    // Marks a file as not to be retried and logs it.
    override fun accept(retryable: io.sentry.hints.j_2) {
        val sender = owner as A_2
        // The retry flag is cleared before logging, so it is set even if the log call throws. The
        // callback slot holds the Throwable passed to the log, and extra holds the file.
        retryable.setRetry(false)
        sender.g.log(SentryLevel.INFO, callback as Throwable?, "File '%s' won't retry.", (extra as File).absolutePath)
    }

    // ── OnCompleteListener<Location> (GPS) ──
    override fun onComplete(task: Task<Location>) {
        val provider = owner as GoogleLocationProvider
        val cb = callback as (Location) -> Unit
        // A result is read only from a successful task, so a failed task takes the same fallback
        // path as a task with a null result.
        val queryResult = if (task.isSuccessful) task.result else null
        val provided = if (queryResult != null) provider.locationIsProvided(queryResult, cb) else null
        // The fallback runs when there is no result or when locationIsProvided returns null. It
        // then either reports the resolvable error or asks the client for fresh updates.
        if (provided == null) {
            val exception = extra as ResolvableApiException?
            if (exception != null) {
                // When the router was built with a resolvable exception, a NullLocation tagged
                // "gps" that carries it goes into the stream, and no updates are requested.
                provider.locationStream.accept(NullLocation("gps", exception))
            } else {
                val client = provider.fusedLocationProviderClient
                val req = provider.locationRequest
                // The updates callback wraps the same provider and consumer, so later fixes reach
                // the original consumer. They are delivered on the looper of the calling thread.
                client.requestLocationUpdates(
                    req,
                    GoogleLocationCallback(provider, cb),
                    Looper.myLooper()
                )
            }
        }
    }

    /**
     * The from argument is a writable SQLiteDatabase for kind 3, a Cursor for kinds 4 and 5, and
     * an ActivityManager for every other kind.
     */
    override fun apply(from: Any?): Any? {
        return when (kind) {
            // Stores an event; payloads larger than a row allows are split into chunks.
            3 -> {
                val db = from as SQLiteDatabase
                val store = owner as MetricsStore
                val pageCount = store.pageCount
                val pageSize = store.database.compileStatement("PRAGMA page_size").simpleQueryForLong()
                val policy = store.config
                val ev = callback as EventRecord
                // The current size is page size times page count. For example, 4096 × 250 =
                // 1,024,000 bytes; if the limit is 1,000,000 bytes, the event is counted as
                // dropped for CACHE_FULL and -1L is returned with no rows written.
                if (pageSize * pageCount >= policy.maxStorageSizeInBytes) {
                    store.recordLogEventDropped(1L, LogEventDropped.Reason.CACHE_FULL, ev.transportName)
                    return -1L
                }
                val context = extra as TransportInfo
                // Reuses the stored context id when one exists. Otherwise it inserts a
                // transport_contexts row and uses the row id that insert returns.
                val ctxId = MetricsStore.getTransportContextId(db, context) ?: run {
                    val cv = ContentValues().apply {
                        put("backend_name", context.backendName)
                        put("priority", PriorityMapper.toInt(context.priority))
                        put("next_request_ms", 0)
                        if (context.extras != null)
                            // Extras are stored as Base64 text with flag 0, the default alphabet
                            // with line wrapping. The column is omitted when there are no extras.
                            put("extras", Base64.encodeToString(context.extras, 0))
                    }
                    db.insert("transport_contexts", null, cv)
                }
                val chunkSize = policy.maxBlobByteSizePerRow
                val enc = ev.encodedPayload
                val bytes = enc.bytes
                // A payload exactly as long as the row limit still counts as inline.
                val inline: Boolean = bytes.size <= chunkSize
                val cv2 = ContentValues().apply {
                    put("context_id", ctxId)
                    put("transport_name", ev.transportName)
                    put("timestamp_ms", ev.eventMillis)
                    put("uptime_ms", ev.uptimeMillis)
                    put("payload_encoding", enc.encoding.name)
                    put("code", ev.code)
                    put("num_attempts", 0)
                    put("inline", inline)
                    // Payloads that are not inline leave an empty blob here, and their bytes go
                    // into event_payloads keyed by the new row id.
                    put("payload", if (inline) bytes else ByteArray(0))
                }
                val rowId = db.insert("events", null, cv2)
                if (!inline) {
                    // For example, 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3 chunks,
                    // covering ranges 0–1000, 1000–2000 and 2000–2500, with sequence numbers 1 to
                    // 3.
                    val count = ceil(bytes.size.toDouble() / chunkSize).toInt()
                    for (k in 1..count) {
                        // The end index is clamped to the payload length, so only the last chunk
                        // can be shorter than chunkSize.
                        val chunk = Arrays.copyOfRange(bytes, (k - 1) * chunkSize, min(k * chunkSize, bytes.size))
                        val pcv = ContentValues().apply {
                            put("event_id", rowId)
                            put("sequence_num", k)
                            put("bytes", chunk)
                        }
                        db.insert("event_payloads", null, pcv)
                    }
                }
                // Each metadata entry becomes its own row linked to the event id. An empty map
                // writes no rows.
                for ((key, value) in ev.metadata) {
                    val mcv = ContentValues().apply {
                        put("event_id", rowId)
                        put("name", key)
                        put("value", value)
                    }
                    db.insert("event_metadata", null, mcv)
                }
                // The new event row id is the result for kind 3. The only other value is -1L from
                // the full-cache check.
                rowId
            }
            // Builds the client metrics from the dropped-event counts.
            4 -> {
                val cursor = from as Cursor
                val store = owner as MetricsStore
                // The caller supplies this map, and it groups rows by log source. Several rows for
                // one source add to the same list, in cursor order.
                val droppedMap = callback as HashMap<String, MutableList<LogEventDropped>>
                while (cursor.moveToNext()) {
                    val logSource = cursor.getString(0)
                    val reasonCode = cursor.getInt(1)
                    // The stored integer is matched against each known reason number. For example,
                    // a stored 99 matches none of them, is logged and is counted as
                    // REASON_UNKNOWN.
                    val reason = when {
                        reasonCode == LogEventDropped.Reason.REASON_UNKNOWN.number -> LogEventDropped.Reason.REASON_UNKNOWN
                        reasonCode == LogEventDropped.Reason.MESSAGE_TOO_OLD.number -> LogEventDropped.Reason.MESSAGE_TOO_OLD
                        reasonCode == LogEventDropped.Reason.CACHE_FULL.number -> LogEventDropped.Reason.CACHE_FULL
                        reasonCode == LogEventDropped.Reason.PAYLOAD_TOO_BIG.number -> LogEventDropped.Reason.PAYLOAD_TOO_BIG
                        reasonCode == LogEventDropped.Reason.MAX_RETRIES_REACHED.number -> LogEventDropped.Reason.MAX_RETRIES_REACHED
                        reasonCode == LogEventDropped.Reason.INVALID_PAYLOD.number -> LogEventDropped.Reason.INVALID_PAYLOD
                        reasonCode == LogEventDropped.Reason.SERVER_ERROR.number -> LogEventDropped.Reason.SERVER_ERROR
                        else -> {
                            TransportLog.d("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode)
                            LogEventDropped.Reason.REASON_UNKNOWN
                        }
                    }
                    droppedMap.getOrPut(logSource) { mutableListOf() }.add(
                        LogEventDropped.newBuilder()
                            .setReason(reason)
                            .setEventsDroppedCount(cursor.getLong(2))
                            .build()
                    )
                }
                val logSourceBuilder = extra as ClientStats.Builder
                // Each log source becomes one SourceStats entry carrying all of its dropped-event
                // records.
                for ((source, dropped) in droppedMap) {
                    logSourceBuilder.addLogSourceMetrics(
                        SourceStats.newBuilder()
                            .setLogSource(source)
                            .setLogEventDroppedList(dropped)
                            .build()
                    )
                }
                val now = store.clock.time
                val windowDb = store.database
                // The read of the last upload time runs in a transaction. The inner finally closes
                // the cursor, and the outer finally ends the transaction even if the query throws.
                // It is marked successful only when the read completes.
                windowDb.beginTransaction()
                val window: TimeRange = try {
                    val cursor = windowDb.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", arrayOf<String>())
                    val range = try {
                        cursor.moveToNext()
                        // The window starts at the stored last upload time and ends at the store
                        // clock's current time.
                        TimeRange.newBuilder()
                            .setStartMs(cursor.getLong(0))
                            .setEndMs(now)
                            .build()
                    } finally {
                        cursor.close()
                    }
                    windowDb.setTransactionSuccessful()
                    range
                } finally {
                    windowDb.endTransaction()
                }
                logSourceBuilder.setWindow(window)
                val pageCount = store.pageCount
                val pageSize = store.database.compileStatement("PRAGMA page_size").simpleQueryForLong()
                // The current cache size uses the same page size × page count product as the kind
                // 3 check. The maximum comes from StoreConfig.DEFAULT.
                val global = GlobalStats.newBuilder()
                    .setStorageMetrics(
                        StorageStats.newBuilder()
                            .setCurrentCacheSizeBytes(pageSize * pageCount)
                            .setMaxCacheSizeBytes(StoreConfig.DEFAULT.maxStorageSize)
                            .build()
                    )
                    .build()
                logSourceBuilder.setGlobalMetrics(global)
                logSourceBuilder.setAppNamespace(store.packageName.get())
                logSourceBuilder.build()
            }
            // Reads stored events, joining chunked payloads back together.
            5 -> {
                val cursor = from as Cursor
                val store = owner as MetricsStore
                val pending = callback as ArrayList<StoredEvent>
                while (cursor.moveToNext()) {
                    val rowId = cursor.getLong(0)
                    // Cursor columns are read by position: 0 id, 1 transport name, 2 event time, 3
                    // uptime, 4 encoding, 5 inline payload, 6 code, 7 inline flag.
                    val hasInline = cursor.getInt(7) != 0
                    val builder = EventRecord.builder()
                        .setTransportName(cursor.getString(1))
                        .setEventMillis(cursor.getLong(2))
                        .setUptimeMillis(cursor.getLong(3))
                    if (hasInline) {
                        val encStr = cursor.getString(4)
                        // A null encoding column falls back to MetricsStore.DEFAULT_ENCODING.
                        val enc = if (encStr == null) MetricsStore.DEFAULT_ENCODING else PayloadEncoding.of(encStr)
                        builder.setEncodedPayload(EncodedData(enc, cursor.getBlob(5)))
                    } else {
                        val encStr = cursor.getString(4)
                        val enc = if (encStr == null) MetricsStore.DEFAULT_ENCODING else PayloadEncoding.of(encStr)
                        val chunkDb = store.database
                        // Chunks are ordered by sequence_num, so joining them in cursor order
                        // restores the bytes in the same order they were split when stored.
                        val chunks = chunkDb.query(
                            "event_payloads", arrayOf("bytes"), "event_id = ?",
                            arrayOf(rowId.toString()), null, null, "sequence_num"
                        )
                        try {
                            val buffers = mutableListOf<ByteArray>()
                            // Two passes are used: first the total length is summed, then each
                            // chunk is copied at a running offset. For chunks of 1000, 1000 and
                            // 500 bytes, the total is 2500 and the offsets are 0, 1000 and 2000.
                            var fullSize = 0
                            while (chunks.moveToNext()) {
                                val part = chunks.getBlob(0)
                                buffers.add(part)
                                fullSize += part.size
                            }
                            val fullBytes = ByteArray(fullSize)
                            var offset = 0
                            for (part in buffers) {
                                System.arraycopy(part, 0, fullBytes, offset, part.size)
                                offset += part.size
                            }
                            builder.setEncodedPayload(EncodedData(enc, fullBytes))
                        } finally {
                            // Closing the chunk cursor in finally releases it even when a blob
                            // read fails.
                            chunks.close()
                        }
                    }
                    // The code is set only when the column is not null, so events stored without a
                    // code keep the builder's default.
                    if (!cursor.isNull(6))
                        builder.setCode(cursor.getInt(6))
                    // Every event read in one call gets the same transport info from extra.
                    pending.add(StoredEvent.create(rowId, extra as TransportInfo, builder.build()))
                }
                // Kind 5 returns null; the events it reads are appended to the caller's list.
                null
            }
            else -> {
                val screenshotImpl = owner as d0_2
                val screenshotHelper = callback as a0_2
                val screenshotParams = extra as io.appmetrica.analytics.screenshot.impl.m_2
                val am = from as ActivityManager
                // For any other kind, the screenshot objects in the three slots and the
                // ActivityManager are handed to a0_2.a, and its result becomes apply's result.
                a0_2.a(screenshotImpl, screenshotHelper, screenshotParams, am)
            }
        }
    }

    // Persists the event and schedules its upload.
    override fun execute(): Any? {
        val scheduler = owner as EventScheduler
        val eventStorage = scheduler.eventStorage
        val transport = callback as TransportInfo
        // Scheduling comes after persist, so if persist throws, no upload is scheduled. The value
        // 1 is passed as the scheduler's attempt argument.
        eventStorage.persist(transport, extra as EventRecord)
        scheduler.workScheduler.schedule(transport, 1)
        return null
    }

    // Activates the fetched config unless it matches the active one.
    override fun then(task: Task<Any?>): Any? {
        // The task argument is not read. The fetched config and the active config come from the
        // tasks held in callback and extra.
        val activator = owner as ConfigActivator
        val fetchedTask = callback as Task<com.google.firebase.remoteconfig.internal.a_2>
        if (fetchedTask.isSuccessful && fetchedTask.result != null) {
            val fetched = fetchedTask.result
            val activeTask = extra as Task<com.google.firebase.remoteconfig.internal.a_2>
            if (activeTask.isSuccessful) {
                val active = activeTask.result
                // Matching fetch times mean the fetched config is already active, so the method
                // returns a completed false task without writing anything.
                if (active != null && fetched.fetchTime == active.fetchTime)
                    return TaskResults.forResult(false)
            }
            // The fetched config is stored, and the ActivationContinuation then runs on the
            // activator's executor.
            return activator.activatedConfigs.put(fetched)
                .continueWith(activator.executor, ActivationContinuation(activator))
        }
        // Reached when the fetch failed or produced no result; the result is false.
        return TaskResults.forResult(false)
    }

    // Saves the new messaging token and notifies when it changed.
    override fun then(token: String): Task<String> {
        val messaging = owner as FirebaseMessaging
        val tokenStore = FirebaseMessaging.c(messaging.d)
        val scope = messaging.d()
        val versionInfo = messaging.l.a()
        // The string in the callback slot is passed to saveToken together with the new token.
        tokenStore.saveToken(scope, callback as String, token, versionInfo)
        val cachedToken = extra as com.google.firebase.messaging.d_2.a_2?
        if (cachedToken == null || token != cachedToken.a)
            // f is called when nothing was cached or when the cached value's a differs from the
            // new token.
            messaging.f(token)
        return TaskResults.forResult(token)
    }

    override fun onFailure(e: Exception) {
        val self = callback as GoogleLiveTrackingClient
        val mode = extra as BaseLiveTrackingClient.LifecycleMode
        // The start/stop callback, the client, its lifecycle mode and the exception are forwarded
        // unchanged to the static h.
        GoogleLiveTrackingClient.h(owner as LocationClientStartStopCallback, self, mode, e)
    }

    override fun run(features: Expected<String, List<QueriedFeature>>) {
        // The latch, the holder in extra and the query result are passed to the static b along
        // with the manager.
        AnnotationManagerImpl.b(
            owner as AnnotationManagerImpl<*, *, *, *, *, *, *>,
            callback as CountDownLatch,
            extra as kotlin.jvm.internal.a0_2,
            features
        )
    }

    // ── ViewAnnotationManager inflate ──
    override fun onInflateFinished(view: View, resId: Int, parent: ViewGroup?) {
        val manager = owner as ViewAnnotationManagerImpl
        val options = extra as ViewAnnotationOptions
        // The user callback, manager, options and the inflated view details are forwarded to the
        // static c.
        ViewAnnotationManagerImpl.c(callback as (View) -> Unit, manager, options, view, resId, parent)
    }

    // Binds the transaction to the scope unless one is already bound.
    override fun accept(t: f0_2?) {
        val listener = owner as io.sentry.android.core.internal.gestures.c_2
        val transaction = extra as f0_2
        if (t == null) {
            (callback as U_2).setTransaction(transaction)
        } else {
            // When the scope already holds a transaction, it is left in place and only a debug
            // line is logged.
            listener.c.getLogger().log(
                SentryLevel.DEBUG,
                "Transaction '%s' won't be bound to the Scope since there's one already in there.",
                transaction.name
            )
        }
    }

    // ── HuaweiOnCompleteListener ──
    override fun onComplete(task: com.huawei.hmf.tasks.Task<Location>) {
        val provider = owner as HuaweiLocationProvider
        val cb = callback as (Location) -> Unit
        val queryResult = if (task.isSuccessful) task.result else null
        val provided = if (queryResult != null) provider.locationIsProvided(queryResult, cb) else null
        if (provided == null) {
            val exception = extra as com.huawei.hms.common.ResolvableApiException?
            if (exception != null) {
                provider.locationStream.accept(NullLocation("gps", exception))
            } else {
                val client = provider.fusedLocationProviderClient
                val req = provider.locationRequest
                client.requestLocationUpdates(
                    req,
                    HuaweiLocationCallback(provider, cb),
                    Looper.myLooper()
                )
            }
        }
    }

    // Runs the finish callbacks and stores the collected performance data.
    override fun execute(span: s2_2) {
        val tracer = owner as o2_2
        val finishedCallback = callback as v2_2?
        finishedCallback?.execute(span)
        tracer.r.transactionFinishedCallback?.execute(tracer)
        tracer.q?.let {
            // The data collected is published through the AtomicReference in extra. It stays unset
            // when q is null.
            val collected = it.stop(tracer)
            (extra as AtomicReference<List<b1_2>>).set(collected)
        }
    }

    // Updates the session from the event's state.
    override fun accept(session: Session?) {
        val client = owner as J1_2
        if (session != null) {
            val event = callback as U1_2
            // errored is computed before any hint is checked, so a crashed event stays errored
            // even if the state is later changed.
            var state: Session.State? = if (event.isCrashed) Session.State.Crashed else null
            val errored = Session.State.Crashed == state || event.isErrored
            // The user agent is taken only when the request, its headers and a user-agent key are
            // all present; otherwise null is passed.
            val agentHeader = if (event.request != null && event.request.headers != null &&
                event.request.headers.containsKey("user-agent")
            ) {
                event.request.headers["user-agent"]
            } else null
            var customMechanism: String? = null
            val hint = io.sentry.util.k_2.getSentrySdkHint(extra as G_2)
            // A hint of this type supplies the mechanism and replaces the state with Abnormal. For
            // example, a crashed event with such a hint updates the session as Abnormal with
            // errored true.
            if (hint is io.sentry.hints.a_2) {
                customMechanism = hint.mechanism()
                state = Session.State.Abnormal
            }
            // The session is ended only when update reports a change and the session is then
            // terminated.
            if (session.update(state, agentHeader, errored, customMechanism) && session.isTerminated)
                session.end()
        } else {
            // With no session there is nothing to update, and only an INFO line is logged.
            client.b.getLogger().log(SentryLevel.INFO, "Session is null on scope.withSession")
        }
    }
}
