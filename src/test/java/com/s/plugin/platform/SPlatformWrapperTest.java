/*
 * Robolectric tests that drive SPlatformWrapper against PzManager and check the order of listener
 * callbacks recorded in a log string.
 */
package com.s.plugin.platform;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.pangzhua.gm.sdk.init.PzManager;
import com.s.plugin.platform.entity.SErrorPlatform;
import com.s.plugin.platform.entity.SPayOrder;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPlatformWrapperTest {
    private final SPlatformWrapper wrapper = new SPlatformWrapper();
    private final StringBuilder log = new StringBuilder();

    private void init(String appId) throws Exception {
        JSONObject params = new JSONObject().put("app_id", appId).put("login_key", "k").put("pay_key", "p");
        // Logs the action, then '!' for an SErrorPlatform, nothing for null or '=' plus the value,
        // then a space.
        wrapper.init(new Activity(), params, (action, result) -> log.append(action)
                .append(result instanceof SErrorPlatform ? "!" : result == null ? "" : "=" + result).append(' '));
    }

    @Test
    public void loginWaitsForInit() throws Exception {
        // PzManager.init fails for an empty game id, so login is requested before any successful
        // init and is expected to run after init("g1").
        init("");
        wrapper.doLogin();
        PzManager.account = "p1";
        init("g1");
        assertEquals("init! init! init login={uid=p1, token=token-p1} ", log.toString());
    }

    @Test
    public void roleReportAndAccountSwitch() throws Exception {
        PzManager.account = "p1";
        init("g1");
        wrapper.setRoleInfo(Map.of("roleName", "Hero", "roleId", "r1", "roleLevel", "30", "zoneId", "z1", "zoneName", "Zone1"));
        wrapper.onRoleLevelUpgrade(31);
        // The pushed role carries the upgraded level 31, not 30, and vip level 0.
        assertEquals("Hero r1 31 0 z1 Zone1", PzManager.role);
        wrapper.doAccountSwitch();
        PzManager.account = "p2";
        // Firing the stored change-account listener is expected to log logout, then a login for
        // p2.
        PzManager.changeAccountListener.success();
        assertEquals("init logout login={uid=p2, token=token-p2} ", log.toString());
    }

    @Test
    public void payAntiAddictionAndExit() throws Exception {
        init("g1");
        wrapper.pay(new SPayOrder());
        // The first pay fails because paid starts false; setting it lets the second succeed.
        PzManager.paid = true;
        wrapper.pay(new SPayOrder());
        wrapper.queryAntiAddiction();
        wrapper.doExit();
        assertEquals("init pay! pay antiAddiction=2 exit ", log.toString());
    }
}
