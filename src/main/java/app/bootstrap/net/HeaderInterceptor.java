/*
 * An OkHttp interceptor that reads AppState.token afresh for every request, so a login or logout
 * affects the next call without rebuilding the client.
 */
package app.bootstrap.net;

import android.text.TextUtils;

import java.io.IOException;

import app.config.AppState;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the signed-in user's token (AppState.token) as header token; with no token the request
 * goes out unchanged.
 */
public final class HeaderInterceptor implements Interceptor {

    public static final HeaderInterceptor instance = new HeaderInterceptor();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = AppState.token;
        if (!TextUtils.isEmpty(token)) {
            // header() replaces any token header already on the request rather than adding a
            // second one.
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
