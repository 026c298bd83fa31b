// Stand-in for the HTTP client's request builder (shrunk name i.f.i.r): params, then how to read the
// body. The call itself goes through OkHttp on its own threads.
package i.f.i;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import f.a.a.g.a;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class r {

    /** Set to e.g. "http://127.0.0.1:5555": every request goes to that scheme://host:port instead. */
    static final String SERVER_PROPERTY = "dsaiwh.server";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final String method;
    private final String url;
    private final List<String[]> params = new ArrayList<>();

    r(String method, String url) {
        this.method = method;
        this.url = url;
    }

    /** Adds a param; a null value is left out. */
    public r u(String key, Object value) {
        if (value != null) {
            params.add(new String[]{key, String.valueOf(value)});
        }
        return this;
    }

    /** Parses the JSON body into the given class. */
    public <T> o<T> b(Class<T> type) {
        return new o<>(this, body -> {
            T value = GSON.fromJson(body.charStream(), type);
            if (value == null) {
                throw new JsonParseException("empty body");
            }
            return value;
        });
    }

    /** Writes the body to savePath and emits that path; a partial file is removed on failure. */
    public o<String> c(String savePath) {
        return new o<>(this, body -> {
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

    <T> void send(o.Reader<T> reader, a<T> observer) {
        Request request;
        try {
            request = build();
        } catch (RuntimeException e) {
            observer.f(e);
            return;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                observer.f(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                T value;
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + request.url());
                    }
                    value = reader.read(body);
                } catch (Exception e) {
                    observer.f(e);
                    return;
                }
                observer.g(value);
            }
        });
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
