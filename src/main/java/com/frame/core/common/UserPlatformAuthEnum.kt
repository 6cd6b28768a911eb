/*
 * User platform authorization states, each pairing an integer code with a description; authCode
 * and authDesc copy those two values.
 */
package com.frame.core.common

enum class UserPlatformAuthEnum(val code : Int, val desc: String) {
    UnLogin(-1,"未登录"),
    TaoUnAuth(1,"淘宝未授权"),
    TaoAuthed(2,"淘宝已授权"),
    PddUnAuth(3,"拼多多未授权"),
    PddAuthed(4,"拼多多已授权"),
    VersionUnSupported(5,"当前版本不支持"),
    AllAuthed(0,"已授权");

    val authCode : Int = this.code
    val authDesc : String =  this.desc
}
