/*
 * Forwards straight to MainActivity without showing any UI of its own, then closes itself.
 */
package ru.syritro.kitsuapp.ui.launch

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.syritro.kitsuapp.ui.main.MainActivity

class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes it from the back stack, so Back does not return here.
        finish()
    }
}
