/*
 * Adds a callback to a RecyclerView for a finger released over empty space, meaning a point where
 * no child view lies. Detection runs only when a listener has been set, and only on the up event;
 * the RecyclerView's own touch handling then runs as usual.
 */
package selnotor.example.yicang.selnotor.CustomView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerViewOfBlank extends RecyclerView {
    public RecyclerViewOfBlank(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    OnTouchBlankPositionListener mTouchBlankPosListener;

    public void setOnTouchBlankPositionListener(OnTouchBlankPositionListener listener){
        mTouchBlankPosListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // With no listener set, the view behaves exactly like a plain RecyclerView.
        if(mTouchBlankPosListener!= null){
            if(!isEnabled()){
                // A disabled view consumes the event only if it is clickable, and it returns
                // before the RecyclerView can handle it.
                return isClickable() || isLongClickable();
            }
            switch(e.getActionMasked()){
                case MotionEvent.ACTION_UP:
                    int position = (int)e.getX();
                    int position2 = (int) e.getY();
                    // This returns null when the release point is over no child, such as the area
                    // below the last item or between item bounds.
                    View touchView = findChildViewUnder(position , position2);
                    if(touchView==null ){
                        // The callback fires before super.onTouchEvent, so the RecyclerView still
                        // processes this up event afterwards.
                        mTouchBlankPosListener . onTouchBlankPosition();
                    }
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    public static interface OnTouchBlankPositionListener{
        public void onTouchBlankPosition();
    }
}
