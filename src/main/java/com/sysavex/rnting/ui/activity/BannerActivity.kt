/*
 * Shows a full-screen banner image loaded from the "data" extra and closes itself after a
 * five-second countdown. Tapping the skip text closes it early. Touching the image opens the
 * banner target through JumpUtil and finishes. A failed image load also closes the screen. The
 * back key is disabled throughout.
 */
package com.sysavex.rnting.ui.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.sysavex.rnting.R
import com.sysavex.rnting.bean.ActivityListByJumpType
import kotlinx.android.synthetic.main.activity_banner.*
import app.util.JumpUtil
import app.util.StatusBarUtil

class BannerActivity : AppCompatActivity() {

    private var dataBean: ActivityListByJumpType.DataBean? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * This override is left empty, so the back key does nothing while the banner is shown.
     */
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banner)
        initUiAndListener()
    }

    private fun initUiAndListener() {
        // When the activity is brought to the front of an existing task, it finishes without
        // showing anything.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        dataBean = intent.getSerializableExtra("data") as ActivityListByJumpType.DataBean?
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)

        // dataBean must be non-null here, or !! throws. The image is requested at 1080x1920.
        Glide.with(this)
                .load(dataBean!!.url)
                .apply(RequestOptions().override(1080,1920))
                .listener(object : RequestListener<Drawable> {
                    // The try block covers the case where the timer is not assigned yet. Returning
                    // false leaves Glide to pass the failure on to the target as usual.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        try {
                            countDownTimer!!.cancel()
                        } catch (e: Exception) {
                        }
                        closeBanner()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        return false
                    }

                })
                .into(img_banner)

        tv_next.setOnClickListener {
            countDownTimer!!.cancel()
            closeBanner()
        }

        // Runs for 5000 ms and ticks each second. For example, at 4999 ms left, 4999/1000 is 4,
        // and adding 1 shows 5 seconds.
        countDownTimer = object : CountDownTimer(5000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                tv_next.text = "${(millisUntilFinished / 1000).toInt() + 1}秒后跳过"
            }

            override fun onFinish() {
                closeBanner()
            }
        }
        countDownTimer!!.start()

        // Any touch event, even the first down, cancels the timer, jumps using jumpUrl and
        // appMappedAddress, and finishes. Returning false leaves the event unconsumed.
        img_banner.setOnTouchListener { v, event ->
            countDownTimer!!.cancel()

            JumpUtil.jump(this@BannerActivity, dataBean!!.jumpUrl, dataBean!!.appMappedAddress)
            finish()
            false
        }
    }

    private fun closeBanner() {
        finish()
    }
}
