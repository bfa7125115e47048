/*
 * Converts a PwaEntity to PwaParams by passing nine entity values straight to the PwaParams
 * constructor with no defaults applied; the Context overload uses the interface's default
 * implementation.
 */
package app.home.mapper;

import android.content.Context;

import app.session.model.PwaEntity;

import app.superapp.navigation.PwaParams;

import presentation.PresentationMapper;

import javax.inject.Inject;

public final class ServiceOptionMapper implements PresentationMapper<PwaParams, PwaEntity> {

    @Inject
    public ServiceOptionMapper() {
    }

    @Override
    public PwaParams toPresentation(Context context, PwaEntity dto) {
        return PresentationMapper.DefaultImpls.toPresentation(this, context, dto);
    }

    @Override
    public PwaParams toPresentation(PwaEntity dto) {
        // A null entity yields null rather than a PwaParams filled with default values.
        if (dto == null) {
            return null;
        }

        // Arguments are positional, so their order must follow the PwaParams constructor parameter
        // order.
        return new PwaParams(
                dto.getNeedLocation(),
                dto.getNeedAppVersion(),
                dto.isTopBarHidden(),
                dto.getTokenType(),
                dto.getNeedLocale(),
                dto.getNeedOsVersion(),
                dto.getTopBarBackHidden(),
                dto.getTopBarHomeHidden(),
                dto.getAdIdShare()
        );
    }

}
