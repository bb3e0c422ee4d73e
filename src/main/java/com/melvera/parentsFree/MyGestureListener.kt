/*
 * Gesture callback for a GestureDetector: onDown returns true so the detector keeps following the
 * touch and can report a fling, and onFling checks vertical swipes against the distance and speed
 * limits in the companion object. onFling returns false on every path, so no fling is consumed.
 */
package com.melvera.parentsFree

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class MyGestureListener : GestureDetector.SimpleOnGestureListener() {

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A fling without a first event is left unconsumed.
        if (e1 == null) return false
        abs(e2.getX() - e1.getX())

        // Различный код для обнаружения
        // в вертикальном направлении

        if ((e1.getY() - e2.getY() > SWIPE_MIN_DISTANCE)
            && (abs(velocityY) > SWIPE_MIN_VELOCITY)
        ) {
        }

        if ((e2.getY() - e1.getY() > SWIPE_MIN_DISTANCE)
            && (abs(velocityY) > SWIPE_MIN_VELOCITY)
        ) {
        }
        return false
    }

    companion object {
        /**
         * Distances are compared with differences of MotionEvent coordinates, in pixels;
         * velocities come from GestureDetector in pixels per second.
         */
        private const val SWIPE_MIN_DISTANCE = 130
        private const val SWIPE_MAX_DISTANCE = 300
        private const val SWIPE_MIN_VELOCITY = 200
    }

}
