/*
 * Dispatches a single Kotlin Function1 callback to one of several behaviours chosen by caseIndex,
 * all acting on a shared IxsaDexPresenter. Cases 0 and 1 log a tap on an FAQ or content item,
 * store an IxsaDexDetailModel in the safety data manager and route to the detail screen. Case 2
 * logs a setting tap and routes to the trusted-contact screen, and case 3 hands an info response
 * to the presenter. Every other index reports an API error. Each case casts its argument to the
 * type it expects, so the index and the argument type must match.
 */
package beldarix;

import app.safety.model.IxsaDexDetailModel;
import app.safety.model.IxsaDexFaqModel;
import app.safety.model.IxsaDexInfoResponse;
import app.safety.model.IxsaDexModel;

import analytics.AnalyticsReporter;
import analytics3.AppMetricaEventSender;
import cab.tallano.snappnetwork.exceptions.NetworkErrorException;

import com.tallano.safety.api.model.SafetySettingModel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IxsaDexHandler implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 5 name specific cases, and any other value falls to the
     * unknown-error branch.
     */
    public final int caseIndex;

    public final IxsaDexPresenter presenter;

    public IxsaDexHandler(
            final IxsaDexPresenter presenter,
            final int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                // A null FAQ or a null id makes the whole case a no-op that still returns Unit.
                final IxsaDexFaqModel faq = (IxsaDexFaqModel) p1;
                if (faq != null) {
                    final Number n = faq.getId();
                    if (n != null) {
                        final int id = n.intValue();
                        final String type = presenter.bannerType;
                        final String bannerSource = presenter.bannerSource;
                        // Analytics is skipped when either banner value is null, but the detail is
                        // still stored and the route still taken.
                        if (type != null && bannerSource != null) {
                            final AnalyticsReporter analytics = presenter.getAnalytics();
                            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "IxsaDex", "FrequentQuestions", String.valueOf(id), bannerSource, type);
                        }

                        // The last two flags differ from case 1: here they are true and false,
                        // while case 1 passes false and the item's seen state.
                        final IxsaDexDetailModel detail = new IxsaDexDetailModel(faq.getTitle(), faq.getDescription(), faq.getId(), true, false);
                        presenter.getSafetyDataManager().setIxsaDexDetail(detail);
                        final IxsaDexRouter router = presenter.getRouter();
                        // The detail is stored before routing, and a null router only skips
                        // navigation.
                        if (router != null) router.routeToIxsaDexItemDetail(presenter.bannerSource, presenter.bannerType);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                final IxsaDexModel checkup = (IxsaDexModel) p1;

                if (checkup != null) {
                    final Number n = checkup.getId();
                    if (n != null) {
                        final int id = n.intValue();
                        final String type = presenter.bannerType;
                        final String bannerSource = presenter.bannerSource;
                        if (type != null && bannerSource != null) {
                            final AnalyticsReporter analytics = presenter.getAnalytics();
                            AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "IxsaDex", "TapOnContent", String.valueOf(id), bannerSource, type);
                        }

                        final IxsaDexDetailModel detail = new IxsaDexDetailModel(checkup.getTitle(), checkup.getDescription(), checkup.getId(), false, checkup.getSeen());
                        presenter.getSafetyDataManager().setIxsaDexDetail(detail);
                        final IxsaDexRouter router = presenter.getRouter();
                        if (router != null) router.routeToIxsaDexItemDetail(presenter.bannerSource, presenter.bannerType);
                    }
                }

                return Unit.INSTANCE;
            case 2:
                final SafetySettingModel setting = (SafetySettingModel) p1;

                // Only the TrustedContact type is handled; any other type throws
                // NoWhenBranchMatchedException, and a null setting fails on this call.
                switch (setting.getType()) {
                    case TrustedContact:
                        final AnalyticsReporter analytics = presenter.getAnalytics();
                        AppMetricaEventSender.sendAppMetricaNestedEvent(analytics, "IxsaDex", "TapOnSetting", "TrustedContact");
                        final IxsaDexRouter router = presenter.getRouter();
                        if (router != null) router.routeToBrineTor();
                        return Unit.INSTANCE;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 3:
                final IxsaDexInfoResponse response = (IxsaDexInfoResponse) p1;
                presenter.updateIxsaDexInfo(response);
                return Unit.INSTANCE;
            case 4:
                // Cases 4, 5 and the default share the same handling. The casts only check that
                // the argument has the expected error type and throw ClassCastException if it does
                // not.
                final NetworkErrorException.ServerErrorException serverErr = (NetworkErrorException.ServerErrorException) p1;
                presenter.handleApiError();
                return Unit.INSTANCE;
            case 5:
                final NetworkErrorException.ConnectionErrorException connectionErr = (NetworkErrorException.ConnectionErrorException) p1;
                presenter.handleApiError();
                return Unit.INSTANCE;
            default:
                final NetworkErrorException.UnknownErrorException unknownErr = (NetworkErrorException.UnknownErrorException) p1;
                presenter.handleApiError();
                return Unit.INSTANCE;
        }
    }
}
