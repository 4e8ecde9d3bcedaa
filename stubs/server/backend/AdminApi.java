// Backend replacement: the one route of the service's own people the app does not call: the review of
// a real-name verification, index.php?g=admin&m=certificate&a=review&uid=..&status=3 (passed) or 4
// (failed). For the README's example and tests (Store.reviewCertificate does the same in-process).
package backend;

import java.util.Map;

final class AdminApi {

    private AdminApi() {
    }

    static void routes(Map<String, Server.Api> m) {
        m.put("admin/certificate/review", (s, r) -> s.reviewCertificate(r.i("uid"), r.i("status"))
                ? Json.obj("success", "review success") : Json.err("nothing to review"));
    }
}
