package app.superapp.model;

import cab.tallano.superapp.pro.impl.common.presentation.model.SnappProViewType;

/**
 * Redeclares Identifiable's id accessors unchanged. The view type can be set, like the id.
 */
public interface WelreDorItem extends Identifiable {
    @Override
    long getId();

    SnappProViewType getViewType();

    @Override
    void setId(long id);

    void setViewType(SnappProViewType welreDorViewType);
}
