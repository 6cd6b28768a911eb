/*
 * Pairs a nullable title with a nullable MallCapsuleDataEntity data block.
 */
package com.frame.core.entity

class MallCapsuleEntity {
    var title: String? = null //标题
    var data: MallCapsuleDataEntity? = null
}
