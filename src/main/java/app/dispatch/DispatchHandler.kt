/*
 * Routes callbacks from views, networking, reactive streams and task APIs into one class, where
 * the constructor's kind number chooses each method's behaviour and target is the object that
 * behaviour acts on. Each interface method casts target to the type that its branch expects, so a
 * kind paired with the wrong target type fails with a ClassCastException when the callback fires.
 * For kind 15, apply posts a gzipped request and turns the reply into a response object. One
 * branch of subscribe creates a second instance of kind 13, so that onSuccess can forward a task
 * result into an emitter.
 */
package app.dispatch

import android.app.SharedElementCallback
import android.provider.Settings
import android.view.MenuItem
import android.view.View

import androidx.navigation.NavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import callbacks.EmitterCallback

import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.map.recurring.impl.unit.favorite_address.FavoriteAddressView
import cab.tallano.retention.messagecenter.impl.units.MessageCenterView
import cab.tallano.retention.cydaNor.impl.units.home.CydaNorView
import cab.snapp.superapp.club.impl.units.home.ClubHomeView
import cab.tallano.superapp.ordercenter.impl.OrderCenterView
import cab.snapp.support.impl.units.support_active_tickets.SupportActiveTicketsView
import cab.snapp.support.impl.units.support_history.SupportHistoryView

import cct.CctBackend

import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.encoders.EncodingException

import device.AndroidIdProvider

import favoritelist.OnFavoriteAddressClickListener

import functions.AppVersion
import functions.BiMapper
import functions.Condition

import insets.DriverAssignedFooterRouter
import insets.WindowInsetsInfo

import installation.InstallationIdProvider

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import json.UploadResponse

import keyboard.KeyboardVisibilitySubject

import kotlinx.coroutines.channels.ProducerScope

import logging.TransportLog

import mapping.Mapper

import metrics.ClientMetricsStore

import navui.NavigationMenuUtils

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

import promotion.PromotionBadgeInteractor

import recurring.R

import retry.RetryState

import stream.EmitterSource
import stream.ValueEmitter

import sync.Guard

import tasks.SuccessListener

import transition.ActivityUtils
import transition.SharedElementTransition

import transport.ThrowingFunction

/**
 * Shared implementation of several listener and callback interfaces; `kind` selects
 * the behaviour and `target` is the object the callback works on.
 */
