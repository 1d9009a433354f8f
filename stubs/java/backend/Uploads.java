// Stand-in for the shop's backend: the token for uploading pictures to the shop's storage (Qiniu's, stood in for by
// com.qiniu.android.storage.UploadManager, which posts them to the files ShopBackend keeps and serves).
package backend;

import com.google.gson.JsonObject;

import java.util.UUID;

final class Uploads {

    /** api/test_qn/getToken: an upload token for this shop, as QiNiuBean reads it. */
    static JsonObject token(ShopBackend.Call call) {
        JsonObject bean = new JsonObject();
        bean.addProperty("token", "upload:" + ShopBackend.text(call.account, "id") + ":" + UUID.randomUUID());
        return call.ok(bean);
    }

    private Uploads() {
    }
}
