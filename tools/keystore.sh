#!/usr/bin/env bash
# Build step run by Maven (generate-resources): a self-signed certificate for the payment
# provider stand-in (stubs/) on localhost, and a trust store holding it that runs and tests use.
# Argument: output dir. Writes keystore.p12 and truststore.p12 there (password changeit).
set -e
out=$1
[ -f "$out/truststore.p12" ] && exit 0
mkdir -p "$out"
keytool -genkeypair -keystore "$out/keystore.p12" -storetype PKCS12 -storepass changeit \
  -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=localhost \
  -ext SAN=dns:localhost,ip:127.0.0.1
keytool -exportcert -keystore "$out/keystore.p12" -storepass changeit -alias standin -file "$out/standin.cer"
keytool -importcert -noprompt -keystore "$out/truststore.p12" -storetype PKCS12 -storepass changeit \
  -alias standin -file "$out/standin.cer"
