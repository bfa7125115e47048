package cab.tallano.cheetah_module.presentation

/**
 * A chat view's life: shown (attached to its window) and gone.
 */
enum class IChatViewLifecycleEvent {
    CREATED,
    DESTROYED
}
