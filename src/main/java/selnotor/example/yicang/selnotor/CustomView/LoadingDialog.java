/*
 * Covers the screen below a top strip with a transparent dialog that shows loading_layout. The
 * window is pinned to the bottom, spans the full width, and is sized to leave 48 dp plus the
 * status bar free at the top. Its flags let touches outside the window reach whatever lies behind
 * it. A back key press closes the Activity it was created with, so the context passed in must be
 * an Activity.
 */
package selnotor.example.yicang.selnotor.CustomView;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Utils.StatusBarUtils;

public class LoadingDialog extends Dialog {
    /**
     * The context is kept so that onKeyDown can reach the owning Activity.
     */
    Context context;

    public LoadingDialog(Context context, int themeResId) {
        // Both constructors apply dialog_transparent as the style.
        super(context, R.style.dialog_transparent);
        initView(context);
    }

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_transparent);
        initView(context);
    }

    private void initView(Context context) {
        this.context =context;
        View view = LayoutInflater.from(context).inflate(R.layout.loading_layout, null);
        setContentView(view);

        //自定义对话框框宽度高度
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // NOT_TOUCH_MODAL passes touches outside the window to the windows behind it, and
        // NOT_FOCUSABLE keeps this window from taking input focus.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The height is the screen height minus 48 dp minus the status bar height; for example,
        // 1920 px minus 144 px (48 dp at density 3) minus 72 px gives 1704 px. The cast truncates
        // the result.
        params.height = (int) (context.getResources().getDisplayMetrics().heightPixels -
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics()) -
                StatusBarUtils.getStatusBarHeight(context));
        window.setAttributes(params);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The context is cast to Activity here, so a dialog built from any other Context throws
        // ClassCastException at this point.
        if(keyCode == KeyEvent.KEYCODE_BACK){
                ((Activity) context).finish();
        }
        // After the Activity is told to finish, the default handling still runs, so back also
        // cancels the dialog.
        return super.onKeyDown(keyCode, event);
    }
}
