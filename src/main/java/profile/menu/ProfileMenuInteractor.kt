/*
 * Builds the rows of the profile side menu, keeps the app-update row in step with download and
 * install progress, and routes taps on rows to their screens or actions. onUnitCreated injects
 * dependencies, assembles the row list from feature flags, hands it to the presenter, then starts
 * coroutines that refresh rows later through presenter.updateRow and removeRow. The update flow
 * runs through startUpdateFlow, the dialog button callbacks and three callback objects
 * (downloadListener, installListener, exceptionReporter). These change the caption row and show
 * dialogs or snackbars. The flags openedFromUpdateDeeplink and waitingForInstallPermission carry
 * update state between lifecycle calls.
 */
package profile.menu

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.autoupdate.AutoUpdateAnalytics
import app.autoupdate.AutoUpdateManager
import app.autoupdate.DownloadManager
import app.autoupdate.ExceptionReporter
import app.autoupdate.ExceptionReporterRegistry
import app.autoupdate.InstallAnalytics
import app.autoupdate.InstallManager
import app.autoupdate.UpdateDeeplinks
import app.autoupdate.UpdateDialogFactory
import app.compat.ProgressListener
import app.download.DownloadListener
import cab.tallano.passenger.PassengerStringResources
import app.drawable.SuperappSideMenuNotification
import app.galmelor.GalmelorInitializer
import app.galmelor.PassageRepository
import app.navigation.Destination
import app.network2.ApiEndpoints
import app.nointernet2.NoInternetNavigator
import app.service.ServiceException
import app.superapp.WelreDorFacade
import app.superapp.api.DeeplinkDispatcher
import app.superapp.api.FeatureFlags
import app.superapp.api.TabSelector
import app.ui.extensions.NetworkUtils
import app.ui.extensions.NumberFormatUtils
import cab.tallano.arch.protocol.BaseInteractor
import app.service.ElretoDownloadingException
import app.service.ElretoInstallationException
import cab.tallano.report.crashlytics.CrashlyticsProviders
import cab.tallano.superapp.homepager.SuperAppTab
import di.component.getProfileComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import superapp.sidemenu.BadgedSuperappSideMenuRow as BadgedMenuRow
import superapp.sidemenu.SuperappSideMenuDividerItem as DividerMenuRow
import superapp.sidemenu.IntTextProvider
import superapp.sidemenu.MenuType
import superapp.sidemenu.TextSuperappSideMenuRow as TextMenuRow
import superapp.sidemenu.UserSuperappSideMenuRow as UserMenuRow
import superapp.sidemenu.ViewTypeProvider
import referral.ReferralFeature
import profile.ProfileDataManager
import app.profile2.UserProfile2 as ProfileInfo
import guides.GuideAnalyticEvents
import guides.GuidesFeatureApi
import userbadge.UserBadgeFeatureApi
import notification2.NotificationStatus
import cab.tallano.superapp.club.api.ClubApi
import crashlytics.CrashlyticsLogger
import request.DownloadInfo

class ProfileMenuInteractor : BaseInteractor<ProfileMenuRouter, ProfileMenuPresenter>() {

  // #region injects
  @Inject
  internal lateinit var analytics: SuperAppAnalytics

  /**
   * Source of update state: whether update info exists, up-to-date and silent checks, the version
   * shown in the label, and the init source whose reportKey goes to analytics.
   */
  @Inject
  lateinit var appUpdateConfig: AutoUpdateManager
  @Inject
  lateinit var appUpdateDeeplinkStrategy: UpdateDeeplinks
  /**
   * Its isDownloading value is read synchronously both for the caption choice and to filter
   * progress callbacks.
   */
  @Inject
  lateinit var appUpdateDownloadHandler: DownloadManager
  @Inject
  lateinit var appUpdateExceptionHandler: ExceptionReporterRegistry
  @Inject
  lateinit var appUpdateInstallationHandler: InstallManager
  @Inject
  lateinit var appUpdateUiHelper: UpdateDialogFactory
  @Inject
  lateinit var clubApi: ClubApi
  @Inject
  lateinit var crashlytics: CrashlyticsLogger
  @Inject
  lateinit var guideAnalyticEvents: GuideAnalyticEvents
  @Inject
  lateinit var guidesFeatureApi: GuidesFeatureApi
  @Inject
  lateinit var galmelorApi: GalmelorInitializer
  @Inject
  lateinit var installSourceInfo: InstallAnalytics
  @Inject
  lateinit var messageCenterFeatureApi: NotificationStatus
  @Inject
  lateinit var passageCreator: PassageRepository
  @Inject
  lateinit var proApi: WelreDorFacade
  @Inject
  lateinit var profileDataManager: ProfileDataManager
  @Inject
  lateinit var superAppDeeplinkStrategy: DeeplinkDispatcher
  @Inject
  lateinit var superAppReferralFeatureApi: ReferralFeature
  @Inject
  lateinit var superAppTabsApi: TabSelector
  @Inject
  lateinit var superappFeatureFlagsApi: FeatureFlags
  @Inject
  lateinit var superappSideMenuNotification: SuperappSideMenuNotification
  @Inject
  lateinit var userBadgeFeatureApi: UserBadgeFeatureApi

