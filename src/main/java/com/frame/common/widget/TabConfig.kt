/*
 * Describes one tab: id, text, icon paths, text colours and unread count. Instances come from
 * createTabItem(), which returns a fresh Builder. The Builder's chained setters collect values,
 * and build copies them into a new TabConfig. Afterwards the Builder cannot reach that object. Its
 * state can change only through updataUnReadMsgCount and the public tabStr. Getters share their
 * field names and take no arguments.
 */
package com.frame.common.widget

class TabConfig {
    companion object {
        fun createTabItem(): Builder {
            return Builder()
        }
    }

    private var tabId: Int = 0
    private var tabText: String? = ""
    private var normalIconPath: String? = ""
    private var selectedIconPath: String? = ""
    private var selectedTextColor: String?= ""
    private var normalTextColor: String?= ""
    private var unReadMsgCount: Int = 0
    /**
     * The Builder never sets this. It is public and starts as an empty string.
     */
    var tabStr: String = ""


    fun tabId(): Int {
        return tabId
    }

    fun tabText(): String? {
        return tabText
    }

    fun normalIconPath(): String? {
        return normalIconPath
    }

    fun selectedIconPath(): String? {
        return selectedIconPath
    }

    fun unReadMsgCount(): Int {
        return unReadMsgCount
    }

    /**
     * The only way to change the unread count after build; no range check, so negatives are stored
     * too.
     */
    fun updataUnReadMsgCount(msgCount : Int){
        unReadMsgCount= msgCount
    }

    fun selectedTextColor(): String? {
        return selectedTextColor
    }

    fun normalTextColor(): String? {
        return normalTextColor
    }

    /**
     * Each setter stores its argument unchanged, null included, and returns this same Builder.
     * Fields never set keep 0 or "".
     */
    class Builder {
        private var tabId: Int = 0
        private var tabText: String? = ""
        private var normalIconPath: String? = ""
        private var selectedIconPath: String? = ""
        private var selectedTextColor: String?= ""
        private var normalTextColor: String?= ""
        private var unReadMsgCount: Int = 0
        fun tabId(tabId: Int): Builder {
            this.tabId = tabId
            return this
        }

        fun tabText(tabText:String?): Builder {
            this.tabText = tabText
            return this
        }

        fun normalIconPath(normalIconPath: String?): Builder {
            this.normalIconPath = normalIconPath
            return this
        }

        fun selectedIconPath(selectedIconPath: String?): Builder {
            this.selectedIconPath = selectedIconPath
            return this
        }

        fun selectedTextColor(selectedTextColor: String?): Builder {
            this.selectedTextColor = selectedTextColor
            return this
        }


        fun normalTextColor(normalTextColor: String?): Builder {
            this.normalTextColor = normalTextColor
            return this
        }


        fun unReadMsgCount(unReadMsgCount: Int): Builder {
            this.unReadMsgCount = unReadMsgCount
            return this
        }

        /**
         * Inside apply, the bare names resolve to the new TabConfig's fields and this@Builder
         * supplies the collected values. Building again gives a separate object, and later setter
         * calls do not touch earlier builds.
         */
        fun build(): TabConfig {
            val tabItem = TabConfig().apply {
                tabText = this@Builder.tabText
                normalIconPath = this@Builder.normalIconPath
                selectedIconPath = this@Builder.selectedIconPath
                selectedTextColor = this@Builder.selectedTextColor
                unReadMsgCount = this@Builder.unReadMsgCount
                tabId = this@Builder.tabId
                normalTextColor = this@Builder.normalTextColor
            }
            return tabItem
        }
    }

}
