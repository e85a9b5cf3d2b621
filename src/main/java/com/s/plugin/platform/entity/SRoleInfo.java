/*
 * Role snapshot copied from a string map; missing text keys leave null fields.
 */
package com.s.plugin.platform.entity;

import java.util.Map;

public class SRoleInfo {
    public String roleId, roleName, zoneId, zoneName;
    public int roleLevel;

    public SRoleInfo(Map<String, String> roleInfo) {
        roleId = roleInfo.get("roleId");
        roleName = roleInfo.get("roleName");
        // A missing or non-numeric level throws NumberFormatException; "30" gives 30.
        roleLevel = Integer.parseInt(roleInfo.get("roleLevel"));
        zoneId = roleInfo.get("zoneId");
        zoneName = roleInfo.get("zoneName");
    }
}
