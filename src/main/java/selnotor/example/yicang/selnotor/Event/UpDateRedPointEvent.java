package selnotor.example.yicang.selnotor.Event;

/**
 * EventBus event: posted by MainActivity when new chat messages arrive, for screens showing unread marks.
 */
public class UpDateRedPointEvent {
}
