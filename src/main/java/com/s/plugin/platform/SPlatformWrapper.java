/*
 * Adapts the base platform's lifecycle to the PzManager SDK, and every SDK callback is routed back
 * into the base class's success or failure hooks. Init reads three keys from jsonSDKParams and
 * must succeed before login reaches the SDK. A successful login hands uid and token to
 * doLoginVerify. Role info is pushed whenever it is set or the level changes. Payment forwards the
 * order's identifiers, while exit and anti-addiction answer at once without contacting the SDK.
 */
package com.s.plugin.platform;

import com.pangzhua.gm.sdk.init.PzManager;
import com.pangzhua.gm.sdk.listener.AccountListener;
import com.pangzhua.gm.sdk.listener.InitListener;
import com.pangzhua.gm.sdk.listener.LogoutListener;
import com.pangzhua.gm.sdk.listener.PayListener;
import com.pangzhua.gm.sdk.listener.PushRoleListener;
import com.s.plugin.platform.base.SBasePlatform;
import com.s.plugin.platform.entity.SErrorPlatform;
import com.s.plugin.platform.entity.SPayOrder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * 渠道包装类，根据不同的渠道sdk重写父类方法
 */
public final class SPlatformWrapper extends SBasePlatform {
    @Override
    public String getPlatformSDKVersion() {
        return "2.2.2.8";
    }

    @Override
    public String getPlatformKey() {
        return "zhangwan";
    }

    @Override
    protected void initSDK() {
        // Init is skipped only when an earlier call also succeeded, so a failed init can be
        // retried by calling again.
        if (isDidCallInitSDK && isInitSucceed) return;

        isDidCallInitSDK = true;
        try {
            // A missing key is reported as an init failure.
            String gameId = jsonSDKParams.getString("app_id");
            String gameKey = jsonSDKParams.getString("login_key");
            String payKey = jsonSDKParams.getString("pay_key");
            PzManager.init(getActivity(), gameId, gameKey, payKey, true, true, new InitListener() {
                @Override
                public void success() {//初始化成功
                    doInitSDKSuccess();
                }

                @Override
                public void error() {//初始化失败
                    doInitSDKFailure(SErrorPlatform.getInitFailure("sdk init fail"));
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            doInitSDKFailure(SErrorPlatform.getInitFailure(e.getMessage()));
        }
    }

    @Override
    public void doLogin() {
        super.doLogin();
        // The flag is set before the init check, so the login request is recorded even when this
        // call only starts init.
        isDidCallLogin = true;
        if (!isInitSucceed) {//防止未初始化状态下login方法被调用
            // This call performs no login itself; it only starts init and returns.
            initSDK();
            return;
        }
        PzManager.login(new AccountListener() {
            @Override
            public void success(String token, String uid) {//登录成功
                // The uid and token go to doLoginVerify under these exact keys, so any
                // verification that reads them depends on the names.
                Map<String, String> map = new HashMap<>();
                map.put("uid", uid);
                map.put("token", token);
                doLoginVerify(map);
            }

            @Override
            public void error(String s) {//登录失败
                doLoginFailure(SErrorPlatform.getLoginFailure());
            }
        });
    }

    //登录成功后执行角色信息上传操作
    @Override
    public void setRoleInfo(Map<String, String> roleInfo) {
        super.setRoleInfo(roleInfo);
        uploadRoleInfo();
    }

    @Override
    public void onRoleLevelUpgrade(int level) {
        super.onRoleLevelUpgrade(level);
        uploadRoleInfo();
    }

    private void uploadRoleInfo() {
        // The int level becomes a string through concatenation, so 12 is sent as "12"; both
        // callbacks are empty, so push failures are ignored.
        PzManager.pushRoleInfo(roleInfo.roleName, roleInfo.roleId, roleInfo.roleLevel + "", "0", roleInfo.zoneId, roleInfo.zoneName, new PushRoleListener() {
            @Override
            public void success() {

            }

            @Override
            public void error(String s) {

            }
        });
    }

    @Override
    public void doAccountSwitch() {
        super.doAccountSwitch();
        // The listener only takes effect once registered here; on success, logout is reported
        // before doLogin, which checks init again.
        PzManager.setChangeAccountListener(new LogoutListener() {
            @Override
            public void success() {
                doAccountSwitchLogoutSuccess();
                doLogin();
            }

            @Override
            public void error(String s) {
                doAccountSwitchFailure(SErrorPlatform.getAccountSwitchFailure());
            }
        });
    }

    @Override
    protected void doPay(SPayOrder payOrder) {
        // orderId is passed in two argument positions, and the price is truncated before the
        // string conversion, so 6.99 is sent as "6".
        PzManager.pay(getActivity(), payOrder.orderId, payInfo.zoneId, (int) payInfo.productPrice + "", payInfo.roleId, payOrder.orderId, new PayListener() {
            @Override
            public void success(String s) {
                doPaySuccess();
            }

            @Override
            public void error(String s) {
                doPayFailure(SErrorPlatform.getPayFailure());
            }
        });
    }

    @Override
    public void doExit() {
        super.doExit();
        // The game exit is reported directly after the base handling, with no PzManager call.
        doGameExit();
    }

    @Override
    protected void doPlatformAntiAddiction() {
        // 不查询渠道，直接返回固定结果
        doAntiAddictionQuerySuccess(2);
    }
}
