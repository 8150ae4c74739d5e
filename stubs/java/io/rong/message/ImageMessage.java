// Stand-in for RongCloud's IM SDK (not served): an image message, {"imageUri": URL, "full": bool}
// on the wire.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    private boolean full;

    /** full: the original image rather than a compressed one (the stand-in always sends the file as is). */
    public static ImageMessage obtain(Uri localPath, boolean full) {
        ImageMessage m = new ImageMessage();
        m.localPath = localPath;
        m.full = full;
        return m;
    }

    private ImageMessage() {
    }

    public ImageMessage(byte[] data) throws JSONException {
        JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        String url = json.optString("imageUri");
        mediaUrl = url.isEmpty() ? null : Uri.parse(url);
        full = json.optBoolean("full");
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("imageUri", mediaUrl == null ? null : mediaUrl.toString()).put("full", full)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
