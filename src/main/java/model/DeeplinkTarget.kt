package model

/**
 * Marks a model that carries a deep link the app can open.
 */
interface DeeplinkTarget
