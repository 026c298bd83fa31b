// Stand-in for the HTTP client's entry point (shrunk name i.f.i.p): starts a request.
package i.f.i;

import com.welvotra.slobuxe.eguh.entity.ApiConfig;

public final class p {

    private p() {
    }

    /** Form POST; a relative path is resolved against ApiConfig.baseUrl. */
    public static r r(String path) {
        boolean absolute = path.startsWith("http://") || path.startsWith("https://");
        return new r("POST", absolute ? path : ApiConfig.baseUrl + path);
    }

    /** GET with the params as the query. */
    public static r m(String url) {
        return new r("GET", url);
    }
}
