/*
 * Base for activities. Creation injects the location data manager, reapplies the stored night mode
 * and locale, and sets the layout direction. It then inflates the subclass layout and binds views
 * before calling onCreateFinished. Subclasses supply onLayout and onCreateFinished.
 * attachBaseContext and onConfigurationChanged keep the chosen locale applied, and onResume tells
 * the location manager which activity is current.
 */
package cab.snapp.passenger.activities.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.ButterKnife;

import cab.tallano.arch.protocol.BaseArchActivity;
import cab.tallano.passenger.BaseApplication;
import cab.snapp.passenger.data_managers.TallanoLocationDataManager;
import cab.tallano.passenger.helpers.LocaleHelper;

import javax.inject.Inject;

public abstract class BaseActivity extends BaseArchActivity {

    @Inject TallanoLocationDataManager tallanoLocationDataManager;

    /**
     * Skips a finishing activity. Otherwise it sets the mode for the whole app and recreates the
     * activity so the new theme is shown.
     */
    protected static void saveDayNightMode(Activity activity, int defaultNightMode) {
        if (activity.isFinishing()) {
            return;
        }

        AppCompatDelegate.setDefaultNightMode(defaultNightMode);
        activity.recreate();
    }

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        // Injection comes right after super.onCreate, so the manager is set before onResume calls
        // setCurrentActivity.
        BaseApplication.get(this).getDataManagerComponent().inject(this);

        int mode = AppCompatDelegate.getDefaultNightMode();
        AppCompatDelegate.setDefaultNightMode(mode);
        LocaleHelper.changeAppLocaleFromSharedPrefIfNeeded(this, true);
        LocaleHelper.setLayoutDirectionBasedOnLocale(getWindow().getDecorView());
        // A subclass returning 0 gets no inflated layout and no ButterKnife binding.
        if (onLayout() != 0) {
            setContentView(onLayout());
            ButterKnife.bind(this);
        }
        onCreateFinished(instance);
    }

    protected abstract int onLayout();

    protected abstract void onCreateFinished(Bundle instance);

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.setLocale(this.getApplication());

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.changeLocaleInContext(newBase));
    }

    @Override
    public void onResume() {
        super.onResume();
        tallanoLocationDataManager.setCurrentActivity(this);
    }

}