  // #endregion

  // #region variables
  private var openedFromUpdateDeeplink: Boolean = false
  /**
   * Set just before the install-permission screen opens; onUnitResume clears it and restarts the
   * update flow once, so returning from settings continues where the user left off.
   */
  private var waitingForInstallPermission: Boolean = false
  // #endregion

  // #region updateListeners
  internal val downloadListener = object: DownloadListener {

    // Reporting runs in a coroutine, and the caption switches to ready-to-install at once without
    // waiting for it. If the auto-download dialog is open it is updated, otherwise a snackbar
    // appears only for non-silent updates, so a silent update with no dialog shows nothing.
    override fun onCompleted() {
      super.onCompleted()

      viewModelScope.launch {
        appUpdateConfig.getInitSource()?.let {
          AutoUpdateAnalytics.reportDownloadComplete(it.reportKey)
        }

        if (presenter?.autoDownloadDialogIsShowing() == true) {
          presenter?.maybeUpdateDownloadDialog()
        } else if (appUpdateConfig.isSilentUpdate().not()) {
          presenter?.showInstallSnackBar()
        }
      }
      updateCaptionRow(PassengerStringResources.super_app_profile_menu_update_caption_ready_to_install)
    }

    override fun onStart() {
      super.onStart()
    }

    override fun onCanceled() {
      super.onCanceled()
    }

    override fun onError(exception: ElretoDownloadingException) {
      super.onError(exception)
    }

    override fun onPause() {
      super.onPause()
    }

    // Progress reaches the presenter only while the download handler reports isDownloading as
    // true; calls arriving when it is false or null are dropped.
    override fun onProgress(downloadInfo: DownloadInfo) {
      super.onProgress(downloadInfo)
      if (appUpdateDownloadHandler.isDownloading.value == true) {
        // Both sizes are divided by 1000 before being passed on, e.g. a total of 5,000,000 is
        // passed as 5000.
        val totalSize = downloadInfo.totalSize / 1000
        val downloadedSize = downloadInfo.downloadedSize / 1000
        presenter?.onDownloadProgress(downloadedSize, totalSize)
      }
    }
  }

  internal val installListener = object: ProgressListener {

    override fun onProgress(progress: Float) {
      super.onProgress(progress)
    }

    // When the OS install starts, a progress dialog opens, the start is reported under the
    // side-menu key, and the install source is marked as coming from auto-update.
    override fun onStarted() {
      super.onStarted()
      presenter?.showInstallProgressDialog()
      AutoUpdateAnalytics.reportOsInstallStarted("Side_menu")
      viewModelScope.launch {
        installSourceInfo.setInstalledFromAutoUpdateInstall()
      }
    }
  }

