package host

/**
 * An activity that takes the super-app's deep links itself; the deep link dispatcher hands links
 * only to such an activity.
 */
interface DeeplinkHost
