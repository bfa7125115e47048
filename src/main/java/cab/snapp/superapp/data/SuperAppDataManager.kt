/*
 * Loads, caches and publishes the super-app home content, along with the tab list, loyalty points
 * and simple navigation signals. Home content comes from one DBFlow row that holds raw JSON and a
 * modification timestamp, or from the server. The server response is parsed with a custom section
 * deserializer and then saved back to that row. Each successful load pushes the parsed content
 * into a BehaviorSubject, and notifyTabChanges rebuilds the tabs from it, so the synchronous
 * getters read whatever was published last. reset replaces most subjects and empties the cache, so
 * observables obtained before it stop receiving values.
 */
package cab.snapp.superapp.data

import android.annotation.SuppressLint
import config.RemoteConfig
import cab.tallano.passenger.data_managers.settings.SettingsDataManager
import cab.snapp.core.infra.location.TallanoLocationManager
import crashlytics.CrashlyticsLogger
import app.error.model.BaseResponse
import cab.tallano.superapp.data.database.DataBase
import cab.tallano.superapp.data.database.GeneralDataModel
import cab.snapp.superapp.data.models.SuperAppTab
import cab.snapp.superapp.data.network.home.DynamicCardResponse
import cab.snapp.superapp.data.network.home.HomeBaseSectionResponse
import cab.snapp.superapp.data.network.home.HomeContentResponse
import app.api.point.PointResponse
import cab.tallano.superapp.util.parser.HomeContentDeserializer
import cab.tallano.superapp_api.SuperAppApiContract
import com.google.gson.GsonBuilder
import com.raizlabs.android.dbflow.config.FlowManager
import com.raizlabs.android.dbflow.sql.language.Delete
import com.raizlabs.android.dbflow.sql.language.SQLite
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Manages and preserve data layer operations on server side and local cache.
 */
