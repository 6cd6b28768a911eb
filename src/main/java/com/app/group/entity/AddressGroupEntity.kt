/*
 * Group-buy delivery address reusing the address list entity and its param type.
 */
package com.app.group.entity

import com.frame.core.entity.AddressListEntity

/**
 * 拼团收货地址，与地址列表接口返回的结构相同
 */
class AddressGroupEntity : AddressListEntity() {

    class param : AddressListEntity.param()
}
