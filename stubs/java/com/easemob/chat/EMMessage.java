// Stand-in for the Easemob chat SDK's EMMessage: one text chat message with string attributes, kept
// on the device by the EMChatManager stand-in. Written from the app's callers.
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.exceptions.EaseMobException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Type { TXT }

    public enum Direct { SEND, RECEIVE }

    public enum Status { CREATE, INPROGRESS, SUCCESS, FAIL }

    public enum ChatType { Chat }

    public Direct direct;
    public Status status = Status.CREATE;
    /** The receiver has read the message (sent side), or the read receipt went out (received side). */
    public boolean isAcked;
    /** A received message not read yet. */
    boolean unread;
    /** A received message that reached its user's side while that user was not logged in. */
    boolean offline;
    String msgId;
    String from;
    String to;
    long msgTime;
    MessageBody body;
    final Map<String, String> attributes = new LinkedHashMap<String, String>();
    EMCallBack statusCallback;

    EMMessage() {
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage();
        message.direct = Direct.SEND;
        message.msgId = UUID.randomUUID().toString();
        message.msgTime = System.currentTimeMillis();
        return message;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public ChatType getChatType() {
        return ChatType.Chat;
    }

    public MessageBody getBody() {
        return body;
    }

    public void addBody(MessageBody body) {
        this.body = body;
    }

    public void setReceipt(String to) {
        this.to = to;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name) throws EaseMobException {
        String value = attributes.get(name);
        if (value == null) {
            throw new EaseMobException("attribute " + name + " not found");
        }
        return value;
    }

    public boolean isAcked() {
        return isAcked;
    }

    public void setAcked(boolean acked) {
        isAcked = acked;
    }

    /** Nothing reads the delivery state: the stand-in delivers every sent message at once. */
    public void setDelivered(boolean delivered) {
    }

    /** Told when a message being sent has succeeded or failed (used by the chat rows). */
    public void setMessageStatusCallback(EMCallBack callback) {
        statusCallback = callback;
    }

    /** The receiver's own copy of a sent message. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage();
        copy.direct = Direct.RECEIVE;
        copy.status = Status.SUCCESS;
        copy.msgId = msgId;
        copy.from = from;
        copy.to = to;
        copy.msgTime = msgTime;
        copy.body = body;
        copy.attributes.putAll(attributes);
        copy.unread = true;
        return copy;
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", msgId);
        json.put("from", from);
        json.put("to", to);
        json.put("direct", direct.name());
        json.put("status", status.name());
        json.put("time", msgTime);
        if (body instanceof TextMessageBody) {
            json.put("text", ((TextMessageBody) body).getMessage());
        }
        json.put("attributes", new JSONObject(attributes));
        json.put("acked", isAcked);
        json.put("unread", unread);
        json.put("offline", offline);
        return json;
    }

    static EMMessage fromJson(JSONObject json) throws JSONException {
        EMMessage message = new EMMessage();
        message.msgId = json.getString("id");
        message.from = json.optString("from", null);
        message.to = json.optString("to", null);
        message.direct = Direct.valueOf(json.getString("direct"));
        message.status = Status.valueOf(json.getString("status"));
        message.msgTime = json.getLong("time");
        if (json.has("text")) {
            message.body = new TextMessageBody(json.getString("text"));
        }
        JSONObject attributes = json.getJSONObject("attributes");
        Iterator<String> names = attributes.keys();
        while (names.hasNext()) {
            String name = names.next();
            message.attributes.put(name, attributes.getString(name));
        }
        message.isAcked = json.getBoolean("acked");
        message.unread = json.getBoolean("unread");
        message.offline = json.getBoolean("offline");
        return message;
    }
}
