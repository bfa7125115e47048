package app.di.models

/**
 * The payload that a LogEvent carries (a location, a search, a city, a pickup suggestion ...); Gson
 * writes each kind with its own fields.
 */
interface RankedLocation
