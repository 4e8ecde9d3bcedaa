package selnotor.example.yicang.selnotor.ZGAdapter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;

import selnotor.example.yicang.selnotor.CustomView.LOG;

/**
 * sendDiyMessage puts mymessage in both the text body and the "title" attribute. It tags the
 * message with diyMsg "work", money and id, adds it to the local conversation with toTel, and only
 * then sends it to toTel.
 */
public class HXMessage {
    /**
     * 自定义发消息
     */
    public static void sendDiyMessage(String mytel, final String toTel, String mymessage, String money, String id) {
        // 获取对话（包含对话所需的一些方法和属性）
        EMConversation con = EMChatManager.getInstance().getConversation(toTel);
        LOG.v("发送牛活前我得到的对话的总消息数 ：" + con.getAllMsgCount());
        // 创建一条文本消息，这里的EMMessage.Type.TXT表示要发送的是一段文本
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);

        // 把文本内容设置进去
        TextMessageBody txtBody = new TextMessageBody(mymessage);
        message.addBody(txtBody);
        // 设置自定义的属性，
        message.setAttribute("diyMsg", "work");
        message.setAttribute("money", money);
        message.setAttribute("title", mymessage);
        message.setAttribute("id", id);
        // 设置要发给谁
        message.setReceipt(toTel);
        // 把创建的消息放到此次聊天记录里面去
        con.addMessage(message);
        LOG.v("发送牛活后我得到的对话的总消息数 ：" + con.getAllMsgCount());

        // Success, failure and progress are only logged. The message added above stays in the
        // conversation whichever way the send ends.
        EMChatManager.getInstance().sendMessage(message, new EMCallBack() {

            @Override
            public void onSuccess() {
                LOG.v("自定义发送成功");
            }

            @Override
            public void onError(int code, String error) {
                LOG.v("自定义发送失败");
            }

            @Override
            public void onProgress(int progress, String status) {
                LOG.v("自定义正在发送" + progress + status);
            }
        });
    }
}
