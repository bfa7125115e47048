/*
 * Routes many single-method callback interfaces through one class: each instance holds a captured
 * target and an integer kind, and each override casts target to the type it expects before
 * forwarding the call. The overrides of accept, evaluate, run, test and the two-argument apply
 * branch on kind, while the rest assume a single target type whatever the kind is. Casts are
 * unchecked, so a target that does not match its kind throws ClassCastException at call time. The
 * instance keeps no mutable state of its own; dispose and evaluate act on state held elsewhere.
 */
package app.footer.driverassigned

import android.app.usage.UsageStatsManager

import cab.tallano.retention.guide.impl.units.guidelist.GuideListView

import com.google.android.gms.tasks.Task

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.G2_2
import io.appmetrica.analytics.impl.b6_2
import io.appmetrica.analytics.impl.i2_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.U_2
import io.sentry.android.core.O_2
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.h1_2
import io.sentry.o1_2
import io.sentry.p1_2

import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CompletableDeferred

import adapters.PredicateFunction
import combine.CombineFunction
import dispatch.CapturingCallback
import filters.ItemFilterFunction
import guide.GuideItem
import guide.GuideItemClickListener
import playservices.PlayServicesTaskRunner
import riderequest.RideRequestManager

/**
 * Adapts several callback interfaces to a captured [target]; [kind] selects
 * which behaviour a call performs.
 */
