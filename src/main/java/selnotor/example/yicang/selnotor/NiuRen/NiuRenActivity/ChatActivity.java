/*
 * Keeps one in-memory copy of a conversation's messages, rebuilt by refresh on every path:
 * onResume, each SDK event while the screen is resumed, a send, and each send callback. refresh
 * re-reads the whole conversation, marks it read and redraws. The listener is registered in
 * onResume and removed in onPause, so messages arriving while paused are picked up by the refresh
 * in the next onResume. For each message the adapter asks rowProvider for a row type: job
 * invitations get a freshly built EaseChatRowText_Image, and everything else gets a recycled text
 * row aligned by direction.
 */
package selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.exceptions.EaseMobException;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.Event.UpDateMainRedPoiontEvent;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.easeui.utils.EaseSmileUtils;
import selnotor.example.yicang.selnotor.easeui.widget.chatrow.EaseChatRow;
import selnotor.example.yicang.selnotor.easeui.widget.chatrow.EaseChatRowText_Image;
import selnotor.example.yicang.selnotor.easeui.widget.chatrow.EaseCustomChatRowProvider;

/**
 * Chat with one user. Extras: userId (the other user's chat name, the phone) and niceName (shown as
 * the title); the callers' avatar and uid extras are not shown. Lists the conversation's messages (job invitations sent by HXMessage as
 * their own rows, see EaseChatRowText_Image), sends text, and marks the conversation read when shown
 * and when new messages arrive.
 */
public class ChatActivity extends BaseActivity {

    private String userId;
    private String niceName;
    /**
     * Shared by refresh and the adapter; every change to it runs on the UI thread, either from the
     * lifecycle and click handlers or through runOnUiThread.
     */
    private final List<EMMessage> messages = new ArrayList<EMMessage>();
    private MessageAdapter adapter;
    private EditText input;

    private final EMEventListener eventListener = new EMEventListener() {
        @Override
        public void onEvent(EMNotifierEvent event) {
            // Posted through runOnUiThread because refresh changes the list and the adapter, which
            // must only happen on the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    };

    /** Messages carrying the job-invitation attributes get the job row, received or sent. */
    private final EaseCustomChatRowProvider rowProvider = new EaseCustomChatRowProvider() {
        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            // Type 0 is an ordinary text message, which the adapter draws itself; null tells it to
            // fall back to that.
            if (getCustomChatRowType(message) == 0) {
                return null;
            }
            return new EaseChatRowText_Image(ChatActivity.this, message, position, adapter);
        }

        @Override
        public int getCustomChatRowTypeCount() {
            // Two custom types, received and sent job rows, come on top of the adapter's own text
            // type 0, giving getViewTypeCount 1 + 2 = 3.
            return 2;
        }

        @Override
        public int getCustomChatRowType(EMMessage message) {
            try {
                // getStringAttribute throws when the message has no diyMsg attribute, and that is
                // caught below as plain text; a diyMsg other than "work" also gives 0.
                if ("work".equals(message.getStringAttribute("diyMsg"))) {
                    // A received invitation is type 1 and a sent one type 2; ListView requires
                    // every type to be below getViewTypeCount, here 3.
                    return message.direct == EMMessage.Direct.RECEIVE ? 1 : 2;
                }
            } catch (EaseMobException e) {
                // a plain text message
            }
            return 0;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        userId = getIntent().getStringExtra("userId");
        niceName = getIntent().getStringExtra("niceName");

        TextView title = (TextView) findViewById(R.id.activity_chat_title);
        // Falls back to the chat name when no niceName extra is given.
        title.setText(niceName != null ? niceName : userId);
        ListView listView = (ListView) findViewById(R.id.activity_chat_list);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        input = (EditText) findViewById(R.id.activity_chat_input);
        Button send = (Button) findViewById(R.id.activity_chat_send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText(input.getText().toString());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause stops events from refreshing the screen
        // while it is not shown.
        EMChatManager.getInstance().registerEventListener(eventListener);
        // This refresh also marks read any messages that arrived while the screen was paused.
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EMChatManager.getInstance().unregisterEventListener(eventListener);
    }

    private void sendText(String text) {
        // Blank or whitespace-only text is not sent, and the input keeps its contents.
        if (text.trim().length() == 0) {
            return;
        }
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
        message.addBody(new TextMessageBody(text));
        message.setReceipt(userId);
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                        refresh();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // The input is cleared and the list refreshed right after sendMessage is called, without
        // waiting for the callback; onSuccess or onError refreshes again once the outcome is
        // known.
        input.setText("");
        refresh();
    }

    /** Reloads the messages and marks the conversation read; the main screen's badge follows. */
    private void refresh() {
        EMConversation conversation = EMChatManager.getInstance().getConversation(userId);
        // Marking read before copying means every refresh, including one triggered by an incoming
        // message while the screen is open, clears the unread count; the event posted afterwards
        // lets the main screen recount its badge.
        conversation.markAllMessagesAsRead();
        messages.clear();
        // The whole list is replaced rather than appended to, so the adapter shows the
        // conversation's current messages with no duplicates.
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new UpDateMainRedPoiontEvent());
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // 1 text type + 2 custom types = 3, which covers every value getItemViewType can
            // return (0, 1 or 2).
            return 1 + rowProvider.getCustomChatRowTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return rowProvider.getCustomChatRowType(messages.get(position));
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            // A job row reads its message when made, so it is made anew for each message.
            EaseChatRow row = rowProvider.getCustomChatRow(message, position, this);
            if (row != null) {
                row.setUpView(message, position, this);
                return row;
            }
            if (convertView == null) {
                convertView = LayoutInflater.from(ChatActivity.this).inflate(R.layout.ease_row_chat_text, parent, false);
            }
            ((LinearLayout) convertView).setGravity(message.direct == EMMessage.Direct.SEND ? Gravity.END : Gravity.START);
            TextView text = (TextView) convertView.findViewById(R.id.ease_chat_text);
            // Type-0 rows read the body as a TextMessageBody, which matches the TXT messages
            // sendText creates.
            text.setText(EaseSmileUtils.getSmiledText(ChatActivity.this, ((TextMessageBody) message.getBody()).getMessage()));
            return convertView;
        }
    }
}
