/*
 * Holds one read-only nullable switch that code can never reassign.
 */
package com.app.mine.entity

class TaskNotyStatusEntity {
    val signInSwitch: Int?=null
}
