// Stand-in for the HTTP client's typed call (shrunk name i.f.i.o): binds a request to a lifecycle scope.
package i.f.i;

import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import f.a.a.g.a;
import okhttp3.ResponseBody;

public class o<T> {

    interface Reader<T> {
        T read(ResponseBody body) throws Exception;
    }

    private final r request;
    private final Reader<T> reader;

    o(r request, Reader<T> reader) {
        this.request = request;
        this.reader = reader;
    }

    /** Results go to the main thread, and only while the scope's owner is not destroyed. */
    public f_2<T> g(h_2 scope) {
        return new f_2<T>(scope) {
            @Override
            protected void start(a<T> observer) {
                request.send(reader, observer);
            }
        };
    }
}
