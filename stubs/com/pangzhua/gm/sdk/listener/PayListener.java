// Stand-in for a channel SDK listener.
package com.pangzhua.gm.sdk.listener;

public interface PayListener {
    void success(String orderId);
    void error(String msg);
}
