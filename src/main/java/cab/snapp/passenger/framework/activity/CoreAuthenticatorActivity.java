/*
 * Base for account-authenticator screens that forces right-to-left layout, sets and binds the
 * layout only when onLayout is nonzero, and then calls onCoreActivityCreateCallBack. The locale is
 * applied through changeLocaleInContext when the base context is attached, and reapplied with
 * setLocale on every configuration change.
 */
package cab.snapp.passenger.framework.activity;

import android.accounts.AccountAuthenticatorActivity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import locale.LocaleManager;

/**
 * Base authenticator activity similar to {@link CoreActivity}
 * without permission handling and theme handling.
 */
public abstract class CoreAuthenticatorActivity extends AccountAuthenticatorActivity implements CoreActivityCallbacks {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout direction is set to RTL whatever the current locale is.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        if (onLayout() != 0) {
            setContentView(onLayout());
            onCreateBind();
        }
        onCoreActivityCreateCallBack(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale, so a configuration change does not leave the screen in the system
        // language.
        LocaleManager.Companion.getInstance().setLocale(CoreAuthenticatorActivity.this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManager.Companion.getInstance().changeLocaleInContext(newBase));

    }
}
