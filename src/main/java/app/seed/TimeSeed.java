package app.seed;

/**
 * The protocol id MovieTicketOpenTipsPopup opens (ProtocolActivity's protocolId) for the movie-ticket
 * agreement. Nothing in the app sets it.
 */
public final class TimeSeed {
    public static long seed;

    private TimeSeed() {
    }
}
