// Stand-in for the Tencent QQ open SDK's reply callback (com.tencent.tauth.IUiListener), which no registry serves.
package com.tencent.tauth;

/**
 * Gets the answer to a QQ request: the reply, an error or a cancel.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
