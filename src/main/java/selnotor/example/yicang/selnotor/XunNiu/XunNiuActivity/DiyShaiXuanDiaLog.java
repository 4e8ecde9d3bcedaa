/*
 * Shows a filter dialog from the item_shaixuandialog layout, with two mutually exclusive options,
 * a save text and a cancel image. Tapping an option calls setchoice, which resets both circle
 * images to choosecircle and then gives the tapped one choosecircleclick. Save dismisses the
 * dialog and, if a listener is set, calls it with two constant strings; which option was marked is
 * not passed on. Cancel only dismisses the dialog.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import selnotor.example.yicang.selnotor.R;

public class DiyShaiXuanDiaLog extends Dialog {
    private RelativeLayout mzonghebuixan;
    private RelativeLayout mtongcheng;
    private RelativeLayout mfeitongcheng;
    private ImageView mtongchengpic;
    private ImageView mfeitongchengpic;
    private ImageView mcancel;
    private TextView msave;
    private OnSaveClickListener listener;

    public DiyShaiXuanDiaLog(Context context) {
        super(context);
    }

    public DiyShaiXuanDiaLog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Protected, so outside this package and its subclasses only the first two constructors can be
     * used.
     */
    protected DiyShaiXuanDiaLog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_shaixuandialog);
        msave = (TextView) findViewById(R.id.item_shaixuandialog_savetextview);
        mcancel = (ImageView) findViewById(R.id.item_shaixuandialog_backtodata);
        mzonghebuixan = (RelativeLayout) findViewById(R.id.item_shaixuandialog_zonghebuxian);
        mtongcheng = (RelativeLayout) findViewById(R.id.item_shaixuandialog_choosetongcheng);
        mfeitongcheng = (RelativeLayout) findViewById(R.id.item_shaixuandialog_choosefeitongcheng);
        mtongchengpic = (ImageView) findViewById(R.id.item_shaixuandialog_tongchengchoosecircle);
        mfeitongchengpic = (ImageView) findViewById(R.id.item_shaixuandialog_feitongchengchoosecircle);
        // Listeners are attached only after every findViewById, because the handlers and setchoice
        // rely on these fields.
        onclicklistener();
    }

    private void onclicklistener() {
        msave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onSaveClick("demouser", "13800000000");
                }
            }
        });
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mtongcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setchoice(0);
            }
        });
        mfeitongcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setchoice(1);
            }
        });
    }

    /**
     * 0 marks the first option and 1 the second. Any other value leaves both unmarked after
     * clearAll. The image fields are null before onCreate, so this must not be called earlier.
     */
    public void setchoice(int choice) {
        clearAll();
        switch (choice) {
            case 0:
                mtongchengpic.setImageResource(R.drawable.choosecircleclick);
                break;
            case 1:
                mfeitongchengpic.setImageResource(R.drawable.choosecircleclick);
                break;
        }
    }

    private void clearAll() {
        mtongchengpic.setImageResource(R.drawable.choosecircle);
        mfeitongchengpic.setImageResource(R.drawable.choosecircle);
    }

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called once per save tap, after the dialog has been dismissed.
     */
    public interface OnSaveClickListener {
        public void onSaveClick(String s, String phone);
    }
}
