// Stand-in for the Yandex Mobile Ads SDK's interstitial ads: the loader answers with a stand-in ad.
package com.yandex.mobile.ads.interstitial

import android.content.Context
import com.yandex.mobile.ads.common.AdEventListener
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.StandInAd
import com.yandex.mobile.ads.common.StandInLoader

interface InterstitialAdLoadListener {
    fun onAdLoaded(interstitialAd: InterstitialAd)
    fun onAdFailedToLoad(adRequestError: AdRequestError)
}

interface InterstitialAdEventListener : AdEventListener

class InterstitialAd(adUnitId: String) : StandInAd<InterstitialAdEventListener>(adUnitId)

class InterstitialAdLoader(context: Context) :
    StandInLoader<InterstitialAdLoadListener>({ listener, adUnitId -> listener.onAdLoaded(InterstitialAd(adUnitId)) })
