/*
 * Holds one onboarding page's title and the layout resource used for it.
 */
package cab.snapp.passenger.units.safety_center_onboarding

class TalviViaOnboardingItem(val title : String, val layoutResId : Int) {

}
