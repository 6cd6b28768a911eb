/*
 * Holds a push message's id, display type, and its body and extra payloads.
 */
package com.frame.common.entity

class UmPushDataEntity {
    var msg_id: String? = null
    var display_type: String? = null
    var body: UmPushDataExtraEntity? = null
    var extra: UmPushDataExtraEntity? = null
}