class DispatchingCallback(@JvmField val target: Any?, @JvmField val kind: Int) :
    Cz.q_2<Any>,
    bv.g_2<Any?>,
    bv.f_2<Any?>,
    GuideItemClickListener,
    FunctionWithThrowable<Any?, Any?>,
    ActivationBarrierCallback,
    io.sentry.util.k_2.a_2<Any?>,
    p1_2,
    io.sentry.util.p_2.a_2<Any?>,
    io.sentry.util.k_2.b_2,
    o1_2.a_2,
    Cz.c_2<Any, Any, Any?>,
    bv.e_2,
    l0.f_2,
    ls.c_2.c_3,
    Cz.e_2 {

    /**
     * Stores the UUID as target with kind 17, which evaluate handles in its fallback branch; the
     * id argument is not stored.
     */
    constructor(id: io.sentry.protocol.q_2?, uuid: UUID?) : this(uuid, 17) {
    }

    /**
     * The incoming value is not read: each call sets a newly created h1_2 as the propagation
     * context of the target scope.
     */
    override fun accept(current: h1_2?) {
        val newContext = h1_2()

        (target as U_2).setPropagationContext(newContext)
    }

    /**
     * Kind 7 logs a warning through the client's logger when waitFlush returns false; kind 18
     * marks the hint enqueued and logs at DEBUG; any other kind marks the hint flushed and logs at
     * DEBUG. Both hint and target are cast per branch, so the hint type must match the kind.
     */
    override fun accept(hint: Any?) {
        when (this.kind) {
            7 -> {
                val flushable = hint as io.sentry.hints.h_2
                val client = this.target as io.sentry.A_2
                if (!flushable.waitFlush()) {
                    val args = arrayOf<Any?>()
                    val lvl = SentryLevel.WARNING
                    val msg = "Timed out waiting for envelope submission."
                    // The argument array is empty, so the message is logged with no format
                    // arguments.
                    client.g.log(lvl, msg, *args)
                }
            }

            18 -> {
                val enqueable = hint as io.sentry.hints.g_2
                val transport = this.target as io.sentry.transport.b_2
                // Marking comes before the log call, so the hint is already enqueued even if
                // logging throws.
                enqueable.markEnqueued()
                transport.c.getLogger().log(SentryLevel.DEBUG, "Envelope enqueued")
            }

            else -> {
                val flushed = hint as io.sentry.hints.f_2
                val transport = this.target as io.sentry.transport.p_2
                flushed.markFlushed()
                transport.b.getLogger().log(
                    SentryLevel.DEBUG,
                    "Disk flush envelope fired due to rate limit"
                )
            }
        }
    }

    /**
     * Kind 20 reports, through the logger held in target (which may be null), that hint is not an
     * instance of clazz; other kinds ignore clazz and hand hint to the consumer held in target.
     */
    override fun accept(hint: Any?, clazz: Class<*>?) {
        when (this.kind) {
            20 -> {
                io.sentry.util.r_2.logNotInstanceOf(clazz, hint, (this.target as ILogger?))
            }

            else -> {
                (this.target as io.sentry.util.k_2.c_2<Any?>)
                    .accept(hint)
            }
        }
    }

    override fun apply(input: Any?): Any? {
        // Passes the target and the input, cast to UsageStatsManager, to G2_2.b; both casts allow
        // null.
        return G2_2.b(this.target as i2_2?, input as UsageStatsManager?)
    }

    /**
     * Kind 24 and every other kind take the same path: the CombineFunction result is cast to
     * cA.o_2, so any other return type throws.
     */
    override fun apply(p0: Any, p1: Any): Any? {
        return when (this.kind) {
            24 ->
                (this.target as CombineFunction).invoke(p0, p1) as cA.o_2<*, *>

            else ->
                (this.target as CombineFunction).invoke(p0, p1) as cA.o_2<*, *>
        }
    }

    /**
     * The call argument is ignored and the same target instance is returned on every call.
     */
    override fun create(call: ws.h_2): ls.c_2 {
        return this.target as ls.c_2
    }

    /**
     * Under l0.o_2's lock, h is replaced by h minus the stored observer, so concurrent updates to
     * h do not overwrite each other.
     */
    override fun dispose() {
        @Suppress("UNCHECKED_CAST")
        val observer = this.target as Function2<Any?, Any?, Unit>
        val lock = l0.o_2.getLock()

        synchronized(lock) { l0.o_2.h = l0.o_2.h - observer }
    }

    /**
     * Kind 9 checks for a startup crash marker, 15 returns the cache's serializer, 16 builds the
     * breadcrumbs queue for the scope cache, and any other kind turns the captured UUID into an id
     * string.
     */
    override fun evaluate(): Any? {
        val captured = this.target
        return when (this.kind) {
            9 ->
                io.sentry.android.core.cache.a_2.hasStartupCrashMarker(captured as SentryAndroidOptions?)

            15 ->
                (captured as io.sentry.cache.a_2).a.getSerializer()

            16 -> {
                val scopeObserver = captured as io.sentry.cache.g_2

                val options = scopeObserver.a
                // b_2.b gives the ".scope-cache" directory for these options, or null when no
                // cache dir is set.
                val dir = io.sentry.cache.b_2.b(".scope-cache", options)

                if (dir == null) {
                    options.getLogger().log(
                        SentryLevel.INFO,
                        "Cache dir is not set, cannot store in scope cache"
                    )

                    // With no directory an empty queue is returned instead of null.
                    io.sentry.cache.tape.c_2.createEmpty()
                } else {
                    val file = File(dir, "breadcrumbs.json")

                    // A corrupt queue file is deleted and created once more.
                    val queueFile: io.sentry.cache.tape.d_2 = try {
                        // The queue is sized from the options' maximum breadcrumb count.
                        io.sentry.cache.tape.d_2.a_2(file).size(options.getMaxBreadcrumbs()).build()
                    } catch (e: IOException) {
                        // On the first IOException the file is deleted and the build is tried once
                        // more; a second failure is logged at ERROR and evaluate returns an empty
                        // queue, so the exception never escapes.
                        try {
                            file.delete()

                            io.sentry.cache.tape.d_2.a_2(file).size(options.getMaxBreadcrumbs()).build()
                        } catch (retryError: IOException) {
                            options.getLogger().log(
                                SentryLevel.ERROR,
                                "Failed to create breadcrumbs queue",
                                retryError
                            )
                            return io.sentry.cache.tape.c_2.createEmpty()
                        }
                    }
                    // The file-backed queue is combined with the value of g_2.a for this scope
                    // observer.
                    io.sentry.cache.tape.c_2.create(
                        queueFile,
                        io.sentry.cache.g_2.a(scopeObserver)
                    )
                }
            }

            else -> {
                io.sentry.protocol.q_2.EMPTY_ID

                // Hyphens are removed from the normalized string, e.g.
                // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
                io.sentry.util.B_2.normalizeUUID(
                    io.sentry.util.E_2.toSentryIdString(
                        captured as UUID?
                    )
                ).replace("-", "")
            }
        }
    }

    /**
     * Returns true when the manager's own promo code is non-empty; otherwise it falls back to the
     * data manager's promo code. For example, "" and "X" yield true; only two null or empty codes
     * yield false.
     */
    override fun getAsBoolean(): Boolean {
        val manager = this.target as RideRequestManager
        val promoCode = manager.getPromoCode()
        if (promoCode == null || promoCode.length == 0) {
            val scheduledPromoCode = manager.getMireVikDataManager().getPromoCode()
            if (scheduledPromoCode == null || scheduledPromoCode.length == 0) {
                return false
            }
        }
        return true
    }

    /**
     * Nothing happens when the view has no guideListListener set.
     */
    override fun onClick(selectedGuideItem: GuideItem) {
        val view = this.target as GuideListView

        return view.guideListListener.let {
            if (it != null) {
                it.onGuideItemClicked(selectedGuideItem)
            }
        }
    }

    /**
     * Bridges a Play services Task into the deferred. An exception takes priority; otherwise a
     * cancelled task cancels the deferred, and only a task that neither failed nor was cancelled
     * completes it with its result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception

        @Suppress("UNCHECKED_CAST")
        val deferred = target as CompletableDeferred<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                deferred.cancel()
            } else {
                deferred.complete(task.result)
            }
        } else {
            deferred.completeExceptionally(exception)
        }
    }

    override fun onFailure(exception: Exception) {
        this.target as PlayServicesTaskRunner
        exception.message
    }

    /**
     * The result goes to the stored function and its return value is dropped.
     */
    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (this.target as (Any?) -> Any?)
            .invoke(result)
    }

    /**
     * Hands the stored b6_2 to b6_2.a when the activation barrier wait finishes.
     */
    override fun onWaitFinished() {
        b6_2.a(this.target as b6_2?)
    }

    /**
     * Each kind reads or writes one value on the scope: 8 copies the replay id out, 10 and 11 read
     * the session start, 12 runs a transaction callback, and 13 and the default set the replay id
     * from a capture strategy.
     */
    override fun run(scope: U_2) {
        val captured = this.target
        when (this.kind) {
            8 -> {
                val replayId = scope.getReplayId()

                @Suppress("UNCHECKED_CAST")
                (captured as AtomicReference<Any?>).set(replayId)
            }

            10 -> {
                val startTime = (captured as io.sentry.android.core.I_2).a
                // Only a zero start time is filled in, so the first session start seen is kept and
                // later runs leave it alone; a session without a start leaves it at 0.
                if (startTime.get() == 0L) {
                    val session = scope.getSession()
                    if (session != null && session.getStarted() != null) {
                        startTime.set(session.getStarted().getTime())
                    }
                }
            }

            11 -> {
                O_2.b
                val session = scope.getSession()
                // The flag is set only when a started session exists; this branch never clears it.
                if (session != null && session.getStarted() != null) {
                    (captured as AtomicBoolean).set(true)
                }
            }

            12 -> {
                val gestureListener = captured as io.sentry.android.core.internal.gestures.c_2
                // withTransaction receives a CapturingCallback of kind 24 that holds both the
                // gesture listener and this scope.
                scope.withTransaction(
                    CapturingCallback(
                        24, gestureListener, scope)
                )
            }

            13 -> {
                val strategy = captured as io.sentry.android.replay.capture.i_2
                scope.setReplayId(strategy.getCurrentReplayId())
            }

            else -> {
                val strategy = captured as io.sentry.android.replay.capture.o_2

                scope.setReplayId(strategy.getCurrentReplayId())

                val screen = scope.getScreen()
                // Keeps the text after the last dot, e.g. com.app.MainActivity becomes
                // MainActivity; a name with no dot stays whole and a null screen stays null.
                val screenName = screen?.substringAfterLast('.')
                // The short name is stored through delegate m, with the third entry of a_2.r as
                // the property.
                strategy.m.setValue(strategy, io.sentry.android.replay.capture.a_2.r[2], screenName)
            }
        }
    }

    /**
     * Kind 0 uses a FilterFunction, 1 a PredicateFunction and any other kind an
     * ItemFilterFunction; each result is cast to Boolean, so a non-Boolean return throws.
     */
    override fun test(p0: Any): Boolean {
        val captured = this.target

        return when (this.kind) {
            0 -> (captured as FilterFunction).invoke(p0) as Boolean
            1 ->
                (captured as PredicateFunction).invoke(p0) as Boolean

            else ->
                (captured as ItemFilterFunction).invoke(p0) as Boolean
        }
    }
}
