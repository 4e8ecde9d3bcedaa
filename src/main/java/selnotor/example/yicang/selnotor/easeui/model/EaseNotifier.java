package selnotor.example.yicang.selnotor.easeui.model;

import com.easemob.chat.EMMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import selnotor.example.yicang.selnotor.Event.UpDateMainRedPoiontEvent;
import selnotor.example.yicang.selnotor.Event.UpDateRedPointEvent;

/**
 * Tells the app's screens of new chat messages: the conversation list and the unread badge of the
 * main screen update through EventBus.
 */
public class EaseNotifier {

    public void onNewMesg(List<EMMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        EventBus.getDefault().post(new UpDateRedPointEvent());
        EventBus.getDefault().post(new UpDateMainRedPoiontEvent());
    }
}
