/*
 * Packs a case number and two untyped arguments into one Function0 whose invoke runs one of
 * fifteen numbered cases or a fallback. Each case casts the two arguments to the types it expects.
 * It then either builds and returns an object, such as a bottom sheet, a coordinate, a dialog, a
 * dispatcher or a drawable, or runs a side effect and returns Unit. Arguments that do not match
 * the case's casts fail with a ClassCastException when invoke runs, not when the object is built.
 */
package app.callbacks2

import android.content.Context
import android.graphics.ImageDecoder
import android.location.Location
import android.view.LayoutInflater
import broadcast.BroadcastManager
import bufferio.BufferedSources
import cab.tallano.cab.units.footer.schedule_ride_info.MireVikInfoView
import cab.tallano.cab.units.main.MainView
import cab.tallano.core.data.model.RideInformation
import cab.tallano.fintech.units.common.views.AmountSelectBottomSheetView
import cab.snapp.fintech.units.top_up.TopUpView
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.search.impl.unit.SearchView
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.snapp.superapp.app.SnackbarShowCoroutine
import cab.tallano.superapp.club.impl.units.description.view.ClubDescriptionView
import cabbinding.MireVikInfoBinding
import app.resources11.StringResources
import callbacks.IndexedRunnable
import club.zalrevio.RedeemBottomSheetManager
import imagedecoding.GifSource
import imagedecoding.ImageDecoderRequest
import imagedecoding.ImageFormats
import imagedecoding.ImageSource
import imagedecoding.ImageSources
import imagedecoding.isGif
import io.TieredPackageItem
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.W_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.internal.isMissing
import kotlinx.coroutines.internal.tryCreateDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.internal.TestMainDispatcherFactory
import kotlinx.coroutines.test.internal.reportMissingMainCoroutineDispatcher
import app.pickup.ZenleRa
import app.zenrimex.RideDynamicOptionsPresenter
import searchhistory.SearchHistoryEntry
import app.search2.SearchHistoryDialog
import snackbar.SnackbarState
import app.splash.SplashInteractor
import app.story.model.StoryCta
import superapp.homepager.state.StoryStatus
import app.packages.ui.TieredPackageViewHolder
import uiextensions.getString
import uistate.ObservableState

/**
 * Runs one of several deferred actions, chosen by [caseIndex], on its two captured arguments.
 */
