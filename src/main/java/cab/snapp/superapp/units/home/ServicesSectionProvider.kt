/*
 * Turns a service section response into a flat list of service icons, where each group entry (type
 * 9) becomes an icon holding its referred services as children. Services referred to by any group
 * are then removed from the top level, so they appear only inside their group. The response list
 * is taken once at construction, and allServices rebuilds every icon on each read, so each access
 * returns new objects.
 */
package cab.snapp.superapp.units.home

import android.graphics.Color
import cab.snapp.superapp.data.models.Badge
import cab.tallano.superapp.data.models.PWA
import cab.tallano.superapp.data.models.ServiceIcon
import cab.snapp.superapp.data.network.home.BadgeResponse
import cab.tallano.superapp.data.network.home.PWAResponse
import cab.snapp.superapp.data.network.home.ServiceResponse
import cab.snapp.superapp.data.network.home.ServiceSectionResponse

class ServicesSectionProvider(serviceSectionResponse: ServiceSectionResponse) {

    private val allServiceResponses: MutableList<ServiceResponse> = mutableListOf()

    init {
        // When the section has no services list, nothing is added and allServices returns an empty
        // list.
        serviceSectionResponse.services?.let { allServiceResponses.addAll(it) }
    }

    val allServices: List<ServiceIcon>
        get() {
            val allServiceIcons: MutableList<ServiceIcon> = allServiceResponses.map { serviceResponse ->
                when {
                    isGroupIcon(serviceResponse) -> createGroupServiceIcon(serviceResponse)
                    else -> createServiceIcon(serviceResponse)
                }
            }.filterNotNull().toMutableList()

            // Example: group A refers to ids 5 and 7, so the top-level icons 5 and 7 are removed
            // and stay only as A's children. A group referred to by another group is removed the
            // same way.
            allServiceResponses.forEach {
                allServiceIcons.removeAll { icon ->
                    isGroupIcon(it) && (it.referredIds?.contains(icon.id) == true)
                }
            }

            return allServiceIcons
        }

    private fun createGroupServiceIcon(groupServiceResponse: ServiceResponse): ServiceIcon? {
        val serviceResponses = allServiceResponses.filter { serviceResponse ->
            groupServiceResponse.referredIds?.contains(serviceResponse.id) == true
        }

        return if (serviceResponses.isEmpty()) null else {
            // Children are built with createServiceIcon, so a group nested inside another group
            // gets no children of its own.
            val services = serviceResponses.map { createServiceIcon(it) }
            createServiceIcon(groupServiceResponse).apply { this.services = services }
        }
    }

    companion object {
        // Type 9 marks a group icon that refers to other services
        private fun isGroupIcon(serviceResponse: ServiceResponse) = serviceResponse.type == 9

        private fun createServiceIcon(serviceResponse: ServiceResponse) = ServiceIcon().apply {
            type = serviceResponse.type
            id = serviceResponse.id
            trackId = serviceResponse.trackId
            icon = serviceResponse.iconUrl
            title = serviceResponse.title
            referralLink = serviceResponse.referralLink
            pwa = serviceResponse.pwa?.toPWA()
            badge = serviceResponse.badge?.toBadge()
            regular = serviceResponse.isRegular
            tintColor = serviceResponse.tintColor?.toColor()
        }

        private fun PWAResponse.toPWA() = PWA().apply {
            needLocation = isLocation
            needAppVersion = isAppVersion
            topBarHidden = isTopBarHidden
            tokenType = this@toPWA.tokenType
            needLocale = needLocale()
            needOsVersion = needOsVersion()
        }

        private fun BadgeResponse.toBadge() = Badge().apply {
            text = this@toBadge.text
            backgroundColor = this@toBadge.backgroundColor
            textColor = this@toBadge.textColor
            type = this@toBadge.type
        }

        /**
         * A colour string that parseColor rejects leaves tintColor null instead of failing the
         * whole mapping.
         */
        private fun String.toColor(): Int? = try {
            Color.parseColor(this)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
