#!/bin/bash
# Starts the program: builds it, then runs the game driver (localdriver.GameDriver) with the local
# server stand-in. Usage: bash stubs/driver/run.sh [SCRIPT]   (no SCRIPT: lines from standard input)
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/driver-cp.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED -Djava.library.path=target/native -agentpath:target/native/libencrypt.so -cp "target/test-classes:target/classes:$(cat target/driver-cp.txt)" localdriver.GameDriver "$@"
