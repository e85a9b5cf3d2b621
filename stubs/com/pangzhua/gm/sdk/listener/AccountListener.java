// Stand-in for a channel SDK listener.
package com.pangzhua.gm.sdk.listener;

public interface AccountListener {
    void success(String token, String uid);
    void error(String msg);
}
