/*
 * Lets one class serve as many unrelated callback types: each interface method casts the stored
 * target to the type it expects and forwards the call. Where one interface serves several call
 * sites, the id fixed at construction picks the branch. Only accept, getAsByte, onComplete,
 * onNewEventPerformed and the one-argument test read id; the other methods ignore it. A target
 * that does not match its branch fails with ClassCastException when the callback fires, not when
 * the instance is built.
 */
package sos

import android.content.Intent
import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cab.tallano.cab.units.new_waiting.WaitingView
import cab.tallano.cab.units.request_ride_waiting.RideWaitingView
import cab.tallano.core.data.model.TallanoUniqueIdModel
import cab.tallano.retention.voucherplatform.impl.units.voucherplatform.VoucherPlatformInteractor
import cab.tallano.safety.sos.impl.units.safety_center_silent_sos.TalviViaRalvaViaView
import cab.tallano.snappuikit.button.OnFinishedListener
import cab.snapp.superapp.club.impl.units.expiringcodes.ClubExpiringCodesView
import cancelreasons.CancelReasonEvent
import cancelreasonui.OnCancelReasonEventListener
import continuation.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import io.opentelemetry.api.common.AttributeKey
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.BooleanSupplier
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.functions.Function5 as RxFunction5
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import org.apache.commons.compress.compressors.lz4.BlockLZ4CompressorOutputStream
import org.apache.commons.compress.compressors.lz4.FramedLZ4CompressorInputStream
import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor
import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream
import org.apache.commons.compress.compressors.snappy.SnappyCompressorOutputStream
import org.apache.commons.compress.utils.ByteUtils
import zw.A_2
import zw.C_2
import zw.y_2

/**
 * Adapts [target] to several callback interfaces; [id] selects the behaviour.
 */
