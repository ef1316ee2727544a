/*
 * Rewrites each outgoing request through a copy of its builder and passes the copy down the chain,
 * so later interceptors and the call itself see the added headers.
 */
package app.http;

import com.evranix.comic.app.App;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's common values (App.baseHeader, filled at start) to every request as headers; a
 * value that is null is left out.
 */
public final class CommonHeaderInterceptor implements Interceptor {

    public final App app;

    public CommonHeaderInterceptor(App app) {
        this.app = app;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : app.baseHeader.values.entrySet()) {
            if (entry.getValue() != null) {
                // header replaces any value the request already had under this name, so the common
                // values win over ones set per request.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
