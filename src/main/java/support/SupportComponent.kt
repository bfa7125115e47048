package support

/**
 * What the support units are injected with.
 */
interface SupportComponent
