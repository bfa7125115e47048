/*
 * Declares one entry point that injects dependencies into a non-null UserBadgingInteractor.
 */
package app.di3;

import androidx.annotation.NonNull;

import app.badging.UserBadgingInteractor;

public interface ComponentInjector {
    void inject(@NonNull UserBadgingInteractor userBadgingInteractor);
}
