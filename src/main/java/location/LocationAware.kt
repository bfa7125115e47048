package location

/**
 * An activity whose screens use the user's location.
 */
interface LocationAware
