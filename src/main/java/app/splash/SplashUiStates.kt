package app.splash

/**
 * The states that the retry helper's splashUiState emits; the splash interactor shows one at a time.
 */
const val SPLASH_STATE_INITIALISING = 0
const val SPLASH_STATE_FORCE_UPDATE_DIALOG = 1
const val SPLASH_STATE_INSTALL_PERMISSION_DIALOG = 2
const val SPLASH_STATE_NO_INTERNET_DIALOG = 3
const val SPLASH_STATE_ERROR_SNACKBAR = 4
const val SPLASH_STATE_SPLASH_AGENT_BUTTON = 5
const val SPLASH_STATE_SPLASH_AGENT_DIALOG = 6
const val SPLASH_STATE_FAILED_TO_RACH_ARGUS = 7

/**
 * What the retry helper's timerUiState emits: a tick of the loading timer, or the time to offer the agent.
 */
const val TIMER_TICK = 0
const val TIMER_SHOW_AGENT = 1
