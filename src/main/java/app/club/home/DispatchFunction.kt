/*
 * Routes one two-argument callback to one of many unrelated handlers, chosen by the opcode fixed
 * at construction. The untyped receiver and both invoke arguments are cast to whatever that branch
 * expects, so pairing an opcode with the wrong receiver or argument types fails with
 * ClassCastException. Most branches forward an event to a presenter, view model or interactor and
 * return Unit. The preference branches instead return rebuilt data, one branch returns a running
 * count, and one completes a deferred. The file-level suppression lets the code reach library
 * members that are otherwise hidden, such as the flow collector's internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.club.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.datastore.preferences.core.Preferences
import app.area.AreaGatewayController2
import app.chat.ChatImpl
import app.club.items.ReceivedCodeItem
import app.factory.AppUpdatePrivoNor
import app.factory.OptionalUpdatePreferenceKeys
import app.migration.PreferenceKeys
import app.migration.SuperAppPreferencesMigration
import app.prefs.ClubPreferenceKeys
import app.prefs.ClubPreferencesMigration
import app.resources11.StringResources
import app.splash.SplashInteractor
import app.starter.HawkPreferencesMigration
import app.story.model.StoryModel
import app.ui.binding2.CancellationRulesBinding
import app.ui.extensions.getString
import area.gateway2.AreaGateway
import area.gateway2.Gate
import cab.tallano.cab.side.data.profile.ImpairmentModel
import cab.tallano.cab.side.units.profile.ProfileView
import cab.snapp.cab.units.footer.cab_service_type.CabServiceTypePresenter
import cab.tallano.cab.units.footer.schedule_ride_service_type.MireVikServiceTypeView
import cab.tallano.chat.api.model.Reply
import cab.tallano.core.data.model.RideHistoryInfo
import cab.snapp.map.recurring.api.data.RecurringModel
import cab.tallano.retention.cydaNor.impl.units.promotionsList.PromotionsListView
import cab.tallano.snappuikit.dialog.TallanoDialog2
import cab.tallano.superapp.app.StoryActivity
import cab.tallano.superapp.club.impl.units.description.view.ClubDescriptionView
import cab.snapp.superapp.club.impl.units.home.ClubHomeView
import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType
import cab.tallano.superapp.pro.impl.home.presentation.WelreDorHomeView
import cab.tallano.superapp.setting.impl.SuperAppSettingsView
import cab.snapp.superapp.setting.impl.model.SuperAppSettingsItemType
import chat.gallaro.models.PredefinedMessageResponse
import chat.mapper.ChatMessageMappers
import footer.schedule_ride_service_type.MireVikDismissListener
import dravefen.CydeNixInteractor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import kotlinx.coroutines.handleCoroutineException
import location.data.LegacyPreferencesMigration
import location.data.LocationPreferences
import notification.permission.NotificationPermissionPartialInteractor
import privonor.HawkMigration
import privonor.RideRecommendKeys
import app.preferences2.MigrationState
import settings.migration.WelreDorPreferenceKeys
import settings.migration.WelreDorPreferencesMigration
import splash.domain.entity.UtmParams
import storage.LegacyStorage
import story.presentation.StoriesViewModel
import java.util.concurrent.CompletionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Two-argument callback that runs the handler chosen by [opcode] against [receiver].
 */
