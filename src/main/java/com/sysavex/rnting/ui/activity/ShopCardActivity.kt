/*
 * Looks up a recharge card by its number and walks the user through entering the card secret and
 * completing the recharge. The number can arrive as the "data" intent extra, be typed in, or come
 * from a camera scan. The two buttons start a detail query or a record query with an empty secret.
 * The presenter then calls back into this activity. setRechargeEnabled asks for the secret and
 * repeats a query with it. showRechargeCardWithMessage screens the card state before asking for
 * the card itself. onRechargeStart shows the credited amount. cardData is shared between these
 * callbacks, so the card must be received before the success dialog can read its totalFee.
 */
package com.sysavex.rnting.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import butterknife.OnClick
import com.yzq.zxinglibrary.android.CaptureActivity
import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity
import com.sysavex.rnting.bean.QueryRechargeCardResponse
import com.sysavex.rnting.ui.dialog.CardSecretDialog
import com.sysavex.rnting.ui.dialog.DialogNormalOneBottom
import com.sysavex.rnting.ui.dialog.ShopCardDetialDialog
import app.di.ActivityComponentImpl
import kotlinx.android.synthetic.main.activity_shop_card.*
import module.ActivityModule
import permission.PermissionHelper
import app.presenter.RechargeCardPresenter
import app.util.MoneyUtils
import view.RechargeCardView
import javax.inject.Inject

class ShopCardActivity : NormalActivity(), RechargeCardView {

    @Inject
    @JvmField
    var presenter: RechargeCardPresenter? = null
    /**
     * Holds the last card returned by the presenter. onRechargeStart dereferences it with `!!`, so
     * a success callback that arrives before any card data would throw.
     */
    private var cardData: QueryRechargeCardResponse.DataBean? = null
    var permissions = arrayOf(Manifest.permission.CAMERA)

    override fun getLayout() = R.layout.activity_shop_card

    override fun setupActivityComponent() {
        ActivityComponentImpl
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(ActivityModule(this)).build().injectShopCardActivity(this)
    }

    override fun initUiAndListener() {
        // Prefills the number only when the extra is present and non-empty; otherwise the field
        // keeps its layout default.
        if (!intent.getStringExtra("data").isNullOrEmpty())
            edt_card_nbr.setText(intent.getStringExtra("data"))
        presenter!!.attachView(this)
    }

