package com.karics.library.zxing.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the karics zxing library's CaptureActivity (a camera that can't be had here): the
 * code in front of the camera is the intent extra "rnting.scan.code", else the field scannedCode
 * that a test sets. It returns at once: RESULT_OK with extra "codedContent" holding the code, or
 * RESULT_CANCELED when there is none.
 */
public class CaptureActivity extends Activity {
    public static String scannedCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = getIntent().getStringExtra("rnting.scan.code");
        if (code == null) {
            code = scannedCode;
        }
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", code));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
