package com.obrenia.music.player.alive

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import push.FcmTokenListener

/** Push: the current token on start and every new one go to FcmTokenListener (stored, to Adjust). */
class FcmService : FirebaseMessagingService() {
    @Suppress("UNCHECKED_CAST") // FcmTokenListener is the raw listener type
    override fun onCreate() {
        super.onCreate()
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(this) as OnCompleteListener<String>)
    }

    override fun onNewToken(token: String) {
        FcmTokenListener(this).onComplete(Tasks.forResult(token))
    }

    companion object {
        @JvmField
        var defaultCode = 0
    }
}
