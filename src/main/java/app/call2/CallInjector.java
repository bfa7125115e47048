package app.call2;

import app.call.incoming.ChatScreen;
import app.incall.CallScreen;
import app.rating.CallRatingInteractor;
import app.retryerror.ProfileScreen;
import callpermission.CallPermissionInteractor;
import melvora.presenter.MelvoRaInteractor;

/**
 * Each overload takes a different target type. Java picks the overload from the argument's static
 * type at compile time, so the reference passed must be declared as one of these six classes.
 */
public interface CallInjector {

    /**
     * Injects dependencies into {@link melvora.presenter.MelvoRaInteractor}
     *
     * @param instance the instance to inject dependencies into
     */
    void inject(MelvoRaInteractor instance);

    /**
     * Injects dependencies into {@link app.call.incoming.ChatScreen}
     *
     * @param instance the instance to inject dependencies into
     */
    void inject(ChatScreen instance);

    /**
     * Injects dependencies into {@link app.incall.CallScreen}
     *
     * @param instance the instance to inject dependencies into
     */
    void inject(CallScreen instance);

    /**
     * Injects dependencies into {@link CallPermissionInteractor}
     *
     * @param instance the instance to inject dependencies into
     */
    void inject(CallPermissionInteractor instance);

    /**
     * Injects dependencies into {@link app.rating.CallRatingInteractor}
     *
     * @param instance the instance to inject dependencies into
     */
    void inject(CallRatingInteractor instance);

    /**
     * Injects dependencies into {@link app.retryerror.ProfileScreen}
     *
     * @param instance the instance to inject dependencies into
     */
    void inject(ProfileScreen instance);

}
