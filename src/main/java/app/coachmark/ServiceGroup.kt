package app.coachmark

import cab.tallano.superapp.data.models.home.service.IconInIconService

/**
 * A Service2 that groups child services; services is null until assigned.
 */
class ServiceGroup(
    var services: List<Service2>? = null,
) : Service2(), IconInIconService