  private val exceptionReporter = object: ExceptionReporter {

    // The install-source mark set in installListener.onStarted is rolled back first, for every
    // exception type.
    override fun onException(exception: ServiceException) {
      viewModelScope.launch {
        installSourceInfo.rollbackFromAutoUpdateInstall()
        val updateSource = appUpdateConfig.getInitSource()

        if (exception is ElretoInstallationException) {
          // Every install error except the silent-retry case resets the caption to
          // ready-to-install and re-enables the install button.
          if (exception.type != ElretoInstallationException.ErrorType.FAILED_SILENT_INSTALL_RETRY_NORMAL) {
            updateCaptionRow(PassengerStringResources.super_app_profile_menu_update_caption_ready_to_install)
            presenter?.enableInstallButton()
          }

          // Only security errors and OTHER abort auto-update entirely; the remaining types leave
          // it able to retry.
          if (exception.type == ElretoInstallationException.ErrorType.SECURITY_ERROR || exception.type == ElretoInstallationException.ErrorType.OTHER) {
            appUpdateConfig.abortAutoUpdate()
          }

          presenter?.hideInstallProgress()

          // Each install error type is reported with its name; storage and memory errors get the
          // memory snackbar, the other failures get the generic install-error snackbar.
          when (exception.type) {
            ElretoInstallationException.ErrorType.ABORTED -> {
              AutoUpdateAnalytics.reportInstallDenied(updateSource?.reportKey)
              presenter?.hideInstallProgress()
            }
            ElretoInstallationException.ErrorType.INSUFFICIENT_STORAGE,
            ElretoInstallationException.ErrorType.OUT_OF_MEMORY -> {
              AutoUpdateAnalytics.reportInstallFailed(updateSource?.reportKey, exception.type.name)
              presenter?.showMemoryErrorSnackBar()
            }
            ElretoInstallationException.ErrorType.NAME_NOT_FOUND,
            ElretoInstallationException.ErrorType.FileNotFound,
            ElretoInstallationException.ErrorType.SECURITY_ERROR,
            ElretoInstallationException.ErrorType.CERTIFICATE_ERROR,
            ElretoInstallationException.ErrorType.VERSION_DOWNGRADE -> {
              AutoUpdateAnalytics.reportInstallFailed(updateSource?.reportKey, exception.type.name)
              presenter?.showInstallErrorSnackBar()
            }
            ElretoInstallationException.ErrorType.OTHER -> {
              // For OTHER, the exception message is appended to the type name in the report.
              AutoUpdateAnalytics.reportInstallFailed(updateSource?.reportKey, exception.type.name + exception.message)
              presenter?.showInstallErrorSnackBar()
            }
            // The silent install failed and a normal install follows, so only the manual start is
            // reported; caption and button stay as they are.
            ElretoInstallationException.ErrorType.FAILED_SILENT_INSTALL_RETRY_NORMAL -> {
              AutoUpdateAnalytics.reportManualInstallStart(updateSource?.reportKey)
            }
          }
        } else if (exception is ElretoDownloadingException) {
          // Each handled download error resets the caption to ready-to-download, and its snackbar
          // appears only when canShowError allows it; unlisted types are ignored.
          when (exception.type) {
            ElretoDownloadingException.ErrorType.WRONG_LINK -> {
              AutoUpdateAnalytics.reportDownloadFailed(updateSource?.reportKey, exception.type.name)
              updateCaptionRow(PassengerStringResources.super_app_profile_menu_update_caption_ready_to_download)
              if (canShowError()) {
                presenter?.showDownloadErrorSnackBar()
              }
            }
            ElretoDownloadingException.ErrorType.INSUFFICIENT_STORAGE -> {
              AutoUpdateAnalytics.reportDownloadFailed(updateSource?.reportKey, exception.type.name)
              updateCaptionRow(PassengerStringResources.super_app_profile_menu_update_caption_ready_to_download)
              if (canShowError()) {
                presenter?.showMemoryErrorSnackBar()
              }
            }
            ElretoDownloadingException.ErrorType.OTHER -> {
              updateCaptionRow(PassengerStringResources.super_app_profile_menu_update_caption_ready_to_download)
              AutoUpdateAnalytics.reportDownloadFailed(updateSource?.reportKey, exception.type.name + exception.message)
              if (canShowError()) {
                presenter?.showDownloadErrorSnackBar()
              }
            }
            else -> {}
          }
        }
      }
    }
  }
  // #endregion

