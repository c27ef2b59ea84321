/* Stand-in for the native libraries of the xlog logger, libc++_shared.so and libmarsxlog.so (not in the tree).
 * TLog.init loads both with System.loadLibrary before it opens the log; the Java stand-in
 * stubs/java/com/tencent/mars/xlog/Xlog does the logging, so nothing in these libraries is called.
 * The build compiles this file once under each name. */
typedef int xlog_stand_in;
