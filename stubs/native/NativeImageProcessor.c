/* Stand-in for the photo filter library's native code (not served): an empty library, so that
 * SampleApplication's System.loadLibrary("NativeImageProcessor") succeeds; the filter stand-in
 * in stubs/java does its pixel work in Java. */
