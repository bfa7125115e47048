package com.fenmetor.hotel_module.units.hotel.profile.review.submit;

/**
 * Named by the component's inject method alone; declares no members, so there is nothing here to inject or construct.
 */
public final class HotelSubmitRRFragment {
}
