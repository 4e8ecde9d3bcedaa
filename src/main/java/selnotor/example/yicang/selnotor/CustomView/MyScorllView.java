package selnotor.example.yicang.selnotor.CustomView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The skill page's ScrollView: reports every change of its scroll position as NoScorllView does.
 */
public class MyScorllView extends NoScorllView {

    public MyScorllView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
