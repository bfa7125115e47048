/*
 * Holds the AlakConfig setting, which must be assigned before it is first read.
 */
package app.auth.state

import alak.config.AlakConfig

class SettingHolder {
    lateinit var setting: AlakConfig
}
