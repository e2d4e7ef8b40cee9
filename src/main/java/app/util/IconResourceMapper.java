package app.util;

public class IconResourceMapper {
    /**
     * Codes 2 to 27 each map to their own resource id. Any other code, including 0, 1 and
     * negatives, gets the default.
     */
    public static int getIconResId(int errorCode) {
        switch (errorCode) {
            case 2: return 2131492973;
            case 3: return 2131492984;
            case 4: return 2131493203;
            case 5: return 2131493013;
            case 6: return 2131492989;
            case 7: return 2131492997;
            case 8: return 2131493192;
            case 9: return 2131493042;
            case 10: return 2131493040;
            case 11: return 2131492956;
            case 12: return 2131493199;
            case 13: return 2131493129;
            case 14: return 2131493195;
            case 15: return 2131493125;
            case 16: return 2131492994;
            case 17: return 2131492971;
            case 18: return 2131493127;
            case 19: return 2131492992;
            case 20: return 2131493019;
            case 21: return 2131493038;
            case 22: return 2131493158;
            case 23: return 2131493197;
            case 24: return 2131492938;
            case 25: return 2131492967;
            case 26: return 2131493201;
            case 27: return 2131493194;
            default: return 2131492981;
        }
    }

    /**
     * Gives a second resource per code for the same codes as getIconResId. Here 27 shares the
     * resource of 5 instead of having its own.
     */
    public static int getAltIconResId(int errorCode) {
        switch (errorCode) {
            case 2: return 2131492974;
            case 3: return 2131492985;
            case 4: return 2131493204;
            case 5:
            case 27: return 2131493014;
            case 6: return 2131492990;
            case 7: return 2131492998;
            case 8: return 2131493193;
            case 9: return 2131493043;
            case 10: return 2131493041;
            case 11: return 2131492957;
            case 12: return 2131493200;
            case 13: return 2131493130;
            case 14: return 2131493196;
            case 15: return 2131493126;
            case 16: return 2131492995;
            case 17: return 2131492972;
            case 18: return 2131493128;
            case 19: return 2131492993;
            case 20: return 2131493020;
            case 21: return 2131493039;
            case 22: return 2131493159;
            case 23: return 2131493198;
            case 24: return 2131492939;
            case 25: return 2131492968;
            case 26: return 2131493202;
            default: return 2131492982;
        }
    }
}
