/*
 * Dagger bindings that map movement interfaces to concrete classes; the abstract @Binds methods
 * have no bodies and only tell Dagger which implementation satisfies each type.
 */
package movement3;

import dagger.Binds;
import dagger.Module;

import movement.MovementContext;
import movement.MovementCoordinator;
import movement.MovementCoordinator2;
import movement.MovementFactory;
import movement.MovementFactoryImpl;

@Module
abstract public class MovementModule {

    @Binds
    public abstract MovementContext bindMovementContext(MovementCoordinator2 movementContext);

    /**
     * MovementCoordinator2 backs both this type and MovementContext, and the two share one
     * instance only if that class is scoped.
     */
    @Binds
    public abstract MovementCoordinator bindMovementCoordinator(MovementCoordinator2 movementCoordinator);

    @Binds
    public abstract MovementFactory bindMovementFactory(MovementFactoryImpl movementFactoryImpl);
}
