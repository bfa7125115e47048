/*
 * Implements ServiceInfo as a data class, so equals, hashCode and copy cover all six constructor
 * properties.
 */
package app.superapp.deeplink

import app.superapp.navigation.PwaParams
import app.superapp.navigation.ServiceInfo
import cab.tallano.superapp.homepager.data.ServiceActionType
import cab.tallano.superapp.homepager.data.ServiceType

/**
 * Only type is val; mutating the var properties changes hashCode, which breaks lookups if an
 * instance is already a hash key.
 */
data class DeeplinkService(
    override var actionType: ServiceActionType,
    override val type: ServiceType,
    override var title: String?,
    override var referralLink: String?,
    override var pwaParams: PwaParams?,
    override var slug: String?,
) : ServiceInfo
