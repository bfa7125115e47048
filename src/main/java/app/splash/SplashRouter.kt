/*
 * Navigation for the splash screen: each method gets or builds a target intent, overwrites its
 * flags, starts it with a transition and finishes the splash activity. Every exception is caught;
 * only the passkey and demo routes print it, and the others drop it silently. If startActivity
 * throws, the transition and finish() are skipped, so the splash screen stays open.
 */
package app.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cab.tallano.arch.protocol.BaseRouter
import deeplink.DeepLinkNavigator
import animations.AnimResources

class SplashRouter : BaseRouter<SplashInteractor>() {
    fun routeToCabActivity(activity: Activity, tallanoNavigator: DeepLinkNavigator) {
        try {
            val intent = tallanoNavigator.getCabIntent("")
            // Assignment replaces any flags the navigator set with CLEAR_TOP alone.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
            // overridePendingTransition must follow startActivity to apply to this transition.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            activity.finish()
        } catch (e: Exception) {
        }
    }

    fun routeToSuperAppActivity(activity: Activity, tallanoNavigator: DeepLinkNavigator) {
        try {
            val intent = tallanoNavigator.getSuperAppIntent("")
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            val handedOxBundle = Bundle()
            // Copies USER_COME_FROM_LOGIN from the splash intent; missing extras or a missing key
            // both give false.
            handedOxBundle.putBoolean(
                "USER_COME_FROM_LOGIN",
                activity.intent
                    .extras?.getBoolean("USER_COME_FROM_LOGIN")
                    ?: false
            )
            intent.putExtras(handedOxBundle)
            activity.startActivity(intent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            activity.finish()
        } catch (e: Exception) {
        }
    }

    fun routeToLoginByPasskeyActivity(activity: Activity, tallanoNavigator: DeepLinkNavigator) {
        try {
            val intent = tallanoNavigator.getLoginByPasskeyIntent("")
            // Assigning replaces the navigator's flags with NEW_TASK and CLEAR_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.overridePendingTransition(
                AnimResources.fragment_animation_enter_from_down,
                AnimResources.anim_nothing
            )
            activity.finish()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    fun routeToSignupController(activity: Activity, tallanoNavigator: DeepLinkNavigator) {
        try {
            val intent = tallanoNavigator.getSignUpIntent("")
            // NEW_TASK with CLEAR_TASK clears the existing task, so going back from signup does
            // not return to the splash screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.overridePendingTransition(
                AnimResources.fragment_animation_enter_from_down,
                AnimResources.anim_nothing
            )
            activity.finish()
        } catch (e: Exception) {
        }
    }

    fun routeToDemoActivity(activity: Activity, scheme: String) {
        try {
            val demoIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("$scheme://open/")
            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(demoIntent)
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            activity.finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
