package app.dashboard2

import com.velrerio.api.gateway.model.UploadProfileImageResponse
import io.reactivex.functions.Function

/**
 * Function that represents mapping from UploadProfileImageResponse to String object.
 */
internal object ResponseToStringFunction : Function<UploadProfileImageResponse, String> {

    override fun apply(response: UploadProfileImageResponse): String {
        return response.toString()
    }
}
