#!/usr/bin/env bash
# Makes the merchant stub server's key pair (once) and a trust store holding its certificate,
# for the hosts listed in stubs/server/hosts. Usage: tools/stub-tls.sh <project dir> <out dir>
set -eu
out="$2"; [ -f "$out/truststore.p12" ] && exit 0
mkdir -p "$out"
san=$(grep -v '^#' "$1/stubs/server/hosts" | tr -s ' ' '\n' | tail -n +2 | grep . | sed 's/^/dns:/' | paste -sd, -)
kt="${JAVA_HOME:+$JAVA_HOME/bin/}keytool"
"$kt" -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=merchant-stub -ext "SAN=$san" \
  -keystore "$out/keystore.p12" -storetype PKCS12 -storepass changeit -keypass changeit
"$kt" -exportcert -alias stub -keystore "$out/keystore.p12" -storepass changeit -file "$out/stub.cer"
"$kt" -importcert -noprompt -alias stub -file "$out/stub.cer" -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit
