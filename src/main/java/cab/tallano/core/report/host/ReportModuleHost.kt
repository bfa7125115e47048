package cab.tallano.core.report.host

/**
 * The application as the report services' host: what the system starts before the application
 * has set up its report services (an install receiver) asks it to set them up first.
 */
interface ReportModuleHost {
    fun initializeReportModuleIfNotInitializedYet()
}
