package profile

/**
 * The profile data manager as the splash is handed it, to set the profile that the config carries.
 */
interface ProfileDataManager3 : ProfileDataManager
