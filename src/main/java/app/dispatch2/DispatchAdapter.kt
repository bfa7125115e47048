/*
 * Routes callbacks from many listener interfaces into one class: each instance keeps a target
 * object and an integer kind, and each overridden method casts target to the type its case expects
 * and forwards the call. Methods with several behaviours switch on kind, and any unlisted kind
 * falls to the else branch, so a kind and target that do not match fail with a ClassCastException
 * at the cast. The other methods ignore kind. The two fields are fixed at construction and are the
 * only state.
 */
package app.dispatch2

import android.content.ClipData
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cab.tallano.cab.units.footer.cab_service_type.CabServiceTypePresenter
import cab.tallano.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView
import cab.tallano.ride.history_impl.presenter.units.RideHistoryView
import cab.tallano.ride.history_impl.presenter.utils.RideHistoryTab
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.superapp.club.impl.units.received.ClubPrileViaView
import cab.tallano.superapp.club.impl.units.transactions.ClubTransactionsView
import app.cab.CabServiceTypeInteractor
import cancelreasonlist.OnCancelReasonEventListener
import cancelreasons.CancelReasonEvent
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean
import com.huawei.location.lite.common.util.filedownload.IDownloadSupport
import com.huawei.location.vdr.file.yn_2
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueryFeaturesCallback
import com.mapbox.maps.SnapshotCompleteCallback
import com.mapbox.maps.Snapshotter
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPluginImpl
import com.mapbox.maps.plugin.locationcomponent.PuckLocatedAtPointListener
import crashreport.ReportSession
import deferred.ComponentProvider
import deferred.DeferredComponent
import app.footer.driverassigned.DriverAssignedFooterInteractor
import eventstore.MetricsStore
import eventstore.StoreCleaner
import filters.ItemFilter
import functions.ConditionSupplier
import functions.ValuePredicate
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.location.impl.u_2
import io.opentelemetry.api.common.AttributeKey
import java.util.concurrent.CountDownLatch
import java.util.function.Predicate
import zentetro.MapEventHandler
import matchers.ItemMatcher
import nativecomponent.CrashLogger
import nativecomponent.NativeComponent
import nativecomponent.NativeComponentProxy
import predicates.ItemPredicate
import synchronization.TransactionGuard
import telemetry.AttributeMap
import tracing.AttributeTarget
import viewutils.getString

/**
 * One callback object for many listener interfaces: [kind] selects the behaviour to run
 * and [target] is the object that behaviour acts on.
 */
