/*
 * Gives a TextView two short effects: a blinking alpha fade, and a background colour change from
 * R.color.red to another colour resource, both colours resolved through the stored resources and
 * theme.
 */
package com.melvera.parentsFree

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.TextView

class AnimText(
    var theme: Resources.Theme,
    var resources: Resources

){
    fun animText(textView: TextView){
        val anim = AlphaAnimation(0.0f, 1.0f) //Альфа канал анимация
        anim.duration = 200 //скорость смены
        anim.startOffset = 50
        anim.repeatMode = Animation.REVERSE //повторить обратным ходом
        // Five repeats give six runs in all, and REVERSE makes them alternate between fading in
        // and fading out.
        anim.repeatCount = 5 //кол-во повторений
        textView.startAnimation(anim)
    }
    fun colorAnim(textViewAnim: TextView, colorTo: Int){
        // colorTo is a colour resource id, not a colour value; it is resolved here the same way as
        // the red start colour.
        val anim = ValueAnimator.ofObject(ArgbEvaluator(), resources.getColor(R.color.red, theme), resources.getColor(colorTo, theme))
        anim.duration = 250
        anim.addUpdateListener { animator ->
            textViewAnim.setBackgroundColor(animator.animatedValue as Int) }
        anim.start()
    }
}
