/*
 * Shows the pay_loading_layout view in a dialog styled with AlertDialogStyle, sized to a fixed
 * square, which a touch outside its window does not close.
 */
package selnotor.example.yicang.selnotor.CustomView;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import selnotor.example.yicang.selnotor.R;

public class LoadDialog extends Dialog {

    public LoadDialog(Context context) {
        super(context, R.style.AlertDialogStyle);
        initView(context);

    }

    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pay_loading_layout, null);
        setContentView(view);

        WindowManager.LayoutParams p = this.getWindow().getAttributes();  //获取对话框当前的参数值
        // Converts 140 dp to pixels using the screen density; at density 3.0 this gives 420 px,
        // and the cast drops any fraction.
        p.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, context.getResources().getDisplayMetrics());
        p.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 140, context.getResources().getDisplayMetrics());
        // The changed attributes take effect only once they are written back to the window.
        this.getWindow().setAttributes(p);     //设置生效

        setCanceledOnTouchOutside(false);
    }

}
