/*
 * Holds a nullable list of KittehListEntity records; null until assigned.
 */
package com.frame.core.entity

class KittehListResEntity {
    var list: List<KittehListEntity>? = null
}
