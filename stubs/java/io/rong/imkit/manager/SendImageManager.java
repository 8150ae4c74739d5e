// Stand-in for RongCloud's IM SDK (not served), its kit: sends a picked image as an ImageMessage.
package io.rong.imkit.manager;

import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    /** A media without a path sends nothing. */
    public void sendImage(ConversationIdentifier identifier, LocalMedia media, boolean isFull) {
        if (media.getPath() == null) return;
        ImageMessage content = ImageMessage.obtain(Uri.fromFile(new File(media.getPath())), isFull);
        IMCenter.getInstance().sendMediaMessage(Message.obtain(identifier, content), null, null, null);
    }
}
