/*
 * Lists chat conversations in one ListView, backed by the `conversations` field, which both the
 * adapter and the click handler read. The fragment subscribes to the default EventBus in
 * `onCreate` and unsubscribes in `onDestroy`. `refresh` rebuilds and sorts the list and then
 * notifies the adapter, and it runs on `onResume` and on each `UpDateRedPointEvent`. A click maps
 * the clicked row's position straight back to an entry of that same list.
 */
package selnotor.example.yicang.selnotor.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import selnotor.example.yicang.selnotor.Event.UpDateRedPointEvent;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.easeui.utils.EaseSmileUtils;

/**
 * The logged-in user's chat conversations, newest first: the other user's nickname (as saved under
 * the preferences named by that user's phone, else the phone), the last message and the unread
 * count. Refreshed on resume and on UpDateRedPointEvent (new messages); a click goes to the listener.
 */
public class EaseConversationListFragment extends Fragment {

    public interface EaseConversationListItemClickListener {
        void onListItemClicked(EMConversation conversation);
    }

    /**
     * When this is null, row clicks do nothing.
     */
    private EaseConversationListItemClickListener listItemClickListener;
    /**
     * Row positions index straight into this list, so it must be fully rebuilt before the adapter
     * is told that the data changed.
     */
    private final List<EMConversation> conversations = new ArrayList<EMConversation>();
    private ConversationAdapter adapter;

    public void setConversationListItemClickListener(EaseConversationListItemClickListener listener) {
        listItemClickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events can arrive as soon as this runs, before `onCreateView` has built the adapter;
        // `refresh` guards against that.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ease_fragment_conversation_list, container, false);
        ListView listView = (ListView) view.findViewById(R.id.ease_conversation_list);
        // The empty view shows whenever `refresh` leaves the list with no entries.
        listView.setEmptyView(view.findViewById(R.id.ease_conversation_empty));
        adapter = new ConversationAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listItemClickListener != null) {
                    // The ListView here has no header rows, so the click position is the list
                    // index.
                    listItemClickListener.onListItemClicked(conversations.get(position));
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume shows any unread count or last message that changed while the
        // screen was away.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * `MAIN` delivers the event on the UI thread, whatever thread posts it, so `refresh` can touch
     * the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpDateRedPoint(UpDateRedPointEvent event) {
        refresh();
    }

    /** Reloads the conversations that hold messages. */
    public void refresh() {
        // Before `onCreateView` there is nothing to show, so the list is left as it is.
        if (adapter == null) {
            return;
        }
        conversations.clear();
        for (EMConversation conversation : EMChatManager.getInstance().getAllConversations().values()) {
            // The comparator and `getView` both read `getLastMessage`, so only conversations
            // holding at least one message enter the list.
            if (conversation.getAllMsgCount() > 0) {
                conversations.add(conversation);
            }
        }
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                long timeA = a.getLastMessage().getMsgTime();
                long timeB = b.getLastMessage().getMsgTime();
                // Newest first: last times 2000 and 1000 give -1, which puts 2000 first. Comparing
                // the longs directly avoids the overflow that casting their difference to an int
                // could cause.
                return timeA == timeB ? 0 : (timeA > timeB ? -1 : 1);
            }
        });
        // This must run after the list is complete, so the ListView never reads a half-built list.
        adapter.notifyDataSetChanged();
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Object getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are recycled, so every field below is set on each call, including blank
                // text and hidden badges.
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_row_conversation, parent, false);
            }
            EMConversation conversation = conversations.get(position);
            TextView name = (TextView) convertView.findViewById(R.id.ease_conversation_name);
            TextView message = (TextView) convertView.findViewById(R.id.ease_conversation_message);
            TextView unread = (TextView) convertView.findViewById(R.id.ease_conversation_unread);

            String userName = conversation.getUserName();
            // Mode 0 is `MODE_PRIVATE`. A name with no saved preferences has no `lsniceName`
            // entry, so the row falls back to the user name.
            name.setText(parent.getContext().getSharedPreferences(userName, 0).getString("lsniceName", userName));
            EMMessage last = conversation.getLastMessage();
            if (last.getBody() instanceof TextMessageBody) {
                message.setText(EaseSmileUtils.getSmiledText(parent.getContext(), ((TextMessageBody) last.getBody()).getMessage()));
            } else {
                // Non-text bodies clear the text; otherwise a recycled row would keep an earlier
                // row's message.
                message.setText("");
            }
            int unreadCount = conversation.getUnreadMsgCount();
            unread.setText(String.valueOf(unreadCount));
            // A count of 0 hides the badge, and 3 shows "3"; both branches are needed because
            // views are reused.
            unread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
            return convertView;
        }
    }
}
