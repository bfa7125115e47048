package app.res5;

/**
 * The silent SOS's error messages by their string ids (the values of the compiled resource table).
 */
public final class RalvaViaMessages {
    public static int cab_silent_sos_submit_error = 2131886491;

    public static int cab_silent_sos_text_to_agent_error = 2131886496;
}
