/*
 * Maps a BadgeEntity to a presentation Badge by copying its text, background color, text color and
 * type onto a new Badge; the Context overload defers to the interface's default implementation.
 */
package app.home.mapper;

import android.content.Context;

import app.coachmark.Badge;

import app.session.model.BadgeEntity;

import presentation.PresentationMapper;

import javax.inject.Inject;

public final class BannerMapper implements PresentationMapper<Badge, BadgeEntity> {

    @Inject
    public BannerMapper() {
    }

    @Override
    public Badge toPresentation(Context context, BadgeEntity dto) {
        // Delegates to PresentationMapper's default logic, which decides how the context is used.
        return PresentationMapper.DefaultImpls.toPresentation(this, context, dto);
    }

    @Override
    public Badge toPresentation(BadgeEntity dto) {
        // A null entity maps to null, not to an empty Badge.
        if (dto == null) {
            return null;
        }

        Badge domain = new Badge();
        domain.setText(dto.getText());
        domain.setBackgroundColor(dto.getBackgroundColor());
        domain.setTextColor(dto.getTextColor());
        domain.setType(dto.getType());
        return domain;
    }

}
