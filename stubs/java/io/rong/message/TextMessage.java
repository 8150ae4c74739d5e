// Stand-in for RongCloud's IM SDK (not served): a text message, {"content": TEXT} on the wire.
package io.rong.message;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    public static TextMessage obtain(String text) {
        TextMessage m = new TextMessage();
        m.content = text;
        return m;
    }

    private TextMessage() {
    }

    public TextMessage(byte[] data) throws JSONException {
        content = new JSONObject(new String(data, StandardCharsets.UTF_8)).optString("content");
    }

    public String getContent() {
        return content;
    }

    @Override
    public byte[] encode() {
        try {
            // Writes only content; the SDK's TextMessage also encodes extra and attached user info
            // when set.
            return new JSONObject().put("content", content).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
