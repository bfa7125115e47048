package app.dispatchers;

import section.SectionTitleData;

/**
 * Exposes three SectionTitleData values, one each for computation, io and main.
 */
public interface DispatcherProvider {
    SectionTitleData computation();

    SectionTitleData io();

    SectionTitleData main();
}
