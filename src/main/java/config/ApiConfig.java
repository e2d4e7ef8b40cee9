/*
 * Static holder of the server addresses and of flags that screens share. Both addresses are static
 * finals read from system properties once, when the class first loads, so a property set later has
 * no effect. The flags are plain static fields that any screen may read or change, and each new
 * process starts from their defaults.
 */
package config;

/**
 * Where the app's server is, and a few flags that screens share while the app runs.
 */
public final class ApiConfig {

    /**
     * Base URL of the app's server (and of its statistics service). It is read from the system
     * property "rnting.api.base", so a run or a test points it at a server on this machine.
     */
    public static final String BASE_URL = System.getProperty("rnting.api.base", "http://127.0.0.1:8089/");

    /**
     * UnionPay's trade-number service of its test environment, read from the system property
     * "rnting.unionpay.tn"; by default the stand-in on this machine.
     */
    public static final String UNIONPAY_TN_URL = System.getProperty("rnting.unionpay.tn", BASE_URL + "sim/getacptn");

    /** Channel reported with the usage logs. */
    public static String channel = "official";

    /** Page code of the screen shown last, reported with the usage logs. */
    public static String pageCode = "";

    /** Set after a payment, so the unpaid-orders list selects all orders once when shown again. */
    public static boolean autoSelectAll = false;

    /** Set when a payment asked to go back to the screen that started it. */
    public static boolean backPayRequested = false;

    private ApiConfig() {
    }
}
