/*
 * Shows an update prompt that downloads an APK from a URL into the app's external pictures
 * directory and then starts the system installer. Tapping the update button starts a DownloadTask.
 * Its background loop streams the response into apkFile and posts progress messages. The task's
 * handler turns each message into the progress bar value, the button text and the downloading and
 * downloaded flags, which onClick reads to decide whether to start, ignore the tap or install.
 * Reaching 100 calls installApk automatically. setDownloadUrl must be called before the first tap,
 * and the title text becomes part of the file name.
 */
package com.sysavex.rnting.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.sysavex.rnting.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DownloadDialog extends BaseDialog.Builder<DownloadDialog> {

    public final TextView titleView, messageView;
    public final TextView downloadButton, cancelButton;
    public final ProgressBar progressBar;

    /**
     * Set by startDownload and read by installApk, so an install only works once a download has
     * started.
     */
    public File apkFile;
    public String downloadUrl;
    /**
     * Written only by the handler. Together with downloaded it gives three states: idle or failed
     * (both false), in progress, and finished.
     */
    public boolean downloading;
    public boolean downloaded;

    public DownloadDialog(Context context) {
        super(context);

        setCustomView(R.layout.dialog_download);
        setAnimStyle(R.style.AnimActivity);
        setCancelable(false);

        titleView = findViewById(R.id.tv_download_title);
        messageView = findViewById(R.id.tv_download_message);
        progressBar = findViewById(R.id.pb_download_progress);
        downloadButton = findViewById(R.id.tv_download_update);
        cancelButton = findViewById(R.id.tv_download_cancel);

        setOnClickListener(R.id.tv_download_update, R.id.tv_download_cancel);
    }

    public DownloadDialog setDownloadUrl(String url) {
        this.downloadUrl = url;
        return this;
    }

    /**
     * Hiding the cancel button also turns off back-key cancelling, so without a visible cancel
     * button the dialog cannot be left.
     */
    public DownloadDialog setCancelVisible(boolean visible) {
        cancelButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        setCancelable(visible);
        return this;
    }

    public DownloadDialog setMessageText(CharSequence text) {
        messageView.setText(text);
        // A null text hides the message view entirely instead of leaving an empty gap.
        messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public DownloadDialog setMessageGravity(int gravity) {
        messageView.setGravity(gravity);
        return this;
    }

    public DownloadDialog setTitleText(CharSequence text) {
        titleView.setText(text);
        return this;
    }

    @Override
    public void onClick(View v) {
        // While a download runs, downloading is true and an update tap matches neither branch, so
        // repeated taps cannot start a second task.
        if (v == cancelButton) {
            dismiss();

        } else if (v == downloadButton) {
            if (downloaded) {
                installApk();
            } else if (!downloading) {
                startDownload();
            }
        }
    }

    /**
     * 开始下载
     */
    public final void startDownload() {
        // The directory is created if it is absent, before the file object is built inside it.
        String storagePath = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File dirFile = new File(storagePath);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

        // The name joins the app name and the current title. For example, a title of v2.1 gives
        // the app name followed by "_v2.1.apk". A later download under the same title overwrites
        // the same file.
        String fileName = getString(R.string.app_name) + "_" + titleView.getText().toString() + ".apk";
        apkFile = new File(dirFile, fileName);

        // 设置不能被取消
        setCancelable(false);

        // 开始下载
        new DownloadDialog.DownloadTask(getContext()).execute(downloadUrl);
    }

    /**
     * 安装
     */
    public void installApk() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri data;
        // From API 24 a file URI handed to another app is rejected, so a content URI from
        // FileProvider is used instead. getUriForFile needs a provider registered under this
        // authority whose paths cover apkFile.
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            data = FileProvider.getUriForFile(getContext(), "com.sysavex.rnting.provider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            data = Uri.fromFile(apkFile);
        }
        // setFlags replaces every flag set so far, including the grants added above, so the read
        // grant is added back on the next line.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        intent.setDataAndType(data, "application/vnd.android.package-archive");
        getContext().startActivity(intent);
    }

    /**
     * The Handler field is created when the task is constructed, which startDownload does on the
     * UI thread. handleMessage therefore runs there and may touch views. The Context argument is
     * not kept.
     */
    public class DownloadTask extends AsyncTask<String, Integer, String> {

        public DownloadTask(Context context) {
        }

        @Override
        public String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // 判断http状态码
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    // A non-200 response sends progress 0. The handler treats this as failure and
                    // resets both flags, so the next tap retries.
                    Message handlerMsg = handler.obtainMessage();
                    handlerMsg.arg1 = 0;
                    handlerMsg.obj = "更新" + "失败，请重试";
                    handler.sendMessage(handlerMsg);
                    return "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage();
                }

                // 这将被用来计算下载了多少
                int fileLength = connection.getContentLength();
                input = connection.getInputStream();
                output = new FileOutputStream(apkFile);

                byte data[] = new byte[4096];
                // total is a long so that total * 100 cannot overflow an int for files over about
                // 21 MB. For example, 1,048,576 of 4,194,304 bytes gives 25.
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    // 取消了操作
                    if (isCancelled()) {
                        // Cancelling stops reading at once and sends no progress message. The
                        // finally block still closes both streams and disconnects.
                        input.close();
                        return null;
                    }
                    total += count;

                    // 向文件写入数据
                    output.write(data, 0, count);

                    // 通知-进度
                    if (fileLength > 0) {// 有进度
                        int progress = (int) (total * 100 / fileLength);
                        Message handlerMsg = handler.obtainMessage();
                        handlerMsg.arg1 = progress;

                        // Only the chunk that completes the file reaches 100, which changes the
                        // button label and makes the handler start the installation.
                        if (progress == 100) {
                            handlerMsg.obj = "立即安装";
                        } else {
                            handlerMsg.obj = "更新中";
                        }
                        handler.sendMessage(handlerMsg);
                    }
                }
                // Without a Content-Length the loop sends no progress at all, so completion is
                // reported once, as 100, after the stream ends.
                if (fileLength <= 0) {// 无进度
                    Message handlerMsg = handler.obtainMessage();
                    handlerMsg.arg1 = 100;
                    handlerMsg.obj = "立即安装";
                    handler.sendMessage(handlerMsg);
                }
            } catch (Exception e) {
                // Any failure, such as a malformed URL or an I/O error, is reported as progress 0
                // to reset the UI. The returned text reaches no view.
                Message handlerMsg = handler.obtainMessage();
                handlerMsg.arg1 = 0;
                handlerMsg.obj = "更新" + "失败，请重试";
                handler.sendMessage(handlerMsg);
                return e.toString();
            } finally {
                // Errors while closing are ignored so that disconnect still runs.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }

                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        /**
         * 进度更新
         */
        public Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message handlerMsg) {
                // Every sender sets both arg1, the percentage, and obj, the button label, so both
                // can be read without checks.
                progressBar.setProgress(handlerMsg.arg1);
                downloadButton.setText(handlerMsg.obj.toString());


                // 0 marks failure. The idle state means the next tap calls startDownload again.
                if (0 == handlerMsg.arg1) {//下载进度为0时
                    progressBar.setVisibility(View.GONE);
                    downloaded = false;
                    downloading = false;
                } else if ((0 < handlerMsg.arg1) && (handlerMsg.arg1 <= 99)) {//下载进度百分之
                    progressBar.setVisibility(View.VISIBLE);
                    downloading = true;
                    downloaded = false;
                } else {
                    // Any value above 99 marks completion. Setting downloaded makes later taps
                    // install again without a new download.
                    progressBar.setVisibility(View.GONE);
                    downloaded = true;
                    downloading = false;
                    // 安装
                    installApk();
                }
                // Returning false lets the Handler's own handleMessage run as well, which does
                // nothing here.
                return false;
            }
        });
    }
}
