/*
 * Logs any throwable and maps it to an OTHER_ERROR TenantLoginStatus, carrying its localized
 * message or, when that is null, the generic login error text.
 */
package app.dashboard2

import app.session.ErrorLogger
import com.velrerio.app.VelrerioApplication
import com.velrerio.app.R
import io.reactivex.functions.Function

internal object ErrorToResultFunction
    : Function<Throwable, TenantLoginStatus> {
    override fun apply(e: Throwable): TenantLoginStatus {
        ErrorLogger.log(e, "")
        return TenantLoginStatus(
            TenantLoginStatus.Status.OTHER_ERROR,
            0, e.localizedMessage ?: VelrerioApplication.appContext.getString(
                R.string.login_generic_error
            ), 2
        )
    }
}
