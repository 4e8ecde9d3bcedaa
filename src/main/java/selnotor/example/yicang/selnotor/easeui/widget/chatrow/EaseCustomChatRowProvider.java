package selnotor.example.yicang.selnotor.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.easemob.chat.EMMessage;

/**
 * 重写聊天消息布局接口
 */
public interface EaseCustomChatRowProvider {
    /**
     * 必须返回 {@link EaseChatRow}对象
     */
    public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
    
    /**
     * 设置类别数
     */
    public int getCustomChatRowTypeCount();
    
    /**
     * 聊天项类别
     */
    public int getCustomChatRowType(EMMessage message);
    
}
