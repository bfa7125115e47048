/*
 * Routes a one-argument callback to one of many unrelated actions on the held root object, picked
 * by the index fixed when the object is built. Each branch casts root and obj to the types it
 * needs, so a mismatch throws ClassCastException. Any index outside 0 to 23 falls through to the
 * passage declaration branch. Most branches return Unit, but branch 3 returns a Boolean and branch
 * 4 a String.
 */
package app.safety.trustedcontact

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import app.chat.report.ReportReasonsInteractor
import club.zalrevio.ClubDescriptionInteractor
import app.club.expiringcodes.ClubExpiringCodesInteractor
import app.di.factories2.ApiConfig
import app.connection.ConnectionStateHolder
import app.featureflags.AdapterVehicle
import app.featureflags.JalraNorVehiclesManager
import app.galmelor.GalmelorPassage
import app.galmelor.module.GalmelorModule
import geo.place.GeoPlaceEntity
import geo.place.Prediction
import app.ui.common2.PromoDialog
import app.resources20.RideRepositoryImpl
import app.midezo.MideZoPresenter
import search2.SearchApiClient
import app.superapp.usecase.SuperappContentUseCase
import app.task.CancellableTask
import app.ui.extensions.getDrawable
import app.uikit.R
import com.bumptech.glide.Glide
import cab.tallano.cab.side.data.profile.Badge
import cab.tallano.cab.side.units.profile.ProfileView
import cab.tallano.cab.units.ride_rating.RideRatingView
import cab.tallano.chat.api.model.QuickReply
import cab.tallano.chat.impl.gallaro.data.models.ReportReason
import cab.tallano.chat.impl.gallaro.units.quickchat.QuickChatView
import cab.tallano.chat.impl.gallaro.units.report.reasons.ReportReasonsView
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsView
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsViewEvent.ShareTypeChanged
import cab.tallano.safety.sos.impl.units.safety_center_silent_sos.TalviViaRalvaViaView
import cab.tallano.snappuikit.serviceTypeCell.ServiceTypeCell
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.CompletableFuture
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.jvm.internal.TypeReference

