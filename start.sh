#!/bin/bash
# Starts the backend stand-in (stubs/backend) with its data in target/backend-data (a copy of
# stubs/backend/sample the first time), then starts the app under Robolectric from its launcher
# activity, as a phone would, pointed at that backend, and prints the screen it reaches and what that
# screen shows; then stops the backend.
set -euo pipefail
cd "$(dirname "$0")"
DATA=target/backend-data
if [ ! -d "$DATA" ]; then mkdir -p target && cp -r stubs/backend/sample "$DATA"; fi
java stubs/backend/backend/BackendServer.java 0 "$DATA" > target/backend.log 2>&1 &
BACKEND=$!
trap 'kill $BACKEND' EXIT
URL=
for _ in $(seq 150); do
  URL=$(grep -o 'http://[^ ]*' target/backend.log | head -1) && break
  kill -0 $BACKEND 2>/dev/null || { cat target/backend.log; exit 1; }
  sleep 0.2
done
[ -n "$URL" ] || { echo "backend did not start"; cat target/backend.log; exit 1; }
echo "backend stand-in at $URL"
mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false -Dgardeshgar.backend="$URL"
