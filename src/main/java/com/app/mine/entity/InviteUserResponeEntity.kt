/*
 * Wrapper for an optional list of invite records, null until assigned.
 */
package com.app.mine.entity

class InviteUserResponeEntity {
    var list: List<InviteUserEntity>? = null
}