class SosCallbackDispatcher(private val target: Any, private val id: Int) :
    RxFunction5<Any, Any, Any, Any, Any, Any>, BooleanSupplier, LZ77Compressor.Callback, ByteUtils.ByteSupplier,
    Wy.j_2.a_2, OnCancelReasonEventListener, OnFinishedListener, SwipeRefreshLayout.OnRefreshListener,
    Predicate<Any>, BiPredicate<Any, Any>, OnCompleteListener<Any?>, Continuation<Bundle, Any>,
    OnSuccessListener<Any?> {

    /**
     * Id 3 treats target as a BlockLZ4CompressorOutputStream, and any other id treats it as a
     * SnappyCompressorOutputStream; the block goes to that class's static handler together with
     * target.
     */
    override fun accept(block: LZ77Compressor.Block) {
        when (id) {
            3 -> BlockLZ4CompressorOutputStream.a(target as BlockLZ4CompressorOutputStream, block)
            else -> SnappyCompressorOutputStream.a(target as SnappyCompressorOutputStream, block)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any, third: Any, fourth: Any, fifth: Any): Any {
        // A result that is not a TallanoUniqueIdModel fails here with a cast exception.
        return (target as Function5<Any, Any, Any, Any, Any, Any?>)
            .invoke(first, second, third, fourth, fifth) as TallanoUniqueIdModel
    }

    override fun finished() {
        TalviViaRalvaViaView.onSosButtonFinished(target as TalviViaRalvaViaView)
    }

    override fun getAsBoolean(): Boolean {
        return (target as VoucherPlatformInteractor).mireVikDataManager
            .isUserStartedSubmittingScheduledRide()
    }

    /**
     * Id 4 reads through the framed LZ4 stream's static helper, and id 5 through readOneByte on
     * any AbstractLZ77CompressorInputStream. Every other id reads through the framed Snappy
     * stream's helper.
     */
    override fun getAsByte(): Int {
        return when (id) {
            4 -> FramedLZ4CompressorInputStream.a(target as FramedLZ4CompressorInputStream)
            5 -> (target as AbstractLZ77CompressorInputStream).readOneByte()
            else -> FramedSnappyCompressorInputStream.a(target as FramedSnappyCompressorInputStream)
        }
    }

    /**
     * The finished task is never inspected, so success, failure and cancellation take the same
     * branch. Any id other than 20 or 21 calls cancel(false) on target as a ScheduledFuture, so a
     * run already in progress is not interrupted.
     */
    override fun onComplete(task: Task<Any?>) {
        when (id) {
            20 -> A_2.a(target as Intent)
            21 -> (target as C_2.a_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * The two branches differ only in view type: id 11 uses WaitingView and every other id uses
     * RideWaitingView. Deselections are dropped. An event that is not WithText sends null text, a
     * null event sends a null parent id, and a view with no presenter ignores the event.
     */
    override fun onNewEventPerformed(event: CancelReasonEvent?, isSelected: Boolean) {
        when (id) {
            11 -> {
                val text = (event as? CancelReasonEvent.WithText)?.text
                if (isSelected) {
                    (target as WaitingView).presenter?.onRideCancellationReasonButtonClicked(event?.parentId, text)
                }
            }
            else -> {
                val text = (event as? CancelReasonEvent.WithText)?.text
                if (isSelected) {
                    (target as RideWaitingView).presenter?.onRideCancellationReasonButtonClicked(event?.parentId, text)
                }
            }
        }
    }

    override fun onRefresh() {
        ClubExpiringCodesView.onSwipeRefresh(target as ClubExpiringCodesView)
    }

    /**
     * The result must be a y_2, and f is called on it only while auto-init is enabled on the
     * target FirebaseMessaging; otherwise the success is dropped.
     */
    override fun onSuccess(result: Any?) {
        val topicsSubscriber = result as y_2
        if ((target as FirebaseMessaging).isAutoInitEnabled) {
            topicsSubscriber.f()
        }
    }

    override fun setAttribute(key: AttributeKey<*>, value: Any) {
        (target as Wy.c_2).putIfCapacity(key, value)
    }

    /**
     * Id 2 expects a SosStateFunction, ids 8 and 9 expect a SosMiscFunction, and any other id
     * accepts any Function1. Each result is cast to Boolean, so a function that returns Unit, such
     * as SosMiscFunction id 0, fails here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any): Boolean {
        return when (id) {
            0 -> (target as Function1<Any, Any?>).invoke(t) as Boolean
            2 -> (target as SosStateFunction).invoke(t) as Boolean
            8 -> (target as SosMiscFunction).invoke(t) as Boolean
            9 -> (target as SosMiscFunction).invoke(t) as Boolean
            else -> (target as Function1<Any, Any?>).invoke(t) as Boolean
        }
    }

    /**
     * Ignores id and target. A failed task rethrows its IOException, and a null bundle becomes
     * SERVICE_NOT_AVAILABLE. registration_id is checked before unregistered, and both before
     * error. For example, a bundle holding both registration_id and error "RST" returns the
     * registration id.
     */
    override fun then(task: Task<Bundle>): Any {
        val result = task.getResult(IOException::class.java) ?: throw IOException("SERVICE_NOT_AVAILABLE")
        result.getString("registration_id")?.let { return it }
        result.getString("unregistered")?.let { return it }
        val error = result.getString("error")
        // RST is checked before the generic case so that it becomes INSTANCE_ID_RESET; any other
        // error string becomes the exception message as it is. A bundle with none of the three
        // keys falls through to SERVICE_NOT_AVAILABLE.
        if ("RST" == error) {
            throw IOException("INSTANCE_ID_RESET")
        }
        if (error != null) {
            throw IOException(error)
        }
        result.toString()
        Throwable()
        throw IOException("SERVICE_NOT_AVAILABLE")
    }

    @Suppress("UNCHECKED_CAST")
    override fun test(t1: Any, t2: Any): Boolean {
        return (target as Function2<Any, Any, Any?>).invoke(t1, t2) as Boolean
    }
}
