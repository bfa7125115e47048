package pickupcache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import app.pickup.ZenleRa;

/**
 * The pickup suggestions of the pin's last answer, with the one the passenger chose; {@link #getAll()}
 * gives them marked as chosen or not.
 */
public final class MapStateHolder {
    private final List<ZenleRa> suggestions = new ArrayList<>();
    private String selectedId;

    @Inject
    public MapStateHolder() {
    }

    public synchronized List<ZenleRa> getAll() {
        List<ZenleRa> all = new ArrayList<>(suggestions.size());
        for (ZenleRa zenleRa : suggestions) {
            all.add(new ZenleRa(zenleRa.getId(), zenleRa.getCoordinates(), zenleRa.getLabel(), zenleRa.getId().equals(selectedId)));
        }
        return Collections.unmodifiableList(all);
    }

    public synchronized boolean isEmpty() {
        return suggestions.isEmpty();
    }

    /** The new answer's suggestions take the place of the old ones; none is chosen. */
    public synchronized void replace(List<ZenleRa> zenleRas) {
        suggestions.clear();
        suggestions.addAll(zenleRas);
        selectedId = null;
    }

    public synchronized void markAsSelected(ZenleRa zenleRa) {
        selectedId = zenleRa.getId();
    }

    public synchronized ZenleRa getById(String id) {
        for (ZenleRa zenleRa : getAll()) {
            if (zenleRa.getId().equals(id)) return zenleRa;
        }
        return null;
    }

    public synchronized ZenleRa getSelectedPickupOrNull() {
        return selectedId == null ? null : getById(selectedId);
    }

    public synchronized void clear() {
        suggestions.clear();
        selectedId = null;
    }
}
