/*
 * Collects a feedback entry and submits it through the injected FeedbackPresenter. An entry has up
 * to three photos, a text of at most 100 characters and a type chosen on a separate screen. Camera
 * and album results arrive in onActivityResult, which hands them to one of two AsyncTasks; each
 * task produces a local file path off the main thread and then calls uploadImage. showActionStatus
 * receives a URL and key and prepends them to the parallel photos and photoKeys lists, where a
 * trailing "plus" entry stands for the add slot. presenter.attachView in initUiAndListener must
 * precede any presenter call, and onDestroy detaches it.
 */
package com.sysavex.rnting.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.ui.dialog.PhotoDialog;
import com.sysavex.rnting.util.FullyGridLayoutManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import javax.inject.Inject;

import app.adapter.PhotoAdapter;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import permission.PermissionHelper;
import app.presenter.FeedbackPresenter;
import app.util.GridSpacingItemDecoration;
import app.util.ImageFileUtils;
import app.util.ImageUtils;
import view.ActionStatusView;

public class SuggestActivity extends BaseActivity implements ActionStatusView {
    /**
     * Path of the latest local image. It is set when the camera is launched and replaced when a
     * pick task finishes; showActionStatus deletes the file at this path two seconds after a
     * result.
     */
    public String photoPath;
    /**
     * Output URI handed to the camera. It is saved and restored with the instance state because
     * the activity may be recreated while the camera app runs, and PickUriImageTask reads it when
     * REQUEST_CODE_STILL_IMAGE_CAMERA returns.
     */
    public Uri photoUri;
    /**
     * Runtime permissions requested in initUiAndListener, which replaces this array according to
     * scopedStorage.
     */
    public String[] permissions = { Manifest.permission.CAMERA };

    /**
     * Turns the camera's content URI into a file path on a background thread, since uploadImage
     * takes a path rather than a URI.
     */
    public class PickUriImageTask extends AsyncTask<Uri, Void, String> {
        @Override
        public String doInBackground(Uri... uris) {
            // The empty string is the failure signal that onPostExecute checks; it stays empty if
            // the descriptor cannot be opened.
            String photoPath = "";
            ParcelFileDescriptor pfd;
            try {
                // Opens the URI read-only and passes the descriptor to
                // ImageFileUtils.copyDescriptorToFile; the resulting file's absolute path becomes
                // the task result.
                pfd = getContentResolver().openFileDescriptor(uris[0], "r");
                File photoFile = ImageFileUtils.copyDescriptorToFile(SuggestActivity.this, pfd);
                photoPath = photoFile.getAbsolutePath();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            return photoPath;
        }

        @Override
        public void onPreExecute() {
            // The progress dialog spans the background work, and onPostExecute dismisses it on
            // both success and failure.
            showSpotDialog();
        }

        @Override
        public void onPostExecute(String picturePath) {
            dismissSpotDialog();
            if (!TextUtils.isEmpty(picturePath)) {
                // Refers to the activity's field, not the local in doInBackground, so the later
                // delayed delete in showActionStatus targets this copied file.
                photoPath = picturePath;
                uploadImage(picturePath);
            } else showToast("照片选择失败，请重新选择");
        }
    }
    /**
     * Turns an album result into a local file: it reads the EXIF orientation from the picked
     * image's path, loads the bitmap rotated by that orientation, saves it and returns the saved
     * file's path.
     */
    public class PickImageTask extends AsyncTask<Intent, Void, String> {
        @Override
        public String doInBackground(Intent...data) {
            int orientation;
            try {
                // getPathFromIntent may return null or a path that cannot be read. Any exception
                // falls back to ORIENTATION_UNDEFINED, so the bitmap is still loaded.
                ExifInterface exif = new ExifInterface(getPathFromIntent(data[0]));
                orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            } catch (Exception e) {
                e.printStackTrace();
                orientation = ExifInterface.ORIENTATION_UNDEFINED;
            }

            // The bitmap is loaded from the intent's URI, not from the resolved path; the path
            // serves only the EXIF lookup.
            Bitmap bitmap = ImageFileUtils.loadRotatedBitmap(SuggestActivity.this, data[0].getData(), orientation);
            File file = ImageFileUtils.saveBitmapToFile(SuggestActivity.this, bitmap);
            return file.getAbsolutePath();
        }

        @Override
        public void onPreExecute() {
            showSpotDialog();
        }

        @Override
        public void onPostExecute(String picturePath) {
            dismissSpotDialog();
            // Same outcome handling as PickUriImageTask: an empty path shows the retry toast,
            // otherwise the path is stored and uploaded.
            if (!TextUtils.isEmpty(picturePath)) {
                photoPath = picturePath;
                uploadImage(picturePath);
            } else showToast("照片选择失败，请重新选择");
        }
    }

