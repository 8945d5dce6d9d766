/*
 * Shows a splash layout, waits two seconds, plays its animation and opens MainActivity once that
 * animation ends. The wait runs in lifecycleScope, so if the activity is destroyed first, the
 * coroutine is cancelled and navigation never happens.
 */
package ru.syritro.kitsuapp.ui.launch

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.syritro.kitsuapp.databinding.ActivitySplashBinding
import ru.syritro.kitsuapp.ui.main.MainActivity

class SplashActivity : AppCompatActivity() {

    private lateinit var _binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        lifecycleScope.launch {
            delay(2000)
            _binding.anidubLaunchAnimation.playAnimation()
            _binding.anidubLaunchAnimation.addAnimatorListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    Log.d(" Animation", "start")
                }

                // Only the end callback navigates. Cancel and repeat just log, so a cancelled
                // animation leaves the splash on screen.
                override fun onAnimationEnd(animation: Animator) {
                    startMainActivity()
                }

                override fun onAnimationCancel(animation: Animator) {
                    Log.d(" Animation", "cancel")
                }

                override fun onAnimationRepeat(animation: Animator) {
                    Log.d(" Animation", "repeat")
                }
            })
        }
    }

    /**
     * Finishes after starting MainActivity so Back does not return to the splash.
     */
    fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
