/*
 * Shows a word's picture and plays its sound. An ImageView with a drawable found by name is sized,
 * constrained, added to the container, and the word is played at once. Tapping the picture plays
 * the sound for the text in idShowText, mapped back to a key through Constance.mapWords.
 */
package com.melvera.parentsFree

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvera.parentsFree.databinding.ActivityWordBinding

fun createPicture(activity: ActivityWordBinding, pictName: String, currSound: Map<String, String>, container: ConstraintLayout) {
    val myContext: Context = activity.root.context
    // получаем размеры
    val layoutParams = container.layoutParams
    val parentWidth = layoutParams.width
    // The image is a square at 80% of the container's declared width, so a 500 px width gives 400
    // x 400.
    val imgWidth = (parentWidth * .8).toInt()
    val startId = activity.dividerStart
    val img = ImageView(myContext).apply {
        id = Constance.idPicture
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        adjustViewBounds = true

        // The drawable is resolved by name at runtime, so pictName must match a drawable resource.
        setImageResource(myContext.resources.getIdentifier(pictName, "drawable", myContext.packageName))
    }
    img.layoutParams = ConstraintLayout.LayoutParams(imgWidth, imgWidth).apply {
        setMargins(0,0,0,0)
        startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        topToBottom = startId.id
        bottomToBottom = activity.idStartGame.id
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        // A bias of 0.1 places the image near the top of the span between dividerStart and
        // idStartGame.
        verticalBias = 0.1F
        horizontalBias = 0.5F

    }
    container.addView(img)
    img.setOnClickListener { onClickText(activity, it, currSound) }
    playWord(myContext, pictName, currSound)
}

fun onClickText(activity: ActivityWordBinding, view: View, currSound: Map<String, String>) {
    val myContext = activity.root.context
    val text = activity.idShowText.text
    playWord(myContext, getKeyWord(text as String), currSound)
}

fun getKeyWord(word: String): String {
    var keyWord = ""
    for ((key, value) in Constance.mapWords) {
        // Without a break, the key of the last matching entry wins.
        if (word in value.toList()) {
            keyWord = key
        }
    }
    return keyWord
}
