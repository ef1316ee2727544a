/*
 * Adapts IUiListener to a single overridable hook, handleJsonObject. Cancel and error are ignored,
 * and the data of a completed call goes through a JSON round trip before the hook sees it.
 */
package app.client.core.feature.bridge;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import app.bootstrap.core.util.JsonUtils;

/**
 * 回调处理基类。
 *
 * <p>将回调返回的数据转换为 JSONObject 后交由 {@link #handleJsonObject} 处理。</p>
 */
public class JsonUiListener implements IUiListener {
    @Override
    public void onCancel() {}

    @Override
    public void onError(UiError uiError) {
        // Kotlin's Intrinsics check throws NullPointerException for a null uiError; any other
        // error is ignored.
        Intrinsics.checkNotNullParameter(uiError, "uiError");
    }

    @Override
    public void onComplete(Object data) {
        if (data != null) {
            // Converts any data object to JSON text and parses it back, so the handler always
            // receives a JSONObject.
            String json = JsonUtils.toJson(data);
            JSONObject obj = JsonUtils.fromJson(json, JSONObject.class);

            // Null data, or a conversion that yields null, is dropped silently. This keeps
            // handleJsonObject's non-null guarantee.
            if (obj != null) {
                handleJsonObject(obj);
            }
        }
    }

    /**
     * 处理回传的 JSONObject 数据。
     *
     * <p>默认实现直接抛出异常，需由子类重写。</p>
     *
     * @param json 已转换后的 JSON 对象（保证非空）
     */
    public void handleJsonObject(JSONObject json) { throw null; }
}