@SuppressLint("CheckResult")
class SuperAppDataManager @Inject constructor(
    private val superAppDataLayer: SuperAppDataLayer,
    private val locationDataManager: TallanoLocationManager,
    private val configDataManager: RemoteConfig,
    settingsDataManager: SettingsDataManager,
    private val crashlytics: CrashlyticsLogger
) : SuperAppApiContract {

    override var letSuperAppHandleBack: Boolean = true
    override fun isSuperAppAvailable(): Boolean {
        return isSuperAppContentReady() // if content is ready, then enable super app
    }

    private var tabsPublishSubject: BehaviorSubject<List<SuperAppTab>> = BehaviorSubject.create()
    private var pointPublishSubject: BehaviorSubject<PointResponse> = BehaviorSubject.create()
    private var returnToHomePublishSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private var onboardingClosedPublishSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    private var homeContentResponsePublishSubject: BehaviorSubject<HomeContentResponse> = BehaviorSubject.create()
    /**
     * This is read once at construction, and a missing config gives 0. It is compared against the
     * timestamp of the cached row to decide whether the server must be asked.
     */
    private val superAppContentLastModificationTimestamp: Long = configDataManager.getConfig()?.superAppContentLastModificationTimestamp ?: 0

    /**
     * Any locale change signal triggers reset, so content in the previous language is dropped from
     * memory and from the database.
     */
    init {
        settingsDataManager.getLocaleChangeSignals().subscribe {
            reset()
        }
    }

    /**
     * Registering the adapter for HomeBaseSectionResponse lets Gson build the section objects
     * inside HomeContentResponse from the raw JSON string.
     */
    private fun deserializeResponse(networkResponseModel: BaseResponse): HomeContentResponse {
        val rawResponse = networkResponseModel.rawResponse
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(HomeBaseSectionResponse::class.java, HomeContentDeserializer())
        return gsonBuilder.create().fromJson(rawResponse, HomeContentResponse::class.java)
    }

    /**
     * Parses the stored JSON on the io scheduler and delivers it on the main thread. A parse
     * failure is logged as non-fatal and still reaches the subscriber as an error.
     */
    private fun getCachedHomeContentObservable(cachedHomeContent: GeneralDataModel): Observable<HomeContentResponse> {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(HomeBaseSectionResponse::class.java, HomeContentDeserializer())
        val gson = gsonBuilder.create()
        return Observable.fromCallable { gson.fromJson(cachedHomeContent.content, HomeContentResponse::class.java) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                crashlytics.logNonFatalException(it)
            }
    }

    /**
     * Rebuilds homePageTabs from the current home content and emits a copy only if it differs from
     * the previous list, or if both are empty. For example, [HOME, LOYALTY] becoming [HOME,
     * VOUCHER_CENTER] emits, an identical list does not, and empty-to-empty emits an empty list
     * every time.
     */
    private fun notifyTabChanges() {
        val list = ArrayList<SuperAppTab>()
        if (homePageTabs.isNotEmpty()) {
            list.addAll(homePageTabs)
        }
        homePageTabs.clear()
        // HOME is added only when at least one other tab is enabled, so it never appears alone.
        if (isVoucherCenterTabEnabled() || isLoyaltyTabEnabled()) {
            homePageTabs.add(SuperAppTab.HOME)
        }
        if (isLoyaltyTabEnabled()) {
            homePageTabs.add(SuperAppTab.LOYALTY)
        }
        if (isVoucherCenterTabEnabled()) {
            homePageTabs.add(SuperAppTab.VOUCHER_CENTER)
        }
        // && binds tighter than ||, so the condition reads "changed, or both empty".
        if (homePageTabs != list || list.isEmpty() && homePageTabs.isEmpty()) {
            // A copy is emitted so that later clear/add calls on homePageTabs do not mutate what
            // subscribers hold.
            tabsPublishSubject.onNext(ArrayList(homePageTabs))
        }
    }

    fun getTabsObservable(): Observable<List<SuperAppTab>> {
        return tabsPublishSubject.hide()
    }

    /**
     * Returns null until a point response, or the empty fallback from a failed fetch, has been
     * published.
     */
    fun getLoyaltyPoint(): Long? {
        return pointPublishSubject.value?.point
    }

    fun getReturnToHomeObservable(): Observable<Boolean> {
        return returnToHomePublishSubject.hide()
    }

    fun getOnboardingClosedObservable(): Observable<Boolean> {
        return onboardingClosedPublishSubject.hide()
    }

    fun isLoyaltyEnabled(): Boolean {
        return getHomeContent()?.loyalty?.isEnabled ?: false
    }

    fun isLoyaltyTabEnabled(): Boolean {
        return getHomeContent()?.loyalty?.tabBarResponse?.isEnabled ?: false
    }

    fun isVoucherCenterTabEnabled(): Boolean {
        return getHomeContent()?.voucherCenterResponse?.tabBarResponse?.isEnabled ?: false
    }

    fun getOpenInBrowserUrl(): String? {
        return getHomeContent()?.openInBrowserUrl
    }

    fun getWebHostBackUrl(): String? {
        return getHomeContent()?.webHostBackUrl
    }

    fun isSuperAppEnabled(): Boolean {
        return configDataManager.isSuperAppEnabled
    }

    override fun notifyReturn() {
        returnToHomePublishSubject.onNext(true)
    }

    /**
     * The transaction runs asynchronously and is not awaited, so callers continue before the row
     * is written.
     */
    private fun save(timestamp: Long, homeContent: String?) {
        FlowManager.getDatabase(DataBase::class.java)
            .beginTransactionAsync {
                GeneralDataModel().apply {
                    this.timestamp = timestamp
                    content = homeContent
                }.save()
            }.build().execute()
    }

    private val homePageTabs = ArrayList<SuperAppTab>()

    /**
     * Returns false when no content is published, because isNullOrEmpty is true for a null list.
     */
    fun isSuperAppContentReady(): Boolean {
        return !getHomeContent()?.sections.isNullOrEmpty()
    }

    /**
     * On failure, an empty PointResponse is published only if no point is known yet, so an earlier
     * value survives. The error still propagates to the subscriber.
     */
    fun fetchAndRefreshUserTallanoClubPoints(): Observable<PointResponse> {
        return superAppDataLayer.fetchUserPoints()
            .doOnNext {
                pointPublishSubject.onNext(it)
            }
            .doOnError {
                if (getLoyaltyPoint() == null) {
                    pointPublishSubject.onNext(PointResponse())
                }
            }
    }

    /**
     * try to fetch super app home content from server or local database.
     * @return return an [cab.snapp.superapp.data.network.home.HomeContentResponse].
     */
    fun fetchHomeContent(): Observable<HomeContentResponse> {
        // When no row exists, querySingle yields null, which RxJava 2's fromCallable turns into an
        // error. That error, or a cache parse error, ends in the outer onErrorResumeNext, which
        // fetches from the server without a cache row.
        return getCachedHomeContent()
            .concatMap { cachedHomeContent ->
                val cachedHomeContentObservable = getCachedHomeContentObservable(cachedHomeContent)
                // Equal timestamps mean the content has not changed since it was cached.
                if (cachedHomeContent.timestamp == superAppContentLastModificationTimestamp) {
                    // cached content is up to date, no need to ask the server
                    cachedHomeContentObservable.doOnNext {
                        homeContentResponsePublishSubject.onNext(it)
                        notifyTabChanges()
                    }
                } else {
                    // If the server request fails, the stale cached copy is published instead.
                    requestHomeContentAndUpdateCache(cachedHomeContent, superAppContentLastModificationTimestamp)
                        .onErrorResumeNext(cachedHomeContentObservable.doOnNext {
                            homeContentResponsePublishSubject.onNext(it)
                            notifyTabChanges()
                        })
                }
            }
            .onErrorResumeNext(requestHomeContentAndUpdateCache(null, superAppContentLastModificationTimestamp))
    }

    fun getCachedHomeContent(): Observable<GeneralDataModel> {
        return Observable.fromCallable<GeneralDataModel> {
            SQLite.select().from(GeneralDataModel::class.java).querySingle()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Try to fetch super app home content from server and local database.
     * Content is requested from server first; if that fails, the locally
     * cached content is used instead. Without cached content, the server
     * content is returned.
     * @return return an [cab.snapp.superapp.data.network.home.HomeContentResponse].
     */
    fun fetchFreshHomeContent(): Observable<HomeContentResponse> {
        // Unlike fetchHomeContent, this asks the server regardless of the cached timestamp, and
        // uses the cache only on failure.
        return getCachedHomeContent()
            .concatMap { cachedHomeContent ->
                getCachedHomeContentObservable(cachedHomeContent)
                    .let {
                        requestHomeContentAndUpdateCache(cachedHomeContent, superAppContentLastModificationTimestamp)
                            .onErrorResumeNext(it.doOnNext { homeContent ->
                                homeContentResponsePublishSubject.onNext(homeContent)
                                notifyTabChanges()
                            })
                    }
            }
            .onErrorResumeNext(requestHomeContentAndUpdateCache(null, superAppContentLastModificationTimestamp))
    }

    /**
     * Requests home content from server, publishes it and replaces the cached copy.
     * @param cachedHomeContent : Currently cached content to delete, if any.
     * @param timestamp : Modification timestamp stored with the new content.
     * @return An observable which contains an instance of [HomeContentResponse]
     */
    fun requestHomeContentAndUpdateCache(cachedHomeContent: GeneralDataModel?, timestamp: Long): Observable<HomeContentResponse> {
        // Coordinates are sent only when the user has a non-default location; otherwise both stay
        // null.
        var latitude: Double? = null
        var longitude: Double? = null
        if (locationDataManager.hasDefaultLocation().not()) {
            latitude = locationDataManager.getLocation().latitude
            longitude = locationDataManager.getLocation().longitude
        }
        return superAppDataLayer.fetchHomeContent(latitude, longitude)
            .map {
                // The raw JSON is copied onto the parsed object so that the doOnNext step can
                // store it.
                deserializeResponse(it).apply {
                    rawResponse = it.rawResponse
                    // Content and tabs are published inside map, before the cache is updated.
                    homeContentResponsePublishSubject.onNext(this)
                    notifyTabChanges()
                }
            }
            .doOnNext {
                // The old row is deleted synchronously before the asynchronous save of the new
                // one.
                if (cachedHomeContent != null) {
                    cachedHomeContent.delete()
                }
                save(timestamp, it.rawResponse)
            }
    }

    fun getHomeContentObservable(): Observable<HomeContentResponse> {
        return homeContentResponsePublishSubject.hide()
    }

    /**
     * Returns null before the first successful load and after a reset.
     */
    fun getHomeContent(): HomeContentResponse? {
        return homeContentResponsePublishSubject.value
    }

    /**
     * Uses the same rule as requestHomeContentAndUpdateCache: coordinates are sent only for a
     * non-default location.
     */
    fun getHomePageDynamicCards(type: String?, index: Int): Observable<DynamicCardResponse> {
        var latitude: Double? = null
        var longitude: Double? = null
        if (locationDataManager.hasDefaultLocation().not()) {
            latitude = locationDataManager.getLocation().latitude
            longitude = locationDataManager.getLocation().longitude
        }
        return superAppDataLayer.fetchHomePageDynamicCards(type, index, latitude, longitude)
    }

    /**
     * Resets the point, return and home content subjects and clears the cached home content.
     */
    override fun reset() {
        // Subscribers of earlier observables stay attached to the old subjects and receive nothing
        // further. The tabs and onboarding subjects and homePageTabs are kept, so the next
        // notifyTabChanges compares against the tabs from before the reset.
        pointPublishSubject = BehaviorSubject.create()
        returnToHomePublishSubject = BehaviorSubject.create()
        homeContentResponsePublishSubject = BehaviorSubject.create()
        // Emptying the table makes the next fetchHomeContent take the no-cache error path to the
        // server.
        Delete.table(GeneralDataModel::class.java)
    }

    fun notifyOnboardingClosed() {
        onboardingClosedPublishSubject.onNext(true)
    }
}