    /**
     * Resolves a filesystem path for a picked image. It uses the URI's own path if a file exists
     * there; otherwise it takes the DATA column of a MediaStore query on the URI. It returns null
     * when the intent is null.
     */
    public final String getPathFromIntent(Intent data) {
        String filePath = null;
        if (data != null) {
            Uri imgURI = data.getData();
            if (imgURI != null) {
                filePath = imgURI.getPath();
                if (new File(filePath).exists()) return filePath;
            }
            // managedQuery ties the cursor to the activity's lifecycle, which is why it is not
            // closed here.
            Cursor cursor = managedQuery(imgURI, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
            if (cursor != null) {
                // Throws IllegalArgumentException when the result has no DATA column;
                // PickImageTask catches it.
                int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // An empty cursor leaves filePath as the URI path set above, even though no file
                // exists there.
                if (cursor.moveToFirst()) {
                    filePath = cursor.getString(index);
                }
            }
        }
        return filePath;
    }

    @Inject
    public FeedbackPresenter presenter;
    /**
     * Created in initUiAndListener; it renders the grid and reports add and remove taps back to
     * this activity.
     */
    public PhotoAdapter photoAdapter;

    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.tv_count_photo)
    public TextView tv_count_photo;
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;
    @BindView(R.id.tv_type_name)
    public TextView tv_type_name;
    @BindView(R.id.suggestedt)
    public EditText suggestedt;

    /**
     * Set only from the type screen's result (extra "code"). Submit is refused while it is empty.
     */
    public String typeCode;

    @Override
    public void error(String msg) {
        showToast(msg);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_suggest;
    }

    /**
     * Attaches the presenter first, then builds a three-column grid with spacing 25 and seeds both
     * lists with the "plus" slot. Runtime permissions are requested last.
     */
    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        // Three columns, which fit the three-photo limit plus the add slot in at most one row of
        // three.
        FullyGridLayoutManager flm = new FullyGridLayoutManager(SuggestActivity.this,3, GridLayoutManager.VERTICAL,false);
        rv_photo.addItemDecoration(new GridSpacingItemDecoration(3, 25, true));
        rv_photo.setLayoutManager(flm);
        photoAdapter = new PhotoAdapter(SuggestActivity.this, new PhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onAddClick() {
                showPhotoPicker();
            }

            // Removes the same index from both lists, which stay aligned because showActionStatus
            // prepends to both together. Once a slot frees, "plus" is re-added at the end.
            // Example: [a,b,c] minus index 1 gives [a,c], then [a,c,"plus"], so the count shows 2.
            @Override
            public void onPhotoRemove(int index) {
                photoKeys.remove(index);
                photos.remove(index);
                if (!photos.contains("plus")) photos.add("plus");
                if (!photoKeys.contains("plus")) photoKeys.add("plus");
                photoAdapter.setPhotos(photoKeys);
                updatePhotoCount();
            }
        });
        rv_photo.setAdapter(photoAdapter);
        // Both lists start as ["plus"], so the grid shows only the add slot and the count reads 0.
        photos.add("plus");
        photoKeys.add("plus");
        photoAdapter.setPhotos(photos);
        tv_count_photo.setText("(0 / 3)");

