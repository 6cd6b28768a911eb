/*
 * Holds one ad record as a mutable data class: string fields plus an untyped miniapp_config, with
 * no logic of its own.
 */
package com.frame.core.entity

/**
 * None of the twenty parameters has a default, so callers must pass all of them; generated equals
 * and hashCode compare every field, miniapp_config included.
 */
data class Ads (var adser_id:String, var apply_mode:String, var chain_code:String, var channel:String,
           var direct_link:String, var etime: String,var id: String, var info: String, var logo: String,
           var miniapp_config : Any, var order_pull_code:String, var rate_sites:String, var sites_cates:String,
           var stime:String, var title:String, var union_account_id:String, var union_adser_id:String,
           var union_id:String, var url: String, var wap_url:String)
