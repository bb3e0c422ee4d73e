/*
 * Plays a named sound, then shows a modal alert with a title, a message and a close button, unless
 * statusShow is "false".
 */
package com.melvera.parentsFree

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog

fun showDialogWindow(
    context: Context,
    statusShow: String = "true",
    title: String,
    text: String,
    nameSound: String,
    currSound: Map<String, String>,
    layoutInflater: LayoutInflater
) {

    // Only the exact string "false" suppresses the dialog; any other value, such as "False" or "",
    // shows it.
    if (statusShow != "false") {

        val layoutDialog: View = layoutInflater.inflate(R.layout.puzzle_dialog, null)

        playSound(context, nameSound, currSound)

        val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.AlertDialogStyle)

        // The custom puzzle layout is attached only when the title equals the puzzle_15 string;
        // any other title gets just the message.
        if (title == context.resources.getString(R.string.puzzle_15)) builder.setView(layoutDialog)

        builder
            .setMessage(text)
            .setCancelable(false)
            .setPositiveButton(R.string.close
            ) { _, _ -> }

        val alert: AlertDialog = builder.create()
        alert.setTitle(title)
        alert.show()

    }
}
