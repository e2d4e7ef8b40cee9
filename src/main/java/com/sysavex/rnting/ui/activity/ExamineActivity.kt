/*
 * Lets the user confirm a vehicle plate, attach a driving-licence photo and send the car for
 * review. initUiAndListener reads the intent extras, shows the optional notice, asks for
 * permissions and picks the plate-colour icon. Tapping either image opens PhotoDialog for the
 * camera or the album. The result goes through onActivityResult to a background task, which writes
 * a local image file into imagePath and passes it to the presenter's uploadHead. showInputMessage
 * then stores the returned string as drivingLicensePath. The commit button needs both a plate
 * number and that path before paddAddress submits the car.
 */
package com.sysavex.rnting.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity
import com.sysavex.rnting.bean.CarQueryResponse
import com.sysavex.rnting.ui.dialog.PhotoDialog
import app.di.ActivityComponentImpl
import module.ActivityModule
import permission.PermissionHelper
import app.presenter.CarInfoPresenter
import app.util.ImageFileUtils
import view.InputView
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject

class ExamineActivity : NormalActivity(),InputView {
    @Inject
    @JvmField
    var presenter:CarInfoPresenter? = null
    /**
     * Local image file written by ImageOrientationTask or UriFileTask; showInputMessage deletes it
     * once a licence path arrives.
     */
    var imagePath: String? = null
    /**
     * Set only by showInputMessage; while it is null or empty the commit button refuses to submit.
     */
    private var drivingLicensePath: String? = null
    /**
     * Capture target passed as EXTRA_OUTPUT; it is saved and restored with the instance state so
     * it survives recreation of the activity while the camera app is in front.
     */
    var photoUri: Uri? = null

    private val pickRequestCode: Int = 100

    private val captureRequestCode: Int = 1001;

    private var notice:String? = null

    private var carId:String = ""

    private var plateColor:String = "1"

    /**
     * True on API 29 and later, where WRITE_EXTERNAL_STORAGE is left out of the request.
     */
    private val scopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    private var permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Keeps the received string as the licence path and removes the now-uploaded local copy.
     */
    override fun showInputMessage(data: String) {
        drivingLicensePath = data
        ImageFileUtils.deleteImageByPath(this, imagePath)
    }

    /**
     * Wraps the plate text, car id and licence path into a one-element list; the second argument
     * "02" is passed through unchanged.
     */
    fun paddAddress(address:String){
        var cars : ArrayList<CarQueryResponse.DataBean> = ArrayList()
        var car: CarQueryResponse.DataBean = CarQueryResponse.DataBean()
        car.carNumber = address
        // carId must be a decimal integer string, otherwise toInt throws NumberFormatException.
        car.id = carId.toInt()
        car.cerPicturePath = drivingLicensePath
        cars.add(car)
        presenter!!.submitCars(cars,"02")
    }

    override fun onInputDone() {
        Toast.makeText(this, "提交成功，48小时内完成审核", Toast.LENGTH_LONG).show()
        finish()
    }

    override fun onInputRetry() {
        showSpotDialog()
    }

    override fun onInputFinish() {
        dismissSpotDialog()
    }

    override fun error(tips:String) {
        showToast(tips)
    }

    override fun getLayout(): Int {
        return R.layout.activity_examine
    }

