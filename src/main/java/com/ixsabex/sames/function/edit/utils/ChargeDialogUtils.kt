/*
 * Builds a bottom-anchored dialog that lists whole-number body values as strings. Each showDialog
 * call creates a new Dialog and fills a SetChargeRecyclerAdapter with the range for the type. A
 * tapped item goes to listener together with that same type, and then the dialog is dismissed.
 */
package com.ixsabex.sames.function.edit.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsabex.sames.R
import com.ixsabex.sames.function.edit.adapter.SetChargeRecyclerAdapter
import com.ixsabex.sames.view.listener.ChargeClickListener
import com.ixsabex.sames.view.listener.ItemClickListener

/**
 * The height / weight picker: a bottom list of values. A tap hands the value to listener (read at
 * tap time) and closes the list.
 */
class ChargeDialogUtils {
    var listener: ChargeClickListener? = null

    /**
     * Type 0 lists heights in cm, type 1 weights in kg.
     */
    fun showDialog(activity: Activity, type: Int) {
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_set_charge_layout)
        dialog.findViewById<TextView>(R.id.tv_title)
            .setText(if (type == 0) R.string.string_height else R.string.string_weight)
        val adapter = SetChargeRecyclerAdapter(activity)
        // Ranges are inclusive. Type 0 gives 81 entries, "140" to "220", and any other type gives
        // 121 entries, "30" to "150".
        adapter.items = (if (type == 0) 140..220 else 30..150).map { it.toString() }.toMutableList()
        adapter.itemClickListener = ItemClickListener { item ->
            listener?.onBodyMetricSelect(type, item as String?)
            dialog.dismiss()
        }
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        // The window can be null, and then the dialog shows without the bottom placement, full
        // width or slide animation.
        dialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setWindowAnimations(R.style.DialogSlideBottomAnimation)
        }
        dialog.show()
    }

    companion object {
        var instance: ChargeDialogUtils? = null
    }
}