class DispatchAdapter(@JvmField val target: Any, @JvmField val kind: Int) : TransactionGuard.CriticalSection<Any?>, ItemPredicate<Any?>, MetricsStore.QueryFunction<Any?, Any?>, Continuation<Any?, Any?>, SwipeRefreshLayout.OnRefreshListener, SuccessContinuation<Any?, Any?>, TabLayoutMediator.TabConfigurationStrategy, ValuePredicate<Any?>, DeferredComponent.Handler<Any?>, InputConnectionCompat.OnCommitContentListener, AttributeMap.AttributeConsumer, FunctionWithThrowable<Any?, Any?>, IDownloadSupport, SnapshotCompleteCallback, QueryFeaturesCallback, ConditionSupplier, OnApplyWindowInsetsListener, OnCancelReasonEventListener {
    /**
     * Kind 5 resets the dropped-event log, kind 6 groups cursor rows by event id into the target
     * map, and any other kind hands a LocationManager to the target.
     */
    override fun apply(obj: Any?): Any? = when (kind) {
        5 -> {
            val database = obj as SQLiteDatabase
            val store = target as MetricsStore
            // The DELETE runs before the UPDATE, on the database passed in; the clock value is a
            // long concatenated into the statement text.
            database.compileStatement("DELETE FROM log_event_dropped").execute()
            database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.time).execute()
            null
        }
        6 -> {
            val cursor = obj as Cursor
            // Reads from the cursor's current position to its end without closing it; column 0 is
            // the event id and columns 1 and 2 build one Metadata.
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                @Suppress("UNCHECKED_CAST")
                val metadataByEvent = target as HashMap<Long, MutableSet<MetricsStore.Metadata>>
                var metadata = metadataByEvent[eventId]
                // A set is created the first time an event id is seen, so rows (7,a,b), (7,c,d),
                // (9,e,f) give {7: {(a,b), (c,d)}, 9: {(e,f)}}; whether identical rows collapse
                // depends on Metadata's equals.
                if (metadata == null) {
                    metadata = HashSet()
                    metadataByEvent[eventId] = metadata
                }
                metadata.add(MetricsStore.Metadata(cursor.getString(1), cursor.getString(2)))
            }
            null
        }
        else -> u_2.a(target as u_2, obj as LocationManager?)
    }

    /**
     * Kind 0 returns the cleaner's result, while kinds 1 and the rest do their work and return
     * null.
     */
    override fun execute(): Any? {
        when (kind) {
            0 -> return (target as StoreCleaner).cleanUp()
            1 -> {
                val interactor = target as MainInteractor
                interactor.clientMetricsStore.resetClientMetrics()
            }
            else -> {
                val interactor = target as DebtsPaymentInteractor
                for (context in interactor.eventStore.loadActiveContexts()) {
                    // Every context loaded as active is scheduled again, with 1 as the second
                    // argument.
                    interactor.scheduler.schedule(context, 1)
                }
            }
        }
        return null
    }

    /**
     * True only when the voucher is non-null and non-empty, so an empty voucher gives false; kind
     * 25 reads it from CabServiceTypeInteractor, any other kind from
     * DriverAssignedFooterInteractor.
     */
    override fun getAsBoolean(): Boolean = when (kind) {
        25 -> (target as CabServiceTypeInteractor).rideVoucherManager.voucher.let { it != null && it.isNotEmpty() }
        else -> (target as DriverAssignedFooterInteractor).rideVoucherManager.voucher.let { it != null && it.isNotEmpty() }
    }

    /**
     * Ignores kind; whatever the provider yields, including null, replaces the proxy's current
     * component.
     */
    override fun handle(provider: ComponentProvider<Any?>) {
        val proxy = target as NativeComponentProxy
        CrashLogger.getLogger().d("Crashlytics native component now available.")
        proxy.availableNativeComponent.set(provider.get() as NativeComponent?)
    }

    override fun isSupportDownloadFile(downLoadFileBean: DownLoadFileBean): Boolean = yn_2.a(target as yn_2, downLoadFileBean)

    /**
     * Copies the system bars' bottom inset and the cutout's top safe inset onto the dialog, with 0
     * when there is no cutout.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = target as TallanoDialog2
        val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        dialog.systemBarsBottomInset = systemBarsInsets.bottom
        val displayCutout = insets.displayCutout
        dialog.displayCutoutTopInset = displayCutout?.safeInsetTop ?: 0
        // The insets come back unchanged, so nothing is consumed and views further down still
        // receive them.
        return insets
    }

    override fun onCommitContent(info: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        var inputContentInfoCompat = info
        var opts = bundle
        // The permission flag is only acted on from API 25.
        val supported = Build.VERSION.SDK_INT >= 25
        // Flag 1 asks for read permission on the content URI
        if (supported && (flags and 1) != 0) {
            try {
                inputContentInfoCompat.requestPermission()
            } catch (e: Exception) {
                // If the permission request throws, false reports the content as not accepted and
                // nothing is passed to the view.
                return false
            }
            val unwrapped = inputContentInfoCompat.unwrap() as Parcelable?
            opts = if (opts == null) Bundle() else Bundle(opts)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped)
        }
        val clip = ClipData(inputContentInfoCompat.description, ClipData.Item(inputContentInfoCompat.contentUri))
        // Source 2 is the input-method source in ContentInfoCompat.
        val builder = ContentInfoCompat.Builder(clip, 2)
        builder.setLinkUri(inputContentInfoCompat.linkUri)
        builder.setExtras(opts)
        // performReceiveContent returns whatever the view did not consume, so null means
        // everything was taken and the commit counts as handled.
        return ViewCompat.performReceiveContent(target as View, builder.build()) == null
    }

    /**
     * Kind 11 gives the finished-rides title to the finished tab's index and the scheduled-rides
     * title to every other position; other kinds map the position through the presenter.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (kind) {
            11 -> {
                val view = target as RideHistoryView
                val finishedTab = RideHistoryTab.FinishedRidesTab
                tab.setText(if (position == finishedTab.index) view.getString(finishedTab.title) else view.getString(RideHistoryTab.ScheduledRidesTab.title))
            }
            else -> {
                val presenter = target as CabServiceTypePresenter
                val pagePosition = presenter.getPagePosition(position)
                val pagerAdapter = presenter.pagerAdapter
                // With no pager adapter the tab is left without text.
                if (pagerAdapter != null) tab.setText(pagerAdapter.getPageTitle(pagePosition))
            }
        }
    }

    /**
     * Ignores kind; an action event runs its action and sends no text, a text event sends its
     * text, and a null or other event sends none.
     */
    override fun onNewEventPerformed(event: CancelReasonEvent?, buttonClicked: Boolean) {
        val view = target as DriverAssignedFooterView
        val text: String? = when (event) {
            is CancelReasonEvent.ActionEvent -> {
                view.handleCancelReasonAction(event.action)
                null
            }
            is CancelReasonEvent.TextEvent -> event.text
            else -> null
        }
        // The presenter hears of the choice only when the button was clicked, with a null parent
        // id if the event was null.
        if (buttonClicked) {
            view.presenter?.onRideCancellationReasonButtonClicked(event?.parentId, text)
        }
    }

    /**
     * Kind 9 refreshes the club content view; any other kind triggers the transactions view's
     * swipe refresh.
     */
    override fun onRefresh() {
        when (kind) {
            9 -> ClubPrileViaView.refreshContent(target as ClubPrileViaView)
            else -> ClubTransactionsView.onSwipeRefresh(target as ClubTransactionsView)
        }
    }

    /**
     * Kind 23 hands the result to the Snapshotter target; any other kind hands it to the location
     * component plugin with the target as listener.
     */
    override fun run(result: Expected<*, *>?) {
        when (kind) {
            23 -> Snapshotter.b(target as Snapshotter, result)
            else -> LocationComponentPluginImpl.c(target as PuckLocatedAtPointListener, result)
        }
    }

    override fun setAttribute(key: AttributeKey<*>, value: Any?) {
        (target as AttributeTarget).setAttribute(key, value)
    }

    /**
     * Kind 3 compares with the target's equals; kinds 12, 13 and the else case cast the invoked
     * result to Boolean, which throws if it is anything else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun test(obj: Any?): Boolean = when (kind) {
        3 -> target == obj
        4 -> (target as ItemPredicate<Any?>).matches(obj)
        8 -> (target as Predicate<ClipData.Item?>).test(obj as ClipData.Item?)
        12 -> (target as ItemMatcher).invoke(obj) as Boolean
        13 -> (target as ItemFilter).invoke(obj) as Boolean
        else -> (target as MapEventHandler).invoke(obj) as Boolean
    }

    /**
     * Kind 7 ignores the given task and returns the target task's result, which the Tasks API only
     * allows once that task is complete.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            7 -> return (target as Task<*>).result
            // Returns true only when the task succeeded; a report file that cannot be deleted is
            // logged as a warning but still counts as success.
            18 -> {
                var ok = false
                if (task.isSuccessful) {
                    val session = task.result as ReportSession
                    CrashLogger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + session.sessionId)
                    val reportFile = session.reportFile
                    if (reportFile.delete()) {
                        CrashLogger.getLogger().d("Deleted report file: " + reportFile.path)
                    } else {
                        CrashLogger.getLogger().w("Crashlytics could not delete report file: " + reportFile.path)
                    }
                    ok = true
                } else {
                    CrashLogger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.exception)
                }
                return ok
            }
            else -> {
                (target as CountDownLatch).countDown()
                return null
            }
        }
    }

    /**
     * Ignores its input and returns an already completed Task whose result is the target.
     */
    override fun then(result: Any?): Task<Any?> =
        Tasks.forResult<Any?>(target as com.google.firebase.remoteconfig.internal.b_2.a_2)
}
