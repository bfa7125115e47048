package presentation

/**
 * What the super-app's screens show of a ContentModel, as a PresentationMapper gives it.
 */
interface Item
