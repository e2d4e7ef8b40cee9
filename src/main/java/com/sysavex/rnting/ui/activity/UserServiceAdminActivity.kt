/*
 * Presents a consent screen whose text is built from five segments, with the second and fourth
 * drawn in red and opening web pages when tapped. The texts, colors and sizes lists are filled
 * index by index and handed together to SpanUtils.setSpans, which reports taps back through
 * onSpanClick with the segment index. Accepting initialises the app's SDKs, clears the service
 * flag and opens the instruction screen on the first run or the index screen otherwise, then
 * closes this screen.
 */
package com.sysavex.rnting.ui.activity

import android.content.Intent
import android.graphics.Color
import com.sysavex.rnting.R
import com.sysavex.rnting.SampleApplication
import com.sysavex.rnting.base.BaseActivity
import kotlinx.android.synthetic.main.activity_user_service_admin.*
import app.util.PreferenceStore
import app.util.SpanUtils

class UserServiceAdminActivity : BaseActivity(), SpanUtils.SpanClickListener {

    /**
     * Segment n of texts pairs with entry n of colors and sizes, so all three lists must grow
     * together.
     */
    private val texts = ArrayList<String>()

    private val colors = ArrayList<Int>()

    private val sizes = ArrayList<Float>()

    override fun getLayout(): Int {
        return R.layout.activity_user_service_admin
    }

    override fun setupActivityComponent() {

    }

    // positions 1 and 3 are the agreement and privacy policy spans
    override fun onSpanClick(position: Int) {
        when(position){
            1->{
                val intent = Intent(this@UserServiceAdminActivity,WebViewActivityWithTitle::class.java)
                intent.putExtra("path","https://capi.example/docs/userTemplate.html")
                startActivity(intent)
            }

            3->{
                val intent = Intent(this@UserServiceAdminActivity,WebViewActivityWithTitle2::class.java)
                intent.putExtra("path","https://capi.example/docs/privacyPolicy.html")
                startActivity(intent)
            }
        }
    }

    override fun initUiAndListener() {
        btn_finish.setOnClickListener {
            finish()
        }

        btn_commit.setOnClickListener {
            // SDKs are started only after the user accepts, before the flags change and the next
            // screen opens.
            SampleApplication.getInstance().initSdks()
            PreferenceStore.setServiceFlag(this@UserServiceAdminActivity,false)
            val b = PreferenceStore.getFirstFlag(this@UserServiceAdminActivity)
            // The first-run flag is cleared here so the instruction screen is shown once.
            if(b){
                PreferenceStore.setFirstFlag(this@UserServiceAdminActivity,false)
                startActivity(Intent(this@UserServiceAdminActivity, InstructionActivity::class.java))
            }else{
                startActivity(Intent(this@UserServiceAdminActivity, IndexActivity::class.java))
            }
            finish()
        }

        texts.add("亲爱的用户，为了更好的保护您的权益，同时遵守相关监管要求，请您务必认真阅读")
        texts.add("《示例应用服务协议》")
        texts.add("和")
        texts.add("《隐私政策》")
        texts.add("，特向您说明如下：")
        colors.add(Color.BLACK)
        colors.add(Color.RED)
        colors.add(Color.BLACK)
        colors.add(Color.RED)
        colors.add(Color.BLACK)
        sizes.add(13f)
        sizes.add(13f)
        sizes.add(13f)
        sizes.add(13f)
        sizes.add(13f)
        // Five texts, five colors and five sizes: index 1 is the agreement link and index 3 the
        // privacy link.
        SpanUtils.setSpans(this@UserServiceAdminActivity,tv_temp,texts,colors,sizes,this)
    }
}
