// Stand-in for RongCloud's IM SDK (not served), its kit: the input area under a conversation, built in
// code: voice toggle, text field (`rc_edit_text`, IME action "send"), press-to-speak area, photo and camera
// buttons. Views the app looks up by resource id take the app's ids of those names. The kit's
// voice recording is not there (no microphone here): the toggle only switches the two areas.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imlib.model.ConversationIdentifier;

public class RongExtension extends LinearLayout {
    private final ConversationIdentifier conversationIdentifier;
    private final InputPanel inputPanel;

    public RongExtension(Context context, ConversationIdentifier identifier) {
        super(context);
        conversationIdentifier = identifier;
        inputPanel = new InputPanel(context);
        addView(inputPanel.getRootView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public ConversationIdentifier getConversationIdentifier() {
        return conversationIdentifier;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    public static class InputPanel {
        private final LinearLayout root;
        private final EditText editText;

        InputPanel(Context c) {
            root = new LinearLayout(c);
            root.setGravity(Gravity.CENTER_VERTICAL);
            int pad = BaseConversationProvider.dp(c, 8);
            root.setPadding(pad, pad, pad, pad);
            root.setBackgroundColor(0xFFF5F5F5);
            AppCompatImageView voiceToggle = button(c, "input_panel_voice_toggle", 0xFF757575, "voice");
            editText = new EditText(c);
            editText.setId(BaseConversationProvider.appId(c, "rc_edit_text"));
            editText.setSingleLine(true);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setImeOptions(EditorInfo.IME_ACTION_SEND);
            ConstraintLayout pressToSpeech = new ConstraintLayout(c);
            pressToSpeech.setId(BaseConversationProvider.appId(c, "cl_press_to_speech"));
            pressToSpeech.setVisibility(View.GONE);
            TextView hint = new TextView(c);
            hint.setText("Hold to talk");
            hint.setTextColor(Color.DKGRAY);
            hint.setGravity(Gravity.CENTER);
            pressToSpeech.addView(hint, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            voiceToggle.setOnClickListener(v -> {
                boolean voice = pressToSpeech.getVisibility() != View.VISIBLE;
                pressToSpeech.setVisibility(voice ? View.VISIBLE : View.GONE);
                editText.setVisibility(voice ? View.GONE : View.VISIBLE);
            });
            root.addView(voiceToggle);
            root.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(pressToSpeech, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            root.addView(button(c, "im_photo_btn", 0xFF1E88E5, "photo"));
            root.addView(button(c, "im_camera_btn", 0xFF43A047, "camera"));
        }

        public EditText getEditText() {
            return editText;
        }

        public View getRootView() {
            return root;
        }

        /**
         * Each button here is a plain coloured rounded square of 32 dp with only a text
         * description, where the kit's input panel shows icon images.
         */
        private static AppCompatImageView button(Context c, String idName, int color, String description) {
            AppCompatImageView b = new AppCompatImageView(c);
            b.setId(BaseConversationProvider.appId(c, idName));
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(BaseConversationProvider.dp(c, 6));
            shape.setSize(BaseConversationProvider.dp(c, 32), BaseConversationProvider.dp(c, 32));
            b.setImageDrawable(shape);
            b.setContentDescription(description);
            int m = BaseConversationProvider.dp(c, 4);
            b.setPadding(m, m, m, m);
            return b;
        }
    }
}
