/*
 * Collects an illegal-parking report made of a road, a plate, two descriptions and two photos,
 * then submits it through ParkMiscPresenter. Roads are loaded into the spinner at start-up; the
 * plate is typed on a custom KeyboardHelper keyboard that replaces the system keyboard. Each photo
 * slot launches the camera into a new file, with photoIndex recording which slot is waiting for a
 * result. Once both photos exist, ReportUploadTask compresses and joins them, saves the result and
 * uploads it; the returned URL is stored in breachPhotoPath. The submit button needs a plate, a
 * description, that URL and a selected road, and a successful submit closes the screen.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.ParkIllegalArea;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.ParkMiscPresenter;
import app.util.ImageUtils;
import app.util.KeyboardHelper;

import compress.ImageCompressor;

import view.IllegalAreaView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

public class ParkReportActivity extends BaseActivity implements View.OnClickListener, KeyboardHelper.InputListener, IllegalAreaView {


    public EditText descEdit;

    public ParkMiscPresenter presenter;
    public TextView titleBack;
    public ImageView secondPhotoView;
    public ImageView firstPhotoView;
    public Button submitButton;
    public RelativeLayout firstPhotoLayout;
    public RelativeLayout secondPhotoLayout;
    /**
     * Set only when the camera returns RESULT_OK for slot 0; both display paths being non-null is
     * what triggers the composite upload.
     */
    public String firstPhotoPath;
    public EditText plateEdit;
    public KeyboardHelper plateKeyboard;
    public EditText extraInfoEdit;
    public Spinner roadSpinner;
    /**
     * 0 selects the first photo slot and 1 the second; it is set before the camera starts and read
     * when the result arrives.
     */
    public int photoIndex = 0;
    /**
     * The file the camera is told to write for slot 0, chosen just before launch; the display path
     * is derived from it on success.
     */
    public String firstPhotoFilePath;
    public String secondPhotoFilePath;
    public String secondPhotoPath;
    /**
     * Stays "" until the presenter returns the uploaded image URL; submit is refused while it is
     * empty.
     */
    public String breachPhotoPath = "";
    /**
     * Parallel to roadNos: the same index gives the name and the number of one road.
     */
    public String[] roadNames = new String[]{};
    public String[] roadNos = new String[]{};
    public String roadName = "";

    /**
     * Set by the spinner; submitReport refuses to send while it is empty, for example when the
     * road list came back empty.
     */
    public String roadNo = "";

    @Override
    public int getLayout() {
        return R.layout.activity_report;
    }

    /**
     * Besides binding views, this issues the road request using roadName, which is still "" when
     * this runs.
     */
    public void bindViews() {
        roadSpinner = findViewById(R.id.road_spinner);
        titleBack = findViewById(R.id.tv_title_back);
        firstPhotoLayout = findViewById(R.id.rl_spaceFour);
        firstPhotoView = findViewById(R.id.iv_spaceFour);
        secondPhotoLayout = findViewById(R.id.rl_spaceFive);
        secondPhotoView = findViewById(R.id.iv_spaceFive);
        submitButton = findViewById(R.id.bt_upload);
        extraInfoEdit = findViewById(R.id.et_extra_desc);
        plateEdit = findViewById(R.id.et_plate);
        descEdit = findViewById(R.id.et_desc);

        // Needs the presenter already attached, which initUiAndListener guarantees by calling
        // attachView before bindViews.
        this.presenter.loadIllegalAreas(roadName, "1", "30");
        roadSpinner.setOnItemSelectedListener(new RoadSelectListener());
    }

    public void setClickListeners() {
        titleBack.setOnClickListener(this);
        firstPhotoLayout.setOnClickListener(this);
        firstPhotoView.setOnClickListener(this);
        secondPhotoLayout.setOnClickListener(this);
        secondPhotoView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void initUiAndListener() {
        // Attaching comes first because bindViews immediately asks the presenter for road data.
        this.presenter.attachView(this);
        bindViews();
        setClickListeners();
        initPlateKeyboard();
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build().injectParkReportActivity(this);
    }

    @Override
    public void showAreaLoading() {

    }

    @Override
    public void showAreaMessage(String msg) {

    }

    @Override
    public void hideAreaLoading() {
        dismissSpotDialog();
    }

    @Override
    public void onAreaRequestFailed() {
        dismissSpotDialog();
    }

    /**
     * Reached after a successful submitIllegalArea, so the form closes once the report is
     * accepted.
     */
    @Override
    public void onAreaSubmitted() {
        showToast("上报成功");
        finish();
    }

    /**
     * Receives the URL of the uploaded composite image, which unblocks the submit button's photo
     * check.
     */
    @Override
    public void showUploadedImage(String url) {
        breachPhotoPath = url;
    }


    @Override
    public void showIllegalAreas(ArrayList<ParkIllegalArea.DataBean.DataListBean> roads) {
        // Both arrays are rebuilt at the list's size and filled in the same order, which keeps a
        // spinner position valid for both of them.
        roadNames = new String[roads.size()];
        roadNos = new String[roads.size()];
        for (int i = 0; i < roads.size(); i++) {
            roadNames[i] = roads.get(i).getRoadName();
            roadNos[i] = roads.get(i).getRoadNo();

        }
        ArrayAdapter<String> roadAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_road, roadNames);

        roadSpinner.setAdapter(roadAdapter);
    }

    @Override
    public void onInput(boolean isDelete, String code) {
        if (isDelete) {
            deletePlateChar();
        } else {
            if ("I".equals(code) || "O".equals(code)) return;
            appendPlateChar(code);
        }
    }

    /**
     * A text of one character or none becomes ""; otherwise the last character is dropped, so
     * "AB12" becomes "AB1".
     */
    public final void deletePlateChar() {
        if (plateEdit.getText().toString().length() <= 1) {
            plateEdit.setText("");
        } else {
            plateEdit.setText(plateEdit.getText().toString().substring(0, plateEdit.getText().toString().length() - 1));
        }
    }

    /**
     * A single-character code switches the keyboard to its shifted layout and redraws it;
     * multi-character codes leave the layout alone.
     */
    public final void appendPlateChar(String code) {
        if (code.length() == 1) {
            plateKeyboard.shifted = true;
            plateKeyboard.refreshKeyboard();
        }
        // Appending happens only while the text is shorter than 8, so single characters cap the
        // plate at 8.
        if (plateEdit.getText().length() < 8) {
            plateEdit.setText(plateEdit.getText() + code);
        }
    }

    public final File getPhotoDir() {
        File fileDir = getExternalFilesDir("car_photo");
        return fileDir;
    }

    /**
     * The system keyboard is disabled so the plate field takes input only through this helper's
     * onInput callback.
     */
    public final void initPlateKeyboard() {
        plateKeyboard = new KeyboardHelper(this);
        plateKeyboard.disableSystemKeyboard();
        plateKeyboard.setInputListener(this);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Saving the slot and file paths lets onActivityResult find the right file if the activity is
     * recreated while the camera is open.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("photoIndex", photoIndex);
        outState.putString("firstPhotoFilePath", firstPhotoFilePath);
        outState.putString("secondPhotoFilePath", secondPhotoFilePath);
        outState.putString("firstPhotoPath", firstPhotoPath);
        outState.putString("secondPhotoPath", secondPhotoPath);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // photoIndex falls back to 0 when absent; the path fields come back null when they were
        // never saved.
        super.onRestoreInstanceState(savedInstanceState);
        photoIndex = savedInstanceState.getInt("photoIndex", 0);
        firstPhotoFilePath = savedInstanceState.getString("firstPhotoFilePath");
        secondPhotoFilePath = savedInstanceState.getString("secondPhotoFilePath");
        firstPhotoPath = savedInstanceState.getString("firstPhotoPath");
        secondPhotoPath = savedInstanceState.getString("secondPhotoPath");
    }

    @Override
    public void onClick(View source) {
        switch (source.getId()) {
            case R.id.tv_title_back:
                this.finish();
                break;
            case R.id.rl_spaceFour:
            case R.id.iv_spaceFour:
                photoIndex = 0;
                takePhoto();
                break;
            case R.id.rl_spaceFive:
            case R.id.iv_spaceFive:
                photoIndex = 1;
                takePhoto();
                break;
            case R.id.bt_upload:
                // Checks run in order: plate, then description, then uploaded photo URL. The first
                // failure shows a toast and stops; the road is checked later in submitReport.
                if ("".equals(plateEdit.getText().toString())) {
                    showToast("请输入车牌号");
                    return;
                }

                if ("".equals(descEdit.getText().toString())) {
                    showToast("请输入上报说明");
                    return;
                }

                if ("".equals(breachPhotoPath)) {
                    showToast("请上传照片");
                    return;
                }
                this.submitReport();
                break;
            default:
                break;
        }
    }

    public final void submitReport() {
        String extraDesc = extraInfoEdit.getText().toString();
        // The plate is sent in upper case whatever case the field holds.
        String plate = plateEdit.getText().toString().toUpperCase();
        String desc = descEdit.getText().toString();
        if (TextUtils.isEmpty(this.roadNo)) {
            showAreaMessage("请先选择道路");
            return;
        }
        this.presenter.submitIllegalArea(this.roadNo, plate, extraDesc, desc, breachPhotoPath);
    }

    public final void takePhoto() {

        // Missing permissions are only reported with a toast, and the camera is not started.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA")
                != PackageManager.PERMISSION_GRANTED) {
            showToast("没有相机权限，请手动添加");
            return;
        }
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED) {
            showToast("没有内存卡权限，请手动添加");
            return;
        }
        String State = Environment.getExternalStorageState();
        if (State.equals(Environment.MEDIA_MOUNTED)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File mCurrentPhotoFile;
            // Each capture gets a new timestamped file, ending in _pic.jpg for slot 0 and
            // _pic2.jpg for slot 1, so a retake never overwrites the earlier file.
            if (photoIndex == 0) {
                firstPhotoFilePath = ImageUtils.getImageDir(this).getAbsolutePath() + File.separator +
                        System.currentTimeMillis() + "_pic.jpg";
                mCurrentPhotoFile = new File(firstPhotoFilePath);
            } else {
                secondPhotoFilePath = ImageUtils.getImageDir(this).getAbsolutePath() + File.separator +
                        System.currentTimeMillis() + "_pic2.jpg";
                mCurrentPhotoFile = new File(secondPhotoFilePath);
            }

            // Below Android N the camera gets a plain file URI; from N onward a FileProvider
            // content URI with read and write grants is used instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                Uri uri = Uri.fromFile(mCurrentPhotoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Request code 1001 is the only code onActivityResult acts on.
                startActivityForResult(intent, 1001);
            } else {
                // The camera writes the photo into the file through the app's FileProvider.
                Uri uri = FileProvider.getUriForFile(this, "com.sysavex.rnting.provider", mCurrentPhotoFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 1001);
            }
        } else {
            showToast("内存卡不存在");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    // photoIndex, set before launch and restored after recreation, decides which
                    // slot gets the result. The preview is scaled to fit within 360 by 480.
                    if (photoIndex == 0) {
                        firstPhotoPath = new File(firstPhotoFilePath).getAbsolutePath();
                        Bitmap firstBitmap = new ImageCompressor.ImageCompressBuilder(this).maxWidth(360).maxHeight(480).quality(80).format(Bitmap.CompressFormat.PNG).build().compressToBitmap(new File(firstPhotoFilePath));
                        firstPhotoView.setImageBitmap(firstBitmap);
                        firstPhotoView.setVisibility(View.VISIBLE);
                    } else {
                        secondPhotoPath = new File(secondPhotoFilePath).getAbsolutePath();
                        Bitmap secondBitmap = new ImageCompressor.ImageCompressBuilder(this).maxWidth(360).maxHeight(480).quality(80).format(Bitmap.CompressFormat.PNG).build().compressToBitmap(new File(secondPhotoFilePath));
                        secondPhotoView.setImageBitmap(secondBitmap);
                        secondPhotoView.setVisibility(View.VISIBLE);
                    }

                    // 两张照片都拍好后合成一张再上传
                    if (firstPhotoPath != null && secondPhotoPath != null) {
                        // A retake after both photos exist runs the task again, building and
                        // uploading a fresh composite.
                        new ReportUploadTask().execute();
                    }
                }
                break;
            default:
                break;
        }
    }

    public String saveBitmapToFile(Bitmap bm) {
        // The path is built by joining the directory File's string form directly with
        // "breach.jpg".
        String filename = getPhotoDir() + "breach.jpg";
        File file = new File(filename);
        if (!file.exists()) {
            file.mkdirs();
        }
        File imgFile = new File(filename);

        // Any previous composite at this path is removed first, so a fresh file is written for
        // each upload.
        if (imgFile.exists()) {
            imgFile.delete();
        }
        try {
            imgFile.createNewFile();
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            // The composite is written as JPEG at quality 100 into the stream opened on that path.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filename;
    }

    public void uploadReport(String file) {
        // The dialog is shown before the road check; after a successful call it stays up until the
        // presenter reports hideAreaLoading or onAreaRequestFailed.
        showSpotDialog();
        // roadName comes from the spinner selection; with none, the dialog is closed at once and
        // nothing is uploaded.
        if (TextUtils.isEmpty(roadName)) {
            dismissSpotDialog();
            showAreaMessage("请先选择道路");
            return;
        }
        // The composite file and the road name go to the presenter; the resulting URL arrives
        // through showUploadedImage.
        this.presenter.uploadHeadImage(file, this.roadName);
    }

    /**
     * Back hides the plate keyboard when it is open and otherwise closes the screen. Any other key
     * opens the plate keyboard if needed and passes the key code to it. The method returns false
     * in every case.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (plateKeyboard.isShowing()) {
                plateKeyboard.hide();
            } else {
                finish();
            }
        } else {
            if (!plateKeyboard.isShowing()) {
                plateKeyboard.disableSystemKeyboard();
                plateKeyboard.show();
            }
            plateKeyboard.handleKeyCode(keyCode);
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Detaching before the base teardown stops presenter callbacks into a destroyed activity.
        this.presenter.detachView();
        super.onDestroy();
    }

    /**
     * Records the selected road's name and number; onNothingSelected leaves the previous values in
     * place.
     */
    public class RoadSelectListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The same position indexes both arrays, which showIllegalAreas filled in matching order.
            roadName = ParkReportActivity.this.roadNames[position];
            roadNo = roadNos[position];
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Shows the loading dialog, then compresses both photos off the main thread, joins them and
     * saves the result to a file. Back on the main thread it dismisses the dialog and hands the
     * file to uploadReport, which shows the dialog again for the network call.
     */
    public class ReportUploadTask extends AsyncTask<String, String, String> {


        @Override
        public void onPreExecute() {
            showSpotDialog();
        }

        @Override
        public String doInBackground(String... strings) {
            Bitmap firstBitmap = new ImageCompressor.ImageCompressBuilder(ParkReportActivity.this).maxWidth(360).maxHeight(480).quality(80).format(Bitmap.CompressFormat.PNG).build().compressToBitmap(new File(firstPhotoPath));

            Bitmap secondBitmap = new ImageCompressor.ImageCompressBuilder(ParkReportActivity.this).maxWidth(360).maxHeight(480).quality(80).format(Bitmap.CompressFormat.PNG).build().compressToBitmap(new File(secondPhotoPath));

            // If either photo cannot be decoded, the task returns null, and onPostExecute asks the
            // user to upload photos again.
            if (firstBitmap == null || secondBitmap == null) {
                return null;
            }
            // The two compressed bitmaps are joined into one image, and that single file is what
            // gets uploaded.
            Bitmap concatBitmap = ImageUtils.concatBitmaps(firstBitmap, secondBitmap);
            String filePath = saveBitmapToFile(concatBitmap);
            return filePath;
        }

        @Override
        public void onPostExecute(String filePath) {
            dismissSpotDialog();
            // A null result means no composite was produced, so no upload starts.
            if (filePath == null) {
                showToast("请上传照片");
                return;
            }
            uploadReport(filePath);
        }
    }
}
