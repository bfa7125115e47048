/*
 * Maps a RideStateResponse to a RideState by passing its ride summary and ride state to the
 * RideState constructor; a null response maps to null, and the Context overload uses the
 * interface's default implementation.
 */
package app.home.mapper;

import android.content.Context;

import app.coachmark.RideState;

import app.session.model.RideStateResponse;

import presentation.PresentationMapper;

import javax.inject.Inject;

public final class RideSummaryMapper implements PresentationMapper<RideState, RideStateResponse> {

    @Inject
    public RideSummaryMapper() {
    }

    @Override
    public RideState toPresentation(Context context, RideStateResponse dto) {
        return PresentationMapper.DefaultImpls.toPresentation(this, context, dto);
    }

    @Override
    public RideState toPresentation(RideStateResponse dto) {
        if (dto == null) {
            return null;
        }

        return new RideState(dto.getRideSummary(), dto.getRideState());
    }

}
