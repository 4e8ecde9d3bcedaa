// Stand-in for the Easemob chat SDK's EMChatManager, written from the app's callers. The chat server
// can't be had, so this works on the device alone: login remembers the current user (any non-empty
// name and any password), logout forgets it; each user's conversations and messages are kept in
// memory and in one JSON file under the app's files dir. sendMessage stores the message in the
// sender's conversation with the receiver and delivers a copy, unread, to the receiver's side of the
// same store (seen when that user logs in on this device, as an EventOfflineMessage). Callbacks and
// events run later on the main thread.
package com.easemob.chat;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.easemob.EMCallBack;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.exceptions.EaseMobException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private static final String TAG = "EMChatManager";
    private static final String STORE_FILE = "chat_store.json";
    private static final EMChatManager instance = new EMChatManager();

    /** owner user name -> (other user name -> conversation) */
    private final Map<String, Map<String, EMConversation>> store =
            new LinkedHashMap<String, Map<String, EMConversation>>();
    private final List<EMEventListener> listeners = new CopyOnWriteArrayList<EMEventListener>();
    private String currentUser;
    /** The application whose files dir holds the store (a new one starts afresh). */
    private Application loadedFor;

    public static EMChatManager getInstance() {
        return instance;
    }

    public void login(String userName, String password, final EMCallBack callBack) {
        final List<EMMessage> offline = new ArrayList<EMMessage>();
        synchronized (this) {
            ensureLoaded();
            if (userName == null || userName.length() == 0) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onError(-1, "user name is empty");
                    }
                });
                return;
            }
            currentUser = userName;
            for (EMConversation conversation : conversationsOf(userName).values()) {
                for (EMMessage message : conversation.messages) {
                    if (message.offline) {
                        message.offline = false;
                        offline.add(message);
                    }
                }
            }
            if (!offline.isEmpty()) {
                save();
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
                if (!offline.isEmpty()) {
                    notifyListeners(new EMNotifierEvent(EMNotifierEvent.Event.EventOfflineMessage, offline));
                }
            }
        });
    }

    public synchronized void logout() {
        currentUser = null;
    }

    /** Everything is loaded when first used; kept for the app's calls after login. */
    public synchronized void loadAllConversations() {
        ensureLoaded();
    }

    public void registerEventListener(EMEventListener listener) {
        synchronized (this) {
            ensureLoaded();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterEventListener(EMEventListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversation with userName, made if new (not kept when nobody is logged in). */
    public synchronized EMConversation getConversation(String userName) {
        ensureLoaded();
        if (currentUser == null) {
            return new EMConversation(userName);
        }
        return conversationOf(currentUser, userName);
    }

    /** The logged-in user's conversations by the other user's name. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        ensureLoaded();
        if (currentUser == null) {
            return new LinkedHashMap<String, EMConversation>();
        }
        return new LinkedHashMap<String, EMConversation>(conversationsOf(currentUser));
    }

    public synchronized int getUnreadMsgsCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /** The logged-in user has read the message msgId from userName; the sender's copy is marked acked. */
    public synchronized void ackMessageRead(String userName, String msgId) throws EaseMobException {
        ensureLoaded();
        if (currentUser == null) {
            throw new EaseMobException("not logged in");
        }
        EMMessage received = conversationOf(currentUser, userName).find(msgId, EMMessage.Direct.RECEIVE);
        if (received != null) {
            received.unread = false;
            received.isAcked = true;
        }
        EMMessage sent = conversationOf(userName, currentUser).find(msgId, EMMessage.Direct.SEND);
        if (sent != null) {
            sent.isAcked = true;
        }
        save();
    }

    public void sendMessage(final EMMessage message, final EMCallBack callBack) {
        synchronized (this) {
            ensureLoaded();
            if (currentUser == null || message.to == null || message.to.length() == 0) {
                message.status = EMMessage.Status.FAIL;
                post(new Runnable() {
                    @Override
                    public void run() {
                        String error = "not logged in or no receiver";
                        callBack.onError(-1, error);
                        if (message.statusCallback != null) {
                            message.statusCallback.onError(-1, error);
                        }
                    }
                });
                return;
            }
            message.from = currentUser;
            message.direct = EMMessage.Direct.SEND;
            // Marked SUCCESS at once, with no INPROGRESS step and no onProgress call, since
            // nothing goes over a network; the Easemob SDK keeps a message in progress until its
            // server answers.
            message.status = EMMessage.Status.SUCCESS;
            conversationOf(currentUser, message.to).add(message);
            // No server: the receiver's side of this store gets its copy now.
            boolean toMe = message.to.equals(currentUser);
            final EMMessage copy = message.copyForReceiver();
            copy.offline = !toMe;
            conversationOf(message.to, currentUser).add(copy);
            save();
            if (toMe) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        notifyListeners(new EMNotifierEvent(EMNotifierEvent.Event.EventNewMessage, copy));
                    }
                });
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
                if (message.statusCallback != null) {
                    message.statusCallback.onSuccess();
                }
            }
        });
    }

    private void notifyListeners(EMNotifierEvent event) {
        for (EMEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    /**
     * Every callback and event is posted to the main thread here, unlike the Easemob SDK, which
     * calls them from its own worker threads.
     */
    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private Map<String, EMConversation> conversationsOf(String owner) {
        Map<String, EMConversation> conversations = store.get(owner);
        if (conversations == null) {
            conversations = new LinkedHashMap<String, EMConversation>();
            store.put(owner, conversations);
        }
        return conversations;
    }

    private EMConversation conversationOf(String owner, String userName) {
        Map<String, EMConversation> conversations = conversationsOf(owner);
        EMConversation conversation = conversations.get(userName);
        if (conversation == null) {
            conversation = new EMConversation(userName);
            conversations.put(userName, conversation);
        }
        return conversation;
    }

    /** Reads the store of the running application (once; again only if the application changed). */
    private void ensureLoaded() {
        Application application = ActivityThread.currentApplication();
        if (application == loadedFor) {
            return;
        }
        loadedFor = application;
        store.clear();
        listeners.clear();
        currentUser = null;
        File file = storeFile();
        if (file == null || !file.exists()) {
            return;
        }
        try {
            JSONObject users = new JSONObject(readFile(file));
            Iterator<String> owners = users.keys();
            while (owners.hasNext()) {
                String owner = owners.next();
                JSONObject conversations = users.getJSONObject(owner);
                Iterator<String> names = conversations.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    JSONArray messages = conversations.getJSONArray(name);
                    EMConversation conversation = conversationOf(owner, name);
                    for (int i = 0; i < messages.length(); i++) {
                        conversation.add(EMMessage.fromJson(messages.getJSONObject(i)));
                    }
                }
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "cannot read " + file, e);
        }
    }

    /** Writes the whole store; conversations without messages are not kept. */
    synchronized void save() {
        File file = storeFile();
        if (file == null) {
            return;
        }
        try {
            JSONObject users = new JSONObject();
            for (Map.Entry<String, Map<String, EMConversation>> owner : store.entrySet()) {
                JSONObject conversations = new JSONObject();
                for (EMConversation conversation : owner.getValue().values()) {
                    if (conversation.messages.isEmpty()) {
                        continue;
                    }
                    JSONArray messages = new JSONArray();
                    for (EMMessage message : conversation.messages) {
                        messages.put(message.toJson());
                    }
                    conversations.put(conversation.getUserName(), messages);
                }
                users.put(owner.getKey(), conversations);
            }
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(users.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException | JSONException e) {
            Log.e(TAG, "cannot write " + file, e);
        }
    }

    private File storeFile() {
        return loadedFor == null ? null : new File(loadedFor.getFilesDir(), STORE_FILE);
    }

    private static String readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new String(data, 0, read, "UTF-8");
        } finally {
            in.close();
        }
    }
}
