/*
 * Shows one string resource, chosen by the caller through the "rule" extra, in a text view.
 */
package com.sysavex.rnting.ui.activity

import com.sysavex.rnting.R
import com.sysavex.rnting.base.NormalActivity
import kotlinx.android.synthetic.main.activity_user_rule.*

class UserRuleActivity : NormalActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_user_rule
    }

    override fun setupActivityComponent() {

    }

    // string resource id of the rule text to show
    private var ruleValue: Int = 0

    override fun initUiAndListener() {
        // Without a "rule" extra, main_serva is shown; the value goes straight to setText as a
        // resource id.
        ruleValue = intent.getIntExtra("rule", R.string.main_serva)
        tv_rule.setText(ruleValue)
    }
}
