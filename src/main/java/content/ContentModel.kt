package content

/**
 * Content that the super-app's data layer hands on (home sections, stories, expiry, deep links):
 * what a PresentationMapper turns into an Item.
 */
interface ContentModel
