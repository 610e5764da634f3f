#!/usr/bin/env bash
# Builds what Android's own tool chain would: unpacks each AAR's classes into target/classes,
# runs Debian's aapt over the app's and the libraries' resources, writes R for the app and for
# every library package, and the resource apk plus test_config.properties Robolectric loads.
# Usage (from Maven's generate-sources): android-resources.sh <app package>
set -euo pipefail
APP_PACKAGE=$1
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=$BASE/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APK=$T/resources.ap_
R_DIR=$T/generated-sources/r
mkdir -p "$T/classes" "$R_DIR"

# Nothing to do when the apk is newer than every input.
if [ -f "$APK" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" "$T/aars" -newer "$APK" 2>/dev/null | head -1)" ]; then
  exit 0
fi

rm -rf "$T/aar-unpacked" "$T/res-app"
packages="org.litepal:com.warkiz.widget"
res_args=()
# Library resources: unpack each AAR, put its classes on the class path, fix what aapt 1 rejects.
while IFS= read -r aar; do
  name=$(echo "${aar#$T/aars/}" | tr '/' '_')
  dir=$T/aar-unpacked/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null || true
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 does not take a format on a redeclared android: attribute.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args+=(-S "$dir/res")
  fi
done < <(find "$T/aars" -name '*.aar' | sort)

# App resources first: aapt 1 has no navigation type, so graphs go in as xml.
cp -r "$BASE/src/main/res" "$T/res-app"
if [ -d "$T/res-app/navigation" ]; then
  mkdir -p "$T/res-app/xml"
  mv "$T/res-app/navigation/"* "$T/res-app/xml/"
  rmdir "$T/res-app/navigation"
fi
find "$T/res-app" -name '*.xml' -exec sed -i 's#@navigation/#@xml/#g; s#"@id/#"@+id/#g' {} +

assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
rm -rf "$R_DIR" && mkdir -p "$R_DIR"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$T/res-app" "${res_args[@]}" "${assets[@]}" \
  -J "$R_DIR" -F "$APK"

# R.navigation is R.xml under another name (NavInflater reads the graph as xml).
app_r=$R_DIR/${APP_PACKAGE//.//}/R.java
python3 - "$app_r" <<'PY'
import re, sys
p = sys.argv[1]
src = open(p).read()
body = re.search(r'public static final class xml \{(.*?)\n    \}', src, re.S).group(1)
src = src.rstrip()[:-1] + '    public static final class navigation {' + body + '\n    }\n}\n'
open(p, 'w').write(src)
PY
# Every library package gets the same R as the app.
IFS=: read -ra pkgs <<< "$packages"
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  out=$R_DIR/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  sed "s/^package $APP_PACKAGE;/package $pkg;/" "$app_r" > "$out"
done

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
