package selnotor.example.yicang.selnotor.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports every change of its scroll position to one listener.
 */
public class NoScorllView extends ScrollView {
    private OnScrollChangedListener onScrollChangedListener;

    public NoScorllView(Context context) {
        super(context);
    }

    public NoScorllView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScorllView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * l and t are the new horizontal and vertical scroll positions, oldl and oldt the previous ones.
     */
    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
