#!/bin/bash
# Unpacks the AndroidX and Material AARs that Maven copied to target/aars: their classes go into
# target/classes (Robolectric's own test AARs into target/test-classes), their res/ to aapt, which
# makes R for the app and each library package and the resource apk that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
res=(); pkgs=()
for f in $T/aars/*.aar $T/test-aars/*.aar; do
  n=$(basename "$f" .aar)
  case "$f" in */test-aars/*) [ -f $T/aars/$n.aar ] && continue; out=$T/test-classes;; *) out=$T/classes;; esac
  d=$T/aar/$n; rm -rf "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*' 2>/dev/null || true; done
  if [ $out = $T/classes ]; then
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $T/babyname.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/babyname.ap_
android_custom_package=brinoria.babyname
EOT
