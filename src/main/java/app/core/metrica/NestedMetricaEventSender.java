/*
 * Sends a technical analytics event whose nesting path is built from up to four tags plus the
 * unique id the sender is invoked with. invoke chooses the shape of the path by which tags are
 * set, then drops null entries. It turns each remaining entry into a string and passes the array
 * to AppMetricaEventSender under the Technical category. The analytics object comes from the
 * TechnicalLogger.
 */
package app.core.metrica;

import analytics3.AppMetricaEventSender;

import cab.tallano.core.data.model.TallanoUniqueIdModel;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NestedMetricaEventSender implements Function1 {
    public final String primaryTag;
    public final String secondaryTag;
    public final String tertiaryTag;
    public final String extraTag;
    public final TechnicalLogger config;

    public NestedMetricaEventSender(String primaryTag, String secondaryTag, String tertiaryTag, String extraTag, TechnicalLogger technicalLogger) {
        this.primaryTag = primaryTag;
        this.secondaryTag = secondaryTag;
        this.tertiaryTag = tertiaryTag;
        this.extraTag = extraTag;
        this.config = technicalLogger;
    }

    @Override
    public final Object invoke(Object t) {
        // The argument must be a TallanoUniqueIdModel, or the cast throws. In the branches below,
        // the model lands last in the primary-tag case, inside a combined string of the form
        // uniqueId: model} primary. Worked case: with primary and extra null and tertiary "b", the
        // path is secondary, "b", model. If secondary is also null, filterNotNull removes it and
        // the path becomes "b", model.
        TallanoUniqueIdModel model = (TallanoUniqueIdModel) t;
        // The unique id goes into the message only when a primary tag is given; otherwise it is a tag of its own.
        Iterable nestedTags = (Iterable) CollectionsKt.filterNotNull((Iterable) (this.primaryTag != null
                ? CollectionsKt.listOf(new String[]{this.secondaryTag, this.tertiaryTag, this.extraTag, "uniqueId: " + model + "} " + this.primaryTag})
                : this.extraTag != null ? CollectionsKt.listOf(new Object[]{this.secondaryTag, this.tertiaryTag, this.extraTag, model})
                : this.tertiaryTag != null ? CollectionsKt.listOf(new Object[]{this.secondaryTag, this.tertiaryTag, model})
                : CollectionsKt.listOf(new Object[]{this.secondaryTag, model})));
        // filterNotNull returns a list, so its real size is used as the capacity. The 10 is only a
        // fallback and never a limit.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(nestedTags, 10));
        for (Object tag : nestedTags) {
            // toString turns the model into text for the path. The tag strings pass through
            // unchanged.
            arrayList.add(tag.toString());
        }
        String[] array = (String[]) arrayList.toArray(new String[0]);
        // Arrays.copyOf gives the varargs call its own array of the same length.
        AppMetricaEventSender.sendAppMetricaNestedEvent(this.config.analytics, "Technical", Arrays.copyOf(array, array.length));
        return Unit.INSTANCE;
    }
}
