package app.ui.actions

import android.widget.Toast
import app.startup.AdController

/** A short toast of this text on the application context. */
fun String.showToast() = Toast.makeText(AdController.application, this, Toast.LENGTH_SHORT).show()
