#!/usr/bin/env bash
# The start command: starts the merchant stub server and runs the app under Robolectric from its
# launcher activity, then performs the given steps, one an argument, as a person's hands would:
#   "type <view id> <text>"   "tap <view id or text>"   "back"   "wait <ms>"
# After the start and after each step it prints the visible texts and writes target/walk/step-N.png
# and step-N.txt. Example:
#   tools/start.sh "tap btn_account_sign_in" "type et_user_name owner" "type et_password owner-pass" "tap btn_account_sign_in"
set -eu
cd "$(dirname "$0")/.."
rm -rf target/walk
steps=$(printf '%s\n' "$@")
mvn -B -q ${MVN_OFFLINE--o} test -Dtest=AppWalk -Dsurefire.failIfNoSpecifiedTests=false -Dwalk.steps="$steps"
