package app.dashboard2

import com.velrerio.api.gateway.api.AdminApi
import com.velrerio.api.gateway.api.FeatureFlagApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class FeatureFlagRepository(
    val adminApi: AdminApi,
    private val featureFlagApi: FeatureFlagApi,
) {
    val snapshots =
        adminApi.getGlobalParameterKvps(1)
            .subscribeOn(Schedulers.io())
            .map(SnapshotMapper)
            .retry(2)
            .singleOrError()
            .cache()

    // Flag values keyed by lowercased key; falls back to an empty map when the request fails
    private val flagValues =
        featureFlagApi.getFeatureFlags(1)
            .subscribeOn(Schedulers.io())
            .map(FlagPairMapper)
            .singleOrError()
            .onErrorReturn(ErrorFallback)
            .cache()

    fun observeFlag(key: String, default: Boolean): Observable<Boolean> =
        flagValues
            .map(FlagValueSelector(key, default))
            .toObservable()

    // The flag as the code's Observable type.
    fun observeBoolean(key: String, default: Boolean): c0.b.f<Boolean> =
        c0.b.f.from(observeFlag(key, default))
}
