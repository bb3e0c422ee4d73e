/*
 * Loads and shows Yandex Mobile Ads full-screen ads for MainActivity: an interstitial shown on
 * demand and an app-open ad shown once per instance of this class. The interstitial path needs
 * interstitialAdLoaderLocal to run before loadInterstitialAd, because loading goes through the
 * stored loader. A loaded ad waits in interstitialAd until showAd displays it. After an ad is
 * dismissed or fails to show, both paths drop it and request a new one. The load callback and
 * showAppOpenAd share isAdShowOnColdStart, so only the first loaded app-open ad is displayed.
 */
package com.melvera.parentsFree

import com.yandex.mobile.ads.appopenad.AppOpenAd
import com.yandex.mobile.ads.appopenad.AppOpenAdEventListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoadListener
import com.yandex.mobile.ads.appopenad.AppOpenAdLoader
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader

@Suppress("NAME_SHADOWING")
class FullScreenBanner(private val activity: MainActivity) {

    /**
     * Stays false until the first app-open ad has loaded and been shown; after that, loaded
     * app-open ads are only stored.
     */
    private var isAdShowOnColdStart: Boolean = false

    private var interstitialAdLoader : InterstitialAdLoader? = null
    private var interstitialAd: InterstitialAd? = null
    private var appOpenAd: AppOpenAd? = null

    /**
     * Builds a new loader on each call, replacing any earlier one, and registers a listener that
     * keeps the loaded ad; the !! cannot fail because the field was just assigned.
     */
    fun interstitialAdLoaderLocal(): InterstitialAdLoader {

        InterstitialAdLoader(activity).also { interstitialAdLoader = it }.apply {
            setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {

                    this@FullScreenBanner.interstitialAd = interstitialAd
                }

                // A failed load leaves interstitialAd unchanged, so showAd may take its log
                // branch.
                override fun onAdFailedToLoad(adRequestError: AdRequestError) {
                }
            })
        }
        return interstitialAdLoader!!
    }

    fun loadInterstitialAd() {

        // If the loader was never created, the safe call skips the request without notice.
        AdRequestConfiguration.Builder("YOUR_INTERSTITIAL_AD_UNIT_ID").build().also {
            interstitialAdLoader?.loadAd(it)
        }

    }

    /**
     * The listener is attached just before showing, so dismissal or failure destroys this ad and
     * starts loading the next one through the same loader.
     */
    fun showAd(){
            interstitialAd?.also {
                it.setAdEventListener(object : InterstitialAdEventListener {
                    override fun onAdShown() {
                    }

                    override fun onAdFailedToShow(adError: AdError) {
                        println(">>> YandexAds showAd onAdFailedToShow")
                        destroyInterstitialAd()
                        loadInterstitialAd()
                    }

                    override fun onAdDismissed() {
                        println(">>> YandexAds showAd onAdDismissed")
                        destroyInterstitialAd()
                        loadInterstitialAd()
                    }

                    override fun onAdClicked() {
                        println(">>> YandexAds showAd onAdClicked")
                    }

                    override fun onAdImpression(impressionData: ImpressionData?) {
                        println(">>> YandexAds showAd onAdImpression")
                    }

                })
                it.show(activity)

            }
                ?: println(">>> YandexAds delay 5 sec")
    }

    /**
     * Detaching the listener before dropping the reference stops callbacks from the old ad.
     */
    fun destroyInterstitialAd(){
        interstitialAd?.setAdEventListener(null)
        interstitialAd = null
    }


    /**
     * Handles app-open ad events; on dismissal or failure it clears the ad and loads another,
     * which is stored but not shown because the cold-start flag is already set.
     */
    private inner class AdEventListener : AppOpenAdEventListener {

        override fun onAdShown() {
            println(">>> YandexAds onAdShow")
        }

        override fun onAdFailedToShow(adError: AdError) {
            println(">>> YandexAds onAdFailedToShow")
            clearAppOpenAd()
            loadAppOpenAd()
        }

        override fun onAdDismissed() {
            println(">>> YandexAds onAdDismissed")
            clearAppOpenAd()
            loadAppOpenAd()
        }

        override fun onAdClicked() {
            println(">>> YandexAds onAdClicked")
        }

        override fun onAdImpression(impressionData: ImpressionData?) {
            if (impressionData != null) { println(">>> YandexAds onAdImpression" + impressionData.getRawData()) }
        }
    }

    fun clearAppOpenAd() {
        appOpenAd?.setAdEventListener(null)
        appOpenAd = null
    }

    fun loadAppOpenAd(){
        val applicationContext = activity.application
        // A fresh loader is created from the application context on every call.
        val appOpenAdLoader = AppOpenAdLoader(applicationContext)

        appOpenAdLoader.setAdLoadListener(object : AppOpenAdLoadListener{
            override fun onAdLoaded(appOpenAd: AppOpenAd) {
                this@FullScreenBanner.appOpenAd = appOpenAd
                if (!isAdShowOnColdStart) {
                    // showAppOpenAd is called before the flag is set, because it only shows the ad
                    // while the flag is still false.
                    showAppOpenAd()
                    isAdShowOnColdStart = true
                    println(">>> YandexAds OnAdLoaded")
                }
            }

            override fun onAdFailedToLoad(error: AdRequestError) {
                println(">>> YandexAds AdRequestError")
            }
        })
        val adRequestConfiguration: AdRequestConfiguration = AdRequestConfiguration.Builder("YOUR_APP_OPEN_AD_UNIT_ID").build()
        appOpenAdLoader.loadAd(adRequestConfiguration)
    }

    fun showAppOpenAd(){

        // The listener is attached whether or not the ad is shown; show runs only while
        // isAdShowOnColdStart is false, so later calls display nothing.
        val adEventListener = AdEventListener()
        appOpenAd?.setAdEventListener(adEventListener)
        if (!isAdShowOnColdStart) {
            appOpenAd?.show(activity)
            println(">>> YandexAds showAppOpenAd")
        }
    }
}
