package com.frame.core.utils

/**
 * Mutable holder for an invite code and a flag marking it static.
 */
class InviteCodeConfig {
    var isStaticInviteCode: Boolean = false
    var inviteCode: String = "12123"
}
