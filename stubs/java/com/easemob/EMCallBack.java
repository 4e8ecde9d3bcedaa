// Stand-in for the Easemob chat SDK's EMCallBack: the answer to login and sendMessage, written from
// the app's callers (there is no chat server here; see EMChatManager).
package com.easemob;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
