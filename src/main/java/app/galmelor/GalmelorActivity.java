package app.galmelor;

/**
 * An activity over which Galmelor may present its messages: it tells whether the screen is clear
 * of anything that a message would cover, such as a snackbar.
 */
public interface GalmelorActivity {

    boolean isClear();
}
