/*
 * Kinds of rows the settings screen can hold, from structural headers and dividers to individual
 * setting entries.
 */
package cab.snapp.superapp.setting.impl.model;

public enum SuperAppSettingsItemType {
    HEADER,
    SECTION_DIVIDER,
    PAYMENT,
    LANGUAGE,
    STATISTICAL_INFO,
    ACCOUNT_SAFETY,
    PASSKEY;
}
