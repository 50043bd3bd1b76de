#!/bin/sh
# Part of the stand-in for the marketplace backend (com.fenradex.stubs.server.BackendStandIn).
# Makes, in the folder given, the files that point the app's fixed hosts (hosts.txt) at the stand-in
# on this machine, so the app's code is not changed for it:
#   hosts           every host of hosts.txt (and localhost and this machine's name) on 127.0.0.1;
#                   for -Djdk.net.hosts.file (names it does not hold do not resolve)
#   server.p12      the stand-in's key and self-signed certificate naming every host (PKCS12,
#                   password "standin"); for -Dstandin.keyStore
#   truststore.p12  that certificate alone, trusted (PKCS12, password "standin");
#                   for -Djavax.net.ssl.trustStore
# Run at build time (nothing binary is committed); does nothing when the files are up to date.
# Usage: make-standin-files.sh <output folder>
set -eu

out=${1:?usage: make-standin-files.sh <output folder>}
here=$(cd "$(dirname "$0")" && pwd)
keytool=${JAVA_HOME:+$JAVA_HOME/bin/}keytool
pass=standin

mkdir -p "$out"
if [ -f "$out/hosts" ] && [ -f "$out/server.p12" ] && [ -f "$out/truststore.p12" ] \
        && cmp -s "$here/hosts.txt" "$out/hosts.txt"; then
    exit 0
fi
rm -f "$out/hosts" "$out/hosts.txt" "$out/server.p12" "$out/truststore.p12" "$out/stand-in.crt"

hosts=$(grep -v '^#' "$here/hosts.txt" | grep -v '^[[:space:]]*$')

san=dns:localhost,ip:127.0.0.1
for h in $hosts; do
    san="$san,dns:$h"
done

"$keytool" -genkeypair -noprompt -storetype PKCS12 -keystore "$out/server.p12" -storepass "$pass" \
    -keypass "$pass" -alias stand-in -keyalg RSA -keysize 2048 -startdate -1d -validity 3650 \
    -dname "CN=marketplace backend stand-in" -ext "SAN=$san"
"$keytool" -exportcert -rfc -keystore "$out/server.p12" -storepass "$pass" -alias stand-in \
    -file "$out/stand-in.crt"
"$keytool" -importcert -noprompt -storetype PKCS12 -keystore "$out/truststore.p12" \
    -storepass "$pass" -alias stand-in -file "$out/stand-in.crt"

{
    echo "127.0.0.1 localhost $(uname -n)"
    for h in $hosts; do
        echo "127.0.0.1 $h"
    done
} > "$out/hosts"
cp "$here/hosts.txt" "$out/hosts.txt"
