/*
 * Reports whether the locale saved in the LocaleManager instance matches its Persian constant,
 * read afresh on each call.
 */
package app.locale2;

import locale.LocaleManager;

import javax.inject.Inject;

import locale2.LocaleChecker;

public final class PersianLocaleChecker implements LocaleChecker {

    @Inject
    public PersianLocaleChecker() {
    }

    @Override
    public boolean isPersian() {
        return LocaleManager.Companion.getInstance().getSavedLocale() == LocaleManager.LOCALE_PERSIAN;
    }

}
