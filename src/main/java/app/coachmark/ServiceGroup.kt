/*
 * Service entry holding an optional list of nested services.
 */
package app.coachmark


class ServiceGroup(
    var services: List<Service2>? = null,
) : Service2(), IconInIconService
