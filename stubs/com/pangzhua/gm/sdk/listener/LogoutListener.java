// Stand-in for a channel SDK listener.
package com.pangzhua.gm.sdk.listener;

public interface LogoutListener {
    void success();
    void error(String msg);
}
