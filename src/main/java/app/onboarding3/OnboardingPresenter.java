/*
 * Drives the onboarding pager. It hands the view three slides, and it forwards button clicks and
 * page changes to the interactor, tagged with slide numbers read from the view. Every method first
 * checks for an attached view and does nothing, or returns null, when there is none.
 */
package app.onboarding3;

import app.resources19.DrawableIds;
import cab.tallano.passenger.PassengerStringResources;

import cab.tallano.arch.protocol.BasePresenter;
import cab.tallano.superapp.onboarding.impl.units.onboarding.OnboardingView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import onboarding.OnboardingItem;

public final class OnboardingPresenter extends BasePresenter<OnboardingView, OnboardingInteractor> {
    /**
     * Slide number seen at the last handled page change; before any change it is 1.
     */
    public int previousSlideNumber = 1;

    public final Integer getCurrentSlideNumber() {
        OnboardingView view = getView();
        if (view != null) {
            return view.getCurrentSlideNumber();
        }
        return null;
    }

    public final void setUpOnboardingPager() {
        // Three slides, each pairing the image, title and description that share the same index
        // from 1 to 3; this order is the order passed to the view.
        List items = CollectionsKt.listOf(
                new OnboardingItem(DrawableIds.common_illus_onboarding_image_1, PassengerStringResources.super_app_onboarding_title_1, PassengerStringResources.super_app_onboarding_description_1),
                new OnboardingItem(DrawableIds.common_illus_onboarding_image_2, PassengerStringResources.super_app_onboarding_title_2, PassengerStringResources.super_app_onboarding_description_2),
                new OnboardingItem(DrawableIds.common_illus_onboarding_image_3, PassengerStringResources.super_app_onboarding_title_3, PassengerStringResources.super_app_onboarding_description_3)
        );
        OnboardingView view = getView();
        if (view != null) {
            view.setUpOnboardingPager(items);
        }
    }

    public final void onButtonOnboardingClicked() {
        OnboardingView view = getView();
        if (view != null) {
            // The slide number is read at click time, so the interactor gets whichever slide is
            // showing when the button is pressed.
            int position = view.getCurrentSlideNumber();
            OnboardingInteractor interactor = getInteractor();
            if (interactor != null) {
                interactor.onButtonOnboardingClicked(position);
            }
        }
    }

    public final Unit onPageSelected() {
        OnboardingView view = getView();
        if (view != null) {
            int currentPosition = view.getCurrentSlideNumber();
            OnboardingInteractor interactor = getInteractor();
            if (interactor != null) {
                interactor.onPageSelected(currentPosition, previousSlideNumber);
            }
            // Updated even when no interactor is attached, so the next change reports this slide.
            // For example, moving from 1 to 2 sends (2, 1) and leaves 2 stored.
            previousSlideNumber = currentPosition;
            return Unit.INSTANCE;
        }
        return null;
    }
}