    @OnClick(R.id.ll_saoyisao, R.id.btn_query, R.id.btn_set)
    fun onClick(view: View) {
        when (view.id) {
            R.id.ll_saoyisao -> {
                // This code must match the check in onActivityResult, or scanned numbers would
                // never reach the field.
                val requestCode = 291
                // The scanner is started only from onGranted; if the camera permission is refused,
                // this code does nothing further.
                PermissionHelper.with(this)
                    .runtime()
                    .permission(*permissions)
                    .onGranted {
                        val intent1 = Intent(this, CaptureActivity::class.java)
                        startActivityForResult(intent1, requestCode)
                    }
                    .start()

            }
            R.id.btn_query -> {
                // A number made only of spaces counts as empty. The first request always sends an
                // empty secret, and the presenter decides whether to ask for one.
                val card_nbr = edt_card_nbr.text.toString()
                if (TextUtils.isEmpty(card_nbr.trim()))
                    showToast("请输入卡号")
                else
                    presenter!!.queryRechargeDetail(
                        edt_card_nbr.text.toString().trim(),
                        ""
                    )
            }

            R.id.btn_set -> {
                val card_nbr1 = edt_card_nbr.text.toString()
                if (TextUtils.isEmpty(card_nbr1.trim()))
                    showToast("请输入卡号")
                else
                    presenter!!.queryRechargeRecord(
                        edt_card_nbr.text.toString().trim(),
                        ""
                    )
            }


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 291 && resultCode == Activity.RESULT_OK) {
            // Reads the scanned text from the "codedContent" extra. The `!!` throws if an OK
            // result arrives with no Intent.
            val cardid = data!!.getStringExtra("codedContent")
            edt_card_nbr.setText(cardid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter!!.detachView()
    }

    /**
     * Stops at the first matching state and shows that state's own dialog text: cardState 0 (not
     * activated), then cardState 2 (activated), then isUsed 1 (used). For example, cardState 1
     * with isUsed 0 falls through to queryRechargeCard with the same secret. A null card is stored
     * first and then throws at the `!!`.
     */
    override fun showRechargeCardWithMessage(
        data: QueryRechargeCardResponse.DataBean?,
        cardSecret: String
    ) {
        this.cardData = data
        if (data!!.cardState == 0) {//未激活
            DialogNormalOneBottom(this, data.noActiveTipsMsg, data.noActiveTipsDetail, null).show()
            return
        }

        if (data.cardState == 2) {//激活
            DialogNormalOneBottom(this, data.activedTipsMsg, data.activedTipsDetail, null).show()
            return
        }

        if (data.isUsed == 1) {//已使用
            DialogNormalOneBottom(this, data.usedTipsMsg, data.usedTipsDetail, null).show()
            return
        }
        presenter!!.queryRechargeCard(
            edt_card_nbr.text.toString().trim(),
            cardSecret
        )
    }

    /**
     * Stored so that a later onRechargeStart can read the amount from this card.
     */
    override fun showRechargeCard(data2: QueryRechargeCardResponse.DataBean) {
        this.cardData = data2
        ShopCardDetialDialog(this, cardData).show()
    }

    override fun showRechargeMessage(data: String) {
        showToast(data)
    }

    /**
     * Clears the number field and builds a message in which only the amount, formatted by
     * MoneyUtils.centsToYuan from cardData.totalFee, is colored red.
     */
    override fun onRechargeStart() {
        edt_card_nbr.setText("")
        val sb = SpannableStringBuilder()
        val style =
            SpannableString(MoneyUtils.centsToYuan(cardData!!.totalFee))
        val fcRed = ForegroundColorSpan(Color.parseColor("#FF0000"))
        // The span covers the whole amount string. SPAN_EXCLUSIVE_EXCLUSIVE keeps the "元" appended
        // afterwards from picking up the color.
        style.setSpan(fcRed, 0, style.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append("\n\n恭喜您，充值成功！").append("\n\n").append("充值金额为").append(style).append("元")
        val shadow = TextView(this)
        shadow.text = sb
        shadow.setPadding(10, 10, 10, 10)
        shadow.gravity = Gravity.CENTER
        shadow.textSize = 18f
        shadow.setTextColor(Color.rgb(0, 0, 0))
        // The close button clears the field a second time, which also wipes anything typed while
        // the dialog was open.
        AlertDialog.Builder(this).setView(shadow)
            .setPositiveButton("关闭") { _, _ ->
                edt_card_nbr.setText("")
            }.create().show()
    }

    /**
     * record true repeats the detail query and false repeats the record query, this time with the
     * entered secret. The card number is read when the secret is submitted, so edits made in
     * between change the number that is sent.
     */
    override fun setRechargeEnabled(record: Boolean) {
        CardSecretDialog(this, object : CardSecretDialog.SecretListener {
            override fun onSecretEntered(secret: String) {
                if (record)
                    presenter!!.queryRechargeDetail(
                        edt_card_nbr.text.toString().trim(),
                        secret
                    )
                else
                    presenter!!.queryRechargeRecord(
                        edt_card_nbr.text.toString().trim(),
                        secret
                    )
            }

        }).show()
    }

    /**
     * Unlike setRechargeEnabled, this always resends the record query with the entered secret.
     */
    override fun onRechargeConfirm() {
        CardSecretDialog(this, object : CardSecretDialog.SecretListener {
            override fun onSecretEntered(secret: String) {
                presenter!!.queryRechargeRecord(
                    edt_card_nbr.text.toString().trim(),
                    secret
                )
            }

        }).show()
    }

    override fun onRechargeFinish() {
        dismissSpotDialog()
    }

    override fun onRechargeRetry() {
        showSpotDialog()
    }

}
