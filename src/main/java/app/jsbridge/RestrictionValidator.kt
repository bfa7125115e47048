/*
 * Decides whether a URL may use a JS function that has an optional domain restriction. Both
 * overloads allow any URL when no restriction is set and refuse a null or empty URL otherwise. In
 * every other case they defer to isValid.
 */
package app.jsbridge

import app.webbridge.JsFunctionData
import app.webbridge.JsFunctionOptions
import app.webbridge.WebRestriction
import js.webDomain
import java.net.URL

object RestrictionValidator {

    fun isValidWithNullCheck(funcData: JsFunctionData, urlString: String?): Boolean {
        val restriction = funcData.restriction
        if (restriction == null) {
            return true
        }

        if (urlString.isNullOrEmpty()) {
            return false
        }

        return isValid(urlString, restriction)
    }

    fun isValidWithNullCheck(urlString: String?, funcOptions: JsFunctionOptions): Boolean {
        val restriction = funcOptions.restriction
        if (restriction == null) {
            return true
        }

        if (urlString.isNullOrEmpty()) {
            return false
        }

        return isValid(urlString, restriction)
    }

    fun isValid(url: String, restriction: WebRestriction): Boolean {
        // Any exception while parsing the URL or reading its domain counts as not allowed.
        // Otherwise the domain must equal the single host or appear in the host list.
        val urlDomin = try {
            URL(url).webDomain()
        } catch (e: Exception) {
            return false
        }

        return when (restriction) {
            is WebRestriction.OnlyHost -> urlDomin == restriction.normalizedDomainUrl
            is WebRestriction.ListHost -> urlDomin in restriction.normalizedDomainList
        }
    }
}
