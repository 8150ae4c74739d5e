/*
 * Handles the done click of a comment input overlay. It hides the keyboard for the edit text,
 * detaches the overlay frame from its container, and reports completion to the listener with an
 * empty string.
 */
package comment

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import com.ixsabex.sames.function.dynamic.view.CommentInputLayout
import com.star.common.utils.KeyBoardUtils

class EditCompleteClickListener internal constructor(
    private val editText: AppCompatEditText,
    private val activity: Activity,
    private val container: FrameLayout,
    private val frameLayout: FrameLayout,
    private val listener: CommentInputLayout.OnEditCompleteListener
) : View.OnClickListener {

    override fun onClick(view: View) {
        KeyBoardUtils.closeKeybord(editText, activity)
        container.removeView(frameLayout)
        listener.onComplete("")
    }

}
