/*
 * Holds one alarm reminder's settings and passes them between components as a Parcelable, so the
 * parcel constructor and writeToParcel must handle fields in the same order.
 */
package com.app.mall.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 闹钟item
 */
class AlarmClockEntity() : Parcelable {
    var time: Long= 0   //设置的时间time
    var start: Long= 0  //开始提醒的时间
    var eventTitle: String? =null   //标题
    var data: String?= null   //描述
    var type : Int = 2   //0，1，2  0 开始提醒   1结束提醒 2两者都提醒
    var armType : Int = 1 //闹铃 1,震动2
    var armHourType : Int = 0 //0 当天  1，一天  2，三天 3，7天
    var armMinType : Int = 0 //0提前五分钟  1， 提前10分钟  2，提前30分钟
    var isCheck : Int =1 //是否开启闹钟  0,1   1
    /**
     * Android uses this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AlarmClockEntity> {
        override fun createFromParcel(parcel: Parcel): AlarmClockEntity {
            return AlarmClockEntity(parcel)
        }

        override fun newArray(size: Int): Array<AlarmClockEntity?> {
            return arrayOfNulls(size)
        }
    }



    /**
     * Reads in exactly the order writeToParcel writes: time, start, eventTitle, type, isCheck,
     * armType, data. armHourType and armMinType are not in the parcel, so an instance rebuilt here
     * keeps their default of 0.
     */
    constructor(parcel: Parcel) : this() {
        time = parcel.readLong()
        start = parcel.readLong()
        eventTitle = parcel.readString()
        type = parcel.readInt()
        isCheck = parcel.readInt()
        armType = parcel.readInt()
        data = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(time)
        parcel.writeLong(start)
        parcel.writeString(eventTitle)
        parcel.writeInt(type)
        parcel.writeInt(isCheck)
        parcel.writeInt(armType)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

}
