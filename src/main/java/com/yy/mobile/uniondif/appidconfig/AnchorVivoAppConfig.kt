/*
 * Provides the ANCHORVIVO-tagged ids by extending VivoAppConfig and replacing its UDB, crash SDK
 * and Hiido strings. The sceneId, plugin-center and GSLB values are inherited unchanged from the
 * parent.
 */
package com.yy.mobile.uniondif.appidconfig

import com.teldafen.mobile.spdt.annotation.ANCHORVIVO
import com.teldafen.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.uniondif.AppIdConfig

@SpdtActual(ANCHORVIVO::class)
class AnchorVivoAppConfig : VivoAppConfig(), AppIdConfig.AppIds{
    override val udbAppId: String
        get() = "YOUR_ANCHOR_VIVO_UDB_APP_ID"
    override val udbAppKey: String
        get() = "YOUR_ANCHOR_VIVO_UDB_APP_KEY"
    override val crashSdkAppId: String
        get() = "YOUR_ANCHOR_VIVO_CRASH_SDK_APP_ID"
    override val hiidoAppKey: String
        get() = "YOUR_ANCHOR_VIVO_HIIDO_APP_KEY"

    /**
     * VivoAppConfig declares neither lianmai type, so both of these override AppIds members
     * directly.
     */
    override val pkLianmaiType: Int
        get() = 3087
    override val yiqiboLianmaiType: Int
        get() = 3017
}
