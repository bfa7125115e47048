/*
 * Dispatches one function-typed callback to one of many unrelated behaviours, chosen by the
 * integer switchId given at construction. Each branch casts the bound owner and argument, and the
 * per-call parameter p, to the types it expects, so a wrong pairing fails with ClassCastException
 * only when the callback runs. Branches cover Rx message filtering and pipelines, passage
 * persistence, click and image-failure forwarding, suspend DAO calls driven by a Continuation,
 * wallet and favourite-address updates, deep-link handling and voucher chip binding. Branch 21
 * hands a NotificationCompat.Builder to updateBriteTec, which rebuilds a ride notification's
 * custom views from a BriteTecState. Between rebuilds, progress, sound-played flags, cached
 * bitmaps and pending jobs persist on the BriteTecManager owner. Some branches build or invoke
 * further CallbackLambda instances, so one instance's result can feed another.
 */
package app.common.callbacks

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import analytics3.AppMetricaEventSender
import app.captcha.CaptchaResult
import app.club.binding.ClubHomeBinding
import app.common.lambdas.ErrorLambda
import app.common.lambdas.MapToEventLambda
import app.common.listener.RecommendListener
import app.common.rx.RxCallbackAdapter
import app.common.rx.RxFunctionAdapter
import app.dynamic.DynamicService
import app.error.MessageDao
import app.error.MessageDaoImpl
import app.favorite.details.FavoriteAddressDetailsInteractor
import app.galmelor.GalmelorActivity
import app.galmelor.GalmelorValue
import app.galtedex.ContentCard
import app.galtedex.GalmelorMessageResponse
import app.home.banners.BannerViewHolder
import app.home.banners.SingleBannerViewHolder
import app.home.banners2.BannerItem
import app.home.service.NotificationClickListener
import app.home.superbanner.SuperAppBannerViewHolder
import app.messagecenter.MessageListAdapter
import messagecenter.model.MessageListItem
import app.auth.OtpResponseModel
import app.passage.GalmelorValidator
import app.promotion.VoucherItem
import app.cydanor.Attr
import app.cydanor.LayoutResources
import app.recommend.RecommendContent
import app.resources20.ColorRes
import app.resources20.DrawableIds
import app.resources20.StringIds
import app.resources20.StyleIds
import app.resources20.ViewIds
import app.ride.metadata.OriginInfoItem
import app.ride2.RideInfoManager
import app.britetec.ArrivedDelayCoroutine
import app.britetec.DriverWaitingTimeCoroutine
import app.britetec.DualImageBitmapSetter
import app.britetec.ImageBitmapSetter
import app.britetec.BriteTecManager
import app.setting.network.SettingsDataManager
import app.ui.extensions.changeNumbersBasedOnCurrentLocale
import app.ui.extensions.convertDpToPixel
import app.ui.extensions.isConnected
import app.ui.extensions.isPermissionGranted
import app.ui.extensions.takeScreenShot
import app.view.ext.getResourceFromAttribute
import auth.recover.verify.VerifyRecoverAccountInteractor
import cab.tallano.cab.side.units.setting.SettingView
import cab.tallano.map.latlng.TallanoLatLng
import cab.tallano.map.recurring.api.data.FavoriteModel
import cab.tallano.passenger.ride_api.ride_notification.BriteTecState
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.evvelix.data.datasources.local.entity.MessageEntity
import cab.tallano.snappnetwork.exceptions.NetworkErrorException
import cab.tallano.snappuikit.progressbar.RideProgressBar
import cab.snapp.superapp.club.impl.units.home.ClubHomeView
import cab.tallano.superapp.club.impl.util.AppBarLayoutState
import com.google.android.material.chip.Chip
import deeplink3.DeepLinkManager
import favorite.address.FavoriteAddressInteractor
import favorite.address.SortHintCheckCoroutine
import home.dynamiccard.ui.DynamicCardViewHolder2
import home.dynamiccard.ui.RichDataRenderer
import kotlinx.coroutines.launch
import payment.wallet.WalletType
import cydaNor.voucher.list.VoucherCategoryAdapter
import cydaNor.voucher.list.VoucherViewHolder
import verifyotp.VerifyOtpInteractor
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Function object whose behaviour is picked by switchId, with owner and argument fixed at
 * construction and p supplied on each call. Because all three are typed Any?, the caller must pair
 * each switchId with matching types. For example, CallbackLambda(2, view, message) needs a
 * GalmelorUiListener owner and a GalmelorMessageResponse argument, and it ignores p.
 */
