package com.karics.library.zxing.android;

/**
 * Stand-in for the karics zxing library's CaptureActivity (a camera that can't be had here): the
 * same camera as the stand-in of the zxing scanner that the present screens use, under the name
 * that the old screens start.
 */
public class CaptureActivity extends com.yzq.zxinglibrary.android.CaptureActivity {
}
