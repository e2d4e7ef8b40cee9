/*
 * Translates integer codes into mipmap drawable resource ids. It uses two parallel tables that
 * return either the plain or the _new variant of the same icon family. Both are stateless switch
 * lookups, and codes without a case fall to a shared default icon rather than failing.
 */
package app.util;

import com.sysavex.rnting.R;

public class IconResourceMapper {
    /**
     * Codes 2 through 27 each have their own case. Any other value, including 0, 1 and negatives,
     * returns icon_didi, so an unknown code still yields a drawable id.
     */
    public static int getIconResId(int errorCode) {
        switch (errorCode) {
            case 2: return R.mipmap.icon_db;
            case 3: return R.mipmap.icon_djfw;
            case 4: return R.mipmap.icon_zc;
            case 5: return R.mipmap.icon_gxdc;
            case 6: return R.mipmap.icon_dt;
            case 7: return R.mipmap.icon_gjc;
            case 8: return R.mipmap.icon_wzcx;
            case 9: return R.mipmap.icon_jyz;
            case 10: return R.mipmap.icon_jq;
            case 11: return R.mipmap.icon_cdz;
            case 12: return R.mipmap.icon_ykcz;
            case 13: return R.mipmap.icon_qcwx;
            case 14: return R.mipmap.icon_xc;
            case 15: return R.mipmap.icon_qcmr;
            case 16: return R.mipmap.icon_fours;
            case 17: return R.mipmap.icon_cxfw;
            case 18: return R.mipmap.icon_qcnj;
            case 19: return R.mipmap.icon_food;
            case 20: return R.mipmap.icon_hotel;
            case 21: return R.mipmap.icon_jindian;
            case 22: return R.mipmap.icon_shoping;
            case 23: return R.mipmap.icon_yiyuan;
            case 24: return R.mipmap.icon_bank;
            case 25: return R.mipmap.icon_cs;
            case 26: return R.mipmap.icon_yule;
            case 27: return R.mipmap.icon_wzsb;
            default: return R.mipmap.icon_didi;
        }
    }

    /**
     * Follows getIconResId with _new resources for codes 2 through 26. Any code not listed returns
     * icon_didi_new.
     */
    public static int getAltIconResId(int errorCode) {
        switch (errorCode) {
            case 2: return R.mipmap.icon_db_new;
            case 3: return R.mipmap.icon_djfw_new;
            case 4: return R.mipmap.icon_zc_new;
            // Case 5 falls through, so codes 5 and 27 return the same resource here. In
            // getIconResId, 27 maps to icon_wzsb instead.
            case 5:
            case 27: return R.mipmap.icon_gxdc_new;
            case 6: return R.mipmap.icon_dt_new;
            case 7: return R.mipmap.icon_gjc_new;
            case 8: return R.mipmap.icon_wzcx_new;
            case 9: return R.mipmap.icon_jyz_new;
            case 10: return R.mipmap.icon_jq_new;
            case 11: return R.mipmap.icon_cdz_new;
            case 12: return R.mipmap.icon_ykcz_new;
            case 13: return R.mipmap.icon_qcwx_new;
            case 14: return R.mipmap.icon_xc_new;
            case 15: return R.mipmap.icon_qcmr_new;
            case 16: return R.mipmap.icon_fours_new;
            case 17: return R.mipmap.icon_cxfw_new;
            case 18: return R.mipmap.icon_qcnj_new;
            case 19: return R.mipmap.icon_food_new;
            case 20: return R.mipmap.icon_hotel_new;
            case 21: return R.mipmap.icon_jindian_new;
            case 22: return R.mipmap.icon_shoping_new;
            case 23: return R.mipmap.icon_yiyuan_new;
            case 24: return R.mipmap.icon_bank_new;
            case 25: return R.mipmap.icon_cs_new;
            case 26: return R.mipmap.icon_yule_new;
            default: return R.mipmap.icon_didi_new;
        }
    }
}