class DeferredAction(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
): Function0<Any?> {

    /**
     * Builds case 6, keeping factory as firstArg and otherFactories as secondArg.
     */
    constructor(
        factory: MainDispatcherFactory,
        otherFactories: ArrayList<*>,
        testFactory: TestMainDispatcherFactory,
    ) : this(6, factory, otherFactories)

    /**
     * The result depends on the case: builder cases return what they create, side-effect cases
     * return Unit, and the else branch returns Unit as soon as it has launched its coroutine.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val context = firstArg as Context
            val amountSelectBottomSheetView = AmountSelectBottomSheetView(context)
            val topUpView = secondArg as TopUpView
            // The lambda reads getMinimumBuyAmountText when the button is clicked, not when the
            // listener is set, so the text current at that moment is forwarded with the selected
            // amount.
            amountSelectBottomSheetView.setConfirmButtonClickListener { selectedAmount ->
                topUpView.onAmountSelectConfirmButtonClicked(selectedAmount, amountSelectBottomSheetView.getMinimumBuyAmountText())
            }
            amountSelectBottomSheetView.amountChangesCallback = TopUpView.AmountSelectorListener(topUpView)
            // The configured sheet is returned unshown; nothing in this case displays it.
            amountSelectBottomSheetView
        }
        1 -> {
            val presenter = firstArg as RideDynamicOptionsPresenter
            presenter.onSecondDestinationClicked(secondArg as String)
            Unit
        }
        2 -> {
            val viewHolder = firstArg as TieredPackageViewHolder
            // The listener is optional; with none set, only onPackageSelected runs.
            // bindingAdapterPosition is read at invoke time, so it reflects the holder's position
            // at that moment.
            viewHolder.packageSelectListener?.subscribe(secondArg as TieredPackageItem)
            viewHolder.onPackageSelected(viewHolder.bindingAdapterPosition)
            Unit
        }
        3 -> {
            val ride = firstArg as RideInformation?
            val location = secondArg as Location
            // Prefer the ride's destination, fall back to the given location.
            val lat = ride?.destination?.lat ?: location.latitude
            // Example: with ride null and the location at 35.7, 51.4, the result is
            // TallanoLatLng(35.7, 51.4).
            val lng = ride?.destination?.lng ?: location.longitude
            TallanoLatLng(lat, lng)
        }
        // The callback runs before the dialog is dismissed; if it throws, dismissDialog is never
        // reached.
        4 -> {
            (firstArg as Function0<*>).invoke()
            (secondArg as SearchHistoryDialog).dismissDialog()
            Unit
        }
        5 -> {
            val worker = (firstArg as SearchView).historyWorker
            // Does nothing when the view has no history worker.
            worker?.removeFromSearchHistory(secondArg as SearchHistoryEntry)
            Unit
        }
        6 -> {
            val factory = firstArg as MainDispatcherFactory
            val otherFactories = secondArg as ArrayList<MainDispatcherFactory>
            // A throw from the factory is handed to reportMissingMainCoroutineDispatcher, and its
            // return value becomes dispatcher, so both paths meet the same isMissing check below.
            val dispatcher = try {
                factory.tryCreateDispatcher(otherFactories)
            } catch (e: Throwable) {
                reportMissingMainCoroutineDispatcher(e)
            }
            if (!dispatcher.isMissing()) {
                dispatcher
            } else {
                // Dispatching to the missing dispatcher surfaces the failure cause.
                reportMissingMainCoroutineDispatcher(
                    runCatching { dispatcher.dispatch(dispatcher, IndexedRunnable(7)) }.exceptionOrNull()
                )
            }
        }
        7 -> {
            val context = firstArg as Context
            val mireVikInfoView = secondArg as MireVikInfoView
            // The binding is inflated with no parent, and its root becomes the dialog's custom
            // view. Button texts are resolved through mireVikInfoView, and the built dialog is
            // returned without being shown.
            val binding = MireVikInfoBinding.inflate(LayoutInflater.from(context))
            TallanoDialog2.BaseDialogBuilder(context)
                .showCancel(true)
                .positiveBtnText(mireVikInfoView.getString(StringResources.cab_cancel_ride))
                .positiveBtnMode(TallanoDialog2.ButtonMode.ERROR_OUTLINED)
                .negativeBtnText(mireVikInfoView.getString(StringResources.dismiss))
                .negativeBtnMode(TallanoDialog2.ButtonMode.NORMAL)
                .withCustomView()
                .fullScreen(true)
                .view(binding.root)
                .build()
        }
        8 -> {
            val broadcastManager = firstArg as BroadcastManager
            broadcastManager.unregisterReceiver(secondArg as EventReceiver)
            Unit
        }
        9 -> {
            val headerRef = secondArg as W_2
            val decoderRef = Ref.ObjectRef<ImageDecoder>()
            val request = firstArg as ImageDecoderRequest
            var src: ImageSource = request.source
            // The source is replaced by a buffered GifSource wrapper only when transcodeGif is set
            // and the bytes are detected as GIF; the new source is created with the request's
            // context.
            if (request.transcodeGif && ImageFormats.isGif(src.source())) {
                src = ImageSources.create(BufferedSources.buffer(GifSource(src.source())), request.options.context)
            }
            try {
                // decoderRef goes to the listener and is read back in finally; the decoded
                // drawable is this case's result.
                ImageDecoder.decodeDrawable(
                    request.buildSource(src),
                    ImageDecoderRequest.ImageDecoderRequestListener(decoderRef, request, headerRef),
                )
            } finally {
                // Runs even when decoding throws: it closes a decoder held in decoderRef, if there
                // is one, then the source that was decoded.
                decoderRef.element?.close()
                src.close()
            }
        }
        // Skipped without error when the suggested-pickup button is absent.
        10 -> {
            (firstArg as MainView).originSelectorSuggestedPickupBtn?.setLabelText((secondArg as ZenleRa).label)
            Unit
        }
        11 -> {
            (firstArg as SplashInteractor).handleConfigFetchFailure(secondArg as Throwable)
            Unit
        }
        12 -> {
          val context = firstArg as Context
          val view = secondArg as ClubDescriptionView
          RedeemBottomSheetManager(context, view)
        }
        13 -> {
          val ctaLink = (firstArg as StoryCta.LinkCta).link
          // The callback is called only when the link is non-null.
          ctaLink?.let {
              (secondArg as (String) -> Unit)(ctaLink)
          }
          Unit
        }
        14 -> {
          val status = (firstArg as ObservableState<*>).value
          // This is true for a null value and for every other status, so the callback runs unless
          // fetching is done.
          if (status !is StoryStatus.FetchingStoriesDone) {
              (secondArg as () -> Unit).invoke()
          }
          Unit
        }
        else -> {
            (firstArg as CoroutineScope).launch { SnackbarShowCoroutine(secondArg as SnackbarState)() }
            // Any caseIndex outside 0 to 14, negatives included, reaches the else branch, which
            // does not wait for the launched snackbar coroutine.
            Unit
        }
    }
}
