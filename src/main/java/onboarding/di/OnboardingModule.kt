package onboarding.di

import app.resources19.OnBoardingEvent
import cab.snapp.superapp.onboarding.api.OnboardingEventApi
import dagger.Binds
import dagger.Module

@Module
abstract class OnboardingModule {

    /**
     * Requests for OnboardingEventApi are served by OnBoardingEvent.
     */
    @Binds
    abstract fun bindOnBoardingEventApi(onBoardingEvent: OnBoardingEvent): OnboardingEventApi

    @Module
    companion object
}
