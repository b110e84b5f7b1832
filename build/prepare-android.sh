#!/usr/bin/env bash
# Puts the AARs on the class path before Maven compiles (Maven puts no AAR on a class path):
# their classes merged into target/android/aar-classes.jar (read by the pom's android-classes
# profile), their resources linked with the app's by aapt2 into R classes and a resource package
# that Robolectric reads, and src/main/java copied to target/main-src less build/left-out.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/android
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt2 >/dev/null || [ ! -f "$framework" ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
rm -rf target/main-src "$out/r" "$out/test-config"
mkdir -p "$out/r" "$out/test-config/com/android/tools"

# The AARs are fetched and unpacked again only when the pom has changed since the last time.
if [ ! -f "$out/aar-classes.jar" ] || [ pom.xml -nt "$out/aar-classes.jar" ]; then
  rm -rf "$out"/aar "$out"/unpacked "$out"/classes "$out"/flat-* "$out/aar-classes.jar"
  mkdir -p "$out/unpacked" "$out/classes"
  mvn -q -B -P '!android-classes' dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory="$out/aar"
fi

flats=()
packages=()
for aar in "$out"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/unpacked/$name"
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      # META-INF is left out but for the Kotlin module files (top-level functions need them).
      if [ -f "$jar" ]; then
        unzip -qq -o "$jar" -d "$out/classes" -x 'META-INF/*' || [ $? = 11 ]
        unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$out/classes" || [ $? = 11 ]
      fi
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # android:lStar (API 31) is not in the API 29 framework that aapt2 links against: it is
    # taken out of the styleables here and put back into the R classes after linking.
    if [ ! -f "$out/flat-$name.zip" ]; then
      sed -i '/<attr name="android:lStar"\/>/d' "$dir"/res/values/values.xml 2>/dev/null || true
      aapt2 compile --dir "$dir/res" -o "$out/flat-$name.zip"
    fi
    flats+=(-R "$out/flat-$name.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
[ -f "$out/aar-classes.jar" ] || (cd "$out/classes" && jar cf ../aar-classes.jar .)

aapt2 compile --dir src/main/res -o "$out/flat-app.zip"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  --extra-packages "$extra" --java "$out/r" -o "$out/resources.ap_" "${flats[@]}" "$out/flat-app.zip"
python3 build/add-lstar.py "$out/r"

# Robolectric reads the linked resources and the manifest from here.
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.beatmusicplayer.app
PROPS

# The sources that compile: src/main/java less the files listed in build/left-out.txt.
mkdir -p target/main-src
(cd src/main/java && find . -type f | sed 's#^\./##' | { grep -vxF -f ../../../build/left-out.txt || true; } \
  | tar -cf - -T - | tar -xf - -C ../../../target/main-src)
