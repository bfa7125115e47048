package app.call2

/** The in-app call's component: it injects the call screens' interactors with the app's one call manager. */
interface CallComponent : CallInjector
