// Stand-in: the Mapbox Maps SDK for Android (a map renderer, served by no registry here): a map's
// style, holding its images, sources and layers by id.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Style {

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static final class Builder {
        private String uri;

        public Builder fromUri(String uri) {
            this.uri = uri;
            return this;
        }

        Style build() {
            return new Style(uri);
        }
    }

    private final String uri;
    private final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, Source> sources = new HashMap<>();
    private final Map<String, Layer> layers = new LinkedHashMap<>();

    private Style(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public Bitmap getImage(String id) {
        return images.get(id);
    }

    public void addImage(String id, Bitmap image) {
        images.put(id, image);
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    public void addSource(Source source) {
        // A source id that is already in the style throws IllegalStateException in this stub,
        // where Mapbox throws its CannotAddSourceException; addLayer below does likewise where
        // Mapbox throws CannotAddLayerException.
        if (sources.containsKey(source.getId())) throw new IllegalStateException("Source " + source.getId() + " already exists");
        sources.put(source.getId(), source);
    }

    public Layer getLayer(String id) {
        return layers.get(id);
    }

    public void addLayer(Layer layer) {
        if (layers.containsKey(layer.getId())) throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        layers.put(layer.getId(), layer);
    }

    public boolean removeLayer(String id) {
        return layers.remove(id) != null;
    }
}
