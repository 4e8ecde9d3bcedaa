package selnotor.example.yicang.selnotor.easeui.controller;

import selnotor.example.yicang.selnotor.easeui.model.EaseNotifier;

/**
 * Holds the one EaseNotifier that tells the app's screens of new chat messages.
 */
public class EaseUI {

    private static EaseUI instance;
    private final EaseNotifier notifier = new EaseNotifier();

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