        // On API 29 and later only the camera is requested; earlier versions also request
        // WRITE_EXTERNAL_STORAGE.
        if (scopedStorage) {
            permissions = new String[] { Manifest.permission.CAMERA };
        } else {
            permissions = new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        }
        PermissionHelper.with(this)
                .runtime()
                .permission(permissions)
                .start();
    }

    /**
     * True from API 29 (Q) up. As a field initializer it is set at construction, before
     * initUiAndListener reads it.
     */
    public boolean scopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Handles the three bound views: the type picker, submit, and the list of the user's own
     * feedback.
     */
    @OnClick({R.id.ll_type, R.id.tv_submit, R.id.tv_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_type:
                // 292 is the request code onActivityResult matches to read the chosen type's code
                // and name.
                startActivityForResult(new Intent(SuggestActivity.this, SuggestTypeActivity.class), 292);
                break;
            case R.id.tv_submit:
                String photo1 = "";
                String photo2 = "";
                String photo3 = "";
                // photos holds at most three entries, newest first, with "plus" last while not
                // full. Size 2 means one photo plus the slot. Size 3 is either two photos plus the
                // slot or three photos, which the check on index 2 tells apart. Size 1, the slot
                // alone, leaves all three empty.
                if (photos.size() == 2) photo1 = photos.get(0);
                if (photos.size() == 3) {
                    if ("plus".equals(photos.get(2))) {
                        photo1 = photos.get(0);
                        photo2 = photos.get(1);
                    } else {
                        photo1 = photos.get(0);
                        photo2 = photos.get(1);
                        photo3 = photos.get(2);
                    }
                }
                String content = suggestedt.getText().toString();
                // Checks run in order: empty text, then more than 100 characters, then a missing
                // type. Each failure shows its toast and leaves the switch, so at most one toast
                // appears.
                if (content == null || "".equals(content)) {
                    showToast("内容不能为空");
                    break;
                }
                if (content.length() > 100) {
                    showToast("字数不能超过100");
                    break;
                }
                if (TextUtils.isEmpty(this.typeCode)) {
                    showToast("请先选择问题类型");
                    break;
                }
                presenter.submitFeedback(this.typeCode, suggestedt.getText().toString(), photo1, photo2, photo3);
                break;
            case R.id.tv_my:
                startActivity(new Intent(SuggestActivity.this, SuggestMyActivity.class));
                break;
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Routes each RESULT_OK result by request code. An album pick passes the whole intent to
     * PickImageTask; the camera uses the stored photoUri, since the image was written there; the
     * type picker stores the code and shows the name. Other results fall through.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PICK) {
            new PickImageTask().execute(data);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_STILL_IMAGE_CAMERA) {
            new PickUriImageTask().execute(photoUri);
        } else if (resultCode == RESULT_OK && requestCode == 292) {
            this.typeCode = data.getStringExtra("code");
            this.tv_type_name.setText(data.getStringExtra("name"));
        }
        // Runs in every case, including unmatched codes and cancelled results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Example: [u1,"plus"] shows "(1 / 3)", and [u3,u2,u1] shows "(3 / 3)".
     */
    public final void updatePhotoCount() {
        // the "plus" entry is the add-photo slot, not a photo
        int count = photos.contains("plus") ? photos.size() - 1 : photos.size();
        tv_count_photo.setText("(" + count + " / 3)");
    }

    /**
     * Shows a bottom-styled dialog offering camera or album. Both choices end in
     * startActivityForResult and come back through onActivityResult.
     */
    public final void showPhotoPicker() {
        PhotoDialog photoDialog = new PhotoDialog(SuggestActivity.this, new PhotoDialog.PhotoListener() {
            @Override
            public void onTakePhoto() {
                // Checked again at tap time, because the request made in initUiAndListener may
                // have been denied.
                int result = ContextCompat.checkSelfPermission(SuggestActivity.this, Manifest.permission.CAMERA);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showToast("没有相机权限，请手动添加");
                    return;
                }
                // The camera is launched only while external storage is mounted; otherwise a toast
                // reports that the memory card is missing.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // Gives photoPath a timestamped name in the image directory. The camera
                    // receives photoUri as its output, and PickUriImageTask later replaces
                    // photoPath with the copied file's path.
                    photoPath = ImageUtils.getImageDir(SuggestActivity.this).getAbsolutePath() + File.separator + System.currentTimeMillis() + "_pic.jpg";
                    File photoFile = new File(photoPath);
                    {
                        photoUri = ImageFileUtils.createImageUri(SuggestActivity.this);
                        // The grant flags let the camera app read and write the content URI
                        // created just above.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    }
                    startActivityForResult(intent, REQUEST_CODE_STILL_IMAGE_CAMERA);
                } else {
                    showToast("内存卡不存在");
                }
            }

            @Override
            public void onPickFromAlbum() {
                // ACTION_PICK over MediaStore images; the data URI in the result is what
                // PickImageTask loads.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_CODE_PICK);
            }
        }, R.style.BottomDialog);
        photoDialog.show();
    }

    /**
     * The single upload entry point used by both pick tasks.
     */
    public final void uploadImage(String path) {
        presenter.uploadHeadImage(path);
    }

    // "plus" marks the add-photo slot at the end of the grid
    public ArrayList<String> photos = new ArrayList<>();
    /**
     * Parallel to photos, holding the key for the entry at the same index and ending in "plus"
     * while not full. The adapter is given this list after each add or remove.
     */
    public ArrayList<String> photoKeys = new ArrayList<>();

    /**
     * Request codes shared by the launches in showPhotoPicker and the dispatch in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PICK = 100;
    private static final int REQUEST_CODE_STILL_IMAGE_CAMERA = 1001;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initUiAndListener.
        presenter.detachView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only photoUri is added to the saved state here; photos, keys and typeCode are not.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    /**
     * Builds the component with this activity's module and injects presenter. This must happen
     * before initUiAndListener, which dereferences presenter.
     */
    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(SuggestActivity.this))
                .build()
                .injectSuggestActivity(SuggestActivity.this);
    }

    /**
     * Prepends the new entry so the newest photo comes first and "plus" stays last. Example:
     * [u2,u1,"plus"] plus u3 gives four entries, and index 3 (the "plus") is dropped, leaving
     * [u3,u2,u1].
     */
    @Override
    public void showActionStatus(String url, String key) {
        photoKeys.add(0, key);
        photos.add(0, url);
        // at most three photos: the add-photo slot drops out once full
        if (photos.size() == 4) photos.remove(3);
        if (photoKeys.size() == 4) photoKeys.remove(3);
        photoAdapter.setPhotos(photoKeys);
        updatePhotoCount();
        // Two seconds later it deletes the file at photoPath as read when the delay fires; that is
        // the local copy made by the pick task.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageFileUtils.deleteImageByPath(SuggestActivity.this, photoPath);
            }
        }, 2000);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * Shows the success toast and closes the screen.
     */
    @Override
    public void onActionStatusDone() {
        showToast("提交成功");
        finish();
    }
}
