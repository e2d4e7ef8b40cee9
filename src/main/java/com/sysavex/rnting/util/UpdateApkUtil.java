/*
 * Asks the server whether a newer build exists and offers it to the user. checkUpdate posts the
 * getAppOS array through ParamsUtils.updateAPK. On a "00" reply it parses define62 into a list and
 * calls doAfterCheck, which compares the first entry's apkCode with the installed versionCode and
 * calls showUpdateDialog when the server's code is higher. The context and the caller tag are
 * static and are rewritten by each getInstance call, so a check still waiting for its reply uses
 * the values set last. A tag of "first" suppresses the failure and up-to-date toasts.
 */
package com.sysavex.rnting.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.sysavex.rnting.Config;
import com.sysavex.rnting.bean.UpdateAPK;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 升级工具
 */
public class UpdateApkUtil {
    private static Context mContext;
    private static UpdateApkUtil updateApkUtil;
    private static String mFrom;

    /**
     * Returns a new object on each call rather than a cached one. Call it before checkUpdate so
     * that mContext and mFrom are set.
     */
    public static UpdateApkUtil getInstance(Context context, String from) {
        updateApkUtil = new UpdateApkUtil();
        mContext = context;
        mFrom = from;
        return updateApkUtil;
    }

    /**
     * 检测更新
     */
    public void checkUpdate() {
        JSONArray jsonArray = getAppOS();//设置参数值
        HttpUtil.getInstance().getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SERVER_URL, ParamsUtils.updateAPK(jsonArray), new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                System.out.println("updateResult:" + responseInfo.result);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(responseInfo.result);
                    // Any other returnCode, or a reply that fails to parse, ends the check with no
                    // toast, whatever the tag is.
                    if (jsonObject.getString("returnCode").equals("00")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("define62");
                        //更新APP信息
                        updateAPKs = JsonParse.getUpdateAPK(jsonArray);
                        doAfterCheck();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                System.out.println("updateMsg:" + s);
                if (!mFrom.equals("first"))
                    Toast.makeText(mContext, "无法连接到服务器！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Set when the check succeeds, and read later by the dialog's buttons, which use the stored
     * entry's content and URL.
     */
    UpdateAPK updateAPK;
    List<UpdateAPK> updateAPKs;

    /**
     * 检查完成之后的操作
     */

    protected void doAfterCheck() {
        // Only the first entry is used, and an empty list counts as up to date.
        if (updateAPKs.isEmpty()) {
            if (!mFrom.equals("first"))
                Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        updateAPK = updateAPKs.get(0);
        try {
            //得到本地APP的版本号
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            // Example: a server apkCode of 12 against an installed versionCode of 11 opens the
            // dialog, while 11 against 11 shows the up-to-date toast.
            int code = packageInfo.versionCode;
            if (updateAPK.getApkCode() > code) {
                //弹出下载对话框
                showUpdateDialog();
            } else {
                if (!mFrom.equals("first"))
                    Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


    }

    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("有新版本");
        builder.setMessage(updateAPK.getApkContent());
        builder.setPositiveButton("前往下载", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // The URL is opened with a generic VIEW intent, so whatever app handles that link
                // does the download, not this class.
                mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(updateAPK.getApkURL())));
            }
        });
        builder.setNegativeButton("暂时忽略", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        }).show();
    }


    /**
     * 给参数赋值
     */
    public JSONArray getAppOS() {
        // Produces [{"appOS":"0"}], which becomes the define62 value of the update request.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject.put("appOS", "0");
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }
}
