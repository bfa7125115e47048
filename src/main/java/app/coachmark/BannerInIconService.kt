package app.coachmark

import app.superapp.navigation.ServiceInfo

/** A home service that opens a sheet of banners (a banner group) instead of a service. */
interface BannerInIconService : ServiceInfo
