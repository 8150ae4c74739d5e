/*
 * Chat message content that carries a text message plus an optional extra object, serialized as
 * UTF-8 JSON. A sender builds it with obtain and setBaseExtra, encode turns it into bytes, and the
 * byte-array constructor rebuilds it on receipt. writeToParcel and the Parcel constructor move it
 * between processes, carrying only the message string.
 */
package com.ixsabex.sames.function.chat.im.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixsabex.sames.function.chat.im.bean.MsgBaseExtra;
import com.ixsabex.sames.utils.GsonConverter;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value identifies this content type on the wire, so encode and the byte-array constructor
 * must agree on the JSON layout for it.
 */
@MessageTag(value = "ST:GrpApply", flag = 1)
public class ChatNotificationMessage extends MessageContent{

    private String message;

    private MsgBaseExtra baseExtra;

    private ChatNotificationMessage() {

    }

    /**
     * Builds a sender-side instance from plain text; baseExtra stays null until setBaseExtra is
     * called.
     */
    public static ChatNotificationMessage obtain(String message) {
        ChatNotificationMessage entity = new ChatNotificationMessage();
        entity.message = message;
        return entity;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("message", this.message);
            // The extra goes through Gson to a string and back into a JSONObject so that it nests
            // as an object rather than as an escaped string.
            jsonObj.put("baseExtra", this.baseExtra == null ? null : new JSONObject(GsonConverter.gson.toJson(this.baseExtra)));
            return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            e.printStackTrace();
            RLog.e("GroupNotificationMessage", "JSONException " +  e.getMessage());
        }
        // Reached only after a logged JSONException, so callers get null instead of bytes.
        return null;
    }

    public ChatNotificationMessage(byte[] data) {
        try {
            String jsonStr = new String(data, StandardCharsets.UTF_8);
            JSONObject jsonObj = new JSONObject(jsonStr);
            JSONObject baseExtraObj = jsonObj.optJSONObject("baseExtra");
            // Missing extra fields fall back to the opt defaults; for example, a payload whose
            // baseExtra holds only type 2 yields empty title, content and sendDate and a to of 0.
            if(baseExtraObj != null){
                String title = baseExtraObj.optString("title");
                String content = baseExtraObj.optString("content");
                String sendDate = baseExtraObj.optString("sendDate");
                int type = baseExtraObj.optInt("type");
                long to = baseExtraObj.optLong("to");
                JSONObject from = baseExtraObj.optJSONObject("from");
                setBaseExtra(new MsgBaseExtra(title, content, sendDate, type, to));
                setMessage(jsonObj.optString("message"));

            }
            setMessage(jsonObj.optString("message"));
        } catch (Exception e) {
            // Any failure, including unparsable bytes, is logged and swallowed, which leaves the
            // fields null.
            RLog.e("GroupNotificationMessage", "JSONException " +  e.getMessage());
        }
    }

    public MsgBaseExtra getBaseExtra() {
        return baseExtra;
    }

    public String getMessage() {
        return message;
    }


    public void setBaseExtra(MsgBaseExtra baseExtra) {
        this.baseExtra = baseExtra;
    }

    public void setMessage(String message) {
        this.message = message;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only message is written; the Parcel constructor reads that single value back, so both
        // sides must change together.
        ParcelUtils.writeToParcel(dest, message);
    }

    public static final Parcelable.Creator<ChatNotificationMessage> CREATOR = new Parcelable.Creator<ChatNotificationMessage>() {
        @Override
        public ChatNotificationMessage createFromParcel(Parcel source) {
            return new ChatNotificationMessage(source);
        }

        @Override
        public ChatNotificationMessage[] newArray(int size) {
            return new ChatNotificationMessage[size];
        }
    };

    public ChatNotificationMessage(Parcel in) {
        message = ParcelUtils.readFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
