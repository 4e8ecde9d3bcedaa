package selnotor.example.yicang.selnotor.Event;

/**
 * EventBus event: asks MainActivity to update the unread badge of the chat tab.
 */
public class UpDateMainRedPoiontEvent {
}
