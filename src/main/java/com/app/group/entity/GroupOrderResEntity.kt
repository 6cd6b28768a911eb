/*
 * Wraps a response's list of orders, which stays null when never assigned.
 */
package com.app.group.entity

/**
 * 拼团订单列表
 */

class GroupOrderResEntity {
    var list:List<GroupOrderEntity>?=null
}
