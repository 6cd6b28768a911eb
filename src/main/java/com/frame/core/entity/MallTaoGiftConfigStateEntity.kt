/*
 * Carries only a status integer, which stays 1 unless reassigned.
 */
package com.frame.core.entity

class MallTaoGiftConfigStateEntity {
    var status = 1
}
