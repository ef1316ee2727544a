// Stand-in for the Shanyan (chuanglan) one-click login SDK's prefetch callback
// (com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener), which no registry serves.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Told how the prefetch of the phone's carrier number ended: code 1022 is success, anything else a failure.
 */
public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
