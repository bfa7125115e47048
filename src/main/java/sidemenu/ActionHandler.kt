/*
 * Routes many one-argument callbacks through a single Function1: caseId picks a branch, and that
 * branch casts the incoming value v, the captured owner and the captured payload to the types it
 * expects, then calls into them. A caseId paired with the wrong owner or payload type fails with a
 * ClassCastException only when the callback is invoked, not when it is built. Most branches return
 * Unit. Case 5 returns the share message built by the story helper, and case 16 returns null when
 * no presenter is attached. Any caseId outside 0 to 28, negative ones included, falls to the
 * top-up error branch at the end.
 */
package sidemenu

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.location.Location
import android.view.View
import android.widget.ImageView
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import area.gateway.presenter.AreaGatewayPresenter
import cab.tallano.cab.units.footer.cab_service_type.ServiceTypeAdapter
import cab.snapp.cab.units.footer.driver_assigned_footer.DriverAssignedFooterView
import cab.tallano.core.data.model.responses.AvailableDay
import cab.tallano.fintech.units.common.views.AmountSelectBottomSheetView
import cab.snapp.fintech.units.in_ride_payment.CydeNixView
import cab.tallano.galmelor.retryjob.CallbackRetryJobService
import cab.tallano.report.analytics.AnalyticsEventProviders
import cab.tallano.report.config.ReportConfigProviders
import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor
import cab.snapp.snapplocationkit.model.NullLocation
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.snappuikit.searchfield.SearchField
import cab.tallano.superapp.club.impl.units.search.ClubSearchView
import clubbinding.ViewClubPrileViaBinding
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.mapbox.maps.extension.style.layers.generated.LineLayerDsl
import app.debt.payment.DebtPayment
import debtpayment.DebtPaymentInteractor
import deeplinks.DeepLinkItem
import app.ack.RideEvent
import events.ReportEvents
import talvitec.TalviTecPresenter
import area.gateway2.Gate
import app.common.callbacks.GalmelorLogger
import galmelor.is400GroupError
import kotlinx.coroutines.launch
import app.location.LocationPermissionView
import locationmodel.PublishLocation
import locationpublish.LocationPublisher
import logout.LogoutHelper
import app.payment.model2.Payment
import paymentmodel.PaymentMethod
import app.profile3.ProfileRepositoryImpl
import profilemodel.SnappPassengerProfile
import pubsub.PubSubOptions
import reporting.sendAnalyticEvent
import resourceext.getDimenFromAttribute
import retrofit2.HttpException
import ride.history.adapter.RideHistoryAdapter
import ride.history.adapter.MimeTroAdapter
import ridelocation.RideLocationController
import safetybinding.TalviViaCheckupBinding
import mimetro.MimeTroPresenter
import app.cab.MireVikDialog
import app.ui.SettingsAdapter
import app.ui.SettingsViewHolder
import app.snackbar.TallanoSnackbar
import app.story.model.StoryModel
import storyviewer.StoryViewerHelper
import app.callbacks2.TopUpInteractor
import app.safety.model.SafetyCreateTrustedContactRequest
import app.safety.model.SafetyCreateTrustedContactResponse
import app.safety.model.BrineTorInfoModel
import trustedcontacts.TrustedContactViewModel
import uikit.R
import viewext.gone
import viewext.visible
import walletmodel.WalletItem
import walletsettings.WalletSettingsInteractor
import java.util.UUID

