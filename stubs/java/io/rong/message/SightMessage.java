// Stand-in for RongCloud's IM SDK (not served): a short-video message, {"sightUrl": URL,
// "duration": SECONDS} on the wire.
package io.rong.message;

import android.content.Context;
import android.net.Uri;

import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    private int duration;

    /** Null when there is no video at the uri (no uri, or a file uri of a missing file). */
    public static SightMessage obtain(Context context, Uri localPath, int duration) {
        if (localPath == null || "file".equals(localPath.getScheme()) && !new File(localPath.getPath()).isFile()) return null;
        SightMessage m = new SightMessage();
        m.localPath = localPath;
        m.duration = duration;
        return m;
    }

    private SightMessage() {
    }

    public SightMessage(byte[] data) throws JSONException {
        JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        String url = json.optString("sightUrl");
        mediaUrl = url.isEmpty() ? null : Uri.parse(url);
        duration = json.optInt("duration");
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        try {
            return new JSONObject().put("sightUrl", mediaUrl == null ? null : mediaUrl.toString()).put("duration", duration)
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
