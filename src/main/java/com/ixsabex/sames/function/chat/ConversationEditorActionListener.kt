package com.ixsabex.sames.function.chat

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView

/**
 * Sends the chat input on the keyboard's send or done action.
 */
class ConversationEditorActionListener(private val editText: EditText, private val fragment: MyConversationFragment) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return MyConversationFragment.handleEditorAction(editText, fragment, actionId)
    }
}
