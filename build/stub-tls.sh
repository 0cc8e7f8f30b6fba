#!/bin/bash
# The setting for the stand-in of the maker's server (stubs/server/StubServer.java): makes, in the
# build directory given (default target),
#   hosts               the app's server names -> 127.0.0.1, read by the JVM (-Djdk.net.hosts.file)
#   stub-keystore.p12   the stub's key and self-signed certificate for those names (password stubpass)
#   stub-truststore.p12 that certificate alone, trusted by the JVM (-Djavax.net.ssl.trustStore)
#   stub-cert.pem       the same certificate, for curl --cacert
# The key is made once and kept; delete the files to make a new one.
set -e
T=${1:-target}
KEYTOOL=${2:+$2/bin/}keytool
HOSTS="service.example appmaker.example www.appmaker.example"
mkdir -p "$T"
printf '127.0.0.1 localhost %s\n127.0.0.1 %s\n' "$(hostname)" "$HOSTS" > "$T/hosts"
if [ ! -f "$T/stub-keystore.p12" ] || [ ! -f "$T/stub-truststore.p12" ]; then
  rm -f "$T/stub-keystore.p12" "$T/stub-truststore.p12" "$T/stub-cert.pem"
  SAN=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)
  "$KEYTOOL" -genkeypair -noprompt -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=service.example" -ext "SAN=${SAN%,}" \
    -storetype PKCS12 -keystore "$T/stub-keystore.p12" -storepass stubpass -keypass stubpass >/dev/null 2>&1
  "$KEYTOOL" -exportcert -noprompt -rfc -alias stub -keystore "$T/stub-keystore.p12" \
    -storepass stubpass -file "$T/stub-cert.pem" >/dev/null 2>&1
  "$KEYTOOL" -importcert -noprompt -alias stub -file "$T/stub-cert.pem" \
    -storetype PKCS12 -keystore "$T/stub-truststore.p12" -storepass stubpass >/dev/null 2>&1
fi
