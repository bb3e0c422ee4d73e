/*
 * Two screen helpers. One overlays a looping, full-size salute video on a layout. The other
 * switches the app's language and recreates the activity, so its resources load in that language.
 */
package com.melvera.parentsFree

import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Locale

fun createSalute(
    container: ConstraintLayout,
) {
    val pathSalute =
        "android.resource://" + container.context.packageName + "/" + R.raw.salute

    val videoView: VideoView = VideoView(
        container.context
    )
    // Each call adds a new view with this same fixed id.
    videoView.id = Constance.idVideo
    videoView.setVideoURI(
        Uri.parse(pathSalute)
    )
    // MATCH_PARENT in both directions makes the video cover the whole container.
    videoView.setLayoutParams(
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
    )
    container.addView(videoView)
    videoView.start()

    videoView.setOnPreparedListener { mp -> mp.isLooping = true }
}

fun setLocale(activity: AppCompatActivity, view: View, languageCode: String) {
    val resources: Resources = activity.resources
    val configuration: Configuration = resources.configuration
    val locale = Locale(languageCode)

    // Sets both the default locale and the resource configuration before recreate rebuilds the
    // activity with them.
    Locale.setDefault(locale)
    configuration.setLocale(locale)

    activity.createConfigurationContext(configuration)
    activity.resources.updateConfiguration(configuration, resources.displayMetrics)
    activity.setContentView(view)
    activity.recreate()
}
