package features

/** The rights a module grants; a module right lists them by their number (ordinal). */
enum class Permission {
    READ,
    WRITE,
    EXC_READ,
    EXC_WRITE
}
