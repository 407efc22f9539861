#!/bin/sh
# Stands in for the bank gateway's certificates: makes the stand-in gateway's own CA and a server
# certificate for DNS mobile.bank.example signed by it (validity from 2019-01-01, 20 years, so it
# is valid under the 2020-08-01 device clock of runs and tests).
# Writes: stubs/bank-server/server.p12 (server key + chain, password "changeit"),
#         stubs/bank-server/ca.crt and the app's raw resources res/raw/andrd.crt and livenew.crt
#         (the same CA, PEM), then prints the server key pin (SHA-256 of the SubjectPublicKeyInfo,
#         Base64) that AppConfig2.publicKeyPin must hold. Rerunning makes new keys and a new pin.
set -e
cd "$(dirname "$0")"
RAW=../../src/main/res/raw
P=changeit
mkdir -p $RAW
W=$(mktemp -d)
keytool -genkeypair -alias ca -keyalg RSA -keysize 2048 -dname "CN=Stand-in Gateway CA" \
  -ext bc:c -ext ku:c=keyCertSign,cRLSign -startdate "2019/01/01 00:00:00" -validity 7300 \
  -keystore $W/ca.p12 -storetype PKCS12 -storepass $P
keytool -exportcert -rfc -alias ca -keystore $W/ca.p12 -storepass $P > ca.crt
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -dname "CN=mobile.bank.example" \
  -startdate "2019/01/01 00:00:00" -validity 7300 \
  -keystore $W/server.p12 -storetype PKCS12 -storepass $P
keytool -certreq -alias server -keystore $W/server.p12 -storepass $P > $W/server.csr
keytool -gencert -alias ca -keystore $W/ca.p12 -storepass $P -infile $W/server.csr -rfc \
  -ext san=dns:mobile.bank.example -ext eku=serverAuth -ext ku:c=digitalSignature,keyEncipherment \
  -startdate "2019/01/01 00:00:00" -validity 7300 > $W/server.pem
keytool -importcert -alias ca -file ca.crt -keystore $W/server.p12 -storepass $P -noprompt
keytool -importcert -alias server -file $W/server.pem -keystore $W/server.p12 -storepass $P -noprompt
keytool -delete -alias ca -keystore $W/server.p12 -storepass $P
cp $W/server.p12 server.p12
cp ca.crt $RAW/andrd.crt
cp ca.crt $RAW/livenew.crt
echo "publicKeyPin: $(openssl x509 -in $W/server.pem -pubkey -noout | openssl pkey -pubin -outform der \
  | openssl dgst -sha256 -binary | openssl base64 -A)"
rm -rf $W
