/*
 * Builds the form bodies that the app posts to its server. Each public builder fills a fresh
 * JSONObject with a msgType code and its own fields, adds empty returnCode and returnMSG keys, and
 * hands the object to getParams. getParams wraps it as a RequestParams that is ready to pass to
 * the HTTP client, as UpdateApkUtil does with updateAPK. No state is kept between calls. Builders
 * that take a JSONArray place it under "define62", and what the array holds is up to the caller.
 */
package com.sysavex.rnting.util;

import com.lidroid.xutils.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ParamsUtils {

    /**
     * 更新APK
     */
    public static RequestParams updateAPK(JSONArray jsonArray) {
        // The update checker passes a one-element array holding {"appOS":"0"} here. No
        // sessionValue key is added, unlike the builders that follow.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1013");
            jsonObject.put("define62", jsonArray);
            // The reply reuses these two keys, and UpdateApkUtil treats a returned returnCode of
            // "00" as success. Every builder in this class sends both keys as empty strings.
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 取消预约
     */
    public static RequestParams cancelReserve(String sessionValue, JSONArray jsonArray) {
        // The sessionValue is sent exactly as the caller passes it. The define62 array carries
        // whatever details the caller built for the cancellation.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1004");
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("define62", jsonArray);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }

    }

    public static RequestParams requestUserReview(String sessionValue, JSONArray jsonArray) {
        // This builder has the same key set as cancelReserve, upLoadImage, getCommentScore,
        // getComment and requestComment. Only the msgType string tells these requests apart.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1005");
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("define62", jsonArray);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传图片
     */
    public static RequestParams upLoadImage(String sessionValue, JSONArray jsonArray) {
        // Anything the caller puts in define62 is serialised into the single entity string.
        // getParams adds no separate file part to the RequestParams.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1023");
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("define62", jsonArray);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    public static RequestParams logOut(String sessionValue) {
        // With no define62 key, the body holds only msgType, sessionValue and the two empty return
        // keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1002");
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    public static RequestParams getCommentScore(String sessionValue, JSONArray jsonArray) {
        // The define62 contents come entirely from the caller. This method adds only the msgType
        // and the session value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1022");
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("define62", jsonArray);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    public static RequestParams getViolationRecord(String cityCode, String carNum, String engine, String classNO) {
        // No sessionValue is sent. The four vehicle values go under the short server keys city,
        // hphm, engineno and classno, so the parameter names can change but these key strings must
        // stay as written.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1015");
            jsonObject.put("city", cityCode);
            jsonObject.put("hphm", carNum);
            jsonObject.put("engineno", engine);
            jsonObject.put("classno", classNO);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    public static RequestParams getCity(String provinceCode) {
        // Only the province code is sent, with no session value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1014");
            jsonObject.put("province", provinceCode);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    public static RequestParams getComment(String sessionValue, JSONArray jsonArray) {
        // The key set is identical to requestComment. The two requests differ only in their
        // msgType.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1020");
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("define62", jsonArray);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }


    public static RequestParams requestComment(String sessionValue, JSONArray jsonArray) {
        // The comment content, if any, travels inside the caller's define62 array rather than as
        // separate keys.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1019");
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("define62", jsonArray);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    public static RequestParams getCommentParam(String sessionValue, String parkId) {
        // "code" is fixed to "001" on every call, so callers choose only the session and the park.
        // The park id goes under "parkID" here, while getParkComment writes "parkId"; each key
        // must keep its exact case.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1018");
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("parkID", parkId);
            jsonObject.put("code", "001");
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    public static RequestParams getReserve(String sessionValue) {
        // Only the session value identifies whose reservations are requested.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1017");
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every argument except reserverLen is sent as a JSON string. The keys mix the spellings
     * "reserve" and "reserver", for example "reserverTime", and each must match the server
     * exactly.
     */
    public static RequestParams ReservePark(String sessionValue, String carNum, String phone, String parkId
            , String reserveAmount, String reserverType, String reserverTime, long reserverLen, String reserverInTime) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1016");
            jsonObject.put("carNum", carNum);
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("phoneNum", phone);
            jsonObject.put("parkID", parkId);
            jsonObject.put("reserveAmount", reserveAmount);
            jsonObject.put("reserveType", reserverType);
            jsonObject.put("reserverTime", reserverTime);
            // reserverLen is a long, so it appears in the entity as a JSON number, for example 90
            // rather than "90".
            jsonObject.put("reserveLen", reserverLen);
            jsonObject.put("reserveInTime", reserverInTime);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    public static RequestParams getOrderRequest(String carNum, String sessionValue, String orderTag) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1011");
            // The order tag goes under "orderTagParm", next to the car number and the session
            // value.
            jsonObject.put("carNum", carNum);
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("orderTagParm", orderTag);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    public static RequestParams addCarNum(String sessionValue, String carNum) {
        // The session value and the car number to register are sent as given, with no checks here.
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("msgType", "1007");
            jsonObject.put("sessionValue", sessionValue);
            jsonObject.put("carNum", carNum);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 利用用户名密码登录json参数
     */
    public static RequestParams getLoginJson(String uid, String pwd) {
        // sessionValue is sent as an empty string. getLoginJson1 uses the same msgType but sends
        // phoneNum and verifiCode instead of uid and pwd.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1001");
            jsonObject.put("uid", uid);
            jsonObject.put("pwd", pwd);
            jsonObject.put("sessionValue", "");
            jsonObject.put("returnMSG", "");
            jsonObject.put("returnCode", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 查找停车场json参数
     */
    public static RequestParams getChechangMsgJosn(String level, String location, String distance) {
        // The location string is sent as given under the key "latitude" and is not split here.
        // Level and distance are also passed through as strings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1003");
            jsonObject.put("shrinkLevel", level);
            jsonObject.put("latitude", location);
            jsonObject.put("distance", distance);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 停车场评论json参数
     */
    public static RequestParams getParkComment(String sessionTag, String parkId) {
        // sessionTag is written to "orderTagParm". The request has no sessionValue key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1011");
            jsonObject.put("orderTagParm", sessionTag);
            jsonObject.put("parkId", parkId);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 获取验证码json参数
     */
    public static RequestParams getCodeJson(String phonNum) {
        // Only the phone number is sent. The code it returns is what getLoginJson1 later sends
        // under "verifiCode".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1010");
            jsonObject.put("phoneNum", phonNum);
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 利用手机号验证码登录json参数
     */
    public static RequestParams getLoginJson1(String phone, String code) {
        // carNum and sessionValue are sent as empty strings next to the phone number and code.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msgType", "1001");
            jsonObject.put("phoneNum", phone);
            jsonObject.put("verifiCode", code);
            jsonObject.put("sessionValue", "");
            jsonObject.put("carNum", "");
            jsonObject.put("returnCode", "");
            jsonObject.put("returnMSG", "");
            return getParams(jsonObject);
        } catch (JSONException e) {
            while (true) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every builder returns through this method. The whole object becomes one string in the
     * "entity" field, for example
     * {"msgType":"1002","sessionValue":"abc","returnCode":"","returnMSG":""}. "type" stays "1001"
     * whatever msgType holds, so the request kind is carried only inside entity.
     */
    public static RequestParams getParams(JSONObject jsonObject) {
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("entity", jsonObject.toString());
        requestParams.addBodyParameter("type", "1001");
        return requestParams;
    }
}
