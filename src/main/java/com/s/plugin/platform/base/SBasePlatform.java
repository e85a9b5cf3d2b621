/*
 * Abstract base for a platform SDK adapter. init stores the activity, JSON params and listener,
 * then calls the subclass's initSDK. Subclasses report outcomes through the protected do* methods,
 * which forward an action name and a result to that listener. The result is null, an
 * SErrorPlatform, a login map or an integer. The listener is null until init runs, so every
 * callback needs init first.
 */
package com.s.plugin.platform.base;

import android.app.Activity;

import com.s.plugin.platform.entity.SErrorPlatform;
import com.s.plugin.platform.entity.SPayOrder;
import com.s.plugin.platform.entity.SRoleInfo;

import java.util.Map;
import java.util.function.BiConsumer;

import org.json.JSONObject;

public abstract class SBasePlatform {
    private Activity activity;
    private BiConsumer<String, Object> listener;
    protected JSONObject jsonSDKParams;
    /**
     * The login replay in doInitSDKSuccess happens only if a subclass has set isDidCallLogin. This
     * class sets isInitSucceed and never touches isDidCallInitSDK.
     */
    protected boolean isDidCallInitSDK, isInitSucceed, isDidCallLogin;
    protected SRoleInfo roleInfo;
    protected SPayOrder payInfo;

    public abstract String getPlatformSDKVersion();

    public abstract String getPlatformKey();

    protected abstract void initSDK();

    protected abstract void doPay(SPayOrder payOrder);

    protected abstract void doPlatformAntiAddiction();

    public void init(Activity activity, JSONObject sdkParams, BiConsumer<String, Object> listener) {
        this.activity = activity;
        this.jsonSDKParams = sdkParams;
        this.listener = listener;
        initSDK();
    }

    public Activity getActivity() {
        return activity;
    }

    public void doLogin() {
    }

    public void doAccountSwitch() {
    }

    public void doExit() {
    }

    public void setRoleInfo(Map<String, String> roleInfo) {
        this.roleInfo = new SRoleInfo(roleInfo);
    }

    /**
     * Throws NullPointerException unless setRoleInfo ran first, because roleInfo stays null until
     * then.
     */
    public void onRoleLevelUpgrade(int level) {
        roleInfo.roleLevel = level;
    }

    public void pay(SPayOrder payOrder) {
        payInfo = payOrder;
        doPay(payOrder);
    }

    public void queryAntiAddiction() {
        doPlatformAntiAddiction();
    }

    protected void doInitSDKSuccess() {
        isInitSucceed = true;
        listener.accept("init", null);
        // The login runs after the "init" callback, so the listener always sees init before a
        // replayed login.
        if (isDidCallLogin) doLogin();
    }

    protected void doInitSDKFailure(SErrorPlatform error) {
        listener.accept("init", error);
    }

    protected void doLoginVerify(Map<String, String> loginInfo) {
        listener.accept("login", loginInfo);
    }

    protected void doLoginFailure(SErrorPlatform error) {
        listener.accept("login", error);
    }

    protected void doAccountSwitchLogoutSuccess() {
        listener.accept("logout", null);
    }

    protected void doAccountSwitchFailure(SErrorPlatform error) {
        listener.accept("logout", error);
    }

    protected void doPaySuccess() {
        listener.accept("pay", null);
    }

    protected void doPayFailure(SErrorPlatform error) {
        listener.accept("pay", error);
    }

    protected void doGameExit() {
        listener.accept("exit", null);
    }

    protected void doAntiAddictionQuerySuccess(int result) {
        listener.accept("antiAddiction", result);
    }
}
