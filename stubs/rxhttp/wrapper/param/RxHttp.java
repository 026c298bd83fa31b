// Stand-in for the HTTP client: a form POST or a GET with its params, then the body read as JSON into a
// class or written to a file, as an RxJava stream. The call goes through OkHttp on RxJava's io threads.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.welvotra.slobuxe.eguh.entity.ApiConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RxHttp {

    /** Set to e.g. "http://127.0.0.1:5555": every request goes to that scheme://host:port instead. */
    static final String SERVER_PROPERTY = "dsaiwh.server";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private interface Reader<T> {
        T read(ResponseBody body) throws Exception;
    }

    private final String method;
    private final String url;
    private final List<String[]> params = new ArrayList<>();

    private RxHttp(String method, String url) {
        this.method = method;
        this.url = url;
    }

    /** Form POST; a relative path is resolved against ApiConfig.baseUrl. */
    public static RxHttp postForm(String path) {
        boolean absolute = path.startsWith("http://") || path.startsWith("https://");
        return new RxHttp("POST", absolute ? path : ApiConfig.baseUrl + path);
    }

    /** GET with the params as the query. */
    public static RxHttp get(String url) {
        return new RxHttp("GET", url);
    }

    /** Adds a param; a null value is left out. */
    public RxHttp add(String key, Object value) {
        if (value != null) {
            params.add(new String[]{key, String.valueOf(value)});
        }
        return this;
    }

    /** Parses the JSON body into the given class. */
    public <T> Observable<T> asClass(Class<T> type) {
        return call(body -> {
            T value = GSON.fromJson(body.charStream(), type);
            if (value == null) {
                throw new JsonParseException("empty body");
            }
            return value;
        });
    }

    /** Writes the body to savePath and emits that path; a partial file is removed on failure. */
    public Observable<String> asDownload(String savePath) {
        return call(body -> {
            File file = new File(savePath);
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                file.delete();
                throw e;
            }
            return savePath;
        });
    }

    private <T> Observable<T> call(Reader<T> reader) {
        return Observable.fromCallable(() -> {
            Request request = build();
            try (Response response = CLIENT.newCall(request).execute(); ResponseBody body = response.body()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + request.url());
                }
                return reader.read(body);
            }
        }).subscribeOn(Schedulers.io());
    }

    private Request build() {
        HttpUrl target = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            HttpUrl to = HttpUrl.get(server);
            target = target.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
        }
        if ("GET".equals(method)) {
            HttpUrl.Builder query = target.newBuilder();
            for (String[] param : params) {
                query.addQueryParameter(param[0], param[1]);
            }
            return new Request.Builder().url(query.build()).get().build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (String[] param : params) {
            form.add(param[0], param[1]);
        }
        return new Request.Builder().url(target).post(form.build()).build();
    }
}
