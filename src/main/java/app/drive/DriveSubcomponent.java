/*
 * A Dagger subcomponent that builds its graph through a no-argument factory and exposes a
 * MovementCoordinator and a DrawCommandApi to its parent.
 */
package app.drive;

import dagger.Subcomponent;

import app.map.action.DrawCommandApi;
import app.di.modules.CurrentTimeModule;
import app.di.modules.DrawCommandModule;
import app.navigation.di.NavigationModule;
import app.di.modules.RxSchedulerModule;
import drivesession.DriveSessionModule;
import movement.MovementCoordinator;
import movement3.MovementModule;

/**
 * Two different classes named MovementModule are installed, one from movement3 and one from
 * app.di.modules.
 */
@Subcomponent(
    modules = {
        DrawCommandModule.class,
        MovementModule.class,
        app.di.modules.MovementModule.class,
        DriveSessionModule.class,
        NavigationModule.class,
        CurrentTimeModule.class,
        RxSchedulerModule.class
    }
)
public interface DriveSubcomponent {

    @Subcomponent.Factory
    interface Factory {
        DriveSubcomponent create();
    }

    MovementCoordinator getMovementCoordinator();

    DrawCommandApi getDrawCommandApi();
}
