/*
 * Maps each movement state to its own injected provider. Every call goes through Provider.get(),
 * so whether the instance is new depends on that provider's binding.
 */
package movement

import cab.tallano.map.driver_movement.impl.coordinator.MovementState
import javax.inject.Inject
import javax.inject.Provider

class MovementFactoryImpl @Inject constructor(
    private val providerDiscreteMovement: Provider<MovementApi>,
    private val providerZenlaFen: Provider<MovementApi>
) : MovementFactory {

    override fun createMovement(movementState: MovementState): MovementApi =
        when (movementState) {
            MovementState.DISCRETE -> providerDiscreteMovement.get()
            MovementState.SMOOTH -> providerZenlaFen.get()
        }
}
