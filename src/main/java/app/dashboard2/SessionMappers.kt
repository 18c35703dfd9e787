package app.dashboard2

import com.velrerio.api.gateway.model.AppStackInfoDto
import com.velrerio.api.gateway.model.UserParameters
import com.velrerio.api.gateway.model.UserProperties
import app.translation.Language
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

// Typed steps of the session's login and sign-out chains. Where the work is done by one of the
// package's Java mappers (whose raw types Kotlin can't infer through), the step hands on to it.

/** Whether the gateway sign-out answered with success. */
object LogoutSuccessMapper : Function<l0.Response<String>, Boolean> {
    override fun apply(response: l0.Response<String>): Boolean = response.a()
}

/** After a language change is saved, publishes the user's state and makes the saved language active (see [TranslationRefresher2]). */
class LanguageSavedMapper(private val repository: GatewaySessionRepository) : Function<Boolean, Boolean> {
    override fun apply(saved: Boolean): Boolean {
        repository.publishUserState()
        return TranslationRefresher2<Any, Any>(GatewaySessionRepository.ParametersHandler(repository.userParameters!!)).a(saved) as Boolean
    }
}

/** The values of the tenant's global parameters. */
object KvpValueMapper : Function<Settings, Map<String, String>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(settings: Settings): Map<String, String> =
        LoggerExtractor.INSTANCE.a(settings) as Map<String, String>
}

/** The tenant's Android parameters (prm_android_*), without the prefix. */
object TenantConfigMapper : Function<Map<String, String>, Map<String, String>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(values: Map<String, String>): Map<String, String> =
        PrmAndroidFilter.INSTANCE.a(values) as Map<String, String>
}

/** Applies the app stack's configuration and the tenant's features (see [AppStackMerger]). */
class AppStackTenantZipper : BiFunction<AppStackInfoDto, Map<String, String>, Any> {
    override fun apply(appStack: AppStackInfoDto, tenantFeatures: Map<String, String>): Any =
        AppStackMerger<Any, Any, Any>().a(appStack, tenantFeatures)
}

/** Stores the user parameters and switches to their profile when needed (see [UserParamsProcessor]). */
class UserParametersResolver(private val repository: GatewaySessionRepository) :
    Function<UserParameters, ObservableSource<UserParameters>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(params: UserParameters): ObservableSource<UserParameters> =
        UserParamsProcessor<Any, Any>(repository).a(params) as ObservableSource<UserParameters>
}

/** Stores the user's properties and file locations and works out the login status (see [UserAccessMapper]). */
class UserParamsHolder(private val repository: GatewaySessionRepository) :
    BiFunction<UserProperties, Map<ProfileType, String>, TenantLoginStatus> {
    override fun apply(properties: UserProperties, locations: Map<ProfileType, String>): TenantLoginStatus =
        UserAccessMapper<Any, Any, Any>(GatewaySessionRepository.PropertiesHandler(repository))
            .a(properties, locations) as TenantLoginStatus
}

/** Makes the language the active one (see [TranslationRefresher]). */
class ActiveLanguageMapper(private val language: Language) : Function<Boolean, Boolean> {
    override fun apply(saved: Boolean): Boolean = TranslationRefresher<Any, Any>(language).a(saved) as Boolean
}

/** The login status, once the language is set. */
class LoginResultMapper(private val result: TenantLoginStatus) : Function<Boolean, TenantLoginStatus> {
    override fun apply(languageSet: Boolean): TenantLoginStatus = result
}
