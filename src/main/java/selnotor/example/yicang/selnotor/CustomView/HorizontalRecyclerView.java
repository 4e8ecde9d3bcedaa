/*
 * Lets a horizontal list sit inside a vertical ScrollView by deciding, for each gesture, which of
 * them scrolls. A touch-down blocks the parent from intercepting and disables the ScrollView given
 * to setScrollViewt. Each move then hands the gesture to the parent only while the vertical travel
 * exceeds the horizontal travel. Up or cancel releases the parent and re-enables the ScrollView.
 * setScrollViewt must be called before the first touch, because every branch uses scrollView
 * directly.
 */
package selnotor.example.yicang.selnotor.CustomView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

//在RecyclerView内添加横向滚动
public class HorizontalRecyclerView extends RecyclerView {
    float lastX = 0;
    float lastY = 0;
    ScrollView scrollView;

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewt(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

//当触摸横向recyclerview时，如果在竖向scrollview中滑动的距离大于横向，那么拦截事件交给竖直recyclerview处理，否者事件由自身处理
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is recorded only here, so every later move is measured from
                // where the finger first landed.
                lastX = ev.getX();
                lastY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                scrollView.setEnabled(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float move = Math.abs(lastY-ev.getY());//竖直方向移动大小
                float move2 = lastX-ev.getX();//x轴移动距离大小
                // For example, a down at (100,100) and a move to (110,130) give move=30, move2=-10
                // and comfort=20, which is above 0, so the parent may take over; a tie at 0 keeps
                // the gesture here.
                float comfort = move - Math.abs(move2);
                if(comfort>0){
                    getParent().requestDisallowInterceptTouchEvent(false);
                }else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scrollView.setEnabled(false);
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                scrollView.setEnabled(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                scrollView.setEnabled(true);
                break;
        }
        // Every event still reaches the RecyclerView's own handling, whatever was decided above.
        return super.dispatchTouchEvent(ev);
    }
}
