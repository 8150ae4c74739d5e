package com.ixsabex.sames.view.dialog

import android.view.View
import com.ixsabex.sames.view.wheel.WheelView

/**
 * The age dialog's taps (0 confirm, 1 cancel; both close it) and its wheel, whose selection is
 * kept as the "selectAge" argument that the dialog opens on.
 */
class SelectAgeClickListener(private val dialog: SelectAgeDialog, type: Int) :
    View.OnClickListener, WheelView.OnItemSelectedListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

    override fun onItemSelected(index: Int) {
        dialog.arguments?.putInt("selectAge", index + 17)
    }
}
