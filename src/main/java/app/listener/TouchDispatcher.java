/*
 * Routes a view's touch events to one of two static handlers, passing the stored target, the view
 * and the event, and returns whether the handler consumed the event.
 */
package app.listener;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.module.BaseDraggableModule;

import io.rong.sight.player.EasyVideoPlayer;

public final class TouchDispatcher implements View.OnTouchListener {

    // Selects which target handles the touch event
    public final int type;
    public final Object target;

    public TouchDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Type 0 casts the target to BaseDraggableModule and every other type casts it to
        // EasyVideoPlayer, so a mismatched target throws ClassCastException.
        switch (type) {
            case 0:
                return BaseDraggableModule.a((BaseDraggableModule) target, view, motionEvent);
            default:
                return EasyVideoPlayer.a((EasyVideoPlayer) target, view, motionEvent);
        }
    }
}