  override fun onUnitCreated() {
    // Returns before injection when there is no activity, so none of the lateinit fields are
    // touched in that case.
    super.onUnitCreated()
    if (activity == null) return

    activity?.run {
      // Injection must come before any use of the @Inject fields below.
      getProfileComponent()
        .inject(this@ProfileMenuInteractor)
    }

    router?.setNavigationController(controller?.overtheMapNavigationController)

    // Rows are added in display order; optional rows depend on feature checks made once here.
    val rows = mutableListOf<ViewTypeProvider>()
    rows.add(UserMenuRow())

    // The user-badge row is followed by its own divider.
    if (userBadgeFeatureApi.isUserBadgeFeatureAvailable()) {
      rows.add(TextMenuRow(menuType = MenuType.UserBadge))
      rows.add(DividerMenuRow())
    }

    if (proApi.isProEnabled.value == true) {
      rows.add(TextMenuRow(menuType = MenuType.Pro))
    }
    
    if (superappFeatureFlagsApi.clubEnabled()){
      rows.add(createClubRow(clubApi.getPoints()))
    }
    
    // One divider closes the Pro/Club group when either is shown, e.g. Pro off and Club on gives
    // the Club row then a divider, and both off add no divider.
    if (proApi.isProEnabled.value == true || superappFeatureFlagsApi.clubEnabled())
      rows.add(DividerMenuRow())

    if (superappFeatureFlagsApi.cydaNorEnabled())rows.add(BadgedMenuRow(menuType = MenuType.Vouchers))
    if (messageCenterFeatureApi.isMessageCenterAvailable()) rows.add(BadgedMenuRow(menuType = MenuType.Messages))
    rows.add(BadgedMenuRow(menuType = MenuType.Wallet))
    rows.add(DividerMenuRow())

    // Set when an update exists and is not yet installed; it decides whether the update row gets a
    // badge.
    var updateNeeded = false

    // The whole update row is left out when there is no update info.
    if (appUpdateConfig.hasUpdateInfo()) {
      if (appUpdateConfig.isUpToDate().not()) {
        updateNeeded = true
        // ListenDownloadingCoroutine and ListenInstallingCoroutine listen() calls run in separate
        // coroutines, so each can suspend without blocking the other.
        viewModelScope.launch {
          with(ListenDownloadingCoroutine) { listen() }
        }
        viewModelScope.launch {
          with(ListenInstallingCoroutine) { listen() }
        }
      }

      // The first matching branch wins, e.g. an auto-update flavor that is neither downloading nor
      // installing but is readyToInstall shows the ready-to-install caption, while a
      // non-auto-update flavor always shows the classic caption.
      val caption = when {
        appUpdateConfig.isUpToDate() -> presenter?.getStringOf(PassengerStringResources.super_app_profile_menu_update_caption_updated)
        appUpdateConfig.isAutoUpdateFlavor().not() -> presenter?.getStringOf(PassengerStringResources.super_app_profile_menu_update_caption_classic_update)
        appUpdateDownloadHandler.isDownloading.value == true -> presenter?.getStringOf(PassengerStringResources.super_app_profile_menu_update_caption_downloading)
        appUpdateInstallationHandler.isInstalling.value == true -> presenter?.getStringOf(PassengerStringResources.super_app_profile_menu_update_caption_installing)
        appUpdateInstallationHandler.readyToInstall() -> presenter?.getStringOf(PassengerStringResources.super_app_profile_menu_update_caption_ready_to_install)
        else -> presenter?.getStringOf(PassengerStringResources.super_app_profile_menu_update_caption_ready_to_download)
      }

      // A pending update gets a badge with value 0; an up-to-date app gets none.
      val badge = if (updateNeeded) IntTextProvider(0) else null

      rows.add(
        TextMenuRow(
          menuType = MenuType.Update,
          caption = caption,
          label = presenter?.getUpdateLabel(appUpdateConfig.version),
          badge = badge
        )
      )
    }

    rows.add(BadgedMenuRow(menuType = MenuType.Settings))

    // <editor-fold desc="Guides">
    if (guidesFeatureApi.isSideMenuEnabled()) {
      rows.add(TextMenuRow(menuType = MenuType.Guides))
    }
    // </editor-fold>
    
    // <editor-fold desc="Referral">
    if (superAppReferralFeatureApi.isEnabled()) {
      rows.add(TextMenuRow(menuType = MenuType.Referral))
    }
    // </editor-fold>

    rows.add(BadgedMenuRow(menuType = MenuType.About))
    rows.add(BadgedMenuRow(menuType = MenuType.Terms))

    // Rows are set before the coroutines below start, since those coroutines update existing rows.
    presenter?.initRows(rows)
    // Each loader runs in its own coroutine, so a slow profile, badge, Pro or Club source does not
    // delay the others.
    viewModelScope.launch {
      getProfile()
    }
    viewModelScope.launch {
      setBadges()
    }
    viewModelScope.launch {
      setupProObserver()
    }
    viewModelScope.launch {
      observeProNotification()
    }
    viewModelScope.launch {
      setupClubObserver()
    }

    val bundle = arguments

    if (bundle != null && bundle.containsKey(KEY_DEEPLINK_URI)) {
      val uriString = bundle.getString(KEY_DEEPLINK_URI)
      // Only non-empty URIs recognised as app-update links start the flow; any other URI is left
      // in the arguments untouched.
      if (!uriString.isNullOrEmpty() && appUpdateDeeplinkStrategy.isAppUpdate(uriString)) {
        // The key is removed so the same arguments do not start the update flow again on a later
        // creation.
        bundle.remove(KEY_DEEPLINK_URI)
        // Makes startUpdateFlow show the install dialog instead of installing directly;
        // startUpdateFlow then clears it.
        openedFromUpdateDeeplink = true
        if (appUpdateConfig.isUpToDate()) {
          presenter?.showUpToDateSnackBar()
        } else {
          startUpdateFlow()
        }
      }
    } else {
      openedFromUpdateDeeplink = false
    }

    // Update callbacks are registered only when an update is pending; onUnitStop removes all three
    // callbacks unconditionally.
    if (appUpdateConfig.isUpToDate().not()) {
      appUpdateExceptionHandler.addExceptionReporter(exceptionReporter)
      appUpdateDownloadHandler.addDownloadListener(downloadListener)
    }
  }

