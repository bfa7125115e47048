/*
 * Stores the endpoint selection in shared preferences and builds request URLs from it.
 * updateDefult writes each field under a fixed key. getDefault reads them back, using an empty
 * string, sandbox 0 or OTP parsing on for any missing key. getFormattedEndpoint fills a format
 * template with the stored number and an apps host built from access level and region.
 */
package app.endpoint

import preferences.SharedPreferencesManager

class EndpointPreferences(private val sharedPref: SharedPreferencesManager) {

    /**
     * Get endpoint params with a default key
     */
    fun getDefault(): DynamicEndpointEntity =
        DynamicEndpointEntity(
            sharedPref.get("endpointOdeNumberPrefKey") ?: "",
            sharedPref.get("endpointRegionPrefKey") ?: "",
            sharedPref.get("endpointRegionAccessPrefKey") ?: "",
            sharedPref.get("sandBoxStatePrefKey") ?: 0,
            sharedPref.get("parseOtpPrefKey") ?: true
        )

    /**
     * Get Formatted endpoint using default key
     */
     fun getFormattedEndpoint(unformattedEndpoint: String): String {
        // Preferences are read again on each call, so a value saved by updateDefult is used on the
        // next format.
        val odeData = getDefault()
        var endpoint = unformattedEndpoint

        //Use https or http based on Access
        if (endpoint.startsWith("http|https")) {
            // Only a template that starts with the literal text "http|https" gets its scheme
            // chosen: public access gives https, and any other access gives http.
            if (odeData.odeAccess == "public") endpoint =
                endpoint.replaceFirst("http|https", "https") else
                endpoint = endpoint.replaceFirst("http|https", "http")
        }
        // The first %s gets the number and the second gets apps.<access>.<region>. For example,
        // number 12, access public and region eu give apps.public.eu; a template asking for more
        // than two arguments throws.
        return String.format(endpoint, odeData.odeNumber, "apps.${odeData.odeAccess}.${odeData.odeRegion}")
    }

    /**
     * Get sandbox mode
     */
    fun getSandBoxState(): Int = sharedPref.get("sandBoxStatePrefKey") ?: 0

    fun isParseOtpEnable(): Boolean = sharedPref.get("parseOtpPrefKey") ?: true

    /**
     * Update endpoint with default value
     */
    fun updateDefult(odeData: DynamicEndpointEntity) {
        // The keys must match the ones getDefault reads, or saved values will not be found.
        sharedPref.put("endpointOdeNumberPrefKey", odeData.odeNumber)
        sharedPref.put("endpointRegionPrefKey", odeData.odeRegion)
        sharedPref.put("endpointRegionAccessPrefKey", odeData.odeAccess)
        sharedPref.put("sandBoxStatePrefKey", odeData.sandBoxState)
        sharedPref.put("parseOtpPrefKey", odeData.parseOtp)
    }

    /**
     * Each value is replaced in place and the same map is returned, so the caller's map changes
     * too.
     */
    fun <T> getFormattedEndpoint(unformattedEndpoints: HashMap<T, String>): HashMap<T, String> {
        unformattedEndpoints.entries.forEach {
            it.setValue(getFormattedEndpoint(it.value))
        }
        return unformattedEndpoints
    }
}
