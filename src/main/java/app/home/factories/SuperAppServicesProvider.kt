/*
 * Keeps the home screen's content in concurrent maps and rebuilds presentation items from them
 * when asked. `reset` collects content from the repository, and each non-empty emission clears the
 * maps and refills them through `initContentMap`. That covers plain services, banners,
 * sized-section banners, and the ids that group items refer to. `provideAllServices` turns the
 * stored services into icons and puts each group's children right after the group. It then appends
 * banners and sized banners. `findService` and the group builders read this shared state, so
 * results reflect whatever the last successful load stored.
 */
package app.home.factories

import androidx.annotation.VisibleForTesting
import app.coachmark.BannerService
import app.coachmark.Service2
import app.coachmark.ServiceGroup
import app.coachmark.ServiceItem
import app.home.banners2.BannerItem
import app.home.mapper.BannerMapper
import app.home.mapper.HomeBadgedServiceMapper
import app.home.mapper.HomeBannerMapper
import app.home.mapper.ServiceOptionMapper
import app.home.repository.HomeContentRepository
import app.session.model.BannerEntity
import app.session.model.BannerSectionEntity
import app.session.model.HomeItem
import app.session.model.BasePropertiesHolder
import app.session.model.ServiceSectionEntity
import app.session.model.SizedBannerSection
import app.ui.extensions.safeCollectLatest
import app.ui.extensions.toColorOrNull
import cab.snapp.superapp.home.impl.presentation.model.banners.BannerSize
import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.homepager.data.ServiceType
import com.google.gson.JsonElement
import crashlytics.CrashlyticsLogger
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

