package buildflags

/**
 * Build-time switches. IS_DEV is true only in development builds: it selects the sandbox
 * environments and debug logging.
 */
object BuildFlags {
    const val IS_DEV = false
}
