// Stand-in for the channel SDK, a sign-in and billing service.
package com.pangzhua.gm.sdk.init;

import android.app.Activity;

import com.pangzhua.gm.sdk.listener.*;

public class PzManager {
    public static String account, role;
    public static boolean paid;
    public static LogoutListener changeAccountListener;

    public static void init(Activity activity, String gameId, String gameKey, String payKey, boolean landscape, boolean debug, InitListener listener) {
        if (gameId.isEmpty()) listener.error();
        else listener.success();
    }

    public static void login(AccountListener listener) {
        if (account == null) listener.error("no account");
        else listener.success("token-" + account, account);
    }

    public static void pushRoleInfo(String roleName, String roleId, String roleLevel, String vipLevel, String zoneId, String zoneName, PushRoleListener listener) {
        role = String.join(" ", roleName, roleId, roleLevel, vipLevel, zoneId, zoneName);
        listener.success();
    }

    public static void setChangeAccountListener(LogoutListener listener) {
        changeAccountListener = listener;
    }

    public static void pay(Activity activity, String orderId, String zoneId, String price, String roleId, String extra, PayListener listener) {
        if (paid) listener.success(orderId);
        else listener.error("unpaid");
    }
}
