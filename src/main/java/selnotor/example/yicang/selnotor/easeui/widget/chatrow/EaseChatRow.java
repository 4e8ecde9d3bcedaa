package selnotor.example.yicang.selnotor.easeui.widget.chatrow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;

import selnotor.example.yicang.selnotor.R;

/**
 * One row of a chat list. The constructor inflates the subclass's layout (onInflatView), which must
 * hold the ids progress_bar, msg_status and bubble, finds the views (onFindViewById) and sends clicks
 * on the bubble to onBubbleClick. The adapter then calls setUpView, which fills the row
 * (onSetUpView) once the subclass's constructor has read the message.
 */
public abstract class EaseChatRow extends LinearLayout {

    protected Context context;
    protected LayoutInflater inflater;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    protected ProgressBar progressBar;
    protected ImageView statusView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        onInflatView();
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = (ImageView) findViewById(R.id.msg_status);
        onFindViewById();
        findViewById(R.id.bubble).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBubbleClick();
            }
        });
    }

    /** Fills the row for its message. */
    public void setUpView(EMMessage message, int position, BaseAdapter adapter) {
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        onSetUpView();
    }

    /** While the message is still being sent, updates the row (onUpdateView) when sending ends. */
    protected void setMessageSendCallback() {
        if (message.status != EMMessage.Status.CREATE && message.status != EMMessage.Status.INPROGRESS) {
            return;
        }
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                updateView();
            }

            @Override
            public void onError(int code, String error) {
                updateView();
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    private void updateView() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onUpdateView();
            }
        });
    }

    protected abstract void onInflatView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onUpdateView();

    protected abstract void onBubbleClick();
}
