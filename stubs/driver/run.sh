#!/bin/bash
# Starts the program: builds it, then runs the game driver (localdriver.GameDriver) with the local
# server stand-in. Usage: bash stubs/driver/run.sh [SCRIPT]   (no SCRIPT: lines from standard input)
set -euo pipefail
cd "$(dirname "$0")/../.."
B="${BUILD_DIR:-target}"   # BUILD_DIR: another output folder, for builds side by side
mvn -B -q test-compile dependency:build-classpath -Dbuild.dir="$(realpath -m "$B")" -Dmdep.outputFile="$B/driver-cp.txt" -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED -Djava.library.path="$B/native" -agentpath:"$B/native/libencrypt.so" -cp "$B/test-classes:$B/classes:$(cat "$B/driver-cp.txt")" localdriver.GameDriver "$@"
