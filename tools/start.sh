#!/bin/bash
# Starts the app under Robolectric from the manifest's launcher (README: Start the app): the splash
# hands over after 2.5 s; prints the screen it lands on and writes its picture (default
# target/start.png, or the path given).
set -euo pipefail
cd "$(dirname "$0")/.."
exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.png="${1:-target/start.png}"
