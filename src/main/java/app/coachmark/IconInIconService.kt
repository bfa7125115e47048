package app.coachmark

import app.superapp.navigation.ServiceInfo

/** A home service that opens a sheet of more services (a service group) instead of a service. */
interface IconInIconService : ServiceInfo
