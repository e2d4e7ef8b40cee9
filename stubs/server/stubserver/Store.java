package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

/** The stand-in server's in-memory state: the shared accounts, and each Api class's own part. */
public final class Store {
    /** Accounts by phone number. */
    public final Map<String, User> users = new LinkedHashMap<>();
    /** Phone number of each signed-in token. */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** The last SMS code sent to each phone number. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();

    public final HomeApi.State home = new HomeApi.State();
    public final AccountApi.State account = new AccountApi.State();
    public final ParkApi.State park = new ParkApi.State();
    public final PayApi.State pay = new PayApi.State();
    public final RecordApi.State record = new RecordApi.State();
    public final CardApi.State card = new CardApi.State();
    public final InvoiceApi.State invoice = new InvoiceApi.State();
    public final ServiceApi.State service = new ServiceApi.State();
    public final SecurityApi.State security = new SecurityApi.State();
    public final AppointmentApi.State appointment = new AppointmentApi.State();
    public final UnstartedApi.State unstarted = new UnstartedApi.State();
    public final OldApi.State old = new OldApi.State();
    public final OldUserApi.State oldUser = new OldUserApi.State();
    public final OldParkApi.State oldPark = new OldParkApi.State();

    /** The account of a request's "token", or null when it isn't signed in. */
    public User user(Map<String, Object> fields) {
        String phone = tokens.get(RntServer.str(fields, "token"));
        return phone == null ? null : users.get(phone);
    }

    /** One account. */
    public static final class User {
        public String phone;
        public String password = "";
        public String payPassword = "";
        public String name = "";
        public String sex = "";
        /** Wallet balance in fen. */
        public long balance;

        public User(String phone) {
            this.phone = phone;
        }
    }
}
