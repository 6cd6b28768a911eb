/*
 * Holds one nullable name, null unless passed to the constructor.
 */
package com.app.module_kittehcoin.entity

class KittehCateEntity(var name:String?=null) {
}
