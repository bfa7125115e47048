/*
 * Sets and reads the current SuperAppTab for a given Activity. Its Kotlin Deprecated annotation
 * points callers to a navigator as the replacement.
 */
package app.superapp.api;

import android.app.Activity;

import cab.tallano.superapp.homepager.SuperAppTab;

@kotlin.Deprecated(
        message = "Deprecated in favor of SuperAppNavigator",
        replaceWith = @kotlin.ReplaceWith(
                expression = "superAppNavigator",
                imports = "cab.tallano.superapp.homepager.api.SuperAppNavigator"
        )
)
public interface TabSelector {
    void setCurrentTab(Activity activity, SuperAppTab tab);

    SuperAppTab getCurrentTab(Activity activity);
}
