package options

/** Told which option (id) was chosen in the options shown under dialogTag. */
interface OptionSelectionListener {
    fun onOptionSelected(id: String, dialogTag: String)
}
