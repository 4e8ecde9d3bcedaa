package selnotor.example.yicang.selnotor.Event;

/**
 * EventBus event: posted by PayWordFirstScond once the pay password is set; NewNHActivity goes on with the payment.
 */
public class PayPassSetEvent {
}
