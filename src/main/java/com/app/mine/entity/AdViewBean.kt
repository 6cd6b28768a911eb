/*
 * Mutable holder for a url and a name, built either empty or with both.
 */
package com.app.mine.entity

class AdViewBean {
    var url: String? = null
    var name: String? = null
    constructor()
    constructor(url: String?, name: String?) {
        this.url = url
        this.name = name
    }
}
