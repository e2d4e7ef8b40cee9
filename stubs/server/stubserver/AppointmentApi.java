package stubserver;

/** Requests of the stand-in server: see RntServer. */
public final class AppointmentApi {
    /** This part's in-memory state. */
    public static final class State {
    }

    static void register(RntServer server) {
    }
}
