package cab.tallano.superapp.data.models.home

/**
 * An item of the home's section list: a section header, the services, the ride state or a banner
 * section.
 */
interface HomeListItem
