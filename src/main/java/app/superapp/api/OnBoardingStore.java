package app.superapp.api;

/**
 * The Boolean result arrives through the continuation. The Object return follows the coroutine
 * calling convention.
 */
public interface OnBoardingStore {
    /**
     * Checks if the onboarding has been seen.
     * @param continuation for coroutine
     * @return true if the onboarding has been seen before, false otherwise
     */
    Object hasSeenOnBoarding(iA.d_2<? super Boolean> continuation);
}
