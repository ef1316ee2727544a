// Stand-in for the Shanyan (chuanglan) one-click login SDK's init callback
// (com.chuanglan.shanyan_sdk.listener.InitListener), which no registry serves.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Told how the SDK's init ended: code 1022 is success, anything else a failure described by result.
 */
public interface InitListener {
    void getInitStatus(int code, String result);
}