// Shared callback; caseId selects the behaviour, owner and payload are the values it captured.
class ActionHandler(val caseId: Int, val owner: Any?, val payload: Any?) : Function1<Any?, Any?> {
    /**
     * Covers generic casts such as Function2<String, StoryModel?, Any?> and List<Nothing>, whose
     * type arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?): Any? = when (caseId) {
        0 -> {
            val deepLinkItem = v as DeepLinkItem?
            val interactor = owner as SideMenuInteractor
            // A null deep-link item still reaches the router as a null link. Nothing happens at
            // all when the interactor has no router.
            interactor.router?.navigateToSuperApp(
                deepLinkItem?.deepLink,
                payload as Activity?,
                interactor.superAppDeeplinkStrategy,
            )
            Unit
        }

        1 -> {
            val e = v as Throwable
            GalmelorLogger.log(CallbackRetryJobService.TAG, "Retry failed with exception: " + e.message)
            val service = owner as CallbackRetryJobService
            // The count is incremented before it is read back. A stored count of 2 becomes 3 here,
            // fails the below-3 test and goes to handleRetryLimitReached, while a stored 0 becomes
            // 1 and retries.
            service.callbackRepository.incrementRetryCount()
            val retryCount = service.callbackRepository.retryCount
            // A negative count is also treated as the limit being reached.
            val shouldRetry = retryCount >= 0 && retryCount < 3
            val params = payload as JobParameters?
            if (!shouldRetry) {
                service.handleRetryLimitReached(params)
            } else {
                // The failure is reported only when the job extras carry a track_id. An
                // HttpException reports its status code as text, for example "503", and every
                // other error reports "Other".
                params?.extras?.getString("track_id")?.let { trackId ->
                    service.analytic.reportCallbackFailed(
                        trackId,
                        if (e is HttpException) e.code().toString() else "Other"
                    )
                }
                // An error in the 400 group cancels the retry for good. Any other error finishes
                // the current job and then schedules a new one for the same track_id, which may be
                // null if the extras lack it.
                if (!is400GroupError(e)) {
                    service.finishJob(params)
                    GalmelorLogger.log(CallbackRetryJobService.TAG, "Job scheduling for post Nougat..")
                    service.callbackRetryScheduler
                        .scheduleJobPostNougat(
                            params?.extras?.getString("track_id")
                        )
                } else {
                    service.cancelRetry(params)
                }
            }
            Unit
        }

        2 -> {
            val throwable = v as NetworkErrorException
            val interactor = owner as DebtPaymentInteractor
            // Loading is hidden before the error is handled. The debt payment in payload may be
            // null and is passed on unchanged.
            interactor.presenter?.hidePayButtonLoading()
            interactor.handlePaymentError(
                throwable,
                payload as DebtPayment?
            )
            Unit
        }

        3 -> {
            val hasVerticalScroll = v as Boolean
            var elevation = 0f
            // The appbar stays flat at 0 while v is true and takes the theme's elevationSmall once
            // it is false. If the list has no context, it stays at 0 either way.
            if (!hasVerticalScroll) {
                val context: Context? = (owner as RecyclerView).context
                if (context != null) {
                    elevation = context.getDimenFromAttribute(R.attr.elevationSmall)
                }
            }
            val binding = payload as ViewClubPrileViaBinding
            // Writes the elevation only when it differs from the current value, so repeated scroll
            // callbacks with the same state change nothing.
            if (elevation != binding.clubPrileViaAppbar.elevation) {
                binding.clubPrileViaAppbar.elevation = elevation
            }
            Unit
        }

        4 -> {
            val currentStory = v as StoryModel
            (owner as StoryViewerHelper).reportTapOnUpdateAppCta(currentStory.id, currentStory.storyKind)
            (payload as Function0<*>).invoke()
            Unit
        }

        5 -> {
            val storyTitle = v as String
            (owner as StoryViewerHelper).getShareImageMessage(payload as Context, storyTitle)
        }

        6 -> {
            val link = v as String
            (owner as Function2<String, StoryModel?, Any?>).invoke(link, payload as StoryModel?)
            Unit
        }

        7 -> {
            // The whole logout cleanup runs only when v is true; false does nothing.
            if (v as Boolean) {
                val helper = owner as LogoutHelper
                val sharedPreferencesManager = helper.sharedPreferencesManager
                sharedPreferencesManager.delete("FIRST_TIME_PASSENGER_BOARDED_SHARED_PREF_KEY")
                sharedPreferencesManager.delete("shared_pref_key_recurring_data")
                // Sets the first-time request flag to true and subscribes to start the update; its
                // outcome is not observed here.
                helper.rideDataStoreRepository.updateIsWomanFirstTimeRequest(true).subscribe()
                helper.analytics.sendAnalyticEvent(AnalyticsEventProviders.WebEngage, ReportEvents.Account.LOGOUT)
                helper.reportConfig.clearUser(ReportConfigProviders.WebEngage)
                helper.recurringModule.reset()
                helper.creditDataManager.reset()
                helper.configDataManager.reset()
                helper.searchModule.reset()
                helper.rideInfoManager.reset()
                helper.globalEvveLix.forceClearGallaRoChats()
                helper.clubApi.reset()
                helper.proApi.reset()
                helper.storyApi.reset()
                helper.superappContentApi.reset()
                helper.rideRecommenderApi.clearAllData()
                helper.rideDataStoreRepository.resetCarpoolingTcv().subscribe()
                (payload as Function0<*>).invoke()
                helper.tallanoEventManager.stopAndRelease()
            }
            Unit
        }

        8 -> {
            val sheet = payload as AmountSelectBottomSheetView
            (owner as Function2<Long?, String?, Any?>).invoke(sheet.selectedAmount, sheet.selectedChipMetricValue)
            Unit
        }

        9 -> {
            val dialog = owner as TallanoDialog2
            // The dialog is dismissed before the cash confirmation reaches the presenter.
            dialog.dismiss()
            val view = payload as CydeNixView
            view.presenter?.onCashPaymentConfirmationClicked()
            Unit
        }

        10 -> {
            val view = owner as CydeNixView
            // Without an attached presenter the confirmation is dropped.
            view.presenter?.let { presenter ->
                val sheet = payload as AmountSelectBottomSheetView
                presenter.onAmountSelectConfirmButtonClicked(
                    sheet.selectedAmount,
                    sheet.selectedChipMetricValue
                )
            }
            Unit
        }

        11 -> {
            val loadState = v as CombinedLoadStates
            val presenter = owner as TalviTecPresenter
            val refresh = loadState.refresh
            // A server error shows the message the server supplied. Any other refresh error shows
            // the generic error.
            if (refresh is LoadState.Error) {
                val ex = refresh.error
                if (ex is NetworkErrorException.ServerErrorException) {
                    presenter.view?.showServerError(ex.errorModel?.data?.message)
                } else {
                    presenter.view?.showServerError()
                }
            }
            // The empty state is judged from the paging source's own refresh, not the combined
            // one. Both checks are independent, so a single update can show an error and also
            // toggle the empty view.
            if (loadState.source.refresh is LoadState.NotLoading) {
                val adapter = payload as RideHistoryAdapter
                // The interactor is told whether the list is empty before the view is updated,
                // e.g. an itemCount of 0 passes true and then shows the empty list.
                presenter.interactor?.notifyListEmptyState(adapter.itemCount == 0)
                if (adapter.itemCount == 0) {
                    presenter.view?.showEmptyList()
                } else {
                    presenter.view?.hideEmptyList()
                }
            }
            Unit
        }

        12 -> {
            val repository = owner as ProfileRepositoryImpl
            val profile = repository.profile.value?.copy()
            // When no profile value is held, the copy is null, the assignment is skipped, and null
            // is passed to setProfile.
            profile?.impairment = payload as List<Nothing>
            repository.setProfile(profile)
            Unit
        }

        13 -> {
            val repository = owner as ProfileRepositoryImpl
            val profile = repository.profile.value?.copy()
            val editedProfile = payload as SnappPassengerProfile
            // Only name, birth date, gender and address change; the address comes from
            // safeAddress. Every other field keeps the held profile's value.
            profile?.name = editedProfile.name
            profile?.birthDate = editedProfile.birthDate
            profile?.gender = editedProfile.gender
            profile?.address = editedProfile.safeAddress
            repository.setProfile(profile)
            Unit
        }

        14 -> {
            val loadState = v as CombinedLoadStates
            val presenter = owner as MimeTroPresenter
            val refresh = loadState.refresh
            // Same error and empty-state handling as case 11, applied to the MimeTro list and
            // adapter.
            if (refresh is LoadState.Error) {
                val ex = refresh.error
                if (ex is NetworkErrorException.ServerErrorException) {
                    presenter.view?.showServerError(ex.errorModel?.data?.message)
                } else {
                    presenter.view?.showServerError()
                }
            }
            if (loadState.source.refresh is LoadState.NotLoading) {
                val adapter = payload as MimeTroAdapter
                presenter.interactor?.notifyListEmptyState(adapter.itemCount == 0)
                if (adapter.itemCount == 0) {
                    presenter.view?.showEmptyList()
                } else {
                    presenter.view?.hideEmptyList()
                }
            }
            Unit
        }

        15 -> {
            val lineLayer = v as LineLayerDsl
            // The owner is the colour int. The payload width is an Int widened to Double, e.g. 4
            // becomes 4.0.
            lineLayer.lineColor(owner as Int)
            lineLayer.lineWidth((payload as Int).toDouble())
            Unit
        }

        16 -> {
            val interactor = owner as WalletSettingsInteractor
            val walletItem = payload as WalletItem?
            interactor.walletItem = walletItem
            // Yields null when no presenter is attached.
            interactor.presenter?.let { presenter ->
                presenter.updateWalletItem(walletItem)
                Unit
            }
        }

        17 -> {
            val response = v as SafetyCreateTrustedContactResponse
            val request = payload as SafetyCreateTrustedContactRequest
            (owner as TrustedContactViewModel).mutableTrustedContact.value = BrineTorInfoModel(
                response.contactId,
                request.title,
                request.cellphone,
                request.shareType
            )
            Unit
        }

        18 -> {
            val text = v as String
            val field = owner as SearchField
            val view = payload as ClubSearchView
            // Length is measured after trimming, so whitespace-only text counts as empty. For
            // example, "   " shows the search icon and reports an empty search, while " a " shows
            // the close icon but does not search.
            if (text.trim().length == 0) {
                field.setEndIcon(R.drawable.uikit_ic_search)
                view.presenter?.onSearchTextIsEmpty()
            } else {
                field.setEndIcon(R.drawable.uikit_ic_close_24)
                // Searches start from two non-blank characters.
                if (text.trim().length >= 2) {
                    view.presenter?.onSearchTextChanged(
                        text.trim()
                    )
                }
            }
            Unit
        }

        19 -> {
            val isChecked = v as Boolean
            val adapter = owner as SettingsAdapter
            // Looks up the item at the holder's current adapter position and reports that item's
            // settings type with the new checked state.
            adapter.onAdapterItemCheckedChange?.invoke(
                adapter.items[(payload as SettingsViewHolder).adapterPosition].settingsItemType,
                isChecked
            )
            Unit
        }

        20 -> {
            val index = v as Int
            // v indexes the owner's gate list. A null element is passed on as a null gate.
            val gate = (owner as List<*>)[index] as Gate?
            (payload as AreaGatewayPresenter).interactor?.moveToGateAfterSelection(gate)
            Unit
        }

        21 -> {
            val targetIconView = v as ImageView
            val holder = owner as ServiceTypeAdapter.ViewHolder
            // Loads the payload URL string into the given icon view, centred inside it, using the
            // context of the holder's item view.
            Glide.with(holder.itemView.context)
                .load(payload as String?)
                .centerInside()
                .into(targetIconView)
            Unit
        }

        22 -> {
            val dialog = payload as MireVikDialog
            val days = owner as List<*>
            // Resolves the timestamp through the day, hour and minute indices held on the dialog.
            // The callback receives that timestamp plus the three indices, and the dialog is
            // dismissed only afterwards.
            val time = (days[dialog.dayIndex] as AvailableDay).availableHours[dialog.hourIndex]
                .availableMinutes[dialog.minuteIndex].timestamp
            dialog.onTimeSelected.invoke(time, dialog.dayIndex, dialog.hourIndex, dialog.minuteIndex)
            dialog.dismiss()
            Unit
        }

        23 -> {
            val eventCode = v as Int?
            val controller = owner as RideLocationController
            val permissionView = payload as LocationPermissionView?
            if (eventCode == 2000) {
                controller.release()
                // A restart follows the release only when the cab state value is 6 or higher.
                // Below that, the controller stays released.
                if (controller.cabStateManager.currentState >= 6) {
                    controller.restart(permissionView)
                }
            } else if (eventCode == 1015) {
                // Initialisation is skipped while the cab state says a ride is already requested.
                if (!controller.cabStateManager.cabStateIsRideRequested) {
                    controller.init(permissionView)
                }
            } else if (eventCode == 1018) {
                // launch does not wait, so this callback returns before the cancellation handling
                // runs.
                controller.scope.launch { controller.handleRideCanceled() }
            }
            Unit
        }

        24 -> {
            val text = v as String?
            (owner as TalviViaInteractor).shareRideWithTrustedContact(text, payload as String?)
            Unit
        }

        25 -> {
            val snackbar = v as TallanoSnackbar
            snackbar.dismiss()
            (owner as View.OnClickListener).onClick(payload as DriverAssignedFooterView?)
            Unit
        }

        26 -> {
            val location = v as Location?
            val publisher = owner as LocationPublisher
            // A NullLocation stops publishing. So does a missing permission view or a missing
            // permission.
            if (location is NullLocation) {
                publisher.stopPublishLocation()
            } else {
                val permissionView = payload as LocationPermissionView?
                if (permissionView != null && permissionView.hasLocationPermissionGranted()) {
                    val currentLocation = location!!
                    val gson = publisher.gson
                    val config = publisher.config
                    // When there is no topic name or no open publish channel, nothing is sent and
                    // publishing is not stopped.
                    if (config.publishTopicName != null) {
                        val channel = publisher.pubSubManager.publishChannel
                        if (channel != null) {
                            val tallanoEvent = RideEvent().apply {
                                eventType = "PUBLISH"
                                // If serialisation fails, an empty JSON object is used instead, so
                                // the event is still published.
                                data = try {
                                    gson.toJsonTree(PublishLocation.from(currentLocation)).asJsonObject
                                } catch (_: Exception) {
                                    JsonObject()
                                }
                                // Each publish gets a fresh random id with the PUBLISH_ prefix.
                                eventId = "PUBLISH_" + UUID.randomUUID()
                            }
                            val jsonString = gson.toJson(tallanoEvent)
                            // Interval, topic name and QoS are all read from the publisher's
                            // config for each message.
                            channel.publish(
                                jsonString,
                                PubSubOptions.Publish(
                                    config.publishTopicInterval,
                                    config.publishTopicName,
                                    config.publishTopicQos,
                                ),
                            )
                        }
                    }
                } else {
                    publisher.stopPublishLocation()
                }
            }
            Unit
        }

        27 -> {
            val binding = payload as TalviViaCheckupBinding
            val shimmer = binding.shimmer
            // Hides all five shimmer placeholders and then reveals the image, title, description
            // and button.
            shimmer.shimmerView1.gone()
            shimmer.shimmerView2.gone()
            shimmer.shimmerView3.gone()
            shimmer.shimmerView4.gone()
            shimmer.shimmerView5.gone()

            binding.centerImage.visible()
            binding.title.visible()
            binding.description.visible()
            binding.buttonUnderstand.visible()
            Unit
        }

        28 -> {
            val payment = v as Payment
            val interactor = owner as TopUpInteractor
            // The payload string is reported to analytics before any UI change.
            interactor.analyticsDelegate.sendAmountSelectorButtonsEvent(payload as String?)
            // Loading is hidden and the amount sheet closed only when a presenter is attached. The
            // redirect URL is handed on either way.
            interactor.presenter?.let { presenter ->
                presenter.hidePayButtonLoading()
                presenter.dismissAmountSelectorBottomSheet()
            }
            interactor.onIPGRedirectUrlReady(payment.redirectUrl)
            // Marks credit to be fetched again after the payment redirect.
            interactor.shouldFetchCredit = true
            Unit
        }

        else -> {
            val throwable = v as NetworkErrorException
            val interactor = owner as TopUpInteractor
            // Serves every caseId not matched above. Loading is hidden before the error and the
            // nullable payment method go to handleError.
            interactor.presenter?.hidePayButtonLoading()
            interactor.handleError(throwable, payload as PaymentMethod?)
            Unit
        }
    }
}
