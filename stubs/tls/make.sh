#!/bin/sh
# Re-makes the backend replacement's TLS key store (server.p12, used by stubs/server) and the trust store
# (truststore.p12, given to the test JVM) with the certificate server.crt; password changeit.
# The names are those of stubs/hosts.
cd "$(dirname "$0")" && rm -f server.p12 truststore.p12 server.crt
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 36500 -dname CN=localhost \
  -ext SAN=dns:localhost,dns:a.app-backend.example,dns:a.app-host.example,dns:a.app-server.example,dns:a.app.example,dns:a.appserver.example,dns:a.example,dns:a.jobboard.example,dns:a.jobcircle.example,dns:a.jobs.example,dns:a.sample-host.example,dns:a.service.example,dns:api.app-backend.example,dns:api.app-server.example,dns:api.app.example,dns:api.appserver.example,dns:api.example,dns:api.jobsite.example,dns:api.market.example,dns:api.reportapp.example,dns:api.sample-service.example,dns:api.service.example,dns:api.skills.example,dns:api.taskhub.example,dns:api.trade-app.example,dns:app-host.example,dns:app.example,dns:cdn.example,dns:www.sample-service.example,ip:127.0.0.1 \
  -keystore server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias server -keystore server.p12 -storetype PKCS12 -storepass changeit -file server.crt
keytool -importcert -noprompt -alias server -file server.crt -keystore truststore.p12 -storetype PKCS12 -storepass changeit
