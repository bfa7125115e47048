/*
 * Dagger module with a single binding; the companion object carries @Module but declares no
 * @Provides methods.
 */
package onboarding.di

import onboarding.OnBoardingEvent
import onboarding.OnBoardingEventApi
import dagger.Binds
import dagger.Module

@Module
abstract class OnboardingModule {

    /**
     * Requests for OnBoardingEventApi are served by OnBoardingEvent.
     */
    @Binds
    abstract fun bindOnBoardingEventApi(onBoardingEvent: OnBoardingEvent): OnBoardingEventApi

    @Module
    companion object
}
