/*
 * Holds one nullable addresses string, which starts as empty rather than null.
 */
package com.frame.common.entity

class UserMealResultEntity {
    var addresses: String?=""
}
