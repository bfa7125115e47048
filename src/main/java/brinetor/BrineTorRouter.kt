/*
 * Navigates away from the trusted-contact screen through a nullable NavController, so going back
 * and moving to other screens do nothing when it is null; web pages open through the passed
 * launcher instead.
 */
package brinetor

import android.os.Bundle
import androidx.navigation.NavController
import app.jsbridge.WebViewLauncher
import app.res2.ViewIdRes
import cab.tallano.arch.protocol.BaseRouter
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor

/**
 * The parent key with its checkup and center values, and the badge key, are bundle strings whose
 * values equal their names; TrustedContactResultHandler writes the parent key by that same literal
 * string.
 */
class BrineTorRouter(val navController: NavController?) : BaseRouter<BrineTorInteractor>() { fun goBack() { navController?.navigateUp() } fun routeToAddTrustedContact(bundle: Bundle?) { navController?.navigate(ViewIdRes.action_brineTorController_to_safetyAddEditTrustedContactController, bundle) } fun routeToTrustedContactSetting(bundle: Bundle? = null) { navController?.navigate(ViewIdRes.action_brineTorController_to_brineTorSettingController, bundle) } fun routeToWebHost(tallanoWebView: WebViewLauncher, url: String) { tallanoWebView.open(url) } companion object { const val BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT: String = "BUNDLE_KEY_SAFETY_TRUSTED_CONTACT_PARENT"; const val BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP: String = "BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CHECKUP"; const val BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CENTER: String = "BUNDLE_VALUE_SAFETY_TRUSTED_CONTACT_PARENT_SAFETY_CENTER"; const val BUNDLE_KEY_SAFETY_CENTER_TRUSTED_CONTACT_BADGE: String = "BUNDLE_KEY_SAFETY_CENTER_TRUSTED_CONTACT_BADGE" } }
