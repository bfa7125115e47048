/*
 * Dagger module that maps ride-related implementation classes to the interface types that other
 * code injects. Each abstract @Binds method tells Dagger to supply the parameter's class wherever
 * the return type is requested. This requires every implementation class to be constructible by
 * Dagger itself.
 */
package app.ride.di

import app.ride.state3.BoxOptionActionHandler
import app.ride.state3.CarpoolingOnboardingState
import app.ride.state3.HurryPriceState
import app.ride.safety.DeepLinkGenerator
import app.ride.safety.RideSharer
import app.ride.safety.ScreenCaptureHandler
import app.ride2.BoxOptionActionManagerImpl
import app.ride2.CarpoolingOnboardingManagerImpl
import app.ride2.WaitingManagerImpl
import deeplink3.DeepLinkManager
import app.screenshot.RideReOrderHelperImpl
import app.screenshot.RideShareHelper
import app.screenshot.ScreenCaptureManager
import dagger.Binds
import dagger.Module
import app.ride.deeplink.RideDeepLinkStrategy

@Module
abstract class RideModule {

    @Binds
    abstract fun bindScreenCaptureHelper(
        impl: ScreenCaptureManager
    ): ScreenCaptureHandler

    @Binds
    abstract fun bindRideReOrderHelper(
        impl: RideReOrderHelperImpl
    ): DeepLinkGenerator

    /**
     * Marked internal, so this binding method is visible only within its own Kotlin module.
     */
    @Binds
    internal abstract fun bindShareRideHelper(
        impl: RideShareHelper
    ): RideSharer

    @Binds
    abstract fun bindWaitingManager(
        impl: WaitingManagerImpl
    ): HurryPriceState

    @Binds
    abstract fun bindBoxOptionManager(
        impl: BoxOptionActionManagerImpl
    ): BoxOptionActionHandler

    @Binds
    abstract fun bindRideDeepLinkStrategy(
        impl: DeepLinkManager
    ): RideDeepLinkStrategy

    @Binds
    abstract fun bindMideZoManager(
        impl: CarpoolingOnboardingManagerImpl
    ): CarpoolingOnboardingState

    @Module
    companion object
}
