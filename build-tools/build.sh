#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and framework-res, Maven, JDK 17) when missing, then builds the app
# and runs its tests. Extra arguments go to Maven (e.g. -Dtest=WelcomeActivityTest).
set -euo pipefail
cd "$(dirname "$0")/.."
need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v mvn >/dev/null || need+=(maven)
command -v javac >/dev/null || need+=(openjdk-17-jdk-headless)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}"
fi
exec mvn -B -ntp test "$@"
