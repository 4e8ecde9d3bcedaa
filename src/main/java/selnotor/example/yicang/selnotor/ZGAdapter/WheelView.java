package selnotor.example.yicang.selnotor.ZGAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel view the OnWheel*Listener interfaces beside it report about. Nothing in the app
 * creates or drives one, so it is a plain View.
 */
public class WheelView extends View {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
