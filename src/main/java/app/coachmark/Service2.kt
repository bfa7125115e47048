/*
 * Service entry that can carry an optional badge.
 */
package app.coachmark

open class Service2(
    var badge: Badge? = null,
) : ServiceItem()
