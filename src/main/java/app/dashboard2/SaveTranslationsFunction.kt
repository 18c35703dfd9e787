/*
 * Turns a translation response into stored rows for one language. The serialized JSON map is
 * parsed and unescaped, then a few keys are forced to fixed English text, with more added when
 * mocking is enabled. When the translation service is persistent, a store transaction deletes the
 * language's old rows before inserting the new ones.
 */
package app.dashboard2

import app.dashboard.model.KpiDemoData
import app.di.MockInterceptor
import app.translation.AppServiceLocator
import app.translation.Language
import com.velrerio.api.gateway.model.TranslationResponse
import com.velrerio.app.translation.PersistentTranslationService
import com.google.gson.Gson
import io.reactivex.functions.Function
import java.util.Locale

/**
 * Save new translations to database
 */
class SaveTranslationsFunction(private val language: Language): Function<TranslationResponse, Boolean> {
    override fun apply(response: TranslationResponse): Boolean {
        // The parsed map is forced non-null with !!, so a response that decodes to null throws
        // instead of saving an empty set.
        val gson = Gson()

        // Parse the response and do some cleaning of commonly used entity codes
        val translationMap = gson.fromJson<Map<String, String>>(response.serializedResponse, StringMapTypeToken().b)!!
            .map { it.key to it.value
            .replace("&#39;", "'")
            .replace("\\n", "\n")
        }.toMap().toMutableMap()

        // Set after parsing, so this text replaces whatever the server sent for this key.
        translationMap["INF_landing_page_preferences_page_title"] = "Landing Page"

        // These demo labels are added only while the mock interceptor is enabled, and they also
        // override the server values.
        if(MockInterceptor.mockEnabled) {
            with(KpiDemoData.INSTANCE) {
                translationMap["GV_DEMO_Bonus_Payout"] = "Sales Bonus"
                translationMap["GV_DEMO_Team_achievement"] = "Team Achievement"
                translationMap["inf_kpi_details_weighting_label"] = "Weight"
                translationMap["INF_kpi_scenarios_edit_achievement_popup_title"] = "Edit achievement"
            }
        }

        (AppServiceLocator.Translations as? PersistentTranslationService)?.let { translationService ->

            val languageCode = language.rawValue

            // Create a database transaction
            with(translationService.store.beginTransaction()) {

                // First, delete all previous translations from the database
                delete(*getByLanguage(languageCode).toTypedArray())

                // Insert the new translations into the database
                insert(*translationMap.map {
                    // Keys are lowercased with the default locale, so server keys differing only
                    // in case end up as the same stored key; escaped newlines are unescaped again
                    // here.
                    PersistentTranslationService.TranslationEntity(
                        null,
                        languageCode,
                        it.key.lowercase(Locale.getDefault()),
                        it.value.replace("\\n", "\n")
                    )
                }.toTypedArray())

            }
        }

        // True is returned even when the service is not persistent and nothing was written.
        return true
    }
}
