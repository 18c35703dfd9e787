package features

import com.jakewharton.rxrelay2.BehaviorRelay
import com.velrerio.api.gateway.model.ModuleRight

/** The app's modules, whose rights the user's module rights (matched by module name) grant. */
enum class Feature {
    MESSAGES;

    fun access(permission: Permission): Access = Access(this, permission)

    /** Whether the user has the permission on the module. */
    class Access(private val feature: Feature, private val permission: Permission) {
        fun value(): Boolean = rights.value.orEmpty().any { right ->
            feature.name.equals(right.nameModule, ignoreCase = true) &&
                right.rights.orEmpty().contains(permission.ordinal)
        }
    }

    companion object {
        private val rights: BehaviorRelay<List<ModuleRight>> = BehaviorRelay.createDefault(emptyList())

        /** Takes the signed-in user's module rights. */
        @JvmStatic
        fun update(moduleRights: List<ModuleRight>?) {
            rights.accept(moduleRights.orEmpty())
        }
    }
}
