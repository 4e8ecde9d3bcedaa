/*
 * Shows a dialog with four share icons and a cancel icon, inflated from R.layout.item_sharedialog
 * when the dialog is first created. Each share icon sends a fixed index to the registered
 * OnSaveClickListener: mpengyouquan 0, mweixing 1, mqq 2, mweibo 3. The cancel icon only dismisses
 * the dialog. The listener field is read at click time, so setOnSaveClickListener may be called
 * before or after show().
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import selnotor.example.yicang.selnotor.R;

public class ShareDialog extends Dialog {
    public ShareDialog(Context context) {
        super(context);
    }

    public ShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    /**
     * Filled in onCreate and null until the dialog has been created, so onclicklistener can only
     * run after the findViewById calls.
     */
    private ImageView mpengyouquan,mweixing,mqq,mweibo,mcancel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_sharedialog);
        mpengyouquan=(ImageView)findViewById(R.id.item_sharedialog_sharetopengyouquan);
        mweixing=(ImageView)findViewById(R.id.item_sharedialog_sharetoweixing);
        mqq=(ImageView)findViewById(R.id.item_sharedialog_sharetoqq);
        mweibo=(ImageView)findViewById(R.id.item_sharedialog_sharetoweibo);
        mcancel = (ImageView)findViewById(R.id.item_sharedialog_cancelshare);

        // Listeners are wired only after every view has been looked up; calling this earlier would
        // hit null fields.
        onclicklistener();
    }

    private void onclicklistener() {
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog.this.dismiss();
            }
        });
        mpengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a share tap does nothing. The dialog stays open
                // after a share tap in every case, so closing it is left to the caller or to the
                // cancel icon.
                if(listener!=null){
                    listener.onSaveClick(0);
                }
            }
        });
        mweixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onSaveClick(1);
                }
            }
        });
        mqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onSaveClick(2);
                }
            }
        });
        mweibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onSaveClick(3);
                }
            }
        });
    }

    /**
     * Null until setOnSaveClickListener is called, and a later call replaces the earlier listener.
     */
    private OnSaveClickListener listener;
    public interface OnSaveClickListener{
        public void onSaveClick(int position);
    }
    public void setOnSaveClickListener(OnSaveClickListener listener){
        this.listener=listener;
    }

}
