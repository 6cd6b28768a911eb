/*
 * Collects string keys shared by code that puts a value into a bundle and code that reads it back,
 * so both sides use one constant. A changed value breaks any reader still using the old text.
 */
package com.frame.core.router

/**
 * 携带参数集合bundle key
 */
object ExtraParam {
    /**
     * Not a bundle key: an Int page length of 10, kept beside the keys.
     */
    const val PAGE_SIZE = 10
    const val TITLE = "title"
    const val URL = "url"
    const val NAME = "name"
    const val CONTENT = "content"
    const val ICON = "ICON"
    const val BEAN = "bean"
    const val TEL = "tel"
    const val ACCOUNT = "mAccount"
    const val ACTSTATUS = "actStatus"
    const val ID = "id"
    const val TYPE = "type"

    // 扩展 消息标题数据
    const val ID1 = "id1"
    const val ID2 = "id2"

    const val FRAGMENT_EXTRA_TYPE = "FRAGMENT_EXTRA_TYPE"
    const val BOOLEAN_TYPE = "BOOLEAN_TYPE"

    /**
     * ###  微聊KEY ###
     */
    const val CHAT_ID = "CHAT_ID"
    const val CHAT_TYPE = "CHAT_TYPE"
    const val CHAT_TYPE_P2P = "CHAT_TYPE_P2P"
    const val CHAT_TYPE_GROUP = "CHAT_TYPE_GROUP"
    const val CHAT_USER_NAME = "CHAT_USER_NAME"
    const val CHAT_IMAGE_PATH = "CHAT_IMAGE_PATH"
    const val FROM = "FROM"
}
