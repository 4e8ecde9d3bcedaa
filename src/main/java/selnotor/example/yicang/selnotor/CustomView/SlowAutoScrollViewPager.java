/*
 * Makes a ViewPager that can page forward on a timer and that swaps in a slower, eased scroller.
 * startAutoScroll posts a Runnable that advances one page, wrapping to the first, and then reposts
 * itself every AutoScrollDelay ms until stopAutoScroll removes it. A touch pauses the timer on
 * down and restarts it on up or cancel, but only while auto-scroll is on. During the same touch,
 * an optional PtrFrameLayout is disabled so it cannot start a pull. The replacement scroller reads
 * mRecentTouchTime, which onInterceptTouchEvent stamps, to choose how long a page change takes.
 */
package selnotor.example.yicang.selnotor.CustomView;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.Field;

public class SlowAutoScrollViewPager extends ViewPager {

    /**
     * Time in milliseconds between automatic page changes.
     */
    private int AutoScrollDelay = 4000;        //自动滑动间隔时间

    private boolean isCanAutoScroll = false; //是否允许自动滑动
    /**
     * The time of the last touch event that passed through onInterceptTouchEvent; the scroller
     * compares against it.
     */
    private long mRecentTouchTime;
    private int delay;                          //触屏后自动滚动停顿的时间

    public SlowAutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public SlowAutoScrollViewPager(Context context) {
        super(context);
        init();
    }

    float lastX = 0;
    float lastY = 0;

    /**
     * This layout is optional; it is disabled from down until up or cancel so that a swipe on the
     * pager does not trigger its refresh.
     */
    private PtrFrameLayout ptrFrameLayout;
    public void setPtrFrameLayout(PtrFrameLayout ptrFrameLayout){
        this.ptrFrameLayout=ptrFrameLayout;
    }

    /**
     * 初始化操作
     */
    private void init() {
        //设置动画滑动速度
        setAnimationDurtion(1000);

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = motionEvent.getX();
                lastY = motionEvent.getY();
                if (isCanAutoScroll) {
                    // Pauses the timer during the touch; isCanAutoScroll stays true so that up or
                    // cancel can restart it.
                    handler.removeCallbacks(runnable);
                }
                if(ptrFrameLayout!=null){
                    ptrFrameLayout.setEnabled(false);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float comfort = Math.abs(lastY - motionEvent.getY());
                // For example, a move with dy=15 and dx=3 qualifies, and calling this on the pager
                // itself also passes the request up to its ancestors so they may intercept the
                // vertical drag.
                if (comfort > 10 && Math.abs(lastX - motionEvent.getX()) < 5) {
                    requestDisallowInterceptTouchEvent(false);
                }
                if(ptrFrameLayout!=null){
                    ptrFrameLayout.setEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                requestDisallowInterceptTouchEvent(false);
                if (isCanAutoScroll) {
                    // startAutoScroll reschedules from the moment of release, so the next
                    // automatic change comes a full AutoScrollDelay later.
                    startAutoScroll();
                }
                if(ptrFrameLayout!=null){
                    ptrFrameLayout.setEnabled(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(false);
                if (isCanAutoScroll) {
                    startAutoScroll();
                }
                if(ptrFrameLayout!=null){
                    ptrFrameLayout.setEnabled(true);
                }
                break;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every touch event offered to the pager updates the timestamp, whether or not it is
        // intercepted.
        mRecentTouchTime = System.currentTimeMillis();
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 开始自动翻页
     */
    public void startAutoScroll() {
        // Clearing any pending post first keeps repeated calls from queuing more than one
        // Runnable.
        stopAutoScroll();
        isCanAutoScroll = true;
        handler.postDelayed(runnable, AutoScrollDelay);
    }

    public void stopAutoScroll() {

        // Clearing the flag also stops touch-up and cancel from restarting the timer.
        isCanAutoScroll = false;
        handler.removeCallbacks(runnable);
    }


    /**
     * 自动翻页的任务
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Requires an adapter to be set; with 3 pages and the current page at 2, the next page
            // is (2+1)%3=0, which wraps to the first. An empty adapter skips the page change but
            // keeps the timer running.
            if (getAdapter().getCount() > 0) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount());
            }
            // The task reposts itself, so paging continues until stopAutoScroll removes it.
            handler.postDelayed(this, AutoScrollDelay);
        }
    };


    /**
     * The Handler is tied to the Looper of the thread that builds the view, so the Runnable runs
     * on that thread.
     */
    private Handler handler = new Handler();

    /**
     * 设置滑动动画的时长
     */
    public void setAnimationDurtion(final int during) {
        try {
            // Replaces ViewPager's private mScroller through reflection; if the field cannot be
            // found or set, the stack trace is printed and the default scroller stays in place.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            Scroller mScroller =
                    new Scroller(getContext(), (Interpolator) new Interpolator() {
                        public float getInterpolation(float t) {
                            t -= 1.0F;
                            // This is a quintic ease-out, (t-1)^5+1: t=0 gives 0, t=0.5 gives
                            // 0.96875 and t=1 gives 1, so most of the motion happens early.
                            return t * t * t * t * t + 1.0F;

                        }
                    }) {
                        @Override
                        public void startScroll(int startX, int startY,
                                                int dx, int dy) {
                            // The four-argument form always uses the fixed duration passed to
                            // setAnimationDurtion.
                            super.startScroll(startX, startY, dx, dy,

                                    during);

                        }

                        @Override
                        public void startScroll(int startX, int startY,
                                                int dx, int dy, int duration) {
                            // If more than delay ms have passed since the last intercept stamp,
                            // the fixed duration is used; otherwise half of the requested duration
                            // is used. With delay at its default of 0, any elapsed time above 0 ms
                            // picks the fixed duration.
                            duration = System.currentTimeMillis() - mRecentTouchTime > delay ? during
                                    : duration / 2;
                            super.startScroll(startX, startY, dx, dy, duration);

                        }
                    };
            mField.set(this, mScroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