class UiEventHandler(val root: Any, val index: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? = when (index) {
        0 -> {
            // obj is the share type index, which is wrapped in a ShareTypeChanged event for the
            // presenter.
            val index = obj as Int
            (root as BrineTorSettingsView).presenter?.setViewEvent(ShareTypeChanged(index))
            Unit
        }
        1 -> {
            (root as SearchApiClient).initSmappInstance()
            Unit
        }
        2 -> {
            (root as PromoDialog).tallanoDialog?.cancel()
            Unit
        }
        3 -> {
            val prediction = obj as Prediction
            // Returns true only when the prediction's placeId equals the root entity's id.
            prediction.placeId == (root as GeoPlaceEntity).id
        }
        4 -> {
            val projection = obj as KTypeProjection
            // A null variance means a star projection, shown as "*". Otherwise a TypeReference is
            // turned into text with asString(true), and any other type with toString().
            if (projection.variance == null) "*" else {
                val type = (projection.type as? TypeReference)
                    ?.asString(true)
                    ?: projection.type.toString()
                // The variance becomes a prefix: IN gives "in T", OUT gives "out T", and INVARIANT
                // leaves the type text as it is.
                when (projection.variance!!) {
                    KVariance.INVARIANT -> type
                    KVariance.IN -> "in $type"
                    KVariance.OUT -> "out $type"
                }
            }
        }
        5 -> {
            // Every channel is cancelled even if an earlier one throws. The first failure becomes
            // cause, later ones are attached to it as suppressed, and cause is rethrown only after
            // the loop ends.
            var cause: Throwable? = null
            for (element in root as Array<ReceiveChannel<*>>) {
                try {
                    element.cancelConsumed(obj as Throwable?)
                } catch (t: Throwable) {
                    if (cause == null) cause = t else cause.addSuppressed(t)
                }
            }
            cause?.let { throw it }
            Unit
        }
        6 -> {
            // A null throwable completes the future with Unit; a non-null one completes it
            // exceptionally with that throwable.
            if (obj as Throwable? == null) (root as CompletableFuture<Unit>).complete(Unit) else (root as CompletableFuture<Unit>).completeExceptionally(obj)
            Unit
        }
        7 -> {
            (root as CancellableTask).cancel()
            Unit
        }
        8 -> {
            (root as SuperappContentUseCase).contentUpdates = MutableSharedFlow(replay = 1)
            root.superappContent = null
            root.superAppServicesApi.clear()
            Unit
        }
        9 -> {
            // Loads a circle drawable from the cell's resources into the ImageView passed as obj.
            Glide.with((root as ServiceTypeCell).context)
                .load(root.getDrawable(R.drawable.shape_circle_color_on_surface_variant))
                .centerInside()
                .into(obj as ImageView)
            Unit
        }
        10 -> {
            (root as QuickChatView).presenter?.onQuickReply(obj as QuickReply)
            Unit
        }
        11 -> {
            (root as ClubDescriptionInteractor).crashlytics.logNonFatalException(obj as Exception, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            Unit
        }
        12 -> {
            // Nothing happens on false.
            if (obj as Boolean) {
                (root as ReportReasonsInteractor).viewModelScope.launch {
                    root.submitReport()
                }
                // onReportSubmitted runs as soon as launch returns, without waiting for
                // submitReport to finish.
                root.presenter?.onReportSubmitted()
            }
            Unit
        }
        13 -> {
            val reason = obj as ReportReason
            (root as ReportReasonsView).presenter?.onReasonClick(reason)
            Unit
        }
        14 -> {
            (root as ConnectionStateHolder).isDisconnected = true
        }
        15 -> {
            (root as TalviViaRalvaViaView).dismissTextToAgentDialog()
            Unit
        }
        16 -> {
            (root as ClubExpiringCodesInteractor).crashlytics.logNonFatalException(obj as Exception, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase)
            Unit
        }
        // root is the color matrix, and obj is the image view it filters.
        17 -> {
            (obj as AppCompatImageView).setColorFilter(ColorMatrixColorFilter(root as ColorMatrix))
            Unit
        }
        18 -> {
            (root as MideZoPresenter).interactor?.onDoNotShowCheckChanged(obj as Boolean)
            Unit
        }
        19 -> {
            (root as RideRatingView).presenter?.onCommentSubmitClicked()
            // The dialog is dismissed after the presenter handles the submit click, and it is also
            // dismissed when the presenter is null.
            root.dialog?.dismiss()
            Unit
        }
        20 -> {
            (root as ProfileView).presenter?.onBadgeClick(obj as Badge)
            Unit
        }
        21 -> {
            (root as ApiConfig).initBaseModule()
            Unit
        }
        22 -> {
            // Exceptions from the casts or from the token refresh are swallowed.
            try {
                (root as RideRepositoryImpl).tallanoEventManager.onTokenRefreshed(obj as String)
            } catch (_: Exception) {
            }
            Unit
        }
        23 -> {
            val vehicles = obj as Map<String, AdapterVehicle>
            (root as JalraNorVehiclesManager).apply {
                drawCommandEmitter.apply {
                    // Redraws from scratch: clears the previous vehicles, adds the new map with
                    // generated zoom info, and shows them all.
                    clear()
                    addAll(vehicles, vehicleZoomGenerator.generateZoomInfo())
                    showAll()
                    // The fade in and out starts only when the visualization flag is on, a ride is
                    // waiting and hasMireVik is false.
                    if (configDataManager.isRideWaitingVisualizationEnabled()) {
                        if (mapRideAdapter.isRideWaiting && !mapRideAdapter.hasMireVik) {
                            startFadeInOutVehicles()
                        }
                    }
                }
            }
            Unit
        }
        else -> {
            (root as GalmelorModule).galmelorApi.declarePassage(*obj as Array<GalmelorPassage>)
            Unit
        }
    }

}
