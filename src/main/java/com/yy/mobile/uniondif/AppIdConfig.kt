package com.yy.mobile.uniondif

/** The ids, keys and numbers that differ by channel; `Spdt.of(AppIdConfig.AppIds::class.java)` gives the channel's. */
object AppIdConfig {
    interface AppIds {
        val udbAppId: String
        val udbAppKey: String
        val hiidoAppKey: String
        val crashSdkAppId: String
        val gslbAppId: String
        val pluginCenterAppid: String
        val sceneId: Int
        val pkPluginCenterId: Long
        /**
         * Both lianmai types are 0 for any channel class that does not override them.
         */
        val pkLianmaiType: Int
            get() = 0
        val yiqiboLianmaiType: Int
            get() = 0
    }
}