  override fun onUnitResume() {
    super.onUnitResume()
    analytics.reportSideMenuShow()

    // The flag is cleared before the flow restarts, so it resumes only once per permission
    // request.
    if (waitingForInstallPermission) {
      waitingForInstallPermission = false
      startUpdateFlow()
    }
  }

  override fun onUnitStop() {
    super.onUnitStop()
    appUpdateDownloadHandler.removeDownloadListener(downloadListener)
    appUpdateInstallationHandler.removeInstallListener(
      installListener
    )
    appUpdateExceptionHandler.removeExceptionReporter(exceptionReporter)
  }

  // #region updateHelpers

  @SuppressLint("MissingPermission")
  private fun startUpdateFlow() {

    // Apps that are not auto-update targets get the classic update modal instead.
    if (appUpdateConfig.currentVersionInfo.isAutoUpdateTarget) {
      // Checks run in order: missing install permission first, then a finished download, then
      // downloading.
      if (appUpdateConfig.hasNotAutoUpdateInstallPermission()) {
        presenter?.showAutoUpdatePermissionDialog(appUpdateUiHelper)
      } else if (appUpdateInstallationHandler.readyToInstall()) {
        // From a deeplink the user confirms through a dialog first; from a tap the install starts
        // right away.
        if (openedFromUpdateDeeplink) {
          presenter?.showInstallDialog()
          openedFromUpdateDeeplink = false
        } else {
          AutoUpdateAnalytics.reportInstallStart("Side_menu")
          viewModelScope.launch {
            installUpdate()
          }
        }
      } else {
        // Without a network the no-internet dialog opens, and its callback calls startUpdateFlow
        // again to retry the same checks.
        if (NetworkUtils.isUserConnectedToNetwork(activity!!)) {
          viewModelScope.launch {
            downloadUpdate()
          }
          // The download dialog opens right after the download coroutine is launched, without
          // waiting for it.
          presenter?.showDownloadDialog()
        } else {
          router?.run {
            NoInternetNavigator.navigateToNoInternetDialog(this) {
              startUpdateFlow()
            }
          }
        }
      }
    } else {
      presenter?.showClassicUpdateModal(appUpdateConfig.updateConfig)
    }
  }

  /**
   * The redirect is reported even when the controller has no context, in which case no redirect
   * happens.
   */
  fun onUpdatePositiveButtonClick() {
    AutoUpdateAnalytics.reportRedirectToUpdate("Side_menu")
    controller?.context?.apply {
      viewModelScope.launch {
        redirectToUpdate(this@apply)
      }
    }
  }

  /**
   * Cancelling reports the cancel, saves the update hash, pauses the download and resets the
   * caption to ready-to-download, in that order, all in one coroutine.
   */
  fun onDownloadNegativeButtonClick() {
    viewModelScope.launch {
      appUpdateConfig.getInitSource()?.let {
        AutoUpdateAnalytics.reportCancelDownload(it.reportKey)
      }
      appUpdateConfig.saveUpdateHash()
      appUpdateDownloadHandler.pauseDownload()
      updateCaptionRow(PassengerStringResources.super_app_profile_menu_update_caption_ready_to_download)
    }
  }

