/*
 * Alert dialog built around a single EditText, configured from an InputSettings parcel and alert
 * params passed in the fragment arguments. onCreateDialog sets up the field and wires each button
 * to send the current text through sendResult, while cancelling sends a cancelled result. If
 * requireInput is set, onStart replaces the positive button's click handler so that blank input
 * keeps the dialog open, and it attaches a watcher that restyles the positive title depending on
 * whether the field is empty. The arguments must contain INPUT_SETTINGS_TAG, because the first
 * read of settings throws otherwise.
 */
package app.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.dialog.AlertDialogResult
import com.velrerio.app.R

class InputTextDialogFragment : BaseDialogFragment() {

  private lateinit var inputField: EditText

  /**
   * Read once on first access; a missing parcel makes the !! throw.
   */
  private val settingsLazy: InputSettings by lazy {
    requireArguments().getParcelable<InputSettings>("INPUT_SETTINGS_TAG")!!
  }

  /**
   * Optional; when absent the field starts empty.
   */
  private val defaultValueLazy: String? by lazy {
    requireArguments().getString("DEFAULT_EDIT_VALUE_TAG")
  }

  @SuppressLint("InflateParams", "LongMethod")
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialogBuilder = AlertDialog.Builder(requireContext())
    val inflater = LayoutInflater.from(requireContext())

    val view = inflater.inflate(R.layout.dialog_input_text, null, false)
    inputField = view.findViewById<EditText>(R.id.input)!!

    if (settings.singleLine) {
      inputField.maxLines = 1
    } else {
      inputField.maxLines = 4
    }

    // Numeric input wins over singleLine: numericInput=true with singleLine=false gives
    // TYPE_CLASS_NUMBER and maxLines 4; the multi-line flag applies only when neither is set.
    if (settings.numericInput) {
      inputField.inputType = InputType.TYPE_CLASS_NUMBER
    } else if (settings.singleLine) {
      inputField.inputType = InputType.TYPE_CLASS_TEXT
    } else {
      inputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
    }

    if (!settings.hint.isNullOrEmpty()) {
      inputField.hint = settings.hint
    }

    dialogBuilder.setView(view)

    val params = alertParams

    with(params) {
      dialogBuilder.setTitle(title)
      // Null or blank messages leave the dialog without a message line.
      message?.let {
        if (message.isNotBlank()) {
          dialogBuilder.setMessage(message)
        }
      }

      // Builder-set buttons are dismissed automatically by AlertDialog after their listener runs;
      // each reports its button id with the field's current text.
      dialogBuilder.setPositiveButton(positiveButton?.styledTitle()) { _, _ ->
        sendResult(
            AlertDialogResult.create(dialogTag, params, DialogInterface.BUTTON_POSITIVE,
                inputField.text))
      }

      dialogBuilder.setNegativeButton(negativeButton?.styledTitle()) { _, _ ->
        sendResult(
            AlertDialogResult.create(dialogTag, params, DialogInterface.BUTTON_NEGATIVE,
                inputField.text))
      }

      dialogBuilder.setNeutralButton(neutralButton?.styledTitle()) { _, _ ->
        sendResult(
            AlertDialogResult.create(dialogTag, params, DialogInterface.BUTTON_NEUTRAL,
                inputField.text))
      }

      dialogBuilder.setCancelable(cancelable)
      // Cancelling sends a result without the entered text.
      dialogBuilder.setOnCancelListener {
        sendResult(AlertDialogResult.createCancelled(dialogTag, params))
      }
    }

    // Set before onStart attaches the watcher, so the initial text does not restyle the positive
    // button.
    if (defaultValueLazy != null) {
      inputField.setText(defaultValueLazy)
    }

    return dialogBuilder.create()
  }

  override fun onStart() {
    super.onStart()

    if (settings.requireInput) {
      val dialog = dialog as AlertDialog
      // Removing first keeps a repeated onStart, for example after onStop, from attaching the same
      // watcher twice.
      inputField.removeTextChangedListener(textWatcher)
      inputField.addTextChangedListener(textWatcher)

      // Only accept and close when something other than whitespace was entered
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
        // Replacing the listener bypasses AlertDialog's automatic dismissal, hence the explicit
        // dismiss; blank text sends no result and leaves the dialog open.
        if (!inputField.text.isNullOrBlank()) {
          sendResult(
              AlertDialogResult.create(
                  dialogTag, alertParams, DialogInterface.BUTTON_POSITIVE, inputField.text))
          dismiss()
        }
      }
    }
  }

  private val textWatcher: TextWatcher = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    // Uses isNotEmpty, so whitespace-only text gets the normal title even though the click handler
    // treats it as blank.
    override fun afterTextChanged(s: Editable) {
      // Returns early while the dialog or its positive button is not available.
      val dialog = dialog as? AlertDialog ?: return

      val button: android.widget.Button = dialog.getButton(DialogInterface.BUTTON_POSITIVE) ?: return
      val text =
          if (s.isNotEmpty()) {
            alertParams.positiveButton?.styledTitle()
          } else {
            val pBtn = alertParams.positiveButton

            if (pBtn == null) {
              null
            } else if (pBtn.disabledColor == -1) {
              pBtn.title
            } else {
              val ssBuilder = SpannableString(pBtn.title)
              // The span covers the whole title with no span flags.
              ssBuilder.setSpan(ForegroundColorSpan(pBtn.disabledColor), 0, pBtn.title.length, 0)
              ssBuilder
            }
          }
      button.text = text
    }
  }

  val settings: InputSettings
    get() = settingsLazy

  /**
   * Parcelable so the settings can travel in the fragment arguments.
   */
  class InputSettings(val singleLine: Boolean, val numericInput: Boolean, val hint: String?,
    val requireInput: Boolean) : Parcelable {

    /**
     * Each boolean is one byte, 1 or 0; the write order must match createFromParcel exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeByte((if (singleLine) 1 else 0).toByte())
      dest.writeByte((if (numericInput) 1 else 0).toByte())
      dest.writeString(hint)
      dest.writeByte((if (requireInput) 1 else 0).toByte())
    }

    override fun describeContents(): Int = 0

    class InputSettingsCreator : Parcelable.Creator<InputSettings> {

      override fun createFromParcel(source: Parcel): InputSettings {
        // Any non-zero byte reads back as true.
        val singleLine = source.readByte() != 0.toByte()
        val numericInput = source.readByte() != 0.toByte()
        val hint = source.readString()
        val requireInput = source.readByte() != 0.toByte()

        return InputSettings(singleLine, numericInput, hint, requireInput)
      }

      override fun newArray(size: Int): Array<InputSettings?> = arrayOfNulls(size)
    }

    companion object {

      @JvmField
      val CREATOR: Parcelable.Creator<InputSettings> = InputSettingsCreator()
    }
  }
}