class DispatchHandler(val target: Any, val kind: Int) :
    AppVersion,
    BiMapper,
    SwipeRefreshLayout.OnRefreshListener,
    OnFavoriteAddressClickListener,
    SharedElementTransition.ReadyListener,
    EmitterSource,
    Condition,
    SuccessListener,
    ThrowingFunction,
    NavigationBarView.OnItemSelectedListener,
    Mapper,
    DriverAssignedFooterRouter,
    EventListener.Factory,
    Guard.GuardedBlock {

    /**
     * Every branch, the else branch included, casts target to a one-argument predicate and returns
     * its result, so kind does not change the outcome here.
     */
    override fun test(value: Any): Boolean = when (kind) {
        0 -> (target as (Any) -> Boolean).invoke(value)
        2 -> (target as (Any) -> Boolean).invoke(value)
        6 -> (target as (Any) -> Boolean).invoke(value)
        19, 20, 21 -> (target as (Any) -> Boolean).invoke(value)
        else -> (target as (Any) -> Boolean).invoke(value)
    }

    /**
     * Kind 15 performs one upload round trip with target as the backend, and any other kind treats
     * target as a Mapper applied to each element of a list.
     */
    override fun apply(input: Any): Any {
        return when (kind) {
            15 -> {
                // Posts the gzipped, encoded request and turns the reply into a response
                val request: CctBackend.HttpRequest = input as CctBackend.HttpRequest
                val self = target as CctBackend
                TransportLog.i(
                    "CctTransportBackend", "Making request to: %s", request.url
                )
                val url: URL = request.url
                // The connect timeout is fixed at 30 seconds, since HttpURLConnection counts in
                // milliseconds, while the read timeout comes from the backend's own setting.
                val httpURLConnection: HttpURLConnection = url.openConnection() as HttpURLConnection
                httpURLConnection.connectTimeout = 30000
                httpURLConnection.readTimeout = self.readTimeout
                httpURLConnection.doOutput = true
                // Redirects are not followed automatically, so a 301, 302 or 307 reply reaches the
                // check below and its Location is returned to the caller.
                httpURLConnection.instanceFollowRedirects = false
                httpURLConnection.setRequestMethod("POST")
                httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.7 android/")
                httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
                httpURLConnection.setRequestProperty("Content-Type", "application/json")
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
                // The API key header is sent only when the request carries a key; a null key
                // leaves the header out.
                val str: String? = request.apiKey
                if (str != null) {
                    httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
                }
                // Only writing the body is guarded here, and failures become synthetic responses:
                // ConnectException and UnknownHostException give 500, and an encoding failure or
                // any other IOException gives 400. The two network exceptions are IOException
                // subclasses, so they must be caught before the IOException clause, or they would
                // be reported as 400.
                try {
                    val byteArrayOutputStream: OutputStream = httpURLConnection.getOutputStream()
                    // The nested use blocks close the gzip stream before the connection's output
                    // stream, so the gzip trailer is written while the connection is still open.
                    byteArrayOutputStream.use { byteArrayOutputStream2 ->
                        GZIPOutputStream(byteArrayOutputStream2).use { gZIPOutputStream ->
                            self.dataEncoder.encode(
                                request.body, BufferedWriter(
                                    OutputStreamWriter(gZIPOutputStream)
                                )
                            )
                        }
                    }
                } catch (e3: ConnectException) {
                    TransportLog.e("CctTransportBackend", "Couldn't open connection, returning with 500", e3)
                    return CctBackend.HttpResponse(500, null, 0L)
                } catch (e4: UnknownHostException) {
                    TransportLog.e("CctTransportBackend", "Couldn't open connection, returning with 500", e4)
                    return CctBackend.HttpResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    TransportLog.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return CctBackend.HttpResponse(400, null, 0L)
                } catch (e2: IOException) {
                    TransportLog.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2)
                    return CctBackend.HttpResponse(400, null, 0L)
                }
                // Reading the status code completes the request. Any exception thrown from here on
                // is not caught in this method.
                val responseCode: Int = httpURLConnection.getResponseCode()
                TransportLog.i("CctTransportBackend", "Status Code: %d", responseCode)
                TransportLog.d(
                    "CctTransportBackend",
                    "Content-Type: %s",
                    httpURLConnection.getHeaderField("Content-Type")
                )
                TransportLog.d(
                    "CctTransportBackend",
                    "Content-Encoding: %s",
                    httpURLConnection.getHeaderField("Content-Encoding")
                )
                // A 302 skips this block and goes to the redirect return. A 404 returns
                // HttpResponse(404, null, 0). A 200 reads the body to find the next wait time.
                if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                    return if (responseCode != 200) {
                        CctBackend.HttpResponse(responseCode, null, 0L)
                    } else {
                        httpURLConnection.getInputStream().use { inputStream ->
                            var inputStream2: InputStream = inputStream
                            // The body is decompressed only when the server labels it gzip, even
                            // though the request advertised gzip support.
                            if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                                inputStream2 = GZIPInputStream(inputStream2)
                            }
                            inputStream2.use { inputStream3 ->
                                val iWriter = BufferedReader(
                                    InputStreamReader(inputStream3)
                                )
                                // A successful response carries the status code, no redirect URL,
                                // and the wait in milliseconds parsed from the JSON upload reply.
                                CctBackend.HttpResponse(
                                    responseCode, null, UploadResponse.fromJson(
                                        iWriter
                                    ).getNextRequestWaitMillis()
                                )
                            }
                        }
                    }
                }
                // A redirect response carries its status code and the Location header as a URL,
                // with a wait of 0.
                val headerField: String? = httpURLConnection.getHeaderField("Location")
                return CctBackend.HttpResponse(responseCode, URL(headerField), 0L)
            }
            else -> {
                // Maps every element of the list through the mapper
                val mapper: Mapper = target as Mapper
                // The input must be a List. The result is a new list of the same length in the
                // same order, and an empty input gives an empty list.
                val it = input as List<*>
                (it as Iterable<Any?>).map { item -> mapper.apply(item) }
            }
        }
    }

    /**
     * Both branches call target as a two-argument function. Any kind other than 1 also casts the
     * result to a List, which throws if the function returns something else.
     */
    override fun apply(first: Any, second: Any): Any = when (kind) {
        1 -> (target as (Any, Any) -> Any).invoke(first, second)
        else -> (target as (Any, Any) -> Any).invoke(first, second) as List<*>
    }

    /**
     * Kind 10 reports true when the retry policy refuses further retries. Otherwise the result is
     * true only for a positive unseen badge count, so a count of 3 gives true and 0 gives false.
     */
    override fun getAsBoolean(): Boolean = when (kind) {
        10 -> {
            val retryPolicy = (target as RetryState).policy
            !retryPolicy.canRetry()
        }

        else -> {
            val manager = (target as PromotionBadgeInteractor).cydaNorDataManager
            manager.lastUnseenBadgeCount > 0
        }
    }

    /**
     * Each new call receives a listener built by Util from the same target listener and that call.
     */
    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    /**
     * The kind is ignored here. Each execution reloads the client metrics from the store.
     */
    override fun execute(): Any? {
        return (target as ClientMetricsStore).loadClientMetrics()
    }

    /**
     * Menu selection is delegated to NavigationMenuUtils with target as the navigation controller,
     * and its boolean is returned unchanged.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController: NavController = target as NavController
        return NavigationMenuUtils.onNavDestinationSelected(item, navController)
    }

    override fun onSharedElementsReady() {
        ActivityUtils.SharedElements.notifyReady(target as SharedElementCallback.OnSharedElementsReadyListener)
    }

    /**
     * Kind 7 calls the order center presenter directly and does nothing while that presenter is
     * null. Each other listed kind hands the refresh to a static hook on its view, and unlisted
     * kinds go to the CydaNorView hook.
     */
    override fun onRefresh() {
        when (kind) {
            3 -> MessageCenterView.onRefreshRequested(target as MessageCenterView)
            4 -> ClubHomeView.onRefreshRequested(target as ClubHomeView)
            7 -> {
                val presenter = (target as OrderCenterView).presenter
                if (presenter != null) {
                    presenter.onSwipeRefreshOrderList()
                }
            }
            11 -> SupportActiveTicketsView.onRefreshRequested(target as SupportActiveTicketsView)
            17 -> SupportHistoryView.onRefreshRequested(target as SupportHistoryView)
            else -> CydaNorView.onRefreshRequested(target as CydaNorView)
        }
    }

    /**
     * Kind 9 emits exactly one value and then completes. A missing Android ID becomes an empty
     * string, so subscribers still receive a value. The other branch only registers a listener,
     * and the emitter is fed later, when the installation ID task succeeds.
     */
    override fun subscribe(emitter: ValueEmitter) {
        when (kind) {
            9 -> {
                val string = Settings.Secure.getString((target as AndroidIdProvider).context.getContentResolver(), "android_id")
                emitter.onNext(string ?: "")
                emitter.onComplete()
            }
            else -> {
                val source: Task<String> = (target as InstallationIdProvider).installations.id
                val handler = EmitterCallback(emitter, 29)
                // A kind-13 instance is needed because onSuccess casts target to EmitterCallback
                // only for that kind; with any other kind it would cast to a plain function.
                val listener = DispatchHandler(handler, 13)
                source.addOnSuccessListener(listener)
            }
        }
    }

    /**
     * The task result, which may be null, is passed to target unchanged.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            13 -> (target as EmitterCallback).invoke(result)
            else -> (target as (Any?) -> Any?).invoke(result)
        }
    }

    override fun onApplyWindowInsets(
        view: View, insets: WindowInsetsInfo
    ): WindowInsetsInfo {
        // Both branches read whether the IME is visible and return the insets unmodified, so later
        // handlers still see them.
        when (kind) {
            23 -> {
                val observable = target as KeyboardVisibilitySubject
                observable.onNext(insets.isVisible(WindowInsetsInfo.Kind.ime()))
                return insets
            }
            else -> {
                val isVisible: Boolean = insets.isVisible(WindowInsetsInfo.Kind.ime())
                (target as ProducerScope<Boolean>).trySend(isVisible).isSuccess
                return insets
            }
        }
    }

    /**
     * Nothing happens while the adapter or presenter is null, or for any view id other than the
     * two buttons.
     */
    override fun onClick(viewId: Int, position: Int, payload: Any?) {
        val self = target as FavoriteAddressView
        val adapter = self.adapter
        var item: FavoriteModel?
        if (adapter != null) {
            if (viewId == R.id.cell_favorite_address_edit_btn) {
                val p = self.presenter
                if (p != null) {
                    // The edit action passes the item straight through, even when the adapter
                    // returns null for that position.
                    p.onEditFavoriteItemClicked(adapter.getItem(position))
                    return
                }
            } else if (viewId == R.id.cell_favorite_address_select_btn) {
                // Unlike edit, selecting a destination requires a non-null item; a missing item is
                // ignored.
                item = adapter.getItem(position)
                if (item != null) {
                    val p2 = self.presenter
                    if (p2 != null) {
                        p2.onSelectAsDestinationClicked(item)
                        return
                    }
                }
            }
        }
    }
}
