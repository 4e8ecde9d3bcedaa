/*
 * Renders a custom chat message as a bubble showing a title and an amount in yuan, both read from
 * string attributes of the message, and opens NewNiuHuoDetailActivity with the message's id
 * attribute when the bubble is tapped. The hooks choose the sent or received layout, bind the
 * views, fill them by direction, and then either update the send-status views or send a read
 * receipt.
 */
package selnotor.example.yicang.selnotor.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.NewNiuHuoDetailActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.easeui.utils.EaseSmileUtils;

public class EaseChatRowText_Image extends EaseChatRow{

    private TextView contentView;
    private String diyMsg;
    private String title;
    private String money;
    private String job_id;
    private TextView tv_money,tv_money_re;

    public EaseChatRowText_Image(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        try {
            // Attributes are read in order inside one try, so if one is absent the exception skips
            // the rest and those fields stay null; a missing title leaves money and job_id null as
            // well.
            diyMsg = message.getStringAttribute("diyMsg");
            title = message.getStringAttribute("title");
            money = message.getStringAttribute("money");
            job_id = message.getStringAttribute("id");
            LOG.v("job_id"+job_id);
        } catch (EaseMobException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onInflatView() {
        // Direction picks the layout, and both layouts must hold the ids looked up in
        // onFindViewById.
        inflater.inflate(message.direct == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_message_image : R.layout.ease_row_sent_message_image, this);
    }

    @Override
    protected void onFindViewById() {
        contentView = (TextView) findViewById(R.id.tv_chatcontent);
        tv_money = (TextView) findViewById(R.id.tv_chatcontent_money);
        tv_money_re = (TextView) findViewById(R.id.tv_chatcontent_money_re);
    }

    @Override
    public void onSetUpView() {
        TextMessageBody txtBody = (TextMessageBody) message.getBody();
        EaseSmileUtils.getSmiledText(context, txtBody.getMessage());
        // Received rows put the amount in tv_money_re and sent rows put it in tv_money; money "50"
        // shows as " ¥50 元".
        if(message.direct == EMMessage.Direct.RECEIVE){
            contentView.setText(title, TextView.BufferType.SPANNABLE);
            tv_money_re.setText(" ¥" + money + " 元");
        }else {
            contentView.setText(title,TextView.BufferType.SPANNABLE);
            tv_money.setText(" ¥" + money + " 元");
        }
        handleTextMessage();
    }

    protected void handleTextMessage() {
        if (message.direct == EMMessage.Direct.SEND) {
            setMessageSendCallback();
            // CREATE and INPROGRESS show the spinner, FAIL shows the status view, and SUCCESS
            // hides both.
            switch (message.status) {
                case CREATE:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    break;
                case FAIL:
                    progressBar.setVisibility(View.GONE);
                    statusView.setVisibility(View.VISIBLE);
                    break;
                case INPROGRESS:
                    progressBar.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        } else {
            // A read receipt goes out only for unacked one-to-one chats; isAcked is set only after
            // the call succeeds, so a failed call lets a later setup try again.
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMChatManager.getInstance().ackMessageRead(message.getFrom(), message.getMsgId());
                    message.isAcked = true;
                } catch (EaseMobException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onUpdateView() {
        // Redraws the entire list through the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {
        Intent intent = new Intent(getContext(), NewNiuHuoDetailActivity.class);
        // isSingle is passed as the string "true", not a boolean, so it arrives as a string extra.
        intent.putExtra("isSingle","true");
        intent.putExtra("job_id",job_id);
        getContext().startActivity(intent);
    }

}
