// Stand-in for the Yandex Mobile Ads SDK's app-open ads: the loader answers with a stand-in ad.
package com.yandex.mobile.ads.appopenad

import android.content.Context
import com.yandex.mobile.ads.common.AdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.StandInAd
import com.yandex.mobile.ads.common.StandInLoader

interface AppOpenAdLoadListener {
    fun onAdLoaded(appOpenAd: AppOpenAd)
    fun onAdFailedToLoad(error: AdRequestError)
}

interface AppOpenAdEventListener : AdEventListener

class AppOpenAd(adUnitId: String) : StandInAd<AppOpenAdEventListener>(adUnitId)

class AppOpenAdLoader(context: Context) :
    StandInLoader<AppOpenAdLoadListener>({ listener, adUnitId -> listener.onAdLoaded(AppOpenAd(adUnitId)) })
