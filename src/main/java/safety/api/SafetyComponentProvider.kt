package safety.api

/** The host (the application) that makes the safety screens' component. */
interface SafetyComponentProvider {
    fun safetyComponent(): Any
}
