/*
 * Mutable order fields, null or zero until the caller sets them.
 */
package com.s.plugin.platform.entity;

public class SPayOrder {
    public String orderId, roleId, zoneId;
    public double productPrice;
}
