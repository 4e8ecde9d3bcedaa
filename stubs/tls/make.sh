#!/bin/sh
# Re-makes the backend replacement's TLS key store (server.p12, used by stubs/server) and the trust store
# (truststore.p12, given to the test JVM) with the certificate server.crt; password changeit.
# The names are read from stubs/hosts.
cd "$(dirname "$0")" && rm -f server.p12 truststore.p12 server.crt
SAN="$(awk '!/^#/ && NF { printf "dns:%s,", $2 }' ../hosts)ip:127.0.0.1"
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 36500 -dname CN=localhost \
  -ext "SAN=$SAN" \
  -keystore server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias server -keystore server.p12 -storetype PKCS12 -storepass changeit -file server.crt
keytool -importcert -noprompt -alias server -file server.crt -keystore truststore.p12 -storetype PKCS12 -storepass changeit
