#!/usr/bin/env bash
# Makes R.java (final ids) and the resource package (.ap_) with Debian's aapt, and the
# test_config.properties through which Robolectric finds them. Argument: the build directory.
set -e
out="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" -A "$root/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.tool.rtovehicalinfo
PROPS
# The stand-in site's self-signed certificate (never committed), trusted by the test JVM.
keystore="$root/target/standin.jks"
if [ ! -f "$keystore" ]; then
    mkdir -p "$root/target"
    keytool -genkeypair -keystore "$keystore" -storetype JKS -storepass standin -keypass standin \
        -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=parivahan.gov.in \
        -ext SAN=dns:parivahan.gov.in,dns:www.api-host.example,dns:localhost
fi