class SuperAppServicesProvider @Inject constructor(
    private val homeContentRepository: HomeContentRepository,
    private val homePwaMapper: ServiceOptionMapper,
    private val homeBadgeMapper: BannerMapper,
    private val iconServiceMapper: HomeBadgedServiceMapper,
    private val bannerServiceMapper: HomeBannerMapper,
    private val crashlytics: CrashlyticsLogger
) {

    // Service key --> Service
    private val services: ConcurrentHashMap<String, HomeItem> = ConcurrentHashMap()

    // Service key --> Banner entity with its size
    @VisibleForTesting
    val bannerMap: ConcurrentHashMap<String, Pair<BannerEntity, Int>> = ConcurrentHashMap()

    // Service key --> Banner entity of a sized banner section with its size
    private val iconSectionBannerMap: ConcurrentHashMap<String, Pair<BannerEntity, Int>> = ConcurrentHashMap()

    /**
     * Filled with the `referredBannerIds` of every `BANNER_GROUP` service, so it holds the banner
     * item ids that banner groups point to.
     */
    private val bannerInIconReferenceBanners: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet<String>()
    /**
     * Filled with the `referredIds` of every `SERVICE_GROUP` service, so it holds the service ids
     * that service groups point to.
     */
    private val iconInIconReferenceServices: ConcurrentHashMap.KeySetView<Long, Boolean> = ConcurrentHashMap.newKeySet<Long>()

    /**
     * Returns true only when the action type looked up for `key` is one of the entries in
     * `supportedActionTypes`.
     */
    fun isServiceSupported(key: Int) = ServiceActionType.findByKey(key) in supportedActionTypes
    fun provideAllServices(): List<ServiceItem> {
        // `toMap` takes a snapshot so a concurrent reload cannot change the map mid-iteration.
        // Null inputs, groups that end up empty and failed conversions become null and are
        // dropped.
        val icons = services.toMap().values.mapNotNull { toProperIconService(it) }
        val iconsWithGroups = icons.fold(mutableListOf<ServiceItem>()) { acc, item ->
            acc.apply {
                // A `ServiceGroup` is added, then its children, so each child appears both inside
                // the group and at top level. For example, a group with two children yields three
                // entries. `BannerService` items are not expanded this way.
                when (item) {
                    is ServiceGroup -> {
                        add(item)
                        item.services?.let { addAll(it) }
                    }

                    else -> add(item)
                }
            }
        }
        val bannerServices = provideAllBannerServices()
        // Sized-section banners are converted like `provideAllBannerServices` does, each tagged
        // with its own section's size.
        val sizedBanners = iconSectionBannerMap.toMap().values.mapNotNull { (banner, size) ->
            bannerServiceMapper.toPresentation(banner)?.apply {
                parentSectionSize = BannerSize.findByKeyOrMedium(size)
            }
        }
        // Result order is icons (with expanded children), then plain banners, then sized-section
        // banners.
        return listOf(iconsWithGroups, bannerServices, sizedBanners).flatten()
    }

    /**
     * Copies the shared `HomeItem` fields. `actionType` comes from `service.type`, while `type` is
     * looked up from `serviceId`.
     */
    private fun toServiceGroup(service: HomeItem, serviceList: List<Service2>): ServiceGroup {
        val serviceGroup = ServiceGroup()
        serviceGroup.id = service.serviceId
        serviceGroup.slug = service.slug
        serviceGroup.itemId = service.uniqueId
        serviceGroup.actionType = ServiceActionType.findByKey(service.type)
        serviceGroup.type = ServiceType.findByKey(service.serviceId)
        serviceGroup.trackId = service.trackId
        serviceGroup.icon = service.iconUrl
        serviceGroup.title = service.title
        serviceGroup.referralLink = service.referralLink
        serviceGroup.pwaParams = homePwaMapper.toPresentation(service.pwa)
        serviceGroup.badge = homeBadgeMapper.toPresentation(service.badge)
        serviceGroup.regular = service.isRegular
        serviceGroup.tintColor = service.tintColor?.toColorOrNull()
        serviceGroup.services = serviceList
        return serviceGroup
    }

    /**
     * Mirrors `toServiceGroup` field for field but attaches banners instead of child services.
     */
    private fun toBannerGroupService(service: HomeItem, banners: List<BannerItem>): BannerService {
        val bannerService = BannerService()
        bannerService.id = service.serviceId
        bannerService.slug = service.slug
        bannerService.itemId = service.uniqueId
        bannerService.actionType = ServiceActionType.findByKey(service.type)
        bannerService.type = ServiceType.findByKey(service.serviceId)
        bannerService.trackId = service.trackId
        bannerService.icon = service.iconUrl
        bannerService.title = service.title
        bannerService.referralLink = service.referralLink
        bannerService.pwaParams = homePwaMapper.toPresentation(service.pwa)
        bannerService.badge = homeBadgeMapper.toPresentation(service.badge)
        bannerService.regular = service.isRegular
        bannerService.tintColor = service.tintColor?.toColorOrNull()
        bannerService.banners = banners
        return bannerService
    }

    /**
     * Rebuilds the full list on every call, so expanded group children can also be found. The
     * first item with a matching id wins, and any exception is logged with null returned.
     */
    fun findService(id: Long): ServiceItem? {
        return try {
            provideAllServices().firstOrNull {
                it.id == id
            }
        } catch (exception: Exception) {
            crashlytics.logNonFatalException(IllegalStateException("findService function caught the exception", exception))
            return null
        }
    }

    /**
     * Banners the mapper cannot convert are dropped. Each kept banner gets `parentSectionSize`
     * from the size key stored with it.
     */
    fun provideAllBannerServices(): List<BannerItem> {
        return bannerMap.toMap().values.mapNotNull { (banner, size) ->
            bannerServiceMapper.toPresentation(banner)?.apply {
                parentSectionSize = BannerSize.findByKeyOrMedium(size)
            }
        }
    }

    /**
     * Returns a copy, so callers cannot change the set.
     */
    fun provideAllBannerInIconReferenceBanners(): List<String> {
        return bannerInIconReferenceBanners.toList()
    }

    fun provideAllIconInIconReferenceServices(): List<Long> {
        return iconInIconReferenceServices.toList()
    }

    /**
     * Empties all five collections together so no stale references survive into the next load.
     */
    fun clear() {
        bannerMap.clear()
        services.clear()
        iconSectionBannerMap.clear()
        bannerInIconReferenceBanners.clear()
        iconInIconReferenceServices.clear()
    }

    /**
     * Each emission collected here rebuilds the content. An exception inside `initContentMap` is
     * logged and not rethrown. Since `clear` already ran by then, the maps may stay partly filled.
     */
    suspend fun reset(location: JsonElement?) {
        homeContentRepository.getContent(location).safeCollectLatest { contentEntity ->
            try {
                initContentMap(contentEntity?.sections)
            } catch (exception: Exception) {
                crashlytics.logNonFatalException(IllegalStateException("reset function caught the exception for calling initContentMap", exception))
            }
        }
    }

    private fun initContentMap(sections: List<BasePropertiesHolder>?) {
        // A null or empty section list leaves the previous content untouched, because `clear` is
        // only reached here.
        if (!sections.isNullOrEmpty()) {
            clear()
            sections.forEach { section ->
                when (section) {
                    is ServiceSectionEntity -> {
                        // A null service is skipped
                        section.services?.forEach { service ->
                            service?.let {
                                // The return leaves only this entry, so later services and
                                // sections are still read and the reference sets below are
                                // filled.
                                services[makeKey(service.serviceId, service.uniqueId)] = service
                            } ?: return@forEach
                        }
                    }
                    is BannerSectionEntity -> {
                        // A banner with the same key as an earlier one overwrites it. Each banner
                        // is stored with its section's size key.
                        section.banners?.forEach { banner ->
                            bannerMap[makeKey(banner.serviceId, banner.uniqueId)] = banner to section.bannerSize.key
                        }
                    }
                    is SizedBannerSection -> {
                        section.banners?.forEach { banner ->
                            iconSectionBannerMap[makeKey(banner.serviceId, banner.uniqueId)] = banner to section.bannerSize.key
                        }
                    }
                }
            }

            // Runs after every section is read, so referrals from any service section count. A
            // null `referredBannerIds` adds nothing.
            bannerInIconReferenceBanners.addAll(services.values.filter { it.type == ServiceActionType.BANNER_GROUP.key }.fold(arrayListOf()) { acc, service ->
                acc.apply {
                    acc.addAll(service.referredBannerIds?.toList().orEmpty())
                }
            })

            // Same gathering as above, for `SERVICE_GROUP` items and their `referredIds`.
            iconInIconReferenceServices.addAll(services.values.filter { it.type == ServiceActionType.SERVICE_GROUP.key }.fold(arrayListOf()) { acc, service ->
                acc.apply {
                    acc.addAll(service.referredIds?.toList().orEmpty())
                }
            })
        }
    }

    /**
     * Null input gives null. Any exception is logged and also gives null, so one bad item does not
     * break `provideAllServices`.
     */
    fun toProperIconService(service: HomeItem?): Service2? {
        return try {
            if (service != null) {
                when (service.type) {
                    ServiceActionType.SERVICE_GROUP.key -> {
                        // Children are matched by `serviceId` among services with a supported
                        // action type, using the first match. Referred ids with no match are
                        // dropped. For example, `referredIds` [1, 2, 3] with only 1 and 3 stored
                        // and supported gives a group of two. No surviving child gives null.
                        val filtered = services.values.filter { isServiceSupported(it.type) }
                        service.referredIds?.map { referredId ->
                            filtered.firstOrNull { it.serviceId == referredId }
                        }?.mapNotNull { it?.let(iconServiceMapper::toPresentation) }?.let { list ->
                            if (list.isNotEmpty()) toServiceGroup(service, list) else null
                        }
                    }
                    // Only banners from `bannerMap` whose action type is supported can join a
                    // banner group, matched by `itemId`. Sized-section banners are not searched.
                    ServiceActionType.BANNER_GROUP.key -> {
                        val allBanners = provideAllBannerServices().filter { isServiceSupported(it.actionType.key) }
                        service.referredBannerIds?.mapNotNull { referredId ->
                            allBanners.firstOrNull { banner -> banner.itemId == referredId }
                        }?.let { list ->
                            if (list.isNotEmpty()) toBannerGroupService(service, list) else null
                        }
                    }
                    else -> iconServiceMapper.toPresentation(service)
                }
            } else null
        } catch (exception: Exception) {
            crashlytics.logNonFatalException(IllegalStateException("toProperIconService function caught the exception", exception))
            null
        }
    }

    companion object {
        /**
         * Includes both group types, so groups themselves pass `isServiceSupported` and can match
         * as children of a service group.
         */
        private val supportedActionTypes =
            listOf(
                ServiceActionType.CAB_ECO,
                ServiceActionType.CAB_BOX,
                ServiceActionType.CAB_BIKE,
                ServiceActionType.PWA,
                ServiceActionType.NATIVE,
                ServiceActionType.BROWSER,
                ServiceActionType.DEEP_LINK,
                ServiceActionType.NO_ACTION,
                ServiceActionType.SERVICE_GROUP,
                ServiceActionType.BANNER_GROUP
            )

        /**
         * Joins the two ids with a dash. For example, serviceId 7 and uniqueId "a" give "7-a", so
         * items sharing a serviceId stay distinct.
         */
        private fun makeKey(serviceId: Long, uniqueId: String) = "$serviceId-$uniqueId"
    }
}
