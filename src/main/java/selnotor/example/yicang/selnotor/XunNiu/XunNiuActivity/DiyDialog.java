/*
 * Shows a sort-option dialog from the item_sortdialog layout, with nine tappable rows and one back
 * image. Tapping a row stores its number, 1 to 9, in flag and calls setchoose. setchoose hides all
 * nine check images through clearall, then shows the one for that number. Tapping the back image
 * dismisses the dialog and then hands the last stored number to the registered
 * OnSaveClickListener, if there is one. Every view reference is looked up in onCreate, so
 * setchoose and clearall can only be used once the dialog has been created.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import selnotor.example.yicang.selnotor.R;

public class DiyDialog extends Dialog {

    /**
     * Nine rows, each tied by its click listener in onCreate to a fixed number from 1 to 9. That
     * number picks the matching check image in setchoose.
     */
    private RelativeLayout zongherelativeLayout;
    private RelativeLayout renqilativeLayout;
    private RelativeLayout dnegjirelativeLayout;
    private RelativeLayout pinlunlativeLayout;
    private RelativeLayout congyerelativelayout;
    private RelativeLayout lowtotoprelativielayout;
    private RelativeLayout toprolowrelativelayout;
    private RelativeLayout liangtoptolowlayout;
    private RelativeLayout lianglowtotoplayout;
    /**
     * Tapping this image closes the dialog and reports flag to the listener.
     */
    private ImageView itemSortdialogBackdata;
    /**
     * Stays null until setOnSaveClickListener is called; while null, the back tap just closes the
     * dialog without a callback.
     */
    private OnSaveClickListener listener;
