/*
 * Stand-in for the XRecyclerView library: a RecyclerView with pull-to-refresh and load-more
 * callbacks, written from this app's calls. A pull down while the list is at its top calls
 * onRefresh once until refreshComplete(); reaching the last item while scrolling up calls
 * onLoadMore once until loadMoreComplete(). No header or footer views are added, so the
 * adapter's positions are the list's positions.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY = -1;
    private boolean pulling;

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
    }

    /** Accepted for compatibility; this stand-in draws no arrow. */
    public void setArrowImageView(int resId) {
    }

    /** Accepted for compatibility; this stand-in draws no progress footer. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void refreshComplete() {
        refreshing = false;
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float pullDistance = 60 * getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY < 0) {
                    downY = ev.getY();
                }
                float dy = ev.getY() - downY;
                if (pullRefreshEnabled && !refreshing && dy > 0 && !canScrollVertically(-1)) {
                    pulling = true;
                    setTranslationY(Math.min(dy, pullDistance * 2) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float moved = downY < 0 ? 0 : ev.getY() - downY;
                if (pulling) {
                    setTranslationY(0);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && moved >= pullDistance) {
                        startRefresh();
                    }
                } else if (moved < 0) {
                    checkLoadMore();
                }
                pulling = false;
                downY = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    private void startRefresh() {
        if (refreshing || loadingListener == null) {
            return;
        }
        refreshing = true;
        loadingListener.onRefresh();
    }

    private void checkLoadMore() {
        if (!loadingMoreEnabled || loadingMore || loadingListener == null) {
            return;
        }
        Adapter adapter = getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || getChildCount() == 0) {
            return;
        }
        View last = getChildAt(getChildCount() - 1);
        if (getChildAdapterPosition(last) == adapter.getItemCount() - 1) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }
}
