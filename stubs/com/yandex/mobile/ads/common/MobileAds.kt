// Stand-in for the Yandex Mobile Ads SDK (not served by any registry): only the members the app
// calls. It serves no ads; every request is answered with a stand-in ad, later on the main thread.
package com.yandex.mobile.ads.common

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

fun interface InitializationListener {
    fun onInitializationCompleted()
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: InitializationListener) = listener.onInitializationCompleted()
}

class AdRequestConfiguration private constructor(val adUnitId: String) {
    class Builder(private val adUnitId: String) {
        fun build() = AdRequestConfiguration(adUnitId)
    }
}

class AdRequestError(val description: String)

class AdError(val description: String)

class ImpressionData(private val rawData: String) {
    fun getRawData(): String = rawData
}

/** Runs the answer of a loader or an ad after the current call, as the SDK does. */
fun postToMain(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}

/** A stand-in loader: each load answers its listener later with a stand-in ad for that unit. */
open class StandInLoader<L>(private val answer: (L, String) -> Unit) {
    private var listener: L? = null

    fun setAdLoadListener(listener: L?) {
        this.listener = listener
    }

    fun loadAd(adRequestConfiguration: AdRequestConfiguration) {
        postToMain { listener?.let { answer(it, adRequestConfiguration.adUnitId) } }
    }
}

/** What the stand-in's interstitial and app-open ads report to their listeners. */
interface AdEventListener {
    fun onAdShown()
    fun onAdFailedToShow(adError: AdError)
    fun onAdDismissed()
    fun onAdClicked()
    fun onAdImpression(impressionData: ImpressionData?)
}

/** A stand-in full-screen ad: shown, it reports shown, impression and dismissed. */
open class StandInAd<L : AdEventListener>(private val adUnitId: String) {
    private var listener: L? = null

    fun setAdEventListener(listener: L?) {
        this.listener = listener
    }

    fun show(activity: Activity) {
        postToMain {
            listener?.onAdShown()
            listener?.onAdImpression(ImpressionData(adUnitId))
            listener?.onAdDismissed()
        }
    }
}
