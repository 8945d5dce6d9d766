/*
 * Shows a dialog announcing an app version and, on confirmation, hands an APK from the app's files
 * directory to the system installer. The version comes from the arguments bundle that newInstance
 * sets, and is read lazily on first display. The binding created in onCreateView is used by
 * onViewCreated.
 */
package ru.syritro.kitsuapp.ui.updateDailog

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.syritro.kitsuapp.R
import ru.syritro.kitsuapp.databinding.DialogUpdateBinding
import ru.syritro.kitsuapp.services.IApkUpdateService.Companion.APK_FILE_NAME
import ru.syritro.kitsuapp.services.IApkUpdateService.Companion.TMP_DIR
import java.io.File

class UpdateDialog : DialogFragment() {

    companion object {
        const val APP_VERSION = "version"
        /**
         * Passing the version through arguments rather than a constructor lets it survive fragment
         * recreation.
         */
        fun newInstance(appVersion: String): UpdateDialog {
            val dialog = UpdateDialog()
            dialog.arguments = bundleOf(APP_VERSION to appVersion)
            return dialog
        }
    }

    /**
     * Falls back to the literal "NULL" when no version argument was supplied.
     */
    private val _version: String by lazy {arguments?.getString(APP_VERSION) ?: "NULL"}
    private lateinit var _binding: DialogUpdateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogUpdateBinding.inflate(inflater)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.versionDesc.text = getString(R.string.updater_app_version, _version)
        _binding.btnDismiss.setOnClickListener {
            dismiss()
        }

        // Opens the downloaded APK in the system package installer
        _binding.btnUpdate.setOnClickListener {
            // Resolves to filesDir/TMP_DIR/APK_FILE_NAME.
            val file = File(File(requireContext().filesDir, TMP_DIR), APK_FILE_NAME)

            val intentUpdate = Intent(Intent.ACTION_VIEW)
            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // declared FileProvider whose paths cover the file.
            intentUpdate.setDataAndType(FileProvider.getUriForFile(requireContext(), "com.anidub.provider", file), "application/vnd.android.package-archive")
            intentUpdate.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The read grant lets the installer open the content URI despite the file being in
            // private storage.
            intentUpdate.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intentUpdate)
            // Closes the host activity right after the installer is launched.
            activity?.finish()
        }
    }

}
