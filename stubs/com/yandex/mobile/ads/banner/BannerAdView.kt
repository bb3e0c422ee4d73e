// Stand-in for the Yandex Mobile Ads SDK's banner: an empty view that layouts can hold.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BannerAdView(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