//定义选择框的引用
    private ImageView itemSortdialogZonghechoose;
    private ImageView itemSortdialogRenqichoose;
    private ImageView itemSortdialogDengjichoose;
    private ImageView itemSortdialogPinglunchoose;
    private ImageView itemSortdialogCongyechoose;
    private ImageView itemSortdialogLowtotopchoose;
    private ImageView itemSortdialogToptolowchoose;
    private ImageView itemSortdialogLiangtolowchoose;
    private ImageView itemSortdialogLiangtotopchoose;

    public DiyDialog(Context context) {
        super(context);
    }

    public DiyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public DiyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Number of the last tapped row. It starts at 1, so a back tap with no row tapped still
     * reports 1.
     */
    int flag=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.item_sortdialog);
        zongherelativeLayout = (RelativeLayout) findViewById(R.id.item_sortdialog_zonghe);
        renqilativeLayout = (RelativeLayout) findViewById(R.id.item_sortdialog_renqi);
        dnegjirelativeLayout = (RelativeLayout) findViewById(R.id.item_sortdialog_dengji);
        pinlunlativeLayout = (RelativeLayout) findViewById(R.id.item_sortdialog_pinglun);
        congyerelativelayout = (RelativeLayout) findViewById(R.id.item_sortdialog_congye);
        lowtotoprelativielayout = (RelativeLayout) findViewById(R.id.item_sortdialog_lowtotop);
        toprolowrelativelayout = (RelativeLayout) findViewById(R.id.item_sortdialog_toptolow);
        liangtoptolowlayout = (RelativeLayout) findViewById(R.id.item_sortdialog_liangtolow);
        lianglowtotoplayout = (RelativeLayout) findViewById(R.id.item_sortdialog_liangtotop);
        itemSortdialogBackdata= (ImageView) findViewById(R.id.item_sortdialog_backdata);
        itemSortdialogZonghechoose= (ImageView) findViewById(R.id.item_sortdialog_zonghechoose);
        itemSortdialogRenqichoose= (ImageView) findViewById(R.id.item_sortdialog_renqichoose);
        itemSortdialogDengjichoose= (ImageView) findViewById(R.id.item_sortdialog_dengjichoose);
        itemSortdialogPinglunchoose= (ImageView) findViewById(R.id.item_sortdialog_pinglunchoose);
        itemSortdialogCongyechoose= (ImageView) findViewById(R.id.item_sortdialog_congyechoose);
        itemSortdialogLowtotopchoose= (ImageView) findViewById(R.id.item_sortdialog_lowtotopchoose);
        itemSortdialogToptolowchoose= (ImageView) findViewById(R.id.item_sortdialog_toptolowchoose);
        itemSortdialogLiangtolowchoose= (ImageView) findViewById(R.id.item_sortdialog_liangtolowchoose);
        itemSortdialogLiangtotopchoose= (ImageView) findViewById(R.id.item_sortdialog_liangtotopchoose);

        // Each row stores its number in flag and then updates the check marks. For example,
        // tapping the seventh row sets flag to 7 and leaves only itemSortdialogToptolowchoose
        // visible.
        zongherelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=1;
                setchoose(1);
            }
        });
        renqilativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=2;
                setchoose(2);
            }
        });
        dnegjirelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=3;
                setchoose(3);
            }
        });
        pinlunlativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=4;
                setchoose(4);
            }
        });
        congyerelativelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=5;
                setchoose(5);
            }
        });
        lowtotoprelativielayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=6;
                setchoose(6);
            }
        });
        toprolowrelativelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=7;
                setchoose(7);
            }
        });
        liangtoptolowlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=8;
                setchoose(8);
            }
        });
        lianglowtotoplayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flag=9;
                setchoose(9);
            }
        });
        // dismiss runs before the callback, so the listener is called while the dialog is already
        // closing. The value passed is whatever flag holds: the last row tapped, or 1 if none was
        // tapped.
        itemSortdialogBackdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != listener) {
                    listener.onSaveClick(flag);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops the callback.
     */
    public void setOnSaveClickListener(OnSaveClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen row number, 1 to 9.
     */
    public interface OnSaveClickListener {
        public void onSaveClick(int flag);
    }
/**
 * Clears every check mark, then shows one. A value outside 1 to 9 matches no case and leaves all
 * nine hidden. It uses fields set in onCreate, so calling it before the dialog is created throws a
 * NullPointerException.
 */
public void setchoose(int choose){
   clearall();
    switch (choose){
        case 1:itemSortdialogZonghechoose.setVisibility(View.VISIBLE);break;
        case 2:itemSortdialogRenqichoose.setVisibility(View.VISIBLE);break;
        case 3:itemSortdialogDengjichoose.setVisibility(View.VISIBLE);break;
        case 4:itemSortdialogPinglunchoose.setVisibility(View.VISIBLE);break;
        case 5:itemSortdialogCongyechoose.setVisibility(View.VISIBLE);break;
        case 6:itemSortdialogLowtotopchoose.setVisibility(View.VISIBLE);break;
        case 7:itemSortdialogToptolowchoose.setVisibility(View.VISIBLE);break;
        case 8:itemSortdialogLiangtolowchoose.setVisibility(View.VISIBLE);break;
        case 9:itemSortdialogLiangtotopchoose.setVisibility(View.VISIBLE);break;
    }
}

    /**
     * Sets all nine check images to INVISIBLE, which, unlike GONE, keeps their space in the layout
     * so the rows do not shift.
     */
    public void clearall(){
        itemSortdialogZonghechoose.setVisibility(View.INVISIBLE);
        itemSortdialogRenqichoose.setVisibility(View.INVISIBLE);
        itemSortdialogDengjichoose.setVisibility(View.INVISIBLE);
        itemSortdialogPinglunchoose.setVisibility(View.INVISIBLE);
        itemSortdialogCongyechoose.setVisibility(View.INVISIBLE);
        itemSortdialogLowtotopchoose.setVisibility(View.INVISIBLE);
        itemSortdialogToptolowchoose.setVisibility(View.INVISIBLE);
        itemSortdialogLiangtolowchoose.setVisibility(View.INVISIBLE);
        itemSortdialogLiangtotopchoose.setVisibility(View.INVISIBLE);
    }
}
