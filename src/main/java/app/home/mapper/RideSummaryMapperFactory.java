/*
 * Dagger factory for RideSummaryMapper: create hands out the single static factory instance, and
 * each get or newInstance call constructs a new mapper, which has no fields.
 */
package app.home.mapper;

import dagger.internal.Factory;

public final class RideSummaryMapperFactory implements Factory<RideSummaryMapper> {
    public static final RideSummaryMapperFactory instance = new RideSummaryMapperFactory();

    public static RideSummaryMapperFactory create() {
        return instance;
    }

    public static RideSummaryMapper newInstance() {
        return new RideSummaryMapper();
    }

    @Override
    public RideSummaryMapper get() {
        return newInstance();
    }
}
