/*
 * Groups map, search, logging, campaign, profile, chat, referral and other feature modules into
 * one Dagger module through includes, adding no bindings of its own. Any component that installs
 * it gets every included module's bindings.
 */
package app.di.component2;

@dagger.Module(includes = {pickupmap.MapModule.class, mapcore.MapCoreModule.class, pin.di.PinModule.class,
        recurring2.RecurringDaggerModule.class, searchdi.SearchModule.class, areagateway.AreaGatewayModule.class,
        mapfeature.MapFeatureModule.class, map.MapBindingsModule.class, app.drive.DriveMovementModule.class,
        logging.LogHelperModule.class, vehicleicon.VehicleIconModule.class, passengerconfig.PassengerModule.class,
        app.campaign.di.CampaignModule.class, obvoto.di.ObvoToPwaModule.class, screenstack.ScreenStackModule.class,
        solvara.DraveDorModule.class, debug.DebugModule.class, metrics.MetricModule.class,
        di.component.ProfileModule.class, app.weldelix.di.WeldeLixModule.class, chatsetup.ChatModule.class,
        referralsetup.ReferralModule.class})
public final class AppModule {
}
