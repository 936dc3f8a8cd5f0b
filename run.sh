#!/usr/bin/env bash
# Starts the web API stand-in on a free local port, then the app as Android does (Robolectric:
# the manifest's AndroidApp and MainActivity) pointed at it; prints the ids the home grid shows and
# the path of a screenshot, then stops the stand-in.
set -euo pipefail
cd "$(dirname "$0")"
log=$(mktemp)
java stubs/api/WallpaperApiServer.java 0 > "$log" 2>&1 &
pid=$!
trap 'kill $pid 2>/dev/null; rm -f "$log"' EXIT
for _ in $(seq 120); do grep -q 'http://' "$log" && break; sleep 0.5; done
url=$(grep -o 'http://[^ ]*' "$log") || { cat "$log" >&2; exit 1; }
echo "web API stand-in: $url"
WALLPAPERS_API_URL=$url mvn -B -q test-compile surefire:test@robolectric-test -Dtest=RunApp \
  -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep -E '^(Home grid shows|Screenshot):|ERROR|FAIL' || true
