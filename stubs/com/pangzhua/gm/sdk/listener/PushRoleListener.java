// Stand-in for a channel SDK listener.
package com.pangzhua.gm.sdk.listener;

public interface PushRoleListener {
    void success();
    void error(String msg);
}
