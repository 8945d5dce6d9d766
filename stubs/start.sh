#!/usr/bin/env bash
# Starts the API stand-in (stubs/server.py) on 127.0.0.1:443. With --certs it only makes, once,
# the stand-in's certificate and the trust store that the app's JVM is pointed at.
cd "$(dirname "$0")"
if [ ! -f truststore.p12 ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=mobile-api.example \
    -addext "subjectAltName=DNS:mobile-api.example,DNS:balancer.example" \
    -keyout stub-key.pem -out stub-cert.pem 2>/dev/null
  keytool -importcert -noprompt -alias stub -file stub-cert.pem -keystore truststore.p12 \
    -storetype PKCS12 -storepass changeit >/dev/null
fi
[ "${1:-}" = "--certs" ] && exit 0
# A stand-in left running by an earlier run answers from the same files: keep it.
exec python3 server.py data stub-cert.pem stub-key.pem 2>/dev/null
