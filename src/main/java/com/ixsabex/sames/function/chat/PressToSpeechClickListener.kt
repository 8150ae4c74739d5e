package com.ixsabex.sames.function.chat

import android.view.View

/**
 * A tap on the press-to-speak area works as the voice toggle, which switches back to typing.
 */
class PressToSpeechClickListener(private val voiceToggle: View?) : View.OnClickListener {
    override fun onClick(v: View?) {
        voiceToggle?.performClick()
    }
}
