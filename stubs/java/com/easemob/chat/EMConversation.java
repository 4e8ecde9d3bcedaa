// Stand-in for the Easemob chat SDK's EMConversation: the messages the logged-in user exchanged with
// one other user (getUserName), kept on the device by the EMChatManager stand-in.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType { Chat, ChatRoom }

    private final String userName;
    final List<EMMessage> messages = new ArrayList<EMMessage>();

    EMConversation(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Always Chat in this stub, whereas the Easemob SDK gives each conversation its own type, such
     * as a group chat or a chat room.
     */
    public EMConversationType getType() {
        return EMConversationType.Chat;
    }

    public int getAllMsgCount() {
        synchronized (EMChatManager.getInstance()) {
            return messages.size();
        }
    }

    public int getUnreadMsgCount() {
        synchronized (EMChatManager.getInstance()) {
            int count = 0;
            for (EMMessage message : messages) {
                if (message.unread) {
                    count++;
                }
            }
            return count;
        }
    }

    /** Adds the message, once, and saves the store. */
    public void addMessage(EMMessage message) {
        synchronized (EMChatManager.getInstance()) {
            if (add(message)) {
                EMChatManager.getInstance().save();
            }
        }
    }

    /** Oldest first. */
    public List<EMMessage> getAllMessages() {
        synchronized (EMChatManager.getInstance()) {
            return new ArrayList<EMMessage>(messages);
        }
    }

    public EMMessage getLastMessage() {
        synchronized (EMChatManager.getInstance()) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public void markAllMessagesAsRead() {
        synchronized (EMChatManager.getInstance()) {
            boolean changed = false;
            for (EMMessage message : messages) {
                if (message.unread) {
                    message.unread = false;
                    changed = true;
                }
            }
            if (changed) {
                EMChatManager.getInstance().save();
            }
        }
    }

    boolean add(EMMessage message) {
        if (messages.contains(message)) {
            return false;
        }
        messages.add(message);
        return true;
    }

    EMMessage find(String msgId, EMMessage.Direct direct) {
        for (EMMessage message : messages) {
            if (message.msgId.equals(msgId) && message.direct == direct) {
                return message;
            }
        }
        return null;
    }
}
