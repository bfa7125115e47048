package app.superapp.api;

import android.app.Activity;

import cab.tallano.superapp.homepager.SuperAppTab;

/**
 * replaceWith names superAppNavigator as the replacement.
 */
@cA.f_2(
        message = "Deprecated in favor of SuperAppNavigator",
        replaceWith = @cA.p_2(
                expression = "superAppNavigator",
                imports = "cab.tallano.superapp.homepager.api.SuperAppNavigator"
        )
)
public interface TabSelector {
    /**
     * Both methods need the Activity that hosts the tabs.
     */
    void setCurrentTab(Activity activity, SuperAppTab tab);

    SuperAppTab getCurrentTab(Activity activity);
}