    /**
     * The presenter is attached before anything can call it. The extras "id" and "carNumberColor"
     * are required, and their !! throws if either is missing; "car" and "msg" are optional.
     */
    override fun initUiAndListener() {
        presenter!!.attachView(this);

        var car = intent.getStringExtra("car")
        if (!TextUtils.isEmpty(car)){
            var carText = findViewById<TextView>(R.id.edt_car_nbr)
            carText.text = intent.getStringExtra("car")
        }
        carId = intent.getStringExtra("id")!!
        notice = intent.getStringExtra("msg")
        plateColor = intent.getStringExtra("carNumberColor")!!

        // The notice block is shown only when "msg" holds text, so both null and "" hide it.
        if (notice.isNullOrEmpty()){
            findViewById<LinearLayoutCompat>(R.id.ll_car_notice_declare).visibility = View.GONE
        }else{
            findViewById<LinearLayoutCompat>(R.id.ll_car_notice_declare).visibility = View.VISIBLE
            var noticeTv = findViewById<TextView>(R.id.tv_car_notice_declare)
            noticeTv.text = notice
        }

        permissions =  if (scopedStorage) {
            arrayOf<String>(Manifest.permission.CAMERA)
        } else {
            arrayOf<String>(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // The result is not awaited here; onTakePhoto checks the camera permission again before
        // each capture.
        PermissionHelper.with(this).runtime().permission(*permissions).start();

        // Maps "4" to green, "3" to black, "2" to white and "1" to yellow; any other value, for
        // example "5", falls to blue.
        if ("4".equals(plateColor,true)){
            findViewById<ImageView>(R.id.img_color).setImageResource(R.mipmap.icon_car_color_green)

        }else if ("3".equals(plateColor,true)){
            findViewById<ImageView>(R.id.img_color).setImageResource(R.mipmap.icon_car_color_black)

        }else if ("2".equals(plateColor,true)){
            findViewById<ImageView>(R.id.img_color).setImageResource(R.mipmap.icon_car_color_white)

        }else if ("1".equals(plateColor,true)){
            findViewById<ImageView>(R.id.img_color).setImageResource(R.mipmap.icon_car_color_yellow)

        }else{
            findViewById<ImageView>(R.id.img_color).setImageResource(R.mipmap.icon_car_color_blue)

        }

    }

    /**
     * Cancelled or unrelated results match no branch and only reach super. Both handled branches
     * hide the img_car2 placeholder and preview into img_car.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK && requestCode == pickRequestCode) {
            findViewById<ImageView>(R.id.img_car2).visibility = View.GONE
            // Picked from album
            findViewById<ImageView>(R.id.img_car).setImageURI(data!!.data)
            // The whole intent goes to the task because resolvePath reads its data URI.
            ImageOrientationTask().execute(data)

        }else if (resultCode == Activity.RESULT_OK && requestCode == captureRequestCode){
            findViewById<ImageView>(R.id.img_car2).visibility = View.GONE
            // The camera result is taken from photoUri rather than the returned intent, because
            // the image was written to the EXTRA_OUTPUT URI.
            Glide.with(this).load(photoUri).into(findViewById<ImageView>(R.id.img_car))
            UriFileTask().execute(photoUri)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        presenter?.detachView()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photoUri", photoUri)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        photoUri = savedInstanceState.getParcelable("photoUri")
    }

    @OnClick(R.id.img_car,R.id.btn_commit,R.id.img_car2)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.img_car -> {
                showPhotoDialog()
            }
            R.id.img_car2 -> {
                showPhotoDialog()
            }
            R.id.btn_commit -> {

                // The predicate trim strips every character up to and including space, so control
                // characters count as blank too.
                if (TextUtils.isEmpty(findViewById<AppCompatTextView>(R.id.edt_car_nbr).text.toString().trim { it <= ' ' })){
                    showToast("请输入车牌号")
                    return
                }
                if (TextUtils.isEmpty(drivingLicensePath)){
                    showToast("请重新拍摄行驶证")
                    return
                }

              // The same trimmed text that passed the check is what gets submitted.
              paddAddress(findViewById<AppCompatTextView>(R.id.edt_car_nbr).text.toString().trim { it <= ' ' })
            }
        }
    }

    private fun showPhotoDialog() {
        PhotoDialog(this, object : PhotoDialog.PhotoListener {
            override fun onTakePhoto() {
                // Without the camera permission this only shows a toast asking the user to grant
                // it by hand; nothing is launched.
                if (ContextCompat.checkSelfPermission(this@ExamineActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    showToast("没有相机权限，请手动添加")
                } else {
                    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {

                        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // A fresh URI is made for each capture, and the flags let the camera app
                        // read and write it.
                        photoUri = ImageFileUtils.createImageUri(this@ExamineActivity);
                        takePhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        takePhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                        startActivityForResult(takePhotoIntent, captureRequestCode);
                    } else {
                        showToast("内存卡不存在");
                    }
                }
            }

            override fun onPickFromAlbum() {
                val pickPhotoIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                pickPhotoIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(pickPhotoIntent, pickRequestCode);
            }
        }, R.style.ActionSheetDialogStyle).show()
    }

    /**
     * The !! throws on null; both tasks call this only with a non-empty path.
     */
    private fun uploadPhoto(path: String?) {
        presenter!!.uploadHead(path!!)
    }

    override fun setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(ActivityModule(this)).applicationComponent(applicationComponent).build().injectExamineActivity(this)
    }

    /**
     * Reads the EXIF orientation of the picked image's file path, loads the image from the URI
     * rotated by it, saves the bitmap to a file and returns that file's absolute path. The
     * progress dialog brackets the work.
     */
    internal inner class ImageOrientationTask : AsyncTask<Intent, Void, String>() {

        override fun onPreExecute() {
            showSpotDialog()
        }

        override fun doInBackground(vararg intents: Intent): String {
            val uri = intents[0].getData()
            var orientation = 0
            try {
                val imagePath = resolvePath(intents[0])
                val exifInterface = ExifInterface(imagePath!!)

                orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            } catch (e: Exception) {
                e.printStackTrace()
                orientation = 0

            }

            return ImageFileUtils.saveBitmapToFile(this@ExamineActivity, ImageFileUtils.loadRotatedBitmap(this@ExamineActivity, uri, orientation)).absolutePath
        }

        override fun onPostExecute(path: String) {
            dismissSpotDialog()
            if (!TextUtils.isEmpty(path)) {
                imagePath = path
                // Reloading from the saved file replaces the unrotated preview set by setImageURI
                // in onActivityResult.
                Glide.with(this@ExamineActivity).load(imagePath).into(findViewById<ImageView>(R.id.img_car))
                uploadPhoto(path)
            } else {
                showToast("照片选择失败，请重新选择")
            }
        }
    }

    /**
     * Copies the captured image behind the content URI into a file through a read-only file
     * descriptor. If the descriptor cannot be opened, it returns "", and onPostExecute turns that
     * into a retry toast.
     */
    private inner class UriFileTask : AsyncTask<Uri, Void, String>() {

        override fun onPreExecute() {
            showSpotDialog()
        }

        override fun doInBackground(vararg uris: Uri): String {
            var path = ""
            try {
                val fileDescriptor = contentResolver.openFileDescriptor(uris[0], "r")
                val file = ImageFileUtils.copyDescriptorToFile(this@ExamineActivity, fileDescriptor)
                path = file.absolutePath
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                path = ""
            }

            return path
        }

        override fun onPostExecute(path: String) {
            dismissSpotDialog()
            if (!TextUtils.isEmpty(path)) {
                imagePath = path
                uploadPhoto(path)
            } else {
                showToast("照片选择失败，请重新选择")
            }
        }
    }

    /**
     * Returns uri.path when a file exists there. Otherwise it returns the first row's MediaStore
     * DATA value. If there is no cursor or no row, it returns whatever path already holds:
     * uri.path or null.
     */
    private fun resolvePath(data: Intent?): String? {
        var path: String? = null

        if (data != null) {
            var uri = data.getData()
            if (uri != null) {
                // The !! throws when the URI has no path; inside ImageOrientationTask that
                // exception is caught.
                path = uri.getPath()!!

                if (File(path).exists()) {
                    return path
                }
            }

            // Falls back to the media store's data column
            val cursor = managedQuery(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            if (cursor != null) {
                val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor!!.moveToFirst()) {
                    path = cursor!!.getString(column_index)
                    if (File(path).exists()) {
                    }
                }
            }
        }

        return path
    }


}
