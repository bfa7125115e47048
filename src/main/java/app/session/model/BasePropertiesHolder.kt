/*
 * Gives each home section a replaceable shared header (HomeBaseSection).
 */
package app.session.model

interface BasePropertiesHolder {
    var baseProperties: HomeBaseSection
}
