/*
 * Dagger module that binds logging interfaces to implementations: one method maps SearchLogger to
 * MapLogReporter, and thirteen map other helper and contract interfaces to MapAnalyticsLogger.
 * Dagger reads these abstract methods at build time, so no code here runs, and each parameter type
 * must implement its method's return type.
 */
package logging;

import app.di.models.MapAnalyticsLogger;
import app.map.log.MapLogReporter;
import app.map.log.SearchLogger;
import logging.helper.AreaGatewayLogHelper;
import logging.helper.GeoCampLogHelper;
import logging.helper.LocationLogHelper;
import logging.helper.LogErrorContract;
import logging.helper.LogFavoriteContract;
import logging.helper.LogGeoCampContract;
import logging.helper.LogHelper;
import logging.helper.LogPickupContract;
import logging.helper.LogSmoothMovementContract;
import logging.helper.LogTileContract;
import logging.helper.RecurringLogHelper;
import logging.helper.SearchLogHelper;
import logging.helper.TileLogHelper;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LogHelperModule {

    @Binds
    public abstract SearchLogger getLogDataLayer$impl_ProdGooglePlayRelease(MapLogReporter logDataLayer);

    /**
     * Every binding from here down shares MapAnalyticsLogger; whether callers of different
     * interfaces get one shared instance depends on that class's own scope, since these methods
     * carry none.
     */
    @Binds
    public abstract AreaGatewayLogHelper bindAreaGatewayLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract LogHelper bindElmeRioLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract GeoCampLogHelper bindGeoCampLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract LogPickupContract bindAlvaVikLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract LogTileContract bindWeldeLixLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract LogGeoCampContract bindZenleRaLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract LogSmoothMovementContract bindPricingEtaLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract LogErrorContract bindDraveDorLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract LocationLogHelper getLocationLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract RecurringLogHelper getRecurringLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract LogFavoriteContract getRideRecommenderLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    @Binds
    public abstract SearchLogHelper getSearchLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

    /**
     * Each return type may be bound only once per component, so adding another binding for any
     * type here causes a build error.
     */
    @Binds
    public abstract TileLogHelper getTileLogHelper(MapAnalyticsLogger mapAnalyticsLogger);

}
