/*
 * Sorts raw touches on a card into a swipe or a tap. ACTION_DOWN stores the touch point in the
 * layout manager's scrollX and scrollY, and later MOVE and UP events measure their distance from
 * it, so a DOWN must come first for the comparison to mean anything. Returning false on every
 * event leaves the view's own touch handling running.
 */
package app.card.touch

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.ixsabex.sames.function.home.view.card.CardLayoutManager
import com.ixsabex.sames.function.home.view.card.CardRecyclerView
import com.ixsabex.sames.function.home.view.card.CardTouchViewGroup
import com.ixsabex.sames.function.home.view.card.adapter.CommonViewHolder

class CardTouchListener(private val recyclerView: CardRecyclerView, private val layoutManager: CardLayoutManager, private val itemTouchHelper: ItemTouchHelper):
    View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The touched view's holder must be a CommonViewHolder, or this cast throws.
        val holder = recyclerView.getChildViewHolder(v) as CommonViewHolder
        if(event.action == MotionEvent.ACTION_DOWN){
            layoutManager.scrollX=  event.x
            layoutManager.scrollY = event.y

        }else if(event.action == MotionEvent.ACTION_MOVE){//触发拖动效果
            // The two axes use different limits: a move of exactly 10 px in x starts a swipe, but
            // 10 px in y does not. startSwipe is called again on every MOVE that passes the limit.
            if(Math.abs(layoutManager.scrollX - event.x) >=10 || Math.abs(layoutManager.scrollY- event.y)>10) {
                itemTouchHelper.startSwipe(holder)
            }
        }else if(event.action == MotionEvent.ACTION_UP){// 点按效果,根据左右区分
            // A tap is an UP less than 10 px from the DOWN point on both axes.
            if(Math.abs(layoutManager.scrollX- event.x) < 10.0 && Math.abs(layoutManager.scrollY- event.y) < 10.0){
                if(v is CardTouchViewGroup){
                    // Tap zones by position: left or right half above the bottom 500 px, or a band
                    // from 500 to 51 px above the bottom. With a height of 1600, y < 1100 is the
                    // upper area and 1100 < y < 1549 is the band. Points exactly at width/2 or at
                    // y == height - 500 fall in no zone.
                    if(event.x < v.width/2 && event.y < v.height -500){
                        v.getListener()
                    }else if(event.x > v.width /2 && event.y < v.height -500){
                        v.getListener()
                    }else if(event.y > v.height -500 && event.y < v.height - 51){
                        v.getListener()
                    }
                }
            }
        }

        return false
    }
}
