/*
 * Manages a signed-in session against a gateway API. The constructor attaches one mutable
 * interceptor per known endpoint to the matching HTTP client builders and creates the service
 * proxies. setSession later points those interceptors and the adapter base URL at the session's
 * endpoints and token, or blanks them. login chains app-stack info and tenant config, then user
 * parameters, then user properties with three file locations, then the user's language. User state
 * lives in userParameters and userProperties and is pushed to observers through a relay.
 * publishUserState and getFileUrl only work once those fields are filled.
 */
package app.dashboard2

import app.common.EndpointInterceptor
import app.common.NumberFormatter
import app.session.network.TenantPrefs
import app.dashboard2.api.TenantUserApi
import app.web.passport.PassportService
import app.translation.Language
import app.translation.translationService
import com.velrerio.api.gateway.ApiClient
import com.velrerio.api.gateway.api.AdminApi
import com.velrerio.api.gateway.api.DataApi
import com.velrerio.api.gateway.api.FeatureFlagApi
import com.velrerio.api.gateway.api.FileApi
import com.velrerio.api.gateway.api.SsoApi
import com.velrerio.api.gateway.model.AppStackInfoDto
import com.velrerio.api.gateway.model.SaveUserParameters
import com.velrerio.api.gateway.model.UserParameters
import com.velrerio.api.gateway.model.UserProperties
import com.velrerio.app.services.LoginData
import com.velrerio.app.translation.PersistentTranslationService
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import java.io.File
import java.net.URL
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class GatewaySessionRepository(
    private val passportService: PassportService,
    private val apiClient: ApiClient,
    private val picasso: Picasso,
    httpClients: Map<String, OkHttpClient.Builder>
): SessionService {

    @JvmField var dataApi: DataApi
    @JvmField var ssoApi: SsoApi
    private var fileApi: FileApi
    private var adminApi: AdminApi
    @JvmField var tenantUserApi: TenantUserApi
    /**
     * A BehaviorRelay replays the latest UserDetails to each new subscriber and never emits an
     * error or completion.
     */
    private var userSubject: BehaviorRelay<UserDetails> = BehaviorRelay.create()

    private var appConfig: FeatureFlagRepository
    /**
     * Null means signed out. hasFeature, getEnabled, getTenantId and getLoginToken all read this
     * field.
     */
    private var session: LoginDataHolder? = null
    /**
     * Keyed by endpoint name, the same keys used by the httpClients map and by the session's
     * endpointUrls. The linked map keeps the order of LoginData.Endpoints.values.
     */
    private val endpointClients = linkedMapOf<String, EndpointInterceptor>()
    @JvmField var userParameters: UserParameters? = null
    @JvmField var userProperties: UserProperties? = null
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException, so
     * getFileUrl and resolveUrl fail until then.
     */
    lateinit var fileLocations: Map<ProfileType, String>

    init {
        // Interceptors are attached before the services are created
        endpointClients.putAll(LoginData.Endpoints.values.map {
            Pair(
                it,
                EndpointInterceptor()
            )
        })
        // Only builders whose key matches an endpoint get an interceptor, and the others are left
        // untouched. Because the interceptor objects are kept, setSession can change their url and
        // token later without rebuilding any client.
        for((k, v) in httpClients) {
            endpointClients[k]?.let {
                v.addInterceptor(it)
            }
        }

        dataApi = apiClient.createService(DataApi::class.java)
        ssoApi = apiClient.createService(SsoApi::class.java)
        fileApi = apiClient.createService(FileApi::class.java)
        adminApi = apiClient.createService(AdminApi::class.java)
        tenantUserApi = apiClient.createService(TenantUserApi::class.java)
        appConfig = FeatureFlagRepository(adminApi, apiClient.createService(FeatureFlagApi::class.java))
    }

    override fun observeEnabled(): c0.b.l<Boolean> {
        // Tenant prefs are cleared before the server call, so this happens even when every later
        // step fails.
        TenantPrefs.clearTenant(28)

        // A failed server logout is replaced by true, so the passport tenant logout still runs.
        // Any later error also clears the session and yields true. single(true) emits true if the
        // chain ends without an item.
        return c0.b.l.from(ssoApi.logout(1)
            .map(LogoutSuccessMapper)
            .onErrorReturnItem(true)
            .flatMap {
                passportService.logoutFromTenant()
            }
            .flatMap {
                setSession(null)
                passportService.logout()
                    .flatMap { c0.b.f.from(SignoutCleanupMapper<Any, Any>(SignOutHandler(this)).a(it) as io.reactivex.ObservableSource<Boolean>) }
            }
            .onErrorReturn {
                setSession(null)
                true
            }
            .single(true)
            .subscribeOn(Schedulers.io()))
    }

    override fun setActiveProfile(language: Language): c0.b.f<Boolean> {
        // Without loaded parameters this returns false at once and makes no request. The stored
        // object is edited in place, so the new language stays in memory even if the save fails.
        val editUserParams = userParameters ?: return c0.b.f.r(false)
        editUserParams.setLanguage(language.rawValue)

        // The whole parameter object is serialized and sent as one JSON string.
        val json: String = Gson().toJson(editUserParams)

        // Translations for the new language are fetched only after the save emits. A failed save
        // skips them.
        return c0.b.f.from(dataApi.saveUserParameters(
            SaveUserParameters().apply {
                setParameters(json)
            }, 0)
            .toObservable()
            .flatMap { changeLanguage(language).map(LanguageSavedMapper(this)) }
            .subscribeOn(Schedulers.io()))
    }

    override fun uploadFile(file: File): c0.b.f<String> {
        val fileExtensions = file.extension
        // The media type comes from the extension, so photo.png is sent as image/png.
        val mediaType = "image/$fileExtensions".toMediaTypeOrNull()

        val requestFile = RequestBody.create(mediaType, file)

        return c0.b.f.from(adminApi.uploadUserImage(MultipartBody.Part.createFormData("imageFile", file.name, requestFile), 0)
            .subscribeOn(Schedulers.io())
            .map {
                // The cached image for the returned URL is dropped so Picasso downloads it again.
                // A null response body throws here.
                picasso.invalidate(it.body()!!.imageUrl)
                it.body()!!
            }
            .doOnNext {
                // The new picture URL is stored locally and fresh UserDetails are pushed to
                // observers.
                userProperties?.setPictureUrl(it.imageUrl)
                publishUserState()
            }
            .map(ResponseToStringFunction))
    }

    /**
     * Only the first emission is kept. singleOrError fails if the source emits nothing.
     */
    override fun listProfiles(): c0.b.l<List<Language>> = c0.b.l.from(
        dataApi.getParameterControlAssociatedData(-6, null, null, 1)
            .subscribeOn(Schedulers.io())
            .map(ValueListMapper)
            .take(1)
            .singleOrError())

    override fun login(session: LoginDataHolder): c0.b.l<TenantLoginStatus> {
        // Prefs are reset and the session is installed before any request, so every call below
        // goes to the new endpoints with the new token.
        TenantPrefs.INSTANCE.getPrefs().reset()

        setSession(session)

        // retry(2) allows up to three attempts in total.
        val configObs: Single<AppStackInfoDto> = appConfig.adminApi.getAppStackVersionInfo(1)
            .retry(2)
            .singleOrError()
            .subscribeOn(Schedulers.io())
        val paramsObs = appConfig.snapshots
            .map(KvpValueMapper)
            .map(TenantConfigMapper)
            .subscribeOn(Schedulers.io())

        // Waits for both sources. The resulting boolean is not read by the next step, so user
        // parameters are fetched whether the config load succeeded or an error was logged.
        return Single.zip(
            configObs,
            paramsObs,
            AppStackTenantZipper()
        ).map { AlwaysTrueOnEntry.INSTANCE.a(it) as Boolean }
            .onErrorReturn { ErrorLogger.INSTANCE.a(it) as Boolean }
            .toObservable()
            .flatMap {
                dataApi.getUserParameters(0)
                    .flatMap(UserParametersResolver(this))
            }
            .flatMap { params: UserParameters ->
                applyUserParameters(params)

                // Makes one request per profile type. The three Singles are zipped into a map
                // keyed by ProfileType.
                val fileLocations = listOf(ProfileType.DEFAULT, ProfileType.USER, ProfileType.PAYEE).map {
                    fileApi.getFileLocation(it.code, false, 0)
                        .map { location -> LocationMapper<Any, Any>(it).a(location) }
                        .singleOrError()
                }

                // Pairs the user properties with the location map. UserParamsHolder builds the
                // TenantLoginStatus from both.
                return@flatMap Observable.zip(
                    ssoApi.getUserProperties(0),
                    Single.zip(fileLocations) { ResultsToMap.INSTANCE.a(it) as Map<ProfileType, String> }.toObservable(),
                    UserParamsHolder(this)
                )
            }
            .flatMap { res: TenantLoginStatus ->
                publishUserState()

                // userParameters was set by applyUserParameters above. A missing language falls
                // back to ENGLISH_US.
                val language = Language(
                            userParameters!!.language ?: Language.ENGLISH_US.rawValue, "")
                return@flatMap changeLanguage(language)
                    .map(ActiveLanguageMapper(language))
                    .map(LoginResultMapper(res))
            }
            .onErrorReturn(ErrorToResultFunction)
            .singleOrError().let { c0.b.l.from(it) }
    }

    override fun isSignedIn(): c0.b.l<Boolean> {
        // Without a session this returns false and makes no request. With a session, if the mapped
        // remaining-seconds value is true, the logout flow runs and its result is returned.
        return if(hasFeature())
            c0.b.l.from(ssoApi.getUserRemainingSeconds(0).singleOrError()
                .map(NotPositivePredicate)
                .flatMap {
                    if (it as Boolean) observeEnabled() else Single.just(false) })
        else
            c0.b.l.from(Single.just(false))
    }

    override fun getUserId(): Int = userProperties?.idUser ?: -1
    /**
     * The tenant id is a string. A non-numeric or missing value gives -1.
     */
    override fun getTenantId(): Int = session?.loginData?.tenantId?.toIntOrNull() ?: -1

    override fun getLoginToken(): c0.b.f<String> {
        // The emitted value is the tenant id string, or an empty string when signed out.
        return session?.run { c0.b.f.r(loginData.tenantId) }
                    ?: c0.b.f.r("")
    }

    override fun getActiveProfile(): Language {
        // The safe cast followed by !! throws if the translation service is not a
        // PersistentTranslationService.
        return (translationService as? PersistentTranslationService)!!.run {
            Language(languageCode, "")
        }
    }

    fun changeLanguage(language: Language): Observable<Boolean> =
        adminApi.getTenantLocalization(language.rawValue, 1)
            .map(SaveTranslationsFunction(language))

    fun setSession(session: LoginDataHolder?) {
        this.session = session

        if(session != null) {
            // getValue throws NoSuchElementException when the session has no "GatewayUrl" entry.
            apiClient.getAdapterBuilder().baseUrl(session.loginData.endpointUrls.getValue("GatewayUrl"))

            val urls = session.loginData.endpointUrls

            for(key in LoginData.Endpoints.values) {
                // Only endpoints present in both the session URLs and the interceptor map are
                // updated. Any others keep their previous url and token.
                if (urls.containsKey(key) && endpointClients.containsKey(key)) {
                    with(endpointClients[key]) {
                        this?.url = urls[key]
                        this?.accessToken = session.loginData.tenantLoginResult.accessToken?.token
                    }
                }
            }

            // The flag repository is rebuilt with a newly created FeatureFlagApi after the base
            // URL change. The services created in init are not recreated.
            appConfig = FeatureFlagRepository(adminApi, apiClient.createService(FeatureFlagApi::class.java))
        } else endpointClients.values.forEach {
            it.url = ""
            it.accessToken = ""
        }
    }

    fun publishUserState(): UserDetails {
        // Throws if properties have not been loaded yet.
        val properties = userProperties!!

        val userDetails = UserDetails(
            properties.idPayee ?: -1,
            "${properties.firstName ?: ""} ${properties.lastName ?: ""}",
            properties.email ?: "",
            properties.pictureUrl ?: properties.defaultPictureUrl,
            properties.idUser,
            userParameters?.idCurrentProfile ?: -9999,
            userParameters?.language ?: Language.ENGLISH_US.rawValue, 0L, 128)
        userSubject.accept(userDetails)
        return userDetails
    }

    override fun getProfileSource() = appConfig
    override fun observeUserDetails(): c0.b.f<UserDetails> = c0.b.f.from(userSubject)
    /**
     * Int.MIN_VALUE marks the state with no loaded properties.
     */
    override fun getMode() = userProperties?.idUser ?: Int.MIN_VALUE
    override fun hasFeature() = session != null
    override fun getVersionCode() = userProperties?.idPayee ?: Int.MIN_VALUE

    /**
     * For example, a location "files/", login "u1" and name "avatar" give "files/u1_avatar.jpg". A
     * missing type interpolates "null", and URL then throws MalformedURLException.
     */
    override fun getFileUrl(type: ProfileType, name: String) =
        URL("${fileLocations[type]}${userProperties!!.login!!}_$name.jpg")

    override fun observeParameters(): c0.b.f<UserParameters> = c0.b.f.from(
        dataApi.getUserParameters(0)
            .map {
                // Each emission is applied before it is passed on, which refreshes the stored
                // parameters and the shared number format.
                applyUserParameters(it)
                it
            })

    override fun getEnabled() = hasFeature()

    override fun resolveUrl(profile: ProfileType, docPath: String): URL = getFileUrl(profile, docPath)

    /** The repository whose sign-out the cleanup step finishes. */
    class SignOutHandler(@JvmField val owner: GatewaySessionRepository)

    /** The repository that keeps the user's properties and file locations. */
    class PropertiesHandler(@JvmField val owner: GatewaySessionRepository)

    /** The user parameters whose language and number format are applied. */
    class ParametersHandler(@JvmField val userParams: UserParameters)

    companion object {
        // Gives Java callers a static entry point to the private method.
        @JvmStatic
        fun applyUserParameters(repository: GatewaySessionRepository, userParams: UserParameters) =
            repository.applyUserParameters(userParams)
    }

    // Stores the parameters and applies the user's number separators to the shared formatter
    private fun applyUserParameters(userParams: UserParameters) {
        userParameters = userParams
        // Only the first character of each separator is used. An empty string throws
        // StringIndexOutOfBoundsException.
        val decimalSeparator = userParams.decimalSeparator[0]
        val groupingSeparator = userParams.groupingSeparator[0]
        val format: DecimalFormat = NumberFormatter.decimalFormat
        // The new symbols replace the formatter's whole symbol set, with defaults for everything
        // except these two separators. With separators "." and "," a value of 1234.5 formats as
        // 1.234,5.
        format.decimalFormatSymbols = DecimalFormatSymbols().apply {
            setGroupingSeparator(groupingSeparator)
            setDecimalSeparator(decimalSeparator)
        }
    }
}
