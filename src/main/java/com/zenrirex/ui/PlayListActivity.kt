/*
 * Activity that supplies only its layout resource; its initView performs no setup.
 */
package com.zenrirex.ui

import com.zenrirex.R
import com.fenribex.base.BaseActivity

class PlayListActivity : BaseActivity.SimpleBaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_play_list
    }

    override fun initView() {
    }

}