  fun onInstallPositiveButtonClick() {
    AutoUpdateAnalytics.reportInstallStart("Side_menu")
    viewModelScope.launch {
      installUpdate()
    }
  }

  /**
   * Declining the install keeps the downloaded update, so the caption returns to ready-to-install.
   */
  fun onInstallNegativeButtonClick() {
    updateCaptionRow(PassengerStringResources.super_app_profile_menu_update_caption_ready_to_install)
    viewModelScope.launch {
      appUpdateConfig.getInitSource()?.let {
        AutoUpdateAnalytics.reportInstallCancelled(it.reportKey)
      }
    }
  }

  /**
   * The flag is set before the permission request so onUnitResume can continue the flow after the
   * user comes back.
   */
  fun showInstallPermissionSettings() {
    AutoUpdateAnalytics.reportPermissionConfirm("Side_menu")
    waitingForInstallPermission = true
    appUpdateConfig.requestAutoUpdatePermission(activity!!)
  }

  fun onPermissionDialogClose() {
    AutoUpdateAnalytics.reportPermissionDeny("Side_menu")
  }

  /**
   * Rebuilds the whole update row with the given caption resource, the current version label and a
   * badge with value 0, replacing the existing row.
   */
  fun updateCaptionRow(caption: Int) {
    presenter?.updateRow(
      TextMenuRow(
        menuType = MenuType.Update,
        caption = presenter?.getStringOf(caption),
        label = presenter?.getUpdateLabel(appUpdateConfig.version),
        badge = IntTextProvider(0)
      )
    )
  }

  /**
   * Silent updates show errors only while the auto-download dialog is open; non-silent updates
   * always show them.
   */
  private suspend fun canShowError(): Boolean {
    return if (appUpdateConfig.isSilentUpdate()) {
      presenter?.autoDownloadDialogIsShowing() == true
    } else {
      true
    }
  }

  // #endregion

  fun closeController() {
    activity?.onBackPressed()
  }

  /**
   * The row takes its title and icon from the Pro profile item, which are set on MenuType.Pro
   * before the row is built; when there is no item, the Pro row is removed instead.
   */
  fun updateProRow(hasNotification: Boolean) {
    val welreDorProfileItem = proApi.getWelreDorProfileItem(activity!!)

    if (welreDorProfileItem != null) {
      presenter?.updateRow(
        TextMenuRow(
          menuType = MenuType.Pro.apply {
            titleRes = welreDorProfileItem.title
            iconRes = welreDorProfileItem.icon
          },
          caption = welreDorProfileItem.description,
          label = presenter?.getStringOf(welreDorProfileItem.subscriptionStatus?.displayText),
          badge = if (hasNotification) IntTextProvider(0) else null
        )
      )
    } else {
      presenter?.removeRow(TextMenuRow(menuType = MenuType.Pro))
    }
  }

  internal fun removeProItem() {
    presenter?.removeRow(TextMenuRow(menuType = MenuType.Pro))
  }

  /**
   * A badge with value 0 marks the Messages row when showBadge is true; false clears it.
   */
  internal fun updateMessageCenterBadge(showBadge: Boolean) = presenter?.updateRow(
    BadgedMenuRow(MenuType.Messages, if (showBadge) IntTextProvider(0) else null)
  )

  internal fun updateProfileInfo(profile: ProfileInfo) {
    // Unverified email gets a badge on the user row
    val badge = if (profile.emailVerified != 1) IntTextProvider(0) else null
    // E.g. 981234567890 keeps 1234567890 and shows 01234567890; a blank number or one with fewer
    // than ten characters shows no number.
    val phoneNumber = profile.phoneNumber
    // Shown as the last ten digits with a leading zero
    val localPhoneNumber = if (!phoneNumber.isBlank() && phoneNumber.length >= 10) {
      "0" + phoneNumber.substring(phoneNumber.length - 10)
    } else {
      null
    }
    presenter?.updateRow(UserMenuRow(profile.name, localPhoneNumber, badge))
  }

