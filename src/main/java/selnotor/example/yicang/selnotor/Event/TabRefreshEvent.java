package selnotor.example.yicang.selnotor.Event;

/**
 * EventBus event: posted by ThirdAdapter after a subscribe/unsubscribe; SubscribleFragment reloads its tabs.
 */
public class TabRefreshEvent {
}
