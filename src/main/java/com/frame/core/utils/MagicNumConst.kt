/*
 * Groups numeric constants into two nested objects: JTKType holds 1 to 10 and ShareTarget holds 1
 * to 22. Each name's number equals its suffix.
 */
package com.frame.core.utils

object MagicNumConst {

    object JTKType {
        const val JTKType_1 = 1
        const val JTKType_2 = 2
        const val JTKType_3 = 3
        const val JTKType_4 = 4
        const val JTKType_5 = 5
        const val JTKType_6 = 6
        const val JTKType_7 = 7
        const val JTKType_8 = 8
        const val JTKType_9 = 9
        const val JTKType_10 = 10

    }

    /**
     * shareType_1 to shareType_17 are plain vals. Java reads them through getters on
     * ShareTarget.INSTANCE, and unlike the const entries they cannot be used where a compile-time
     * constant is required.
     */
    object ShareTarget {
        val shareType_1 = 1
        val shareType_2 = 2
        val shareType_3 = 3
        val shareType_4 = 4
        val shareType_5 = 5
        val shareType_6 = 6
        val shareType_7 = 7
        val shareType_8 = 8
        val shareType_9 = 9
        val shareType_10 = 10
        val shareType_11 = 11
        val shareType_12 = 12
        val shareType_13 = 13
        val shareType_14 = 14
        val shareType_15 = 15
        val shareType_16 = 16
        val shareType_17 = 17
        const val shareType_18 = 18
        const val shareType_19 = 19
        const val shareType_20 = 20
        const val shareType_21 = 21
        const val shareType_22 = 22
    }
}