class DispatchFunction(@JvmField val receiver: Any?, @JvmField val opcode: Int) : Function2<Any?, Any?, Any?> {
  /**
   * The opcode is a val, so one instance always runs the same branch. Any opcode outside 0 to 23,
   * negatives included, falls through to the last branch, which expects a profile view as the
   * receiver.
   */
  @OptIn(InternalCoroutinesApi::class)
  @Suppress("UNCHECKED_CAST")
  override fun invoke(first: Any?, second: Any?): Any? = when (opcode) {
    // A safe call on the presenter makes this branch a no-op when no presenter is attached.
    0 -> {
      val item = first as ReceivedCodeItem
      val position = second as Int
      (receiver as ClubHomeView).presenter?.onPromotionalItemIsVisible(item, position)
      Unit
    }
    // The first argument is ignored here. The existing preferences are copied into a mutable set,
    // one value is filled in from legacy storage, and the set is returned as the new data. A
    // missing stored string becomes the empty string.
    1 -> {
      val currentData = second as Preferences
      val preferences = currentData.toMutablePreferences()
      preferences[OptionalUpdatePreferenceKeys.OPTIONAL_UPDATE_SHOW_PREFERENCE_KEY] =
        (receiver as AppUpdatePrivoNor).storage.get<String>("force_update_show_key") ?: ""
      // The should-migrate key is set to false in the same returned set, so the copied value and
      // the flag are written together.
      preferences[AppUpdatePrivoNor.SHOULD_MIGRATE_KEY] = false
      preferences
    }
    // The category list is locked before the presenter is told. The empty-state binding is marked
    // invalid, the tapped position is selected, and selection is disabled, so further taps are
    // blocked while the new category loads.
    2 -> {
      val categoryId = first as Long
      val position = second as Int
      val view = receiver as PromotionsListView
      view.emptyStateHelper.setBindingValid(false)
      view.categoryAdapter.setSelectedItem(position)
      view.categoryAdapter.setSelectable(false)
      view.presenter.onSelectCategory(Pair(categoryId, position))
      Unit
    }
    // The result is a data-class copy of the current location preferences. A null stored flag
    // becomes false, and shouldMigrate is cleared in that same copy.
    3 -> {
      val currentData = second as LocationPreferences
      val hasPermanentlyDenied =
        (receiver as LegacyPreferencesMigration).storage.get<Boolean>("HAS_PERMANENTLY_DENIED_LOCATION_REQUEST")
      currentData.copy(hasPermanentlyDeniedLocationRequest = hasPermanentlyDenied ?: false, shouldMigrate = false)
    }
    4 -> {
      val storyId = first as String
      val optionId = second as String
      (receiver as StoriesViewModel).answerQuiz(storyId, optionId)
      Unit
    }
    5 -> {
      val amount = first as Long
      val description = second as String?
      (receiver as CydeNixInteractor).onAmountSelectConfirmButtonClicked(amount, description)
      Unit
    }
    // The presenter receives the view type's key rather than the type itself.
    6 -> {
      val position = first as Int
      val viewType = second as SnappProViewType
      (receiver as WelreDorHomeView).presenter?.reportHomeImpressionEvent(position, viewType.key)
      Unit
    }
    // The waiting flag is cleared first. The area is drawn only when nothing is drawn yet, with
    // false as the third argument, so an existing drawing is kept. The selection is then finished,
    // and the gate is logged by area id and gate name.
    7 -> {
      val areaGateway = first as AreaGateway
      val selectedGate = second as Gate
      val controller = receiver as AreaGatewayController2
      controller.isWaitingForGateSelection.set(false)
      if (controller.drawnAreaGateway == null) {
        controller.drawAreaGatewayOnMap(areaGateway, selectedGate, false)
      }
      controller.onGateSelectionFinished()
      controller.eventLogger.logRealGateSelected(areaGateway.id, selectedGate.name)
      Unit
    }
    8 -> {
      val rideInfo = first as RideHistoryInfo
      val flag = second as Boolean
      (receiver as TalviTecPresenter).interactor?.navigateToRideHistoryDetails(rideInfo, flag)
      Unit
    }
    // Forwards the item type and its new checked state, and does nothing if no presenter is
    // attached.
    9 -> {
      val itemType = first as SuperAppSettingsItemType
      val checked = second as Boolean
      (receiver as SuperAppSettingsView).presenter?.onSettingItemCheckChange(itemType, checked)
      Unit
    }
    // Follows the same copy, fill and clear-flag pattern as opcode 1, here for the search history.
    // A missing stored string becomes the empty string.
    10 -> {
      val currentData = second as Preferences
      val preferences = currentData.toMutablePreferences()
      preferences[ClubPreferenceKeys.CLUB_RECENT_SEARCH_HISTORY_PREFERENCE_KEY] =
        (receiver as ClubPreferencesMigration).storage.get<String>("CLUB_SEARCH_HISTORY") ?: ""
      preferences[ClubPreferencesMigration.SHOULD_MIGRATE_KEY] = false
      preferences
    }
    // Returns whatever the static helper returns, passing the presenter explicitly as its
    // receiver.
    11 -> CabServiceTypePresenter.CabServiceTypePresenterImpl_getImageAndTitleBasedOnServiceType(
      receiver as CabServiceTypePresenter, first as Int, second as Boolean
    )
    // A null predefined list keeps the current predefined replies. A non-null list, even an empty
    // one, replaces them with its mapped items.
    12 -> {
      val predefinedList = first as List<*>?
      val smartList = second as List<*>?
      val chat = receiver as ChatImpl
      val replies = chat.replies
      if (predefinedList != null) {
        replies.removeAll(replies.filterIsInstance<Reply.Predefined>())
        predefinedList.map { replies.add(ChatMessageMappers.asReply(it as PredefinedMessageResponse)) }
      }
      // Smart replies are always removed. They are re-added only when a smart list is given, and
      // the whole list maps to a single reply. For example, predefined null and smart null clears
      // only the smart reply. Listeners are notified once at the end.
      replies.removeAll(replies.filterIsInstance<Reply.Smart>())
      if (smartList != null) {
        replies.add(ChatMessageMappers.asReply(smartList))
      }
      chat.notifyRepliesChanged()
      Unit
    }
    // Moves several legacy values into one returned set. Each has its own fallback: false for
    // flags, the empty string for the notification id, and -1 for the day number when nothing was
    // stored.
    13 -> {
      val currentData = second as Preferences
      val preferences = currentData.toMutablePreferences()
      val keys = PreferenceKeys
      val migration = receiver as SuperAppPreferencesMigration
      preferences[keys.HAS_SEEN_SUPER_APP_ONBOARDING_PREFERENCE_KEY] =
        migration.storage.get<Boolean>("HAS_SEEN_JEK_TOUR_SHARED_PREF_KEY") ?: false
      val storage = migration.storage
      preferences[keys.LAST_NOTIFICATION_UUID_PREFERENCE_KEY] =
        storage.get<String>("last_notification_uuid_key") ?: ""
      preferences[keys.SHOWN_TALLANO_PRO_TOUCH_POINT_HOME_TOOLTIP_PREFERENCE_KEY] =
        storage.get<Boolean>("shown_tallano_pro_touch_point_home_tooltip") ?: false
      preferences[keys.SHOWN_EXPIRED_TOOLTIP_IN_HOME_PREFERENCE_KEY] =
        storage.get<Boolean>("shown_expired_tooltip_in_home") ?: false
      preferences[keys.SHOWN_NOTICE_OF_EXPIRATION_PERIOD_TOOLTIP_IN_HOME_PREFERENCE_KEY] =
        storage.get<Boolean>("shown_expired_tooltip_in_home") ?: false
      preferences[keys.DAY_OF_LAST_SEEN_EXPIRATION_PERIOD_NOTICE_PREFERENCE_KEY] =
        storage.get<Int>("day_of_last_seen_expiration_period_notice") ?: -1
      preferences[SuperAppPreferencesMigration.SHOULD_MIGRATE_KEY] = false
      preferences
    }
    // This acts as a fold step over the emission context. The first argument is the running count
    // and the second is the current element, compared against the element with the same key in the
    // collect context.
    14 -> {
      // Checks that a flow emission comes from the collector's own coroutine.
      var count = first as Int
      val element = second as CoroutineContext.Element
      val key = element.key
      val collectElement = (receiver as SafeCollector<*>).collectContext[key]
      if (key !== Job) {
        // Once any non-Job element differs, the count becomes Int.MIN_VALUE, and later increments
        // keep it negative. For example, two matching elements take the count from 0 to 1 to 2,
        // but a mismatched dispatcher drops it to Int.MIN_VALUE.
        count = if (element !== collectElement) Int.MIN_VALUE else count + 1
      } else {
        val collectJob = collectElement as Job?
        val emissionParentJob = (element as Job).transitiveCoroutineParent(collectJob)
        if (emissionParentJob !== collectJob) {
          throw IllegalStateException(
            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParentJob, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
          )
        }
        // The count rises for a Job only when the collect context holds one, so a context without
        // a job adds nothing here.
        if (collectJob != null) {
          count++
        }
      }
      count
    }
    // The first argument is the value and the second is the failure, with null meaning success.
    15 -> {
      val exception = second as Throwable?
      val deferred = receiver as CompletableDeferred<Any?>
      try {
        if (exception == null) {
          deferred.complete(first)
        } else {
          // A CompletionException wrapper is unwrapped to its cause. When it has no cause, the
          // wrapper itself is used as the failure.
          val cause = (exception as? CompletionException)?.cause
          deferred.completeExceptionally(cause ?: exception)
        }
      } catch (e: Throwable) {
        handleCoroutineException(EmptyCoroutineContext, e)
        Unit
      }
    }
    // Moves both notification-permission flags from legacy storage, each defaulting to false, and
    // clears this migration's should-migrate key.
    16 -> {
      val currentData = second as Preferences
      val preferences = currentData.toMutablePreferences()
      val migration = receiver as HawkPreferencesMigration
      preferences[NotificationPermissionPartialInteractor.IS_FIRST_DENY_HAPPENED_KEY] =
        migration.storage.get<Boolean>("notification_permission_is_first_deny_happened") ?: false
      preferences[NotificationPermissionPartialInteractor.STORE_NEVER_SHOW_ENABLED_KEY] =
        migration.storage.get<Boolean>("notification_permission_never_show_enabled") ?: false
      preferences[HawkPreferencesMigration.SHOULD_MIGRATE_KEY] = false
      preferences
    }
    // The presenter is told about the click before the dialog is built. The version text is
    // formatted into the localized prefix label, and the toolbar's back button gets a dismiss
    // listener tied to this view.
    17 -> {
      val rules = first as String
      val version = second as String
      val view = receiver as MireVikServiceTypeView
      view.presenter?.onCancellationRulesClicked()
      val binding = CancellationRulesBinding.inflate(LayoutInflater.from(view.context)).apply {
        tvRules.text = rules
        tvVersion.text = String.format(view.getString(StringResources.version_prefix_label), version)
        viewMireVikCancellationRulesToolbar.setNavigationOnClickListener(MireVikDismissListener(view, 1))
      }
      val context = view.context
      // The dialog shows itself as soon as it is built, because showOnBuild is true. The reference
      // is kept on the view so the dismiss listener can reach it.
      view.cancellationRulesDialog = TallanoDialog2.Builder(context)
        .cancelable(true)
        .showCancel(false)
        .showOnBuild(true)
        .withCustomView()
        .view(binding.root)
        .fullScreen(true)
        .build()
      Unit
    }
    // The deep-link event is sent only when all three hold: the params are non-null, at least one
    // UTM value is present, and a referrer exists. Otherwise nothing is reported.
    18 -> {
      val utmParams = first as UtmParams?
      val referrer = second as String?
      if (utmParams != null && utmParams.isAnyUtmParamsExists() && referrer != null) {
        (receiver as SplashInteractor).analytic.sendUtmEvent("DeepLink", referrer)
      }
      Unit
    }
    // Passes the anchor view and hint text on to the presenter, and does nothing if no presenter
    // is attached.
    19 -> {
      val view = first as View
      val str = second as String
      (receiver as ClubDescriptionView).presenter?.showLimitHint(view, str)
      Unit
    }
    // Copies the onboarding flag from legacy storage, defaulting to false, and clears this
    // migration's should-migrate key.
    20 -> {
      val currentData = second as Preferences
      val preferences = currentData.toMutablePreferences()
      preferences[WelreDorPreferenceKeys.SEE_TALLANO_PRO_ONBOARDING_PREFERENCE_KEY] =
        (receiver as WelreDorPreferencesMigration).storage.get<Boolean>("see_tallano_pro_onboarding") ?: false
      preferences[WelreDorPreferencesMigration.SHOULD_MIGRATE_KEY] = false
      preferences
    }
    // The copy is positional. The recurring model read through a new legacy storage on the
    // receiver context goes first, and false goes second.
    21 -> {
      val currentData = second as MigrationState
      val context = receiver as Context
      currentData.copy(LegacyStorage(context).get<RecurringModel>("shared_pref_key_recurring_data"), false)
    }
    // The result of openLink decides which report is sent, so a link that fails to open is still
    // recorded against the story.
    22 -> {
      val link = first as String
      val story = second as StoryModel
      val activity = receiver as StoryActivity
      if (activity.openLink(link)) {
        activity.storyViewModel().reportLink(story)
      } else {
        activity.storyViewModel().reportFailedLink(story)
      }
      Unit
    }
    // Both stored objects, of any type, are serialized to JSON with the migration's Gson instance
    // and saved as strings under separate keys.
    23 -> {
      val currentData = second as Preferences
      val preferences = currentData.toMutablePreferences()
      val migration = receiver as HawkMigration
      val gson = migration.gson
      val storage = migration.storage
      val recommendJson = gson.toJson(storage.get<Any>("ride_recommend_expansion"))
      preferences[RideRecommendKeys.STORAGE_ID_RIDE_RECOMMEND_PREFERENCE_KEY] = recommendJson ?: ""
      val recommendV2 = storage.get<Any>("ride_recommend_v2_expansion")
      val recommendV2Json = migration.gson.toJson(recommendV2)
      preferences[RideRecommendKeys.STORAGE_ID_RIDE_RECOMMEND_V2_PREFERENCE_KEY] = recommendV2Json ?: ""
      preferences[HawkMigration.SHOULD_MIGRATE_KEY] = false
      preferences
    }
    else -> {
      val impairment = first as ImpairmentModel
      val enabled = second as Boolean
      (receiver as ProfileView).presenter?.onImpairmentSwitchUpdate(impairment.type, enabled)
      Unit
    }
  }
}
