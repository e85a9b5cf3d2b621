// Stand-in for a channel SDK listener.
package com.pangzhua.gm.sdk.listener;

public interface InitListener {
    void success();
    void error();
}
