#!/usr/bin/env bash
# Starts the app here: builds it, brings up the backend stand-in (stubs/api) on 127.0.0.1, then runs the app under
# Robolectric from App and the launcher WelcomeActivity to MainActivity and its tabs (src/test/java/.../start/AppStart.kt),
# saving a PNG of each screen to target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build-tools/build.sh -DskipTests
mvn -B -ntp -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test.classpath
port=$(grep '^port=' stubs/api/api.properties | cut -d= -f2)
java -cp "target/test-classes:$(cat target/test.classpath)" stubapi.ApiServer > target/api.log 2>&1 &
api=$!
trap 'kill $api' EXIT
for _ in $(seq 50); do grep -q listening target/api.log && break; sleep 0.2; done
API_URL="http://127.0.0.1:$port/" mvn -B -ntp surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
echo "Screens: $(ls target/screens)"; echo "Backend log: target/api.log"
