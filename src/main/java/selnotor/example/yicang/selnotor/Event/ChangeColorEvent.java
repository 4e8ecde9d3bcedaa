package selnotor.example.yicang.selnotor.Event;

/**
 * EventBus event: posted by SubscribleAdapter after a subscription changes; NiuShiFragement recolours its tabs.
 */
public class ChangeColorEvent {
}