class CallbackLambda(
    val switchId: Int,
    val owner: Any?,
    val argument: Any?
) : (Any?) -> Any? {
    /**
     * Every branch yields a value: Unit for side-effect branches, an Observable, a Boolean, or
     * whatever the delegated call returns. The final else branch handles every switchId not
     * matched above, including values above 28 and negative ones.
     */
    override fun invoke(p: Any?): Any? = when (switchId) {
        0 -> {
            // Keeps the message unless it is a ContentCard whose deeplink action fails
            // GalmelorValidator. A rejected message becomes null, which maps to io.reactivex.Observable.empty(), so
            // nothing is emitted for it.
            val validMessage = argument as GalmelorMessageResponse

            // The owner supplies the deeplinkApi that the validator checks against. A message
            // whose payload is not a ContentCard skips validation and is always kept.
            val galmelorEventHandler = owner as GalmelorEventHandler
            val payload = validMessage.messagePayload
            if (payload is ContentCard
                && !GalmelorValidator.isValidIfHasDeeplinkAction(galmelorEventHandler.deeplinkApi, payload)
            ) {
                null
            } else {
                validMessage
            }.let {
                if (it != null) {
                    io.reactivex.Observable.just(it)
                } else {
                    io.reactivex.Observable.empty()
                }
            }
        }
        1 -> {
            // p is the message being processed. argument must be the GalmelorActivity handed to
            // GalmelorMessageNextAction. The owner both builds the presenter and receives the next
            // action.
            val message = p as GalmelorMessageResponse
            val view = owner as GalmelorUiListener
            // The order is fixed. flatMap first builds the presenter (branch 2, same message),
            // then doOnNext runs GalmelorMessageNextAction, and only then is the message mapped to
            // an event. All three steps come after the observeOn switch.
            io.reactivex.Observable
                .just(message)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .flatMap(RxFunctionAdapter(12, CallbackLambda(2, view, message)))
                .doOnNext(
                    RxCallbackAdapter(18, GalmelorMessageNextAction(argument as GalmelorActivity, view, 0, message))
                )
                .map(RxFunctionAdapter(13, MapToEventLambda(message, 4)))
        }
        // Builds a presenter from the payload and trackId of the message bound as argument. The
        // result goes back to the RxFunctionAdapter that wraps this instance in branch 1.
        2 -> {
            val view = owner as GalmelorUiListener
            view.galmelorViewPresenterFactory.create((argument as GalmelorMessageResponse).messagePayload,
                argument.trackId)
        }
        // Branch 3 runs with the passages currently declared as p and the new list bound as owner.
        // It rewrites storage only when the two differ.
        3 -> {
            val declaredPassages = p as Set<*>
            val passages = owner as List<GalmelorValue<*>>
            // The comparison is between sets, so order and duplicates in the list are ignored. A
            // declared {A, B} checked against [B, A, A] counts as unchanged, and nothing is logged
            // or written.
            if (declaredPassages == passages.toSet()) {
                Unit
            } else {
                val passageManager = argument as PassageManager
                AppLogger.log("PassageOperator", "New passage declared: ${passages.map { it.value }}")
                val passageRepository = passageManager.passageRepository
                // andThen makes addAll start only after clearPassages completes, so the clear
                // cannot wipe the newly added passages. The Disposable is kept in the manager's
                // subscriptions. Failures of either step reach the ErrorLambda consumer rather
                // than RxJava's global error handler.
                passageManager.subscriptions.add(
                    passageRepository
                        .clearPassages()
                        .andThen(passageRepository.addAll(passages))
                        .subscribe(
                            RxCallbackAdapter(20, PassageSavedAction(passageManager, 0)),
                            RxCallbackAdapter(21, ErrorLambda(11))
                        )
                )
                Unit
            }

        }
        // Passes the wrapped data of the clicked list item, not the item itself, to the adapter's
        // click listener. p is ignored.
        4 -> {
            val listAdapter = owner as MessageListAdapter
            listAdapter.messageClickListener.invoke((argument as MessageListItem).data)
            Unit
        }
        5 -> {
            // Forwards each app bar state to ClubHomeView's handler, passing the view itself first
            // and the binding captured at construction.
            val appBarState = p as AppBarLayoutState
            ClubHomeView.onAppBarStateChanged(owner as ClubHomeView, argument as ClubHomeBinding, appBarState)
        }
        // Branch 6 is a one-shot gate shared through the BooleanRef. While element is false, a p
        // equal to argument flips it to true and returns false. Any other p returns true and
        // leaves the flag alone, and once the flag is set every call returns true. With argument
        // 5: p=3 gives true, p=5 gives false and sets the flag, and p=5 again gives true.
        6 -> {
            val isNotProcessed = owner as Ref.BooleanRef
            when {
                isNotProcessed.element || p != argument -> true
                else -> {
                    isNotProcessed.element = true
                    false
                }
            }
        }
        7 -> {
            val favorites = p as List<FavoriteModel>
            val interactor = owner as FavoriteAddressInteractor
            val presenter = interactor.presenter
            // The second argument reduces to isIdle || isOriginSelected. With both false it is
            // false, otherwise true. With a null presenter, this update is skipped but the
            // sort-hint coroutine below still launches.
            presenter?.onDataRequestSucceed(
                favorites,
                !(!interactor.mapRideAdapter.isIdle && !interactor.mapRideAdapter.isOriginSelected)
            )
            // The sort-hint check runs in the interactor's viewModelScope, so it is cancelled when
            // that ViewModel is cleared. It receives the list bound as argument, not p.
            interactor.viewModelScope.launch(
                block = SortHintCheckCoroutine(argument as List<FavoriteModel>, interactor, null)
            )
            Unit
        }
        // Branches 8 to 10 let MessageDao's suspend defaults be called through this function type,
        // with p as the Continuation. The branch returns whatever the default implementation
        // returns, which can be the coroutine suspension marker instead of a final value. Branch 8
        // upserts a list of entities.
        8 -> {
            p as Continuation<Unit>
            val db = owner as MessageDaoImpl
            MessageDao.DefaultImpls.upsert(db, argument as List<MessageEntity>, p)
        }
        // Runs the suspend block bound as argument inside the DAO's transaction default, resuming
        // p when it finishes.
        9 -> {
            p as Continuation<Any?>
            val db = owner as MessageDaoImpl
            MessageDao.DefaultImpls.runInTransaction(db, argument as suspend () -> Unit, p)
        }
        // Same as branch 8 but for a single MessageEntity.
        10 -> {
            p as Continuation<Unit>
            val db = owner as MessageDaoImpl
            MessageDao.DefaultImpls.upsert(db, argument as MessageEntity, p)
        }
        11 -> {
            val view = owner as SettingView
            // selectedPosition indexes the wallet list bound as argument, so it must lie in 0
            // until size, or the lookup throws IndexOutOfBoundsException. The lookup runs even
            // when no dialog is showing.
            val selectedWallet = (argument as List<WalletType>)[view.selectedPosition]
            // Only when the default-wallet dialog exists is it dismissed, the label updated and
            // the presenter told. With a null dialog the selection has no effect here.
            view.defaultWalletDialog?.let {
                it.dismiss()
                view.setSelectedDefaultWalletText(view.getWalletTitle(selectedWallet)).also {
                    view.presenter?.onDefaultWalletSelected(selectedWallet)
                }
            }
            Unit
        }
        // Success path after a favourite address edit. It sends the analytics event, reports
        // success, updates the home-screen shortcut from the edited FavoriteModel bound as
        // argument, hides the loading state, and finishes last.
        12 -> {
            val favoriteAddressInteractor = owner as FavoriteAddressDetailsInteractor
            AppMetricaEventSender.sendAppMetricaNestedEvent(
                favoriteAddressInteractor.analytics,
                "SideMenu",
                "FavoritePlaces",
                "EditPlace",
                "SubmitUpdate"
            )
            favoriteAddressInteractor.presenter?.onEditFavoriteSucceed()
            favoriteAddressInteractor.shortcutHelper.updateHomeScreenShortcut(argument as FavoriteModel)
            favoriteAddressInteractor.presenter?.onHideEditLoading()
            favoriteAddressInteractor.finish()
            Unit
        }
        13 -> {
            // The owner callback receives every value, null included. Only a non-null throwable is
            // also logged as non-fatal to both crash providers.
            val throwable = p as Throwable?
            (owner as (Throwable?) -> Unit).invoke(throwable)
            throwable?.let {
                (argument as RideInfoManager).firebaseCrashlyticsManager.logNonFatalException(
                    it, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase,
                )
            }
            Unit
        }
        14 -> {
            val newDefaultWallet = argument as WalletType
            // Sets the default wallet in memory first, then persists only its id through the
            // repository.
            val settingsDataManager = owner as SettingsDataManager
            settingsDataManager.setDefaultWallet(newDefaultWallet)
            settingsDataManager.settingsRepository.persistWalletId(newDefaultWallet.id)
            Unit
        }
        15 -> {
            // A non-null CaptchaResult bound as owner means the retry went through a captcha, so
            // the captcha-specific success handler runs. Both handlers get the OTP response even
            // when it is null.
            val otpResponseModel = p as OtpResponseModel?
            val captcha = owner as CaptchaResult?
            val interactor = argument as VerifyOtpInteractor
            if (captcha != null) interactor.onRetryOtpWithCaptchaSuccess(otpResponseModel) else interactor.onRetryOtpSuccess(
                otpResponseModel
            )
            Unit
        }
        // Clears the pending deep link and the ride flag before forwarding p, so the callback
        // already sees the cleared state.
        16 -> {
            p as Boolean
            val deepLinkManager = owner as DeepLinkManager
            deepLinkManager.pendingDeepLink = null
            deepLinkManager.ridePendingDeepLinkFlag = false
            (argument as (Boolean) -> Unit).invoke(p)
        }
        17 -> {
            // Sets the destination only when an origin exists or can be created. With no stored
            // origin and no default location, the current location, if known, becomes the origin.
            // Example: origin null, no default, location known leads to origin filled, destination
            // set, and callback given true. Origin null and location null gives false, and a null
            // p also gives false.
            val destination = p as TallanoLatLng?
            var isDestinationSet = false
            if (destination != null) {
                val deepLinkManager = owner as DeepLinkManager
                val quaraVanDeepLinkManager = deepLinkManager.jalleLinManager
                with(quaraVanDeepLinkManager) {
                    if (originLatLng == null && !deepLinkManager.locationDataManager.hasDefaultLocation()) {
                        val currentLocation = deepLinkManager.locationDataManager.location
                        if (currentLocation != null) {
                            originLatLng = TallanoLatLng(
                                currentLocation.latitude, currentLocation.longitude,
                            )

                            originMetaData = OriginInfoItem("", false, null, 0)
                        }
                    }
                    // Checked again after the fill-in above, so an origin created from the current
                    // location lets the destination be set in the same call.
                    if (originLatLng != null) {
                        destinationLatLng = destination
                        isDestinationSet = true
                    }
                }

            }
            (argument as CallbackLambda).invoke(isDestinationSet)
            Unit
        }
        // Forwards a single-banner image load failure, with p as the error text and the banner's
        // id and icon from the bound BannerItem.
        18 -> {
            val exception = p as String
            val viewHolder = owner as SingleBannerViewHolder
            val service = argument as BannerItem
            viewHolder.clickListener.onSingleBannerImageLoadFailed(service.itemId, service.icon, exception)
        }
        // Same forwarding as branch 18, but through the view holder's own failure handler instead
        // of its click listener.
        19 -> {
            val exception = p as String
            val viewHolder = owner as BannerViewHolder
            val service = argument as BannerItem
            viewHolder.onBannerLoadFailed(service.itemId, service.icon, exception)
        }
        20 -> {
            // The cast only checks the type: a ConnectionErrorException passes and anything else
            // throws ClassCastException. The page then gets the string bound as argument, not
            // anything from p.
            p as NetworkErrorException.ConnectionErrorException
            val page = owner as VerifyRecoverAccountInteractor
            page.onVerifyOtpConnectionError(argument as String)
        }
        // Rebuilds the ride notification on the given builder through updateBriteTec, so this
        // branch yields Unit.
        21 -> {
            val builder = p as NotificationCompat.Builder
            updateBriteTec(builder)
        }
        22 -> {
            // Stores the loaded avatar on the manager before passing it on, so the manager already
            // holds it when the callback runs. PassengerBoarded rebuilds reset this field to null.
            p as Bitmap
            val manager = owner as BriteTecManager
            manager.avatarBitmap = p
            (argument as (Bitmap) -> Unit).invoke(p)
        }
        // Reports a dynamic card image failure with the service's id and image plus the error text
        // in p.
        23 -> {
            val exception = p as String
            val viewHolder = owner as RichDataRenderer
            val service = argument as DynamicService
            viewHolder.clickListener.onDynamicCardImageLoadFailed(service.itemId, service.image, exception)
        }
        // Like branch 23, but for the small dynamic card through the holder's onClickItem handler.
        24 -> {
            val exception = p as String
            val viewHolder = owner as DynamicCardViewHolder2
            val service = argument as DynamicService
            viewHolder.onClickItem.onSmallDynamicCardImageLoadFailed(service.itemId, service.image, exception)
        }
        25 -> {
            // Wraps the loaded bitmap with the category view holder's resources, so the drawable
            // takes that screen density, and shows it as the chip icon.
            val drawable = BitmapDrawable(
                (argument as VoucherCategoryAdapter.CategoryViewHolder).itemView.context.resources, p as Bitmap
            )
            (owner as Chip).apply {
                chipIcon = drawable
                isChipIconVisible = true
            }
            Unit
        }
        26 -> {
            val drawable = BitmapDrawable((owner as VoucherViewHolder).itemView.resources, p as Bitmap)
            // Inflates a fresh chip against the service-types group without attaching it, so
            // layout params come from the group. The explicit addView at the end of this branch
            // does the attaching, one chip per call.
            val chip = LayoutInflater.from((owner as VoucherViewHolder).itemView.context).inflate(
                LayoutResources.super_app_chip,
                (owner as VoucherViewHolder).binding.itemVoucherServiceTypesCg,
                false
            ) as Chip
            val voucherModel = argument as VoucherItem
            // A voucher is usable only if it is not disabled for the user and is active.
            // disableForUser true gives false whatever isActive is.
            val canUseThisVoucher = if (!voucherModel.disableForUser) {
                voucherModel.isActive
            } else {
                false
            }

            var colorFilter: ColorMatrixColorFilter? = null
            chip.isCloseIconVisible = false
            // Saturation 0 draws the icon in greyscale for unusable vouchers. Usable ones get a
            // null filter, which leaves the bitmap in full colour.
            if (!canUseThisVoucher) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                colorFilter = ColorMatrixColorFilter(matrix)
            }
            drawable.colorFilter = colorFilter

            chip.chipIcon = drawable
            // Resolves the icon size from the theme attribute on the chip's own context.
            chip.setChipIconSizeResource(chip.context.getResourceFromAttribute(Attr.iconSizeXSmall))
            chip.text = voucherModel.ventureTitle
            chip.isClickable = false
            // The chip is non-clickable in every case, and isEnabled mirrors whether the voucher
            // can be used.
            chip.isEnabled = canUseThisVoucher
            owner.binding.itemVoucherServiceTypesCg.addView(chip)
        }
        27 -> {
            // Forwards the recommendation bound as argument together with the view that was
            // clicked.
            val clickItemView = p as View
            (owner as RecommendListener).onItemClick(argument as RecommendContent, clickItemView)
        }
        28 -> {
            // Passes the bound string and the text in p to the notification click listener.
            val exception = p as String
            (owner as NotificationClickListener).invoke(argument as String, exception)
            Unit
        }
        else -> {
            // Fallback branch: reports a super-app banner failure through onButtonClick, which may
            // be null, in which case nothing happens.
            val exception = p as String
            (owner as SuperAppBannerViewHolder)
                .onButtonClick?.invoke((argument as BannerItem).itemId, (argument).icon, exception)
            Unit
        }
    }

    /**
     * Rebuilds the custom notification views for the BriteTecState in argument, using the
     * BriteTecManager owner. Custom content views are RemoteViews, so every change goes
     * through RemoteViews setters and custom views are rendered to bitmaps.
     */
    private fun updateBriteTec(builder: NotificationCompat.Builder) {
        // Silent, so each rebuild of the notification does not alert again. Sounds are played
        // explicitly through soundManager in the branches below, guarded by notificationFlags.
        builder.setSilent(true)
        // The decorated style wraps the custom RemoteViews in the system notification frame.
        builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())

        val state = argument as BriteTecState
        val owner = owner as BriteTecManager

        // Sets the content intent keyed by the state name. The Rating, DriverAccepted (two minutes
        // or less) and DriverWaiting branches call it again with a different value.
        owner.setContentPendingIntent(builder, state.name)
        when (state) {
            is BriteTecState.Payment -> {
                // A payment screen ends any pending arrival-delay job started by a DriverWaiting
                // rebuild.
                owner.delayJob?.cancel()
                // Title and subtitle fall back to localized defaults when the event leaves them
                // null.
                val paymentTitle = state.event.title ?: owner.getLocalizedString(StringIds.ride_notification_payment_title)
                val paymentSubtitle = state.event.message
                    ?: owner.getLocalizedString(StringIds.ride_notification_payment_subtitle)

                owner.createMainBubbleViews().apply {
                    setImageViewResource(ViewIds.image, DrawableIds.balance)
                    setTextViewText(ViewIds.title, paymentTitle)
                    setTextViewText(ViewIds.subtitle, paymentSubtitle)
                }.also(builder::setCustomContentView)

                owner.createBigBubbleViews().apply {
                    setImageViewResource(ViewIds.image, DrawableIds.balance)
                    setTextViewText(ViewIds.title, paymentTitle)
                    setTextViewText(ViewIds.subtitle, paymentSubtitle)
                    setViewVisibility(ViewIds.paymentLayout, View.VISIBLE)
                    setTextViewText(ViewIds.rn_tv_pay, owner.getLocalizedString(StringIds.ride_notification_payment_cta))
                    // A tap on the payment layout fires a pending intent whose deep link carries
                    // the state name and ride id.
                    setOnClickPendingIntent(
                        ViewIds.paymentLayout,
                        owner.createContentPendingIntent(
                            199708,
                            "tallano://open/main/ride_notification?state=%s&action=payment&ride_id=%s"
                                .format(state.name, state.rideId)
                        )
                    )

                    // The scaled price gets default-locale grouping before its digits are
                    // localized. Example: ridePrice 1234560 becomes 123456, then "123,456" in an
                    // English locale, then goes through changeNumbersBasedOnCurrentLocale.
                    val ridePrice = NumberFormat.getInstance().format(state.ridePrice / 10)
                    val translatedPrice = changeNumbersBasedOnCurrentLocale(ridePrice, owner.localizedContext)
                    val fareTitle = owner.getLocalizedString(StringIds.ride_notification_payment_fare_title) + " "
                    val fareSubtitle = translatedPrice + " " + owner.getLocalizedString(StringIds.common_currency_toman)


                    // Only the amount and currency are bold. SPAN_EXCLUSIVE_EXCLUSIVE keeps the
                    // span from growing over text inserted at its edges.
                    val rideFare = SpannableStringBuilder().apply {
                        append(fareTitle)
                        append(fareSubtitle, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    setTextViewText(ViewIds.rideFare, rideFare)
                    setTextViewText(ViewIds.rideFareDescription, state.paymentStatusText)
                    // The icon arrives asynchronously and is written into this big RemoteViews
                    // through ImageBitmapSetter.
                    owner.loadIconBitmap(state.iconUrl, ImageBitmapSetter(this, 1))
                }.also(builder::setCustomBigContentView)
            }
            is BriteTecState.PassengerBoarded -> {
                // Boarding cancels the arrival-delay job and drops the cached avatar, so the
                // driver image is loaded fresh below.
                owner.delayJob?.cancel()
                owner.avatarBitmap = null
                // Round trip with an extra destination is checked first, as the most specific
                // case. Inside each group the later arrival flag is tested first. Example: round
                // trip, extra stop, first destination reached, second not, gives
                // ROUND_EXTRA_FIRST.
                val currentState = when {
                    state.isRoundTrip && state.hasExtraDestination -> when {
                        state.hasArrivedSecondDestination -> BriteTecState.PassengerBoarded.State.ROUND_EXTRA_SECOND
                        state.hasArrivedFirstDestination -> BriteTecState.PassengerBoarded.State.ROUND_EXTRA_FIRST
                        else -> BriteTecState.PassengerBoarded.State.ROUND_EXTRA
                    }
                    state.isRoundTrip -> when {
                        state.hasArrivedFirstDestination -> BriteTecState.PassengerBoarded.State.ROUND_FIRST
                        else -> BriteTecState.PassengerBoarded.State.ROUND
                    }
                    state.hasExtraDestination -> when {
                        state.hasArrivedFirstDestination -> BriteTecState.PassengerBoarded.State.EXTRA_FIRST
                        else -> BriteTecState.PassengerBoarded.State.EXTRA
                    }
                    else -> BriteTecState.PassengerBoarded.State.ON_WAY
                }
                val passengerBoardedTitle = owner.getLocalizedString(StringIds.ride_notification_passenger_boarded_title)
                // Converts the eta from milliseconds to whole minutes, never below 1. For 45000 ms
                // the division gives 0, which becomes 1. For 200000 ms it gives 3.
                val eta = (state.eta / 1000 / 60).coerceAtLeast(1)
                val arrivedIn = owner.formatLocalizedString(
                    StringIds.ride_notification_eta_minute,
                    changeNumbersBasedOnCurrentLocale(eta.toString(), owner.localizedContext)
                )

                @StringRes
                val subtitleTemplate = when (currentState) {
                    BriteTecState.PassengerBoarded.State.ROUND_EXTRA -> StringIds.ride_notification_passenger_boarded_subtitle_return_to_origin
                    BriteTecState.PassengerBoarded.State.ROUND_EXTRA_SECOND -> StringIds.ride_notification_passenger_boarded_subtitle_second_destination
                    BriteTecState.PassengerBoarded.State.ROUND_EXTRA_FIRST -> StringIds.ride_notification_passenger_boarded_subtitle_first_destination
                    BriteTecState.PassengerBoarded.State.ROUND_FIRST -> StringIds.ride_notification_passenger_boarded_subtitle_return_to_origin
                    BriteTecState.PassengerBoarded.State.ROUND -> StringIds.ride_notification_passenger_boarded_subtitle_first_destination
                    BriteTecState.PassengerBoarded.State.EXTRA_FIRST -> StringIds.ride_notification_passenger_boarded_subtitle_second_destination
                    BriteTecState.PassengerBoarded.State.EXTRA -> StringIds.ride_notification_passenger_boarded_subtitle_first_destination
                    BriteTecState.PassengerBoarded.State.ON_WAY -> StringIds.ride_notification_passenger_boarded_subtitle
                    else -> 0
                }

                // Clock time of arrival: now plus eta, formatted as HH:mm in the default locale.
                // At 14:50 with eta 600000 ms this gives "15:00", and its digits are then
                // localized.
                val arrivedAt = SimpleDateFormat(
                    "HH:mm",
                    Locale.getDefault()
                )
                    .format(Date(System.currentTimeMillis() + state.eta))
                val passengerBoardedSubtitle = owner.formatLocalizedString(
                    subtitleTemplate,
                    changeNumbersBasedOnCurrentLocale(arrivedAt, owner.localizedContext)
                )


                val bigViews = owner.createBigBubbleViews().apply {
                    setTextViewText(ViewIds.title, passengerBoardedTitle)
                    setTextViewText(ViewIds.subtitle, passengerBoardedSubtitle)
                    setTextViewText(ViewIds.eta, arrivedIn)
                    setTextColor(ViewIds.eta, ContextCompat.getColor(owner.localizedContext, ColorRes.colorPrimary))
                    setViewVisibility(ViewIds.chatLayout, View.GONE)
                    setViewVisibility(ViewIds.callLayout, View.GONE)
                    setViewVisibility(ViewIds.safetyLayout, View.GONE)
                    setViewVisibility(ViewIds.callLayout, View.VISIBLE)
                    setViewVisibility(ViewIds.communicationLayout, View.VISIBLE)
                    setViewVisibility(ViewIds.progressLayout, View.VISIBLE)
                    setTextViewText(
                        ViewIds.call,
                        owner.getLocalizedString(StringIds.ride_notification_share)
                    )
                    // The share icon goes on the leading side. In left-to-right locales it is the
                    // left drawable, in right-to-left locales the right one, and top and bottom
                    // stay empty.
                    setTextViewCompoundDrawables(
                        ViewIds.call,
                        if (owner.localeManager.isCurrentLocalRtl) 0 else DrawableIds.ic_share,
                        0,
                        if (owner.localeManager.isCurrentLocalRtl) DrawableIds.ic_share else 0,
                        0
                    )
                    setOnClickPendingIntent(
                        ViewIds.call,
                        owner.createContentPendingIntent(
                            199705,
                            BriteTecManager.formatBriteTecDeepLink(
                                "tallano://open/main/ride_notification?state=%s&action=share",
                                state.name
                            )
                        )
                    )

                    // The safety action appears only when the A/B flag is true, safety is enabled
                    // for this notification and the state supports it. A null config or abTest
                    // hides it through the == true check.
                    if (owner.configDataManager.config?.abTest?.isTalviViaAvailable == true) {
                        if (owner.configDataManager.isSafetyEnabledForBriteTec() && state.isSafetySupported) {
                            setViewVisibility(ViewIds.safetyLayout, View.VISIBLE)
                            setTextViewText(
                                ViewIds.safety,
                                owner.getLocalizedString(StringIds.ride_notification_safety)
                            )
                            setOnClickPendingIntent(
                                ViewIds.safety,
                                owner.createContentPendingIntent(
                                    199704,
                                    BriteTecManager.formatBriteTecDeepLink(
                                        "tallano://open/main/ride_notification?state=%s&action=safety",
                                        state.name
                                    )
                                )
                            )
                        }
                    }
                }

                val mainViews = owner.createMainBubbleViews().apply {
                    setTextViewText(ViewIds.title, passengerBoardedTitle)
                    setTextViewText(ViewIds.subtitle, passengerBoardedSubtitle)
                }
                // The avatar is loaded once and written into both the big and the main views
                // through DualImageBitmapSetter.
                owner.loadAvatarBitmap(state.driverImageUrl, DualImageBitmapSetter(bigViews, mainViews, 2))


                // update the progress of the current leg
                if (owner.passengerBoardedState.first == currentState) {
                    // retryCount holds the largest eta seen in this leg, so progress is 1 - eta /
                    // max. Example: eta 600000 on the first update sets max 600000 and progress 0.
                    // A later eta of 150000 gives 0.75. A value of 1 (eta 0) is not stored, so the
                    // last stored progress is kept.
                    if (state.eta > owner.retryCount) owner.retryCount = state.eta
                    val progressValue =
                        if (owner.retryCount == 0) 0f else 1 - state.eta.toFloat() / owner.retryCount.toFloat()
                    if (progressValue < 1) {
                        owner.passengerBoardedState = owner.passengerBoardedState.copy(second = progressValue)
                    }
                } else {
                    // Entering a different leg resets the maximum and stores progress 0 for the
                    // new state.
                    owner.retryCount = 0
                    owner.passengerBoardedState = Pair(currentState, 0f)
                }

                // The listed states are the first half of a two-part bar. Every other state is on
                // its second part.
                val listOfStatesThatHaveExtraProgressBarItem = listOf(
                    BriteTecState.PassengerBoarded.State.ON_WAY,
                    BriteTecState.PassengerBoarded.State.EXTRA,
                    BriteTecState.PassengerBoarded.State.ROUND,
                    BriteTecState.PassengerBoarded.State.ROUND_EXTRA,
                )

                // ON_WAY uses the whole bar, and other legs use half of it, shifted by 0.5 when on
                // the second part. Example: stored progress 0.4 gives 0.4 for ON_WAY, 0.2 for
                // EXTRA and 0.7 for ROUND_FIRST.
                var currentProgressValue = if (owner.passengerBoardedState.first ==
                    BriteTecState.PassengerBoarded.State.ON_WAY
                ) owner.passengerBoardedState.second else owner.passengerBoardedState.second / 2

                if (currentState !in listOfStatesThatHaveExtraProgressBarItem)
                    currentProgressValue += 0.5f

                // The progress bar is a detached custom view. It is measured to the exact
                // lazyWidth, laid out and styled here, then drawn into a bitmap by takeScreenShot.
                val progressBar = RideProgressBar(
                    owner.localizedContext,
                    null,
                    0,
                    StyleIds.Theme_Base_Passenger_RideProgressBar_Notification,
                    shadow = true,
                ).apply {
                    measure(
                        View.MeasureSpec.makeMeasureSpec(owner.lazyWidth.value.toInt(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
                    )
                    layout(0, 0, measuredWidth, measuredHeight)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )
                    // End and middle icons follow the trip shape. Only some states enlarge an icon
                    // to 22dp, and any other State leaves the icons unset.
                    when (currentState) {
                        BriteTecState.PassengerBoarded.State.ROUND_EXTRA -> {
                            setEndIcon(
                                ContextCompat.getDrawable(owner.localizedContext, DrawableIds.ic_ride_notif_origin)
                            )
                            setMiddleIcon(
                                ContextCompat.getDrawable(
                                    owner.localizedContext,
                                    DrawableIds.ic_ride_notif_second_destination
                                )
                            )
                            setMiddleIconSize(convertDpToPixel(22F).toInt())
                        }
                        BriteTecState.PassengerBoarded.State.ROUND_EXTRA_SECOND,
                        BriteTecState.PassengerBoarded.State.ROUND_EXTRA_FIRST -> {
                            setMiddleIcon(
                                ContextCompat.getDrawable(owner.localizedContext, DrawableIds.ic_ride_notif_destination)
                            )
                            setEndIcon(
                                ContextCompat.getDrawable(
                                    owner.localizedContext,
                                    DrawableIds.ic_ride_notif_second_destination
                                )
                            )
                            setEndIconSize(convertDpToPixel(22f).toInt())
                        }
                        BriteTecState.PassengerBoarded.State.ROUND_FIRST,
                        BriteTecState.PassengerBoarded.State.ROUND -> {
                            setMiddleIcon(
                                ContextCompat.getDrawable(owner.localizedContext, DrawableIds.ic_ride_notif_destination)
                            )
                            setEndIcon(
                                ContextCompat.getDrawable(owner.localizedContext, DrawableIds.ic_ride_notif_origin)
                            )
                        }
                        BriteTecState.PassengerBoarded.State.EXTRA_FIRST,
                        BriteTecState.PassengerBoarded.State.EXTRA -> {
                            setMiddleIcon(
                                ContextCompat.getDrawable(owner.localizedContext, DrawableIds.ic_ride_notif_destination)
                            )
                            setEndIcon(
                                ContextCompat.getDrawable(
                                    owner.localizedContext,
                                    DrawableIds.ic_ride_notif_second_destination
                                )
                            )
                            setEndIconSize(convertDpToPixel(22f).toInt())
                        }
                        BriteTecState.PassengerBoarded.State.ON_WAY -> {
                            setEndIcon(
                                ContextCompat.getDrawable(owner.localizedContext, DrawableIds.ic_ride_notif_destination)
                            )
                        }
                        else -> {
                        }
                    }
                    setProgressNoDelay(currentProgressValue)
                    setProgressColor(ContextCompat.getColor(owner.localizedContext, ColorRes.colorPrimary))
                    // Picks the moving indicator from serviceType. Any code other than the two
                    // listed falls back to the cab drawable.
                    setProgressIndicator(
                        when (state.serviceType) {
                            7 -> DrawableIds.common_illus_tallano_bike
                            5 -> DrawableIds.common_illus_tallano_box
                            else -> DrawableIds.cab
                        }
                            .let { ContextCompat.getDrawable(owner.localizedContext, it) }
                    )
                }

                // The bitmap is lazyWidth wide and 36dp high, converted to pixels.
                val bitmap = progressBar.takeScreenShot(owner.lazyWidth.value.toInt(), convertDpToPixel(36F).toInt())
                bigViews.setImageViewBitmap(
                    ViewIds.progress,
                    bitmap,
                )
                // Both views are attached at the end, after every setter above. The async avatar
                // load writes into the same RemoteViews objects.
                builder.setCustomContentView(mainViews)
                builder.setCustomBigContentView(bigViews)
            }
            is BriteTecState.Rating -> {
                owner.reset()
                // The same rating link drives the button and, further down, the whole-notification
                // tap.
                val rateClickUrl = "tallano://open/main/ride_notification?state=%s&action=ride_rating&ride_id=%s"
                    .format(state.name, state.rideId)
                owner.createMainBubbleViews().apply {
                    setImageViewResource(ViewIds.image, DrawableIds.rating)
                    setTextViewText(
                        ViewIds.title,
                        owner.getLocalizedString(StringIds.ride_notification_rating_title)
                    )
                    setTextViewText(
                        ViewIds.subtitle,
                        owner.getLocalizedString(StringIds.ride_notification_rating_subtitle)
                    )
                }.also(builder::setCustomContentView)

                owner.createBigBubbleViews().apply {
                    setImageViewResource(ViewIds.image, DrawableIds.rating)
                    setTextViewText(
                        ViewIds.title,
                        owner.getLocalizedString(StringIds.ride_notification_rating_title)
                    )
                    setTextViewText(
                        ViewIds.subtitle_multiline,
                        owner.getLocalizedString(StringIds.ride_notification_rating_subtitle)
                    )
                    setViewVisibility(ViewIds.communicationLayout, View.VISIBLE)
                    setViewVisibility(ViewIds.callLayout, View.VISIBLE)
                    setViewVisibility(ViewIds.chatLayout, View.GONE)
                    // The single-line subtitle is hidden in favour of the multiline one, which got
                    // the rating text above.
                    setViewVisibility(ViewIds.subtitle, View.GONE)
                    setViewVisibility(ViewIds.subtitle_multiline, View.VISIBLE)
                    setTextViewCompoundDrawables(
                        ViewIds.call,
                        if (owner.localeManager.isCurrentLocalRtl) 0 else DrawableIds.ic_star_half,
                        0,
                        if (owner.localeManager.isCurrentLocalRtl) DrawableIds.ic_star_half else 0,
                        0
                    )
                    setTextViewText(
                        ViewIds.call,
                        owner.getLocalizedString(StringIds.ride_notification_rate)
                    )
                    setOnClickPendingIntent(
                        ViewIds.call,
                        owner.createContentPendingIntent(
                            199707,
                            rateClickUrl
                        )
                    )
                }.also(builder::setCustomBigContentView)

                owner.setContentPendingIntent(builder, rateClickUrl)
                // Auto-cancel dismisses the rating notification once it is tapped.
                builder.setAutoCancel(true)
            }
            is BriteTecState.Searching -> {
                // Searching uses one RemoteViews for both collapsed and expanded layouts.
                owner.createMainBubbleViews().apply {
                    setTextViewText(
                        ViewIds.title,
                        owner.getLocalizedString(StringIds.ride_notification_searching_driver)
                    )
                    // A reallotment shows a fixed localized message. Otherwise the subtitle is the
                    // service type's name.
                    val subtitle = if (state.realloted) {
                        owner.getLocalizedString(StringIds.ride_notification_searching_driver_realltoment)
                    } else {
                        state.briteTecServiceType.name
                    }
                    setTextViewText(ViewIds.subtitle, subtitle)

                    owner.loadIconBitmap(state.briteTecServiceType.imageUrl, ImageBitmapSetter(this, 0))
                }.also {
                    builder.setCustomContentView(it)
                    builder.setCustomBigContentView(it)
                }

                // Auto-cancel stays off, so tapping does not dismiss the searching notification.
                builder.setAutoCancel(false)
            }
            is BriteTecState.NoBodyAccepted -> {
                val soundManager = owner.soundManager
                val configDataManager = owner.configDataManager
                val sharedImage = DrawableIds.no_body_accepted
                val title = owner.getLocalizedString(StringIds.ride_notification_no_body_accepted_title)
                val subtitle = owner.getLocalizedString(StringIds.ride_notification_no_body_accepted_subtitle)
                val retryText = owner.getLocalizedString(StringIds.ride_notification_retry)

                owner.createMainBubbleViews().apply {
                    setImageViewResource(ViewIds.image, sharedImage)
                    setTextViewText(ViewIds.title, title)
                    setTextViewText(ViewIds.subtitle, subtitle)
                }.also(builder::setCustomContentView)

                owner.createBigBubbleViews().apply {
                    setImageViewResource(ViewIds.image, sharedImage)
                    setTextViewText(ViewIds.title, title)
                    setTextViewText(ViewIds.subtitle, subtitle)
                    setViewVisibility(ViewIds.retry, View.VISIBLE)
                    setTextViewText(ViewIds.retry, retryText)
                    // The retry link embeds origin and destination coordinates, the source marker
                    // and the state name, and is fired by the retry button.
                    val retryClickUrl = "tallano://eco/${state.origin?.lat},${state.origin?.lng}/" +
                        "${state.destination?.lat},${state.destination?.lng}" +
                        "?from=ride_notification&state=${state.name}"
                    setOnClickPendingIntent(
                        ViewIds.retry,
                        owner.createContentPendingIntent(199701, retryClickUrl)
                    )
                }.also(builder::setCustomBigContentView)

                // The nobody-accepted sound plays at most once while the flag stays set and sounds
                // are enabled. Later rebuilds in this state are silent.
                if (configDataManager.isNotificationsSoundEnabled() && !owner.notificationFlags.isNobodyAcceptedSoundPlayed) {
                    owner.notificationFlags = owner.notificationFlags.copy(isNobodyAcceptedSoundPlayed = true)
                    soundManager.playNobodyAcceptedSound()
                }
            }
            is BriteTecState.DriverAccepted -> {
                val soundManager = owner.soundManager
                val configDataManager = owner.configDataManager
                // Uses the same largest-eta progress as boarding, but without a per-leg reset.
                // Example: a maximum of 480000 with eta 120000 gives 0.75.
                if (state.eta > owner.retryCount) owner.retryCount = state.eta
                val progressValue =
                    if (owner.retryCount == 0) 0f else 1 - state.eta.toFloat() / owner.retryCount.toFloat()
                val etaInMinutes = (state.eta / 1000 / 60).coerceAtLeast(1)
                val localizedEta = changeNumbersBasedOnCurrentLocale(etaInMinutes.toString(), owner.localizedContext)

                val appendedTitle = owner.getLocalizedString(StringIds.ride_notification_driver_accepted)
                val arrivedIn = SpannableStringBuilder()
                // if two minutes or less are left
                if (etaInMinutes <= 2) {
                    // Etas of 1 and 2 minutes get the eta colour, and the content intent switches
                    // to ArrivesIn2Min. From 3 minutes on, plain text is used and the state-name
                    // intent set earlier stays.
                    val color = ContextCompat.getColor(owner.localizedContext, ColorRes.ride_notif_eta)
                    arrivedIn.append(
                        owner.formatLocalizedString(StringIds.ride_notification_eta_minute, localizedEta),
                        ForegroundColorSpan(color),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    owner.setContentPendingIntent(builder, "ArrivesIn2Min")
                } else {
                    arrivedIn.append(owner.formatLocalizedString(StringIds.ride_notification_eta_minute, localizedEta))
                }
                // The accepted text follows the eta, separated by a space, in both views.
                arrivedIn.append(" $appendedTitle")

                val bigViews = owner.createBigBubbleViews().apply {
                    setTextViewText(ViewIds.title, arrivedIn)
                    setTextViewText(ViewIds.subtitle, state.carName)
                }
                val mainViews = owner.createMainBubbleViews().apply {
                    setTextViewText(ViewIds.title, arrivedIn)
                    setTextViewText(ViewIds.subtitle, state.carName)
                }
                // The plate image is captured only while owner.screenshot is null. Both views then
                // read the stored field.
                if (owner.screenshot == null) owner.captureNumberPlateScreenshot(state.plate, state.serviceType)
                bigViews.setImageViewBitmap(ViewIds.plateNumber, owner.screenshot)
                mainViews.setImageViewBitmap(ViewIds.plateNumber, owner.screenshot)
                // The driver avatar is loaded into both views. The setter's last argument differs
                // from the boarding and waiting branches.
                owner.loadAvatarBitmap(state.driverImageUrl, DualImageBitmapSetter(bigViews, mainViews, 0))

                val progressBar = RideProgressBar(
                    owner.localizedContext,
                    null,
                    0,
                    StyleIds.Theme_Base_Passenger_RideProgressBar_Notification,
                    shadow = true,
                ).apply {
                    measure(
                        View.MeasureSpec.makeMeasureSpec(owner.lazyWidth.value.toInt(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
                    )
                    layout(0, 0, measuredWidth, measuredHeight)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                    )

                    setEndIcon(ContextCompat.getDrawable(owner.localizedContext, DrawableIds.ic_ride_notif_origin))
                    // Progress is applied without animation, since the view is only drawn into a
                    // bitmap.
                    setProgressNoDelay(progressValue)
                    setProgressIndicator(
                        when (state.serviceType) {
                            5 -> DrawableIds.common_illus_tallano_box
                            7 -> DrawableIds.common_illus_tallano_bike
                            else -> DrawableIds.cab
                        }.let { ContextCompat.getDrawable(owner.localizedContext, it) }
                    )
                }


                val bitmap = progressBar.takeScreenShot(owner.lazyWidth.value.toInt(), convertDpToPixel(36F).toInt())

                bigViews.apply {
                    setViewVisibility(
                        ViewIds.progressLayout,
                        View.VISIBLE
                    )
                    setImageViewBitmap(ViewIds.progress, bitmap)
                    setTextViewText(
                        ViewIds.eta,
                        owner.formatLocalizedString(
                            StringIds.ride_notification_eta_minute,
                            localizedEta
                        )
                    )
                    // The expanded view repeats the eta in the ride_notif_eta colour regardless of
                    // how many minutes remain.
                    setTextColor(ViewIds.eta, ContextCompat.getColor(owner.localizedContext, ColorRes.ride_notif_eta))
                }
                builder.setCustomContentView(mainViews)
                builder.setCustomBigContentView(bigViews)

                // The accepted sound is played once, guarded like the nobody-accepted sound.
                if (configDataManager.isNotificationsSoundEnabled() && !owner.notificationFlags.isAcceptedSoundPlayed) {
                    owner.notificationFlags = owner.notificationFlags.copy(isAcceptedSoundPlayed = true)
                    soundManager.playAcceptedSound()
                }
            }
            is BriteTecState.DriverWaiting -> {
                val soundManager = owner.soundManager
                val configDataManager = owner.configDataManager
                // The waiting-time coroutine is launched only when the manager has no update
                // pending.
                if (!owner.hasPendingUpdate) {
                    owner.coroutineScope.launch(block = DriverWaitingTimeCoroutine(owner, state.rideId, null))
                }
                // Seconds since the stored LATEST_UPDATE_TIME, or 0 when nothing is stored because
                // now is used. Example: a value stored 200000 ms ago gives 200, which
                // formatElapsedTime shows as "3:20".
                val currentMinutes =
                    ((owner.preferencesManager.get("LATEST_UPDATE_TIME") as Long?) ?: System.currentTimeMillis())
                        .let { (System.currentTimeMillis() - it) / 1000 }

                owner.boardedCounters.waitingSeconds = currentMinutes.toInt()

                val waitingTimeInSeconds = owner.boardedCounters.waitingSeconds
                val timeFormatted = DateUtils.formatElapsedTime(waitingTimeInSeconds.toLong())
                val waitingTime = changeNumbersBasedOnCurrentLocale(timeFormatted, owner.localizedContext)

                var appendedTitle: CharSequence? = null
                val nextState = when {
                    // The red threshold is tested before the yellow one, so a time past both takes
                    // the red branch. With a yellow threshold of 180 and a red one of 300, a time
                    // of 200 gives WaitingFor3Min and 320 gives WaitingFor5Min.
                    waitingTimeInSeconds >= owner.boardedCounters.redStateThreshold -> {
                        appendedTitle = SpannableStringBuilder().append(
                            owner.formatLocalizedString(
                                StringIds.ride_notification_driver_waiting_title,
                                waitingTime
                            ),
                            ForegroundColorSpan(
                                ContextCompat.getColor(owner.localizedContext, ColorRes.ride_notif_error)
                            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        "WaitingFor5Min"
                    }
                    waitingTimeInSeconds >= owner.boardedCounters.yellowStateThreshold -> {
                        appendedTitle = SpannableStringBuilder().append(
                            owner.formatLocalizedString(
                                StringIds.ride_notification_driver_waiting_title,
                                waitingTime
                            ),
                            ForegroundColorSpan(
                                ContextCompat.getColor(owner.localizedContext, ColorRes.ride_notif_warning)
                            ), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        "WaitingFor3Min"
                    }
                    else -> {
                        // Below both thresholds the plain arrived title is used and the state name
                        // is kept for the intents.
                        appendedTitle = owner.getLocalizedString(StringIds.ride_notification_driver_arrived)
                        state.name
                    }
                }
                // The content intent and the chat and call links all carry nextState, so their
                // deep links reflect the waiting colour level.
                owner.setContentPendingIntent(builder, nextState)
                val bigViews = owner.createBigBubbleViews().apply {
                    setTextViewText(ViewIds.title, appendedTitle)
                    setTextViewText(ViewIds.subtitle, state.carName)
                    setTextViewText(
                        ViewIds.call,
                        owner.getLocalizedString(StringIds.ride_notification_call)
                    )
                    setTextViewText(
                        ViewIds.chat,
                        owner.getLocalizedString(StringIds.ride_notification_chat)
                    )
                    setOnClickPendingIntent(
                        ViewIds.chat,
                        owner.createContentPendingIntent(
                            199702,
                            BriteTecManager.formatBriteTecDeepLink(
                                "tallano://open/main/ride_notification?state=%s&action=chat",
                                nextState
                            )
                        )
                    )
                    // The chat link is set before this check, but the whole chat layout is hidden
                    // when chat is disabled.
                    if (!state.isChatEnabled) {
                        setViewVisibility(ViewIds.chatLayout, View.GONE)
                    }
                    setOnClickPendingIntent(
                        ViewIds.call,
                        owner.createContentPendingIntent(
                            199703,
                            BriteTecManager.formatBriteTecDeepLink(
                                "tallano://open/main/ride_notification?state=%s&action=call",
                                nextState
                            )
                        )
                    )
                    // The communication row is made visible for call and chat in every waiting
                    // rebuild.
                    setViewVisibility(ViewIds.communicationLayout, View.VISIBLE)
                }

                val mainViews = owner.createMainBubbleViews().apply {
                    setTextViewText(ViewIds.title, appendedTitle)
                    setTextViewText(ViewIds.subtitle, state.carName)
                }
                if (owner.screenshot == null) owner.captureNumberPlateScreenshot(state.plate, state.serviceType)
                bigViews.setImageViewBitmap(ViewIds.plateNumber, owner.screenshot)
                mainViews.setImageViewBitmap(ViewIds.plateNumber, owner.screenshot)
                owner.loadAvatarBitmap(state.driverImageUrl, DualImageBitmapSetter(bigViews, mainViews, 1))
                builder.setCustomContentView(mainViews)
                builder.setCustomBigContentView(bigViews)

                // The arrived sound has priority. The first waiting update plays only it, and
                // waiting sounds are considered only on later updates.
                if (configDataManager.isNotificationsSoundEnabled()) {
                    when {
                        !owner.notificationFlags.isArrivedSoundPlayed -> {
                            owner.notificationFlags = owner.notificationFlags.copy(isArrivedSoundPlayed = true)
                            soundManager.playArrivedSound()
                        }
                        // play the waiting sound at the yellow threshold and again at five minutes
                        waitingTimeInSeconds == owner.boardedCounters.yellowStateThreshold ||
                            waitingTimeInSeconds == 300 -> {
                            // The waiting sound needs the ACCESS_NETWORK_STATE permission and an
                            // active connection. Without a ConnectivityManager it is skipped.
                            val context = owner.context
                            val connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                            (connectivityService as? ConnectivityManager)?.let { connectivityManager ->
                                if (isPermissionGranted(
                                        context,
                                        Manifest.permission.ACCESS_NETWORK_STATE
                                    )
                                ) {
                                    if (isConnected(connectivityManager)) {
                                        soundManager.playWaitingSound()
                                    }
                                }
                            }
                        }
                    }
                }
                // Any previous delay job is cancelled first, so at most one arrival-delay
                // coroutine is held in delayJob.
                owner.delayJob?.cancel()
                if (owner.rideStatusManager.isDriverArrived()) {
                    // The new job is kept in delayJob, so a later waiting, payment or boarding
                    // rebuild can cancel it.
                    owner.delayJob = owner.coroutineScope.launch(block = ArrivedDelayCoroutine(owner, state, null))
                }
            }
        }
    }
}
