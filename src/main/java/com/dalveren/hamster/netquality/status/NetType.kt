/*
 * Lists network connection states, each with a lowercase info label, and groups them: INIT and
 * NONE are unavailable, WIFI is Wi-Fi, and the cellular generations are mobile.
 */
package com.dalveren.hamster.netquality.status

enum class NetType(val info: String){
    INIT("init"),
    NONE("none"),
    WIFI("wifi"),
    M_2G("2g"),
    M_3G("3g"),
    M_4G("4g"),
    M_5G("5g"),
    UNKNOWN("unknown");

    private fun <T> equalsAny(value: T, vararg dstArgs : T):Boolean{
        var isEquals = false
        for(arg in dstArgs){
            if(arg == value){
                isEquals = true
                break
            }
        }
        return isEquals
    }

    fun available():Boolean{
        return !equalsAny(this,INIT,NONE)
    }

    fun isMobile():Boolean{
        // UNKNOWN counts as mobile, so any type other than INIT, NONE or WIFI is mobile.
        return equalsAny(this,M_2G,M_3G,M_4G,M_5G, UNKNOWN)
    }

    fun isWifi():Boolean{
        return this == WIFI
    }
}
