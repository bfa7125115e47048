package cab.tallano.passenger;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import analytics2.AnalyticsProvidersKey;
import analytics2.ReportSendingPermissions;
import analytics3.SmallNotificationDrawable;
import app.analytics.setup.AnalyticsInitializer;
import app.base.AppStarterProvider;
import app.base.FeatureComponentProvider;
import app.preferences.LauncherComponent;
import app.preferences.LauncherComponentImpl;
import app.auth.di.AuthenticationComponent;
import app.auth.di.AuthenticationComponentImpl;
import app.resources9.DrawableIds;
import argus.Argus;
import util.resolution.PlayServicesUtil;
import app.di4.CabComponent;
import app.di4.CabComponentImpl;
import pritatix.di.SuperAppComponent;
import pritatix.di.SuperAppComponentImpl;
import locale.LocaleManager;
import preferences.SharedPreferencesManager;

/**
 * The manifest's application. It keeps itself as the process-wide instance and tracks the
 * activity that is in front, for the code that asks for either outside an activity.
 */
public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks,
        FeatureComponentProvider, AppStarterProvider {

    private static BaseApplication instance;

    private WeakReference<Activity> topActivity = new WeakReference<>(null);

    private CabComponent cabComponent;

    private SuperAppComponent superAppComponent;

    private LauncherComponent launcherComponent;

    private AuthenticationComponent authenticationComponent;

    private Argus argus;

    public static BaseApplication get(Context context) {
        return (BaseApplication) context.getApplicationContext();
    }

    public static BaseApplication get() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /**
     * The activity that was resumed last and is not destroyed yet, or null.
     */
    @Nullable
    public static Activity getTopActivity() {
        return instance == null ? null : instance.topActivity.get();
    }

    /**
     * The ride's component, made on first use.
     */
    @NonNull
    @Override
    public synchronized Object cabComponent() {
        if (cabComponent == null) {
            cabComponent = new CabComponentImpl(this);
        }
        return cabComponent;
    }

    /**
     * The screens' performance monitor, one for the app: the splash turns its reporting on, the
     * other screens' components hand the same one in.
     */
    private synchronized Argus argus() {
        if (argus == null) {
            argus = new Argus(this);
        }
        return argus;
    }

    /**
     * The launcher's component (the launcher and the splash), made on first use.
     */
    @NonNull
    @Override
    public synchronized Object appStarterComponent() {
        if (launcherComponent == null) {
            launcherComponent = new LauncherComponentImpl(this, argus());
        }
        return launcherComponent;
    }

    /**
     * The sign-in units' component, made on first use, on the launcher's network modules.
     */
    @NonNull
    @Override
    public synchronized Object authenticationComponent() {
        if (authenticationComponent == null) {
            authenticationComponent = new AuthenticationComponentImpl(this,
                    ((LauncherComponentImpl) appStarterComponent()).getNetworkModules());
        }
        return authenticationComponent;
    }

    /**
     * The super-app's component, made on first use.
     */
    @NonNull
    @Override
    public synchronized Object superAppComponent() {
        if (superAppComponent == null) {
            superAppComponent = new SuperAppComponentImpl(this, argus());
        }
        return superAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The app's locale manager, on the app's preferences: activities read it as LocaleManager.instance.
        new LocaleManager(new SharedPreferencesManager(this));
        initializeReportModule();
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * The report services' component, built once for the process: each service may send only
     * where Google Play services are there; no provider keys are given to this build.
     */
    private void initializeReportModule() {
        boolean playServices = PlayServicesUtil.isGooglePlayServiceAvailable(this);
        AnalyticsInitializer.INSTANCE.create(this,
                new ReportSendingPermissions(playServices, playServices, playServices),
                new AnalyticsProvidersKey(null, null),
                new SmallNotificationDrawable(DrawableIds.common_ic_notification));
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (topActivity.get() == activity) {
            topActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
