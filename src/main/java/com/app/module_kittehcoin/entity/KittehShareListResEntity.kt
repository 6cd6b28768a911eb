/*
 * Wraps a nullable list of KittehShareListEntity rows, so null and empty are separate cases.
 */
package com.app.module_kittehcoin.entity

class KittehShareListResEntity {
    var list:List<KittehShareListEntity>?=null
}
