package com.ixsabex.sames.view.webview

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixsabex.sames.R
import com.ixsabex.sames.databinding.ActivityH5InnerBinding
import com.ixsabex.sames.function.read.WebFragment

/**
 * The in-app H5 screen: hosts a WebFragment that gets this screen's extras as its arguments.
 */
class H5InnerActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityH5InnerBinding.inflate(layoutInflater).root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, WebFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
