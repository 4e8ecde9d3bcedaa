// Backend replacement: the look-ups of the chat screens (g=chat: a user by id, a job's creator, a user
// by phone number, the chat user name).
package backend;

import java.util.Map;

import backend.Store.Job;
import backend.Store.User;

final class ChatApi {

    private ChatApi() {
    }

    static void routes(Map<String, Server.Api> m) {
        m.put("chat/chat/get_userinfo_by_uid", (s, r) -> user(s.user(r.s("uid"))));
        m.put("chat/chat/get_userinfo_by_job_id", (s, r) -> {
            Job j = s.job(r.i("job_id"));
            return user(j == null ? null : s.user(j.createUid));
        });
        m.put("chat/chat/get_userinfo_by_tel_ls", (s, r) -> {
            User u = s.userByTel(r.str("tel"));
            return u == null ? Json.err("user doesn't exist")
                    : Json.obj("user", Json.obj("user_nicename", u.nicename, "avatar", u.avatar, "uid", String.valueOf(u.id)));
        });
    }

    private static Map<String, Object> user(User u) {
        return u == null ? Json.err("user doesn't exist")
                : Json.obj("user", Json.obj("avatar", u.avatar, "user_nicename", u.nicename, "tel", u.tel));
    }
}
