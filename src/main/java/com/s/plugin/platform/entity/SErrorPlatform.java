/*
 * Immutable error passed to platform listeners. Only the static factories build it, each with a
 * fixed msg except getInitFailure, which takes the caller's text.
 */
package com.s.plugin.platform.entity;

public final class SErrorPlatform {
    public final String msg;

    private SErrorPlatform(String msg) {
        this.msg = msg;
    }

    public static SErrorPlatform getInitFailure(String msg) {
        return new SErrorPlatform(msg);
    }

    public static SErrorPlatform getLoginFailure() {
        return new SErrorPlatform("login fail");
    }

    public static SErrorPlatform getAccountSwitchFailure() {
        return new SErrorPlatform("account switch fail");
    }

    public static SErrorPlatform getPayFailure() {
        return new SErrorPlatform("pay fail");
    }
}
