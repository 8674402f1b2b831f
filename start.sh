#!/bin/bash
# Starts the app under Robolectric from its launcher activity, as a phone would, and prints the
# screen it reaches and what that screen shows.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
