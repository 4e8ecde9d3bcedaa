package selnotor.example.yicang.selnotor.Event;

/**
 * EventBus event: posted by SureBingDingMail after the e-mail is bound; SeetingActivity refreshes the shown address.
 */
public class ChangeMailEvent {
}