  /**
   * Rebuilds the Club row with the new points; the caption is re-read from the presenter.
   */
  internal fun updateTallanoClubRow(points: Long) {
    val clubRow = createClubRow(points)
    presenter?.updateRow(clubRow)
  }
  
  /**
   * A null balance gives a row with no points label; otherwise the balance is formatted with
   * NumberFormatUtils before the presenter builds the label.
   */
  internal fun createClubRow(balance: Long?) = TextMenuRow(
    menuType = MenuType.Club,
    caption = presenter?.getClubCaption(),
    label = balance?.let { it -> presenter?.getClubPointsLabel(NumberFormatUtils.formatLong(it)) }
  )

  /**
   * The subscription is registered through addDisposable, and the presenter is called only for
   * non-empty passage lists.
   */
  fun declarePassage() {
    addDisposable(
      passageCreator.allPassagesOf(PASSAGE_DESTINATION)
        .subscribe {
          if (it.isNotEmpty()) {
            presenter!!.presentPassages(it)
          }
        }
    )
  }

  // #region routers
  fun routeToProperView(menuItem: ViewTypeProvider) {
    // The user row is handled here; since it is neither BadgedMenuRow nor TextMenuRow, the next
    // check returns for it.
    if (menuItem is UserMenuRow) {
      analytics.reportTapOnUserInfo()
      router?.routeToProfileUnit()
    }

    val menuType = when (menuItem) {
      is BadgedMenuRow -> menuItem.menuType
      is TextMenuRow -> menuItem.menuType
      else -> return
    }

    when (menuType) {
      is MenuType.Vouchers -> {
        analytics.reportTabOnVouchers()
        // Vouchers and Club close the menu before switching the super-app tab.
        closeController()
        superAppTabsApi.setCurrentTab(activity!!, SuperAppTab.PROMOTION_CENTER)
      }
      is MenuType.Messages -> {
        analytics.reportTapOnMessages()
        router?.routToMessageCenter()
      }
      is MenuType.Wallet -> {
        analytics.reportTapOnWallet()
        router?.routeToTopUp()
      }
      is MenuType.Update -> {
        AutoUpdateAnalytics.reportTapOnUpdate()
        // A tap starts the update flow only when an update is pending; otherwise it just confirms
        // the app is up to date.
        if (appUpdateConfig.isUpToDate().not()) {
          startUpdateFlow()
        } else {
          presenter?.showUpToDateSnackBar()
        }
      }
      is MenuType.Settings -> {
        analytics.reportTapOnSettings()
        router?.routeToSettings()
      }
      is MenuType.About -> {
        analytics.reportTapOnAbout()
        router?.routeToAboutUs()
      }
      is MenuType.Terms -> {
        analytics.reportTapOnTerms()
        // Any failure to parse or open the terms link is logged as non-fatal to both providers
        // instead of crashing.
        try {
          val terms = Uri.parse(ApiEndpoints.termsAndConditionLink)
          activity!!.startActivity(Intent(Intent.ACTION_VIEW, terms))
        } catch (e: Exception) {
          crashlytics.logNonFatalException(e,
            CrashlyticsProviders.AppMetrica,
            CrashlyticsProviders.Firebase)
        }
      }
      is MenuType.Pro -> {
        analytics.reportTapOnPro()
        proApi.routeToWelreDor(Destination.Pwa(activity!!))
      }
      MenuType.Club -> {
        analytics.reportTapOnClub()
        closeController()
        superAppTabsApi.setCurrentTab(activity!!, SuperAppTab.LOYALTY)
      }
      MenuType.UserBadge -> {
        analytics.reportTapOnUserBadge()
        router?.routeToUserBadge()
      }
      MenuType.Referral -> {
        analytics.reportTapOnReferral()
        router?.routeToReferral()
      }
      MenuType.Guides -> {
        guideAnalyticEvents.sendTapOnSideMenu()
        analytics.reportTapOnGuides()
        router?.routeToGuides()
      }
    }
  }
  // #endregion

  companion object {
    /**
     * Argument key whose value is checked for an app-update deeplink in onUnitCreated and then
     * removed.
     */
    private const val KEY_DEEPLINK_URI = "KEY_DEEPLINK_URI"
    /**
     * Destination passed to passageCreator.allPassagesOf in declarePassage.
     */
    const val PASSAGE_DESTINATION = "superapp_sidemenu"
  }
}
